/*
 * Enforces the recording length limit: on the tick whose text reads 05:00 it shows a limit toast
 * and clicks confirm through the owner's click listener.
 */
package com.lenovo.lv.note.activity;

import android.widget.Chronometer;
import android.widget.Toast;

class QuickRecord$17
	implements Chronometer.OnChronometerTickListener
{
	final QuickRecord owner;

	QuickRecord$17(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void onChronometerTick(Chronometer chronometer)
	{
		// Recording stops at the five-minute limit
		if (chronometer.getText().toString().equals("05:00"))
		{
			Toast.makeText(owner, "录音时间已达到上限", 1).show();
			// Routing through the shared listener makes the limit take the same path as a tap on
			// confirm.
			owner.clickListener.onClick(owner.confirmButton);
		}
	}
}
