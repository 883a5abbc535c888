package com.lenovo.lv.note.activity;

import android.view.MotionEvent;
import android.view.View;

class QuickRecord$15
	implements View.OnTouchListener
{
	final QuickRecord owner;

	QuickRecord$15(QuickRecord paramQuickRecord)
	{
		owner = paramQuickRecord;
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		// Returning false lets the touch continue to normal handling after the typed tag is applied.
		QuickRecord.addTagFromEditText(owner, owner.tagLayout);
		return false;
	}
}
