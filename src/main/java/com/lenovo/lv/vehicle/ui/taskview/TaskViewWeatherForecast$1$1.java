/*
 * Listens to the city spinner and writes each chosen city into the shared weather query, whose
 * album value the confirm button reads later.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lenovo.lv.vehicle.command.ConfigInfo;

class TaskViewWeatherForecast$1$1 implements AdapterView.OnItemSelectedListener {
	final TaskViewWeatherForecast$1 parent;
	private final ConfigInfo weatherQuery;

    TaskViewWeatherForecast$1$1(TaskViewWeatherForecast$1 provinceListener, ConfigInfo weatherQuery)
    {
    	parent = provinceListener;
    	this.weatherQuery = weatherQuery;
    }
	
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// Assumes the adapter holds Strings, as the city adapter built by the province listener
		// does.
		String city = (String) ((Spinner) adapterView).getItemAtPosition(position);
		weatherQuery.setAlbum(city);
	}
	
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
