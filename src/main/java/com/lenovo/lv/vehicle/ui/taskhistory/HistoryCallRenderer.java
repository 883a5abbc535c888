/*
 * Builds or refills a call history row from one JSON record. It reuses the passed view when there
 * is one and otherwise inflates the call layout. It then fills the name, number and relative-time
 * texts and stores the call fields as tags on the row's back container. Last, it attaches a new
 * click listener bound to this renderer.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.TimeFormatter;

import org.json.JSONObject;

public final class HistoryCallRenderer extends HistoryItemRenderer
{
    public final View getView(final Context context, final View view, final JSONObject jsonobject) {
	View view1 = null;
	if (view == null) {
	    view1 = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
		    R.layout.history_call, null);
	} else {
	    view1 = view;
	}
	final TextView history_call_number = (TextView) view1.findViewById(R.id.history_text);
	final TextView history_call_time = (TextView) view1.findViewById(R.id.history_time);
	final TextView history_call_name = (TextView) view1.findViewById(R.id.history_call_name);
	// optString returns an empty string, not null, for a missing key, so any absent field is shown
	// or tagged as "".
	final String callName = jsonobject.optString("contactName");
	final String callNumber = jsonobject.optString("contactNumber");
	final String contactId = jsonobject.optString("contactId");
	final String phoneId = jsonobject.optString("phoneId");
	final String lvtphonenum = jsonobject.optString("lvtphonenum");
	// A missing timeStamp reads as 0.
	final long time = jsonobject.optLong("timeStamp");
	// The cut applies only above 7 characters. "Alexandra" (9) becomes "Alexa…" from its first 5,
	// while a 7-character name is shown whole.
	if (!TextUtils.isEmpty(callName)) {
	    // long names are shortened for display only
	    history_call_name.setText(callName != null && callName.length() > 7
		    ? (new StringBuilder(String.valueOf(callName.substring(0, 5)))).append("\u2026").toString()
		    : callName);
	} else {
	    // An empty or missing name falls back to this fixed label.
	    history_call_name.setText("联系人");
	}
	history_call_number.setText(callNumber);
	history_call_time.setText(TimeFormatter.formatRelativeTime(time));
	final LinearLayout back = (LinearLayout) view1.findViewById(R.id.history_back);
	// Every bind rewrites all five tags, so a recycled row carries the current record's fields and
	// not those of the record it showed before.
	back.setTag(-16772870, callNumber);
	back.setTag(-16772869, callName);
	back.setTag(-16772868, phoneId);
	back.setTag(-16772867, contactId);
	back.setTag(-16772865, lvtphonenum);
	// A fresh listener replaces any earlier one on a reused view.
	back.setOnClickListener(new HistoryOwnerCall$1( this));
	return view1;
    }
}
