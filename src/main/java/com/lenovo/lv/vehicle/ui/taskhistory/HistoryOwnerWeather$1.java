/*
 * Click listener that asks the task view manager to show the city list for a weather entry. It
 * sends a weather command whose JSON carries the captured city, an action id and show_city_list
 * set to true.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerWeather$1 implements View.OnClickListener {

	final WeatherHistory owner;

	private final String city;

	HistoryOwnerWeather$1(final WeatherHistory historyownerweather, final String city) {
		super();
		owner = historyownerweather;
		this.city = city;
	}

	@Override
	public final void onClick(final View view) {
		try {
			final CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_WEATHER","显示城市列表");
			final JSONObject jsonobject = new JSONObject();
			jsonobject.put("city", city);
			jsonobject.put("actionid", 50140);
			jsonobject.put("show_city_list", true);
			intent.setJson(jsonobject);
			TaskViewManager.getInstance().say(intent);
		} catch (final JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}
}
