package com.lenovo.lv.note.activity;

import android.widget.Toast;

class QuickRecord$13
	implements Runnable
{
	final QuickRecord owner;

	QuickRecord$13(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void run()
	{
		// Title recognition timed out without any result
		if ((owner.titleEdit.getText().toString().trim().length() == 0) && (owner.firstLaunch) && (!owner.finished) && (!owner.recognizeStarted))
		{
			owner.titleEdit.setHint("标题");
			Toast.makeText(owner, "网络连接超时", 1).show();
			// Stops the voice engine, reveals Save and ends the recognizing state.
			owner.voiceEngine.cancelRecognize();
			owner.saveButton.setVisibility(0);
			owner.discardButton.setVisibility(8);
			owner.firstLaunch = true;
			QuickRecord.clearRecognizing(owner);
		}
	}
}
