/*
 * Fallback renderer that shows the JSON record's string form in a TextView, casting any recycled
 * view, so a reused view must be a TextView.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public class HistoryItemRenderer {
    public View getView(final Context context, final View currentView, final JSONObject data) {
	TextView view = (TextView)currentView;
	if(currentView == null) {
	    view = new TextView(context);
	}
	// Concatenation turns a null record into the text "null".
	view.setText("" + data);
	return view;
    }
}
