package com.lenovo.lv.note.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Title recognition gave nothing within its time: it is stopped and the voice-title button comes
 * back.
 */
class NoteEditEvent$12 implements Runnable {
    final NoteEditEvent editEvent;

    NoteEditEvent$12(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void run() {
        if (editEvent.etTitle.getText().toString().trim().length() == 0 && editEvent.titleFirstPass
                && !editEvent.closing && !editEvent.titleLocked) {
            editEvent.etTitle.setHint("标题");
            Toast.makeText(editEvent, "网络连接超时", Toast.LENGTH_LONG).show();
            editEvent.engine.cancelRecognize();
            editEvent.btnVoiceTitle.setVisibility(View.VISIBLE);
            NoteEditEvent.access$6200(editEvent);
        }
    }
}
