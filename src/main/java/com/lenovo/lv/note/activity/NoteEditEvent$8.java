package com.lenovo.lv.note.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Once the user touches the title, recognition results no longer overwrite it.
 */
class NoteEditEvent$8 implements View.OnTouchListener {
    final NoteEditEvent editEvent;

    NoteEditEvent$8(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        editEvent.titleLocked = true;
        return false;
    }
}
