/*
 * Saves and renders voice record history entries. saveRecord writes a JSON record with sid, source
 * and status into task history. Status -1 inserts or updates by sid, and any other status updates
 * the send status of the entry with that sid. getView reads these fields back, finds the note's
 * creation date and, for source 3, the phone number. It then fills the row's texts and attaches
 * click and touch listeners. The context saved by getView is the one the click listener later
 * uses.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.PhoneContacts;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryOwnerVoiceRecord extends HistoryItemRenderer {

	/**
	 * Overwritten on every getView, so it always holds the most recent render's context.
	 */
	Context context;
	private final String tag = "HistoryOwnerVoiceRecord";

	public HistoryOwnerVoiceRecord() {
	}

	public static void saveRecord(final String sid, final int fromWhere, final int status) {
		try {
			final JSONObject jo = new JSONObject();
			jo.put("sid", sid);
			jo.put("fromWhere", fromWhere);
			jo.put("status", status);
			// -1 marks a new record, stored as JSON; other statuses store the JSON as text against
			// the same tag and sid.
			if (status == -1) {
				TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_VOICE_RECORD", sid, jo);
			} else {
				TaskHistory.updateMmsSendStatus("SUPPORT_CMD_VOICE_RECORD", sid, jo.toString());
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final View getView(final Context context, final View convertView, final JSONObject doc) {
		this.context = context;
		View view = null;
		if (convertView == null) {
			view = View.inflate(context, R.layout.history_voice_record, null);
		} else {
			view = convertView;
		}
		final LinearLayout back = (LinearLayout) view.findViewById(R.id.history_row_back);
		final TextView txt1 = (TextView) view.findViewById(R.id.history_voice_text);
		final TextView txt2 = (TextView) view.findViewById(R.id.history_time);
		final TextView txt3 = (TextView) view.findViewById(R.id.history_voice_status);
		final TextView txt4 = (TextView) view.findViewById(R.id.history_row_text);
		// These defaults stay when a key is missing. Because the reads share one try, a missing
		// sid also leaves fromWhere at 1 and status at -1, while a missing status keeps the sid
		// and fromWhere already read.
		String sid = "";
		int fromWhere = 1;
		int status = -1;
		try {
			sid = doc.getString("sid");
			fromWhere = doc.getInt("fromWhere");
			status = doc.getInt("status");
			doc.getString("cal_title");
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		// look up the stored note for this sid
		final NoteDataAdapter n = new NoteDataAdapter(context);
		// A null map leaves dateString null, so the current time is shown.
		final Map<String, String> myMap = n.findEvent(sid);
		String tel = null;
		String dateString = null;
		if (null != myMap) {
			dateString = myMap.get("create_date");
		}

		// Only source 3 needs the phone number for the contact lookup.
		if (3 == fromWhere) {
			tel = n.getTel(sid);
		}
		Date d;

		if (null == dateString) {
			d = (new Date());
		} else {
			// create_date is parsed as a long of milliseconds since the epoch; text that is not a
			// number throws NumberFormatException out of getView.
			d = (new Date(Long.valueOf(dateString)));
		}

		// Month, day and the AM/PM marker, such as "3月5日" followed by the locale's marker.
		final CharSequence newTime = DateFormat.format("M月d日 aa", d);
		// Source 1 is a note and 3 a sent voice message; any other value leaves all four texts as
		// they were, so a recycled row keeps its old contents.
		switch (fromWhere) {

		case 1:
			txt1.setText(R.string.history_voice_record_text);
			txt2.setText(newTime);
			txt4.setText("记事");
			Log.i(tag, newTime + "");
			txt3.setText("");
			break;
		case 3:
			final PhoneCache c = PhoneContacts.getContactByNumber(tel);
			if (null == c) {
				txt1.setText("发送了一条语音留言");
			} else if (!TextUtils.isEmpty(c.fullname)) {
				// The text goes through Html.fromHtml, so a name with angle brackets is replaced
				// by the number.
				if (c.fullname.contains("<") || c.fullname.contains(">")) {
					txt1.setText(Html
							.fromHtml("发给<font size=\"12\"" + " color=\"blue\">" + tel + "</font>一条语音留言"));
				} else {
					txt1.setText(Html
							.fromHtml("发给<font size=\"12\"" + " color=\"blue\">" + c.fullname + "</font>一条语音留言"));
				}
			} else {
				txt1.setText(Html
						.fromHtml("发给<font size=\"12\"" + " color=\"blue\">" + tel + "</font>一条语音留言"));
			}

			txt2.setText(newTime);
			txt4.setText("留言");
			// 1 shows success and 2 failure; every other value, including the default -1, shows
			// sending.
			if (1 == status) {
				txt3.setText("发送成功");
			} else if (2 == status) {
				txt3.setText("发送失败");
			} else {
				txt3.setText("发送中...");
			}
			break;
		default:
			break;
		}
		// The listener gets fromWhere, which it matches against 1 and 3.
		back.setOnClickListener(new HistoryOwnerVoiceRecord$ViewListener(this, fromWhere));

		// Touching anywhere on the row recolours only txt1.
		view.setOnTouchListener(new HistoryOwnerVoiceRecord$1(this, txt1));

		return view;
	}

}
