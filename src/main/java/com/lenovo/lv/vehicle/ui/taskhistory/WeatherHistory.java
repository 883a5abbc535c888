/*
 * Reads cityName and loadingStatus from the row's JSON. Status 2 builds the text from dayCondition
 * and the night and day temperatures and looks up dayIcon in WeatherIconMap.ICON_RES_MAP; any
 * other status shows fixed text and no icon. The city list and refresh buttons get listeners that
 * carry the city name.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.WeatherIconMap;

import org.json.JSONObject;

/**
 * History row of a city's forecast, as WeatherManager stores it: loadingStatus 1 while it is
 * fetched, 2 with the forecast, anything else when the fetch failed. The row offers the city list
 * and a new fetch.
 */
public final class WeatherHistory extends HistoryItemRenderer {
	static final String TAG = WeatherHistory.class.getSimpleName();

	@Override
	public final View getView(Context context, View convertView, JSONObject json) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.history_weather, null);
		}
		String city = json.optString("cityName");
		// optInt gives 0 when the key is missing, so the row shows the failure text.
		int status = json.optInt("loadingStatus");
		String text;
		Object icon = null;
		if (status == 1) {
			text = "正在获取天气…";
		} else if (status == 2) {
			// For example, dayCondition 晴, nightTemperature 3 and dayTemperature 12 give 晴，3到12度.
			text = json.optString("dayCondition") + "，" + json.optString("nightTemperature") + "到"
					+ json.optString("dayTemperature") + "度";
			icon = WeatherIconMap.ICON_RES_MAP.get(json.optString("dayIcon"));
		} else {
			text = "天气获取失败";
		}
		((TextView) convertView.findViewById(R.id.history_weather_city)).setText(city);
		((TextView) convertView.findViewById(R.id.history_weather_text)).setText(text);
		ImageView iconView = (ImageView) convertView.findViewById(R.id.history_weather_icon);
		// An unknown dayIcon also gives null, so the icon is hidden even when status is 2.
		iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
		if (icon != null) {
			iconView.setImageResource((Integer) icon);
		}
		convertView.findViewById(R.id.history_weather_city_list).setOnClickListener(new HistoryOwnerWeather$1(this, city));
		convertView.findViewById(R.id.history_weather_refresh).setOnClickListener(new HistoryOwnerWeather$2(this, context, city));
		return convertView;
	}
}
