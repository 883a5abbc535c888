package com.lenovo.lv.note.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.lenovo.lv.R;

/**
 * A message's audio played to its end: the button goes back to play and the player is freed.
 */
class NoteActivity$MessageAdapter$5$1 implements MediaPlayer.OnCompletionListener {
    final NoteActivity$MessageAdapter$5 playListener;
    private final View view;

    NoteActivity$MessageAdapter$5$1(NoteActivity$MessageAdapter$5 playListener, View view) {
        this.playListener = playListener;
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        view.setBackgroundResource(R.drawable.note_play);
        playListener.adapter.activity.releasePlayer();
        playListener.adapter.playingGroup = -1;
        playListener.adapter.playingChild = -1;
    }
}
