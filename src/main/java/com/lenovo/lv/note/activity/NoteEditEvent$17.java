package com.lenovo.lv.note.activity;

/**
 * Moves the seek bar with the playback, every 100 ms while the player plays.
 */
class NoteEditEvent$17 implements Runnable {
    final NoteEditEvent editEvent;

    NoteEditEvent$17(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void run() {
        try {
            if (editEvent.mediaPlayer != null && editEvent.mediaPlayer.isPlaying()) {
                editEvent.seekAudio.setProgress(editEvent.mediaPlayer.getCurrentPosition());
                editEvent.handler.postDelayed(this, 100L);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
