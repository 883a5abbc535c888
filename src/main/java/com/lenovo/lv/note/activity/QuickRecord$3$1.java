/*
 * Runs on the UI thread for QuickRecord$3. When arg is the QuickRecord literal and recordDone is
 * false, it shows a record-failed toast, stops recording and finishes the activity.
 */
package com.lenovo.lv.note.activity;

import android.widget.Toast;

import com.lenovo.lv.R;

class QuickRecord$3$1
	implements Runnable
{
	final QuickRecord$3 owner;
	private final Object arg;

	QuickRecord$3$1(QuickRecord$3 observer, Object data)
	{
		owner = observer;
		arg = data;
	}

	@Override
	public void run()
	{
		if ((String.valueOf(arg) == "QuickRecord") && (!owner.owner.recordDone))
		{
			Toast.makeText(owner.owner, R.string.note_record_failed, 1).show();
			owner.owner.stopRecording();
			owner.owner.finish();
		}
	}
}
