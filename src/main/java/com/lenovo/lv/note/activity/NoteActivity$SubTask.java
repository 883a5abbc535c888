package com.lenovo.lv.note.activity;

import android.os.AsyncTask;

/**
 * Records the playback position twice a second while the note list's player plays, until it is
 * cancelled or the player stops.
 */
class NoteActivity$SubTask extends AsyncTask<String, Void, Void> {
    final NoteActivity activity;

    NoteActivity$SubTask(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        try {
            while (!isCancelled() && activity.player != null && activity.player.isPlaying()) {
                activity.curSeekTo = activity.player.getCurrentPosition();
                Thread.sleep(500L);
            }
        } catch (Exception e) {
            // The player was released or the task cancelled while waiting.
        }
        return null;
    }
}
