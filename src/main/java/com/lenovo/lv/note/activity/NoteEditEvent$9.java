package com.lenovo.lv.note.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps titleEmpty in step with the title; the voice-title button shows only for an empty title
 * while no recognition runs.
 */
class NoteEditEvent$9 implements TextWatcher {
    final NoteEditEvent editEvent;

    NoteEditEvent$9(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editEvent.titleEmpty = s.toString().trim().length() == 0;
        editEvent.btnVoiceTitle.setVisibility(editEvent.titleEmpty && !editEvent.titleRecognizing ? View.VISIBLE : View.GONE);
    }
}
