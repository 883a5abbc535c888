/*
 * Focus listener for the feedback field that hides the soft keyboard whenever the field loses
 * focus.
 */
package com.lenovo.lv.note.activity;

import android.view.View;

class QuickRecord$10 implements View.OnFocusChangeListener {
    final QuickRecord owner;

    QuickRecord$10(QuickRecord owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            owner.inputMethodManager.hideSoftInputFromWindow(owner.contentEdit.getWindowToken(), 2);
        }
    }
}
