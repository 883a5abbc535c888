package com.lenovo.lv.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The listener must be set before taps arrive. Both callbacks return false after notifying it.
 */
class ViewDoubleClickUtil$2 implements GestureDetector.OnDoubleTapListener {
    private ViewDoubleClickUtil$OnDoubleClickListener listener;
    private View view;

    public boolean onDoubleTap(MotionEvent e) {
        DebugLogWriter.hookDebug();
        this.listener.onDoubleClick();
        return false;
    }

    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        DebugLogWriter.hookDebug();
        this.listener.onSingleClick();
        return false;
    }
}
