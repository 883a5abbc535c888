/*
 * Shows the owner's save button and hides its discard button as soon as the watched text holds a
 * non-space character. Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.lenovo.lv.note.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * A title, recognized or typed, makes the note ready to save.
 */
class QuickRecord$8 implements TextWatcher {
    final QuickRecord owner;

    QuickRecord$8(QuickRecord owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim makes text of only spaces count as empty, so "  " changes nothing; clearing the
        // text later does not switch the buttons back.
        if (s.toString().trim().length() > 0) {
            owner.saveButton.setVisibility(View.VISIBLE);
            owner.discardButton.setVisibility(View.GONE);
        }
    }
}
