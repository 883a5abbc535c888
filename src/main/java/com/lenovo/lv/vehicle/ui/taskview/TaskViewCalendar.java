package com.lenovo.lv.vehicle.ui.taskview;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.CalendarUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Schedules from speech, carried out without a view of their own: action 50099 starts a
 * countdown of "lviminute" minutes, action 50145 puts "content" in the calendar at "date" and
 * "time". Each gets a calendar event, a note keyed by the event and a history row. Without
 * either, the schedule list of the notes opens.
 */
public class TaskViewCalendar extends TaskBaseView {
	public TaskViewCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Always false: the schedule is made and the current view stays. */
	@Override
	public boolean needWakeUp(CmdManager.CmdIntent cmdIntent) {
		JSONObject json = cmdIntent.getJson();
		int actionId = json == null ? -1 : json.optInt("actionid", -1);
		try {
			if (actionId == 50099) {
				JSONArray minutes = json.getJSONArray("lviminute");
				addCountdown(json.optString("actiontext"), Integer.parseInt(minutes.getString(0)) * 60);
			} else if (actionId == 50145) {
				long time = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.CHINA)
						.parse(json.getString("date") + json.getString("time")).getTime();
				addSchedule(json.optString("content"), time);
			} else {
				Intent intent = new Intent(getContext(), NoteActivity.class);
				intent.putExtra("flag", 1);
				TaskViewManager.getInstance().startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			TaskViewManager.getInstance().speakByTts("没有听清时间");
		}
		return false;
	}

	/** The event and the note of kind 2 end when the countdown does. */
	private void addCountdown(String content, int seconds) throws Exception {
		String uuid = UUID.randomUUID().toString();
		int event = addEventAndNote(uuid, 2, content, System.currentTimeMillis() + seconds * 1000L);
		JSONObject json = new JSONObject();
		json.put("UUID", uuid);
		json.put("Content", content);
		json.put("Seconds", seconds);
		json.put("OrgSeconds", seconds);
		json.put("Time", System.currentTimeMillis());
		json.put("on", 1);
		json.put("EventID", event);
		TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", uuid, json, false);
		TaskViewManager.getInstance().speakByTts(seconds / 60 + "分钟后提醒你");
	}

	/** The note of kind 4 is an alarm at the event's time. */
	private void addSchedule(String content, long time) throws Exception {
		int event = addEventAndNote(UUID.randomUUID().toString(), 4, content, time);
		JSONObject json = new JSONObject();
		json.put("Content", content);
		json.put("EventID", event);
		json.put("CalendarTime", time);
		TaskHistory.insert4Common("SUPPORT_CMD_NETWORK_SCHEDULE", json);
		TaskViewManager.getInstance().speakByTts("已添加日程：" + content);
	}

	private int addEventAndNote(String uuid, int kind, String content, long end) {
		// A schedule is titled by its content, a countdown as one.
		Integer event = CalendarUtil.addEvent(end, kind == 4 ? content : "倒计时");
		ContentValues values = new ContentValues();
		values.put("s_id", uuid);
		values.put("kind", kind);
		values.put("title", content);
		values.put("search_key", event);
		values.put("overdue", end);
		new NoteDataAdapter(getContext()).insertEvent(values);
		return event;
	}
}
