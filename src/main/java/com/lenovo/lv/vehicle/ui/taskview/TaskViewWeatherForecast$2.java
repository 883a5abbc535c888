/*
 * Handles the confirm button: it optionally saves the chosen city, fetches its weather, then
 * returns to the main task. Any exception is printed and swallowed.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.WeatherManager;
import com.lenovo.lv.vehicle.command.ConfigInfo;

class TaskViewWeatherForecast$2 implements View.OnClickListener {
	final TaskViewWeatherForecast forecast;
	private final ConfigInfo weatherQuery;
    private final String city;

    TaskViewWeatherForecast$2(TaskViewWeatherForecast forecast, ConfigInfo weatherQuery, String city)
    {
    	this.forecast = forecast;
    	this.weatherQuery = weatherQuery;
    	this.city = city;
    }
    
    @Override
    public void onClick(View view) {
		try {
			//to update location
			if (forecast.rememberCityCheckBox.isChecked()) {
				SettingsStore.putString("cityName", weatherQuery.getAlbum());
			}
			// The flag is false only when the chosen city equals the city the dialog was opened
			// with. Example: confirming that same city unchanged gives false; any other pick gives
			// true.
			if (weatherQuery.getAlbum().equals(city))
				WeatherManager.fetchWeather(forecast.getContext(), weatherQuery.getAlbum(), false);
			else
				WeatherManager.fetchWeather(forecast.getContext(), weatherQuery.getAlbum(), true);
				
            if(!TaskViewManager.getInstance().isMainTask()) {
            	TaskViewManager.getInstance().openMainTask();
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
