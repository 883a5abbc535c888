/*
 * A Gallery that consumes every fling without passing it to the superclass, so flings add no
 * momentum scrolling of their own.
 */
package com.lenovo.lv.vehicle.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class UnreadSmsGallery extends Gallery {

    public UnreadSmsGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return true;
    }

}
