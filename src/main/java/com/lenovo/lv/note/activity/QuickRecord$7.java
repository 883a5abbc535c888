package com.lenovo.lv.note.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Once the user touches the title, recognition results no longer change it.
 */
class QuickRecord$7 implements View.OnTouchListener {
    final QuickRecord owner;

    QuickRecord$7(QuickRecord owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        owner.recognizeStarted = true;
        return false;
    }
}
