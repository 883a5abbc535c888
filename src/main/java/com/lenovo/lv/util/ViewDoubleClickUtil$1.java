package com.lenovo.lv.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A GestureDetector needs an OnGestureListener; this one takes no action at all, returning false
 * from every boolean callback, so it claims none of the basic gestures.
 */
class ViewDoubleClickUtil$1 implements GestureDetector.OnGestureListener {
    ViewDoubleClickUtil$1() {
    }

    public boolean onDown(MotionEvent e) {
        return false;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void onLongPress(MotionEvent e) {
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
