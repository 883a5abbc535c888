/*
 * Registered as the title field's focus listener. Gaining focus does nothing, and losing it closes
 * the soft keyboard.
 */
package com.lenovo.lv.note.activity;

import android.view.View;

/**
 * Hides the keyboard when the title loses focus.
 */
class NoteEditEvent$10 implements View.OnFocusChangeListener {
    final NoteEditEvent editEvent;

    NoteEditEvent$10(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard that was forced open stays
        // shown.
        if (!hasFocus)
            editEvent.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }
}
