package com.lenovo.lv.vehicle.ui.view.soundbutton.simple.drawer;

import android.graphics.Canvas;

import com.lenovo.lv.vehicle.ui.view.soundbutton.simple.SimpleSoundButton$IRedraw;

/**
 * While listening: a green disc whose size follows the voice level, 0 (or below) to 10.
 */
public class SimpleListeningDrawer extends SimpleRecognitionDrawer {
	private int level;

	public SimpleListeningDrawer(SimpleSoundButton$IRedraw redrawer) {
		super(redrawer);
		paint.setColor(0xFF3BB54A);
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	@Override
	public void draw(int width, int height, Canvas canvas) {
		float r = Math.min(width, height) / 2f * (6 + Math.max(0, Math.min(level, 10))) / 16f;
		canvas.drawCircle(width / 2f, height / 2f, r, paint);
	}
}
