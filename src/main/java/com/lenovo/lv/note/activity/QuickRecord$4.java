/*
 * Moves every observed notification onto the UI thread through QuickRecord$4$1, which refreshes
 * the duration hint.
 */
package com.lenovo.lv.note.activity;

import java.util.Observable;
import java.util.Observer;

class QuickRecord$4
	implements Observer
{
	final QuickRecord owner;

	QuickRecord$4(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void update(Observable observable, Object arg)
	{
		owner.runOnUiThread(new QuickRecord$4$1(this));
	}
}
