package com.lenovo.lv.note.activity;

import android.os.AsyncTask;

/**
 * Given "playaudio", starts the note list's player from the last position and refreshes the list,
 * so that the playing row is bound again as such; then records the playback position twice a
 * second while the player plays, until it is cancelled or the player stops (then it is the list's
 * task no more, so that a tap that resumes starts a new one).
 */
class NoteActivity$SubTask extends AsyncTask<String, Void, Void> {
    final NoteActivity activity;

    NoteActivity$SubTask(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        if ("playaudio".equals(params[0])) {
            publishProgress();
        }
        try {
            do {
                Thread.sleep(500L);
                if (activity.player != null && activity.player.isPlaying()) {
                    activity.curSeekTo = activity.player.getCurrentPosition();
                }
            } while (!isCancelled() && activity.player != null && activity.player.isPlaying());
        } catch (Exception e) {
            // The player was released or the task cancelled while waiting.
        }
        return null;
    }

    /** On the list's thread: the player starts, unless the list already started it. */
    @Override
    protected void onProgressUpdate(Void... values) {
        if (!isCancelled() && activity.player != null && !activity.player.isPlaying()) {
            activity.player.start();
            activity.player.seekTo(activity.curSeekTo);
        }
        activity.eventsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPostExecute(Void result) {
        if (activity.subTask == this) {
            activity.subTask = null;
        }
    }
}
