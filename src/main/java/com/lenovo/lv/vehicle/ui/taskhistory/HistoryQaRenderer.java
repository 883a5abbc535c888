/*
 * Renders a question-and-answer history row. It reuses or inflates the QA layout, sets the
 * question and answer texts from the record and hides the layout's web view.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.json.JSONObject;

public final class HistoryQaRenderer extends HistoryItemRenderer {

    @Override
    public final View getView(final Context context, final View convertView, final JSONObject doc) {

	View view = null;

	if (convertView == null) {
	    view = View.inflate(context, R.layout.history_qa,
		    null);
	} else {
	    view = convertView;
	}

	// Missing keys fall back to empty strings, so a recycled row's old question and answer are
	// cleared rather than kept.
	final String question = doc.optString("question", "");
	final String answer = doc.optString("answer", "");

	final TextView qaView = (TextView) view
		.findViewById(R.id.history_qa_question);
	final TextView answerView = (TextView) view
		.findViewById(R.id.history_qa_answer);

	qaView.setText(question);
	answerView.setText(answer);
	((WebView) view.findViewById(R.id.history_qa_web))
		.setVisibility(View.GONE);
	return view;
    }
}
