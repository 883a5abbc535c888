/*
 * Passes every observed notification and its arg to the UI thread through QuickRecord$3$1, which
 * may end a failed recording.
 */
package com.lenovo.lv.note.activity;

import java.util.Observable;
import java.util.Observer;

class QuickRecord$3
	implements Observer
{
	final QuickRecord owner;

	QuickRecord$3(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void update(Observable observable, Object arg)
	{
		owner.runOnUiThread(new QuickRecord$3$1(this, arg));
	}
}
