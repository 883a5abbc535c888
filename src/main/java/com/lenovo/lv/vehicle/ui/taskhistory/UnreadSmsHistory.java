package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
			convertView = View.inflate(context, 2130903070, null);
		}
		int count = json.optInt("count");
		((TextView) convertView.findViewById(2131493005)).setText(count == 0 ? "您没有未读短信" : "您有" + count + "条未读短信");
		((TextView) convertView.findViewById(2131493003)).setText(TimeFormatter.formatRelativeTime(json.optLong("timeStamp")));
		convertView.findViewById(2131493000).setOnClickListener(new HistoryOwnerUnreadSMS$1(this, 50040));
		return convertView;
	}
}
