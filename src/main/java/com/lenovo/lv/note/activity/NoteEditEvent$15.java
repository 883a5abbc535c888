/*
 * Runs on a Timer thread. It reads the recorder's durationMs there and posts the text update
 * through the editor's handler, so the views change on the UI thread.
 */
package com.lenovo.lv.note.activity;

import java.util.TimerTask;

/**
 * Ticks once a second while recording and shows the elapsed minutes and seconds.
 */
class NoteEditEvent$15 extends TimerTask {
    final NoteEditEvent editEvent;

    NoteEditEvent$15(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void run() {
        // A null recorder means nothing is recording, so the tick does nothing.
        if (editEvent.recorder == null)
            return;
        // Whole seconds are split for display: 125000 ms gives 125 s, shown as 02 and 05.
        final long seconds = editEvent.recorder.durationMs / 1000;
        editEvent.handler.post(new Runnable() {
            @Override
            public void run() {
                editEvent.tvRecordMinutes.setText(String.format("%02d", seconds / 60));
                editEvent.tvRecordSeconds.setText(String.format("%02d", seconds % 60));
            }
        });
    }
}
