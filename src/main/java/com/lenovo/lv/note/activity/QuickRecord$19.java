/*
 * Applies a speech recognition result to the note title on the UI thread and resets the title hint
 * afterwards.
 */
package com.lenovo.lv.note.activity;

import android.util.Log;
import android.widget.Toast;

import com.lenovo.lv.R;

class QuickRecord$19
	implements Runnable
{
	final QuickRecord owner;
	private final String text;

	QuickRecord$19(QuickRecord quickRecord, String recognizedText)
	{
		owner = quickRecord;
		text = recognizedText;
	}

	@Override
	public void run()
	{
		Log.i("QuickRecord", "录音数据返回了 ****************");

		// Non-empty text is used only while recognition has not restarted and the screen is still
		// open; punctuation is stripped before the text is appended.
		if ((text.trim().length() != 0) && (!owner.recognizeStarted) && (!owner.finished))
		{
			owner.title = new StringBuilder(String.valueOf(owner.title)).append(QuickRecord.stripPunctuation(text)).toString();

			// Titles are capped at 24 characters
			if ((owner.title != null) && (owner.title.length() > 24))
			{
				owner.title = owner.title.substring(0, 24);
				owner.voiceEngine.endRecord();
				QuickRecord.clearRecognitionStarted(owner);
				QuickRecord.disableAutoRecognise(owner);
				owner.voiceEngine.cancelRecognize();
			}

			owner.titleEdit.setText(owner.title);
			QuickRecord.clearRecognizing(owner);
		}

		// Empty text under the same conditions shows a not-recognized toast and reveals Save.
		if ((text.trim().length() == 0) && (!owner.finished) && (!owner.recognizeStarted))
		{
			Toast.makeText(owner, R.string.note_title_not_recognized, 1).show();
			owner.saveButton.setVisibility(0);
		}

		owner.titleEdit.setHint("标题");
		// Clearing firstLaunch on every result makes the timeout check in QuickRecord$13 skip its
		// work afterwards.
		owner.firstLaunch = false;
	}
}
