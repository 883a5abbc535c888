/*
 * Polls the recorder's meter for its peak amplitude and sends it to the owner's handler as message
 * 1000, with the value under key max.
 */
package com.lenovo.lv.note.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

class QuickRecord$18
	implements Runnable
{
	final QuickRecord owner;

	QuickRecord$18(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void run()
	{
		// Reports the recording level every 100 ms while recording
		if ((owner.audioRecorder != null) && (owner.audioRecorder.meter != null))
		{
			Message message = new Message();
			message.what = 1000;
			Bundle data = new Bundle();
			int max = owner.audioRecorder.meter.getMaxAmplitude();
			data.putInt("max", max);
			Log.i("QuickRecord", new StringBuilder(String.valueOf(max)).toString());
			message.setData(data);
			owner.handler.sendMessage(message);
			// Rescheduling happens only inside the null check, so the loop stops once
			// audioRecorder or its meter is gone and needs a fresh post to restart.
			owner.handler.postDelayed(this, 100L);
		}
	}
}
