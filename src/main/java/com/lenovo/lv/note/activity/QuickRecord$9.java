/*
 * Hides the soft keyboard from the window of a view that loses focus; gaining focus does nothing.
 */
package com.lenovo.lv.note.activity;

import android.view.View;

/**
 * Hides the keyboard when the title loses focus.
 */
class QuickRecord$9 implements View.OnFocusChangeListener {
    final QuickRecord owner;

    QuickRecord$9(QuickRecord owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, which leaves a keyboard the user opened
        // explicitly in place.
        if (!hasFocus)
            owner.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }
}
