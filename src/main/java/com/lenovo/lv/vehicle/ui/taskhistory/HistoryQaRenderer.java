package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;

public final class HistoryQaRenderer extends HistoryItemRenderer {

    @Override
    public final View getView(final Context context, final View convertView, final JSONObject doc) {

	View view = null;

	if (convertView == null) {
	    view = View.inflate(context, 2130903076,
		    null);
	} else {
	    view = convertView;
	}

	// A missing question or answer shows as empty text.
	final String question = doc.optString("question", "");
	final String answer = doc.optString("answer", "");

	final TextView qaView = (TextView) view
		.findViewById(2131493032);
	final TextView answerView = (TextView) view
		.findViewById(2131493034);

	qaView.setText(question);
	answerView.setText(answer);
	((WebView) view.findViewById(2131493033))
		.setVisibility(View.GONE);
	return view;
    }
}
