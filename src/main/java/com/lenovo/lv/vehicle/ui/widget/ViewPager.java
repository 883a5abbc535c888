package com.lenovo.lv.vehicle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * A gallery that moves one page per swipe. A swipe onwards from the last page tells the exit
 * listener.
 */
public class ViewPager extends Gallery {
	private ViewPager$OnPagerExitListener exitListener;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnPagerExitListener(ViewPager$OnPagerExitListener listener) {
		exitListener = listener;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean onwards = velocityX < 0;
		if (onwards && getSelectedItemPosition() == getCount() - 1) {
			if (exitListener != null) {
				exitListener.onPagerExit();
			}
		} else {
			onKeyDown(onwards ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, null);
		}
		return true;
	}
}
