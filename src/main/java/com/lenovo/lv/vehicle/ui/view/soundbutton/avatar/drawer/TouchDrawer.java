/*
 * Draws a touch animation. State 0 cycles three frames by the wall clock, state 1 shows a fixed
 * red frame, and a main-thread Handler requests a redraw every 30 ms between start and stop.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lv.util.AssetBitmapLoader;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.AvatarSoundButton;

public final class TouchDrawer extends BaseDrawer {
	AvatarSoundButton.IRedraw redrawer;
	private Bitmap frame1, frame2, frame3, redFrame;
	/**
	 * Any value other than 0 or 1 makes draw paint nothing.
	 */
	private int touchState = 0;

	public TouchDrawer(AvatarSoundButton.IRedraw redrawer) {
		this.redrawer = redrawer;
		frame1 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/touch_1.png");
		frame2 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/touch_2.png");
		frame3 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/touch_3.png");
		redFrame = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/touch_red_1.png");
	}

	/**
	 * Each message redraws and reschedules itself, so the clock-based frame keeps advancing until
	 * stop removes the pending message.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            redrawer.redraw();
            sendEmptyMessageDelayed(0, 30L);
        }
    };

	public final void setTouchState(int state) {
		touchState = state;
	}

	public final void draw(int xoffset, Canvas canvas) {
		if (0 == touchState) {
			// Each frame shows for 300 ms of a 900 ms cycle; a remainder of 450 picks frame2.
			long position = System.currentTimeMillis() % 900L;
			if (position < 300) {
	            drawBitmap(xoffset, canvas, frame1);
	        } else if (position < 600) {
	        	drawBitmap(xoffset, canvas, frame2);
	        } else {
	        	drawBitmap(xoffset, canvas, frame3);
	        }
		} else if (1 == touchState) {
			drawBitmap(xoffset, canvas, redFrame);
		}
	}

	public final void start() {
		// Clearing first keeps repeated start calls from running two loops.
		stop();
		handler.sendEmptyMessageDelayed(0, 30L);
	}

	public final void stop() {
		handler.removeMessages(0);
	}
}
