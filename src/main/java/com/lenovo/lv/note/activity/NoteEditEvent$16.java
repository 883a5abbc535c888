package com.lenovo.lv.note.activity;

import android.view.View;

/**
 * Recording started: the counters start from zero and the voice-title button hides.
 */
class NoteEditEvent$16 implements Runnable {
    final NoteEditEvent editEvent;

    NoteEditEvent$16(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void run() {
        editEvent.clearRecordUi();
        editEvent.btnVoiceTitle.setVisibility(View.GONE);
    }
}
