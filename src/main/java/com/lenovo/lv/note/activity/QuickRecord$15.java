package com.lenovo.lv.note.activity;

import android.view.MotionEvent;
import android.view.View;

class QuickRecord$15
	implements View.OnTouchListener
{
	final QuickRecord owner;

	QuickRecord$15(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		// Returning false lets the touch continue to normal handling after the typed tag is applied.
		QuickRecord.addTagFromEditText(owner, owner.tagLayout);
		return false;
	}
}
