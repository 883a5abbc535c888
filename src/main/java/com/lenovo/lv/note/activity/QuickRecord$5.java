/*
 * Reacts to phone call events that arrive as strings. On call_start it stops an active recording
 * by clicking confirm and pauses playback that is running by clicking pause.
 */
package com.lenovo.lv.note.activity;

import java.util.Observable;
import java.util.Observer;

class QuickRecord$5
	implements Observer
{
	final QuickRecord owner;

	QuickRecord$5(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void update(Observable observable, Object arg)
	{
		// Exceptions, including a ClassCastException from an arg that is not a String, are printed
		// and not rethrown to the Observable.
		try
		{
			String str = (String)arg;

			// An incoming call stops recording and playback
			if ("call_start".equals(str))
			{
				if ((owner.audioRecorder != null) && (owner.audioRecorder.recording))
					owner.clickListener.onClick(owner.confirmButton);

				if ((owner.player != null) && (owner.player.isPlaying()))
					owner.clickListener.onClick(owner.pauseButton);
			}
			else
			{
				"call_end".equals(str);
			}
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
