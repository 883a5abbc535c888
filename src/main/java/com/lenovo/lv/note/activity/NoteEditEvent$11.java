package com.lenovo.lv.note.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the tag area applies the tag text being typed.
 */
class NoteEditEvent$11 implements View.OnTouchListener {
    final NoteEditEvent editEvent;

    NoteEditEvent$11(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        editEvent.applyTagText(editEvent.tagFlowLayout, editEvent.inputFocusView);
        return false;
    }
}
