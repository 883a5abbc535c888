package com.lenovo.lv.note.activity;

import android.widget.Chronometer;
import android.widget.Toast;

class QuickRecord$17
	implements Chronometer.OnChronometerTickListener
{
	final QuickRecord owner;

	QuickRecord$17(QuickRecord paramQuickRecord)
	{
		owner = paramQuickRecord;
	}

	@Override
	public void onChronometerTick(Chronometer paramChronometer)
	{
		// Recording stops at the five-minute limit
		if (paramChronometer.getText().toString().equals("05:00"))
		{
			Toast.makeText(owner, "录音时间已达到上限", 1).show();
			owner.clickListener.onClick(owner.confirmButton);
		}
	}
}
