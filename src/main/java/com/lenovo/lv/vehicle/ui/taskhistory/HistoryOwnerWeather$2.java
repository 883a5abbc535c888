/*
 * Click listener that refreshes the weather for the city captured at construction by calling the
 * weather manager with the stored context and false.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.WeatherManager;

class HistoryOwnerWeather$2 implements View.OnClickListener {

	final WeatherHistory owner;
	private final Context context;

	private final String city;

	HistoryOwnerWeather$2(final WeatherHistory historyownerweather, final Context context, final String city) {
		super();
		owner = historyownerweather;
		this.context = context;
		this.city = city;
	}

	@Override
	public final void onClick(final View view) {
		try {
			WeatherManager.fetchWeather(context, city, false);
		} catch (final Exception ex) {
			final String tag = WeatherHistory.TAG;
			DebugLogWriter.hookStop();
		}
	}
}
