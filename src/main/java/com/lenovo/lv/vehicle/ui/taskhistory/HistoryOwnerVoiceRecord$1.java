/*
 * Touch listener made for each bound voice record row. It holds that row's text view, so the
 * colour changes go to that text and not to the touched view.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Highlights the text while it is pressed and restores the colour on ACTION_UP or ACTION_CANCEL.
 */
class HistoryOwnerVoiceRecord$1 implements View.OnTouchListener {

	final HistoryOwnerVoiceRecord owner;
	
	private final TextView textView;

	HistoryOwnerVoiceRecord$1(final HistoryOwnerVoiceRecord historyownervoicerecord, final TextView textView) {
		super();
		owner = historyownervoicerecord;
		this.textView = textView;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			textView.setTextColor(Color.parseColor("#4aa1d3"));
		} else {
			// Other actions, such as ACTION_MOVE, leave the current colour in place.
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				textView.setTextColor(Color.parseColor("#868686"));
			}
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still runs
		// after the colour change.
		return false;
	}
}
