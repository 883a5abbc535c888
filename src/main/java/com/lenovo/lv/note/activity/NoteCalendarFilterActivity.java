/*
 * Builds its two-button screen in code, with no layout resource, and answers with RESULT_OK as
 * soon as either button is tapped.
 */
package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Chooses which calendar events the calendar tab lists: today's, or all those still ahead. The
 * choice goes back as "searchTodayCalendars".
 */
public class NoteCalendarFilterActivity extends Activity implements View.OnClickListener {
	private Button todayButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		todayButton = new Button(this);
		todayButton.setText("今天的日程");
		todayButton.setOnClickListener(this);
		Button allButton = new Button(this);
		allButton.setText("全部日程");
		allButton.setOnClickListener(this);
		layout.addView(todayButton);
		layout.addView(allButton);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		// The activity listens to both buttons, so the extra is true only for the today button;
		// the other button gives false, which means all upcoming events.
		setResult(RESULT_OK, new Intent().putExtra("searchTodayCalendars", v == todayButton));
		finish();
	}
}
