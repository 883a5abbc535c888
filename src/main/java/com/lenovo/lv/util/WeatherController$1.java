/*
 * Background thread that refreshes the weather entry identified by tag for one city and speaks a
 * short summary. It first makes sure a history entry exists. When no entry has the tag, it saves a
 * new ConfigInfo with priority 1; otherwise it sets loadingStatus 1 in the stored JSON content and
 * writes it back. It then queries the weather, saves the result and builds the spoken text. Any
 * exception saves a priority 3 ConfigInfo for the same tag and city instead.
 */
package com.lenovo.lv.util;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.command.ConfigInfo;

import java.util.Calendar;

import org.json.JSONObject;

class WeatherController$1 extends Thread
{
	private final String tag;
	private final String cityName;
	private final boolean scroll;
	
	WeatherController$1(final String tag, final String cityName, final boolean scroll) {
		this.tag = tag;
		this.cityName = cityName;
		this.scroll = scroll;
	}
	
	@Override
	public void run() {
		DebugLogWriter.hookDebug();
		int count = 0;
		try {
			count = TaskHistory.getTaskHistoryCountByTag2(this.tag);
			if (count == 0) {
				final ConfigInfo info = new ConfigInfo();
				info.setTitle(tag);
				info.setAlbum(cityName);
				info.setPriority(1);
				WeatherManager.saveWeather(info, scroll);
			}
			else {
				final TaskHistory query = TaskHistory.queryByTag2(tag);
				final JSONObject content = new JSONObject(query.content);
				content.put("loadingStatus", 1);
				TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_WEATHER", content, tag, scroll);
				// Scrolling happens here only on the update path; on the new-entry path scroll is
				// passed to saveWeather instead.
				if (scroll) {
					TaskHistory.scrollUp();
				}
			}
			final ConfigInfo config = WeatherManager.queryWeather(tag, cityName);
			WeatherManager.saveWeather(config, scroll);
			// Example at noon with album "A", path "B", year 20 and genre 28: "A,B,20到28度"; at
			// night the same values give "A,B,28到20度".
			final StringBuffer buf = new StringBuffer();
			buf.append(config.getAlbum()).append(",");
			buf.append(config.getPath()).append(",");
			final Calendar instance = Calendar.getInstance();
			// The clones keep today's date and the current milliseconds, so only hour, minute and
			// second change. At exactly 06:00:00 the comparison gives 0 and the else branch is
			// taken.
			final Calendar cc1 = (Calendar)instance.clone();
			final Calendar cc2 = (Calendar)instance.clone();
			cc1.set(11, 6);
			cc1.set(12, 0);
			cc1.set(13, 0);
			cc2.set(11, 18);
			cc2.set(12, 0);
			cc2.set(13, 0);
			// Between 06:00 and 18:00 the two temperatures are spoken in the other order
			if (instance.compareTo(cc1) == 1 && instance.compareTo(cc2) == -1) {
				buf.append(config.getYear()).append("到").append(new StringBuilder(String.valueOf(config.getGenre())).append("度").toString());
			}
			else {
				buf.append(config.getGenre()).append("到").append(new StringBuilder(String.valueOf(config.getYear())).append("度").toString());
			}
			// Only speak while speech recognition is not recording
			if (SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.BeginRecord && SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.Recording) {
				TalkBackUtil.speakIfTalkBackEnabled(buf.toString());
			}
		}
		catch (Exception e) {
			final ConfigInfo info2 = new ConfigInfo();
			info2.setTitle(tag);
			info2.setAlbum(cityName);
			info2.setPriority(3);
			try {
				WeatherManager.saveWeather(info2, scroll);
			}
			catch (Exception e2) {
				DebugLogWriter.hookStop();
			}
			DebugLogWriter.hookStop();
		}
		DebugLogWriter.hookDebug();
	}
}
