package com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Shared part of the avatar drawers: each frame is drawn centred across the button's width.
 */
public abstract class BaseDrawer {
	/** A frame that failed to load is skipped. */
	protected final void drawBitmap(int width, Canvas canvas, Bitmap bitmap) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, 0, null);
		}
	}

	public abstract void stop();

	/** Stops the animation for good; the frames stay with the drawer. */
	public void release() {
		stop();
	}
}
