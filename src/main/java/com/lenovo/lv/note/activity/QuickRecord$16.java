/*
 * When playback finishes, releases the owner's MediaPlayer and shows the play button in place of
 * pause.
 */
package com.lenovo.lv.note.activity;

import android.media.MediaPlayer;

class QuickRecord$16
	implements MediaPlayer.OnCompletionListener
{
	final QuickRecord owner;

	QuickRecord$16(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer)
	{
		owner.player.release();
		// A null player tells QuickRecord$5 that nothing is playing.
		owner.player = null;
		owner.playButton.setVisibility(0);
		owner.pauseButton.setVisibility(8);
	}
}
