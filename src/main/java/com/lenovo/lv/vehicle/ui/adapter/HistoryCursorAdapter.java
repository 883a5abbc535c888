/*
 * Maps each row's "type" column to an index into TYPES. That one index picks both the Android view
 * type and the renderer from a parallel list, so TYPES and the renderer array must stay in the
 * same order. The renderer list has one extra entry at the end for unknown types. getView doesn't
 * use CursorAdapter's newView and bindView: it positions the cursor, parses the "content" column
 * and lets the chosen renderer build or reuse the row.
 */
package com.lenovo.lv.vehicle.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.lenovo.lv.vehicle.ui.taskhistory.HistoryCallRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryDividerRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryEmptyRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryFindRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryMissedCallRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerCalendar;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerContact;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerCountdown;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerMap;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerMusic;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerNickname;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerOpenApp;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerRoute;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerSMS;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerSchedule;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerSearch;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerStock;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerVoiceRecord;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryQaRenderer;
import com.lenovo.lv.vehicle.ui.taskhistory.SystemSettingHistory;
import com.lenovo.lv.vehicle.ui.taskhistory.UnreadSmsHistory;
import com.lenovo.lv.vehicle.ui.taskhistory.WeatherHistory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The history list: each TaskHistory row is drawn by the renderer of its type (the task's
 * command name), with the row's content JSON. Types without a renderer show the raw JSON. Each
 * type has its own view type, so a renderer only gets back views it made.
 */
public class HistoryCursorAdapter extends CursorAdapter {
	/**
	 * Order matters: position i here must match position i of the renderer array in the
	 * constructor. For example, "SUPPORT_CMD_MAP" is index 8, and so is HistoryOwnerMap.
	 */
	private static final String[] TYPES = {"SUPPORT_CMD_CALL", "SUPPORT_CMD_MISSED_CALLS", "SUPPORT_CMD_FIND",
			"SUPPORT_CMD_CHAT", "SUPPORT_CMD_CONTACTS", "SUPPORT_CMD_ALARM_CLOCK", "SUPPORT_CMD_NETWORK_SCHEDULE",
			"SUPPORT_CMD_TODAY_SCHEDULE", "SUPPORT_CMD_MAP", "SUPPORT_CMD_ROUTE_SEARCH", "SUPPORT_CMD_MUSIC",
			"SUPPORT_CMD_NICKNAME", "SUPPORT_CMD_OPEN_APP", "SUPPORT_CMD_SEARCH", "SUPPORT_CMD_SMS",
			"SUPPORT_CMD_STOCK", "SUPPORT_CMD_VOICE_RECORD", "SUPPORT_CMD_SYSTEM_SETTINGS",
			"SUPPORT_CMD_UNREAD_SMS", "SUPPORT_CMD_WEATHER", "TASK_HISTORY_FIRST_ITEM_NAME",
			"TASK_HISTORY_LAST_ITEM_NAME"};

	/**
	 * Filled once in the constructor and indexed by typeIndex. One renderer instance serves every
	 * row of its type.
	 */
	private final List<HistoryItemRenderer> renderers = new ArrayList<HistoryItemRenderer>();

	public HistoryCursorAdapter(Context context, Cursor cursor) {
		// autoRequery is false, so the adapter does not requery the cursor itself when the data
		// changes.
		super(context, cursor, false);
		// 23 renderers against 22 types. The last one, a plain HistoryItemRenderer, sits at index
		// TYPES.length and draws every row whose type isn't listed.
		HistoryItemRenderer[] list = {new HistoryCallRenderer(), new HistoryMissedCallRenderer(),
				new HistoryFindRenderer(), new HistoryQaRenderer(), new HistoryOwnerContact(),
				new HistoryOwnerCountdown(), new HistoryOwnerCalendar(), new HistoryOwnerSchedule(),
				new HistoryOwnerMap(), new HistoryOwnerRoute(), new HistoryOwnerMusic(), new HistoryOwnerNickname(),
				new HistoryOwnerOpenApp(), new HistoryOwnerSearch(), new HistoryOwnerSMS(), new HistoryOwnerStock(),
				new HistoryOwnerVoiceRecord(), new SystemSettingHistory(), new UnreadSmsHistory(),
				new WeatherHistory(), new HistoryEmptyRenderer(), new HistoryDividerRenderer(),
				new HistoryItemRenderer()};
		for (HistoryItemRenderer renderer : list) {
			renderers.add(renderer);
		}
	}

	/**
	 * Reads the current row, so the cursor must already be positioned. getColumnIndexOrThrow
	 * throws when the cursor has no "type" column.
	 */
	private static int typeIndex(Cursor cursor) {
		String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
		for (int i = 0; i < TYPES.length; i++) {
			if (TYPES[i].equals(type)) {
				return i;
			}
		}
		// An unknown or null type returns 22, the index of the fallback renderer and of the last
		// view type.
		return TYPES.length;
	}

	@Override
	public int getViewTypeCount() {
		// One view type per TYPES entry plus one for the fallback, 23 in all. Android needs every
		// getItemViewType result to stay below this number.
		return TYPES.length + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// getItem moves the adapter's cursor to position and returns it, so typeIndex reads that
		// row.
		return typeIndex((Cursor) getItem(position));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Cursor cursor = getCursor();
		// Moved here because both typeIndex and the content read below use the cursor's current
		// row.
		cursor.moveToPosition(position);
		JSONObject content;
		try {
			// Null, missing or malformed content becomes an empty JSONObject, so the renderer sees
			// no values instead of an exception.
			content = new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("content")));
		} catch (Exception e) {
			content = new JSONObject();
		}
		// Android only passes back a convertView of the same view type, and the same index picks
		// the renderer. So a renderer only receives views it inflated itself.
		return renderers.get(typeIndex(cursor)).getView(parent.getContext(), convertView, content);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return null;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	}
}
