package com.lenovo.lv.vehicle.ui.view.soundbutton.simple.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The simple button at rest: a still blue disc filling the button's height.
 */
public class SimpleNormalDrawer {
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SimpleNormalDrawer() {
		paint.setColor(0xFF2E7DD2);
	}

	public void draw(int width, int height, Canvas canvas) {
		canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
	}

	public void release() {
	}
}
