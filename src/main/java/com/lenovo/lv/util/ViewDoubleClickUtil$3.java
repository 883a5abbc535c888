package com.lenovo.lv.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch counts as consumed whenever the detector handles it.
 */
class ViewDoubleClickUtil$3 implements View.OnTouchListener {
    private GestureDetector detector;

    ViewDoubleClickUtil$3(GestureDetector detector) {
        this.detector = detector;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
