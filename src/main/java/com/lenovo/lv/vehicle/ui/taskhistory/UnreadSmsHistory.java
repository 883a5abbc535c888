package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.TimeFormatter;

import org.json.JSONObject;

/**
 * History row of the unread messages: how many there were and when. A tap shows them again
 * (action 50040). It uses the row layout of the missed calls.
 */
public final class UnreadSmsHistory extends HistoryItemRenderer {
	@Override
	public final View getView(Context context, View convertView, JSONObject json) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.history_missed_call, null);
		}
		int count = json.optInt("count");
		((TextView) convertView.findViewById(R.id.history_text)).setText(count == 0 ? "您没有未读短信" : "您有" + count + "条未读短信");
		((TextView) convertView.findViewById(R.id.history_time)).setText(TimeFormatter.formatRelativeTime(json.optLong("timeStamp")));
		convertView.findViewById(R.id.history_back).setOnClickListener(new HistoryOwnerUnreadSMS$1(this, 50040));
		return convertView;
	}
}
