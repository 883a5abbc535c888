/*
 * Listens to the province spinner. Each selection loads that province's cities, rebuilds the city
 * spinner's adapter, preselects the saved city and installs a fresh city listener that shares the
 * same weather query.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lenovo.lv.util.CityXmlParser;
import com.lenovo.lv.vehicle.command.ConfigInfo;

class TaskViewWeatherForecast$1 implements AdapterView.OnItemSelectedListener {
	final TaskViewWeatherForecast forecast;
    private final String city;
	private final Context context;
	private final ConfigInfo weatherQuery;

    TaskViewWeatherForecast$1(TaskViewWeatherForecast forecast, String city, Context context, ConfigInfo weatherQuery)
    {
    	this.forecast = forecast;
    	this.context = context;
    	this.weatherQuery = weatherQuery;
    	this.city = city;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String province = (String) ((Spinner) parent).getItemAtPosition(position);
        String[] cities = CityXmlParser.getCitiesOf(province);
        int cityIdx = 0;
        // Example: if the saved city is blank or not among this province's cities, cityIdx stays 0
        // and the first city is preselected. city must be non-null.
        for (int i = 0; i < cities.length; ++i) {
        	if (city.equals(cities[i])) {
        		cityIdx = i;
        		break;
        	}
        }
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cities);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        forecast.citySpinner.setAdapter(cityAdapter);
        forecast.citySpinner.setSelection(cityIdx);
        // A new city listener replaces the old one on every province change, so city selections
        // keep writing to the same weather query.
        forecast.citySpinner.setOnItemSelectedListener(new TaskViewWeatherForecast$1$1(this, weatherQuery));           	
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
