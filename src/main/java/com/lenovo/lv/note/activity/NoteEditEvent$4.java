package com.lenovo.lv.note.activity;

import android.media.MediaPlayer;

/**
 * Playback ended: the player is released and the controls go back to idle.
 */
class NoteEditEvent$4 implements MediaPlayer.OnCompletionListener {
    final NoteEditEvent editEvent;

    NoteEditEvent$4(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        editEvent.clickListener.resetPlayer();
    }
}
