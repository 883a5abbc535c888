/*
 * Double-tap listener that calls DebugLogWriter.hookDebug() and then forwards a confirmed single
 * tap or a double tap to the stored OnDoubleClickListener, which must be non-null.
 */
package com.lenovo.lv.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Both callbacks return false after notifying the listener.
 */
class ViewDoubleClickUtil$2 implements GestureDetector.OnDoubleTapListener {
    private ViewDoubleClickUtil$OnDoubleClickListener listener;
    private View view;

    ViewDoubleClickUtil$2(ViewDoubleClickUtil$OnDoubleClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public boolean onDoubleTap(MotionEvent e) {
        DebugLogWriter.hookDebug();
        this.listener.onDoubleClick();
        return false;
    }

    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * GestureDetector calls this only once a second tap has been ruled out, so a double tap does
     * not also fire onSingleClick.
     */
    public boolean onSingleTapConfirmed(MotionEvent e) {
        DebugLogWriter.hookDebug();
        this.listener.onSingleClick();
        return false;
    }
}
