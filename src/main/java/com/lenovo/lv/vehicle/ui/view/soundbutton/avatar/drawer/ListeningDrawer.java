/*
 * Draws one of four listening frames chosen from the last level set, while a main-thread Handler
 * requests a redraw every 30 ms between start and stop.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lv.util.AssetBitmapLoader;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.AvatarSoundButton;

public final class ListeningDrawer extends BaseDrawer {
	AvatarSoundButton.IRedraw redrawer;
	private Bitmap[] frames;
	int level = 0;

	public ListeningDrawer(AvatarSoundButton.IRedraw redrawer) {
		this.redrawer = redrawer;
		frames = new Bitmap[4];
		frames[0] = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/listen_1.png");
		frames[1] = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/listen_2.png");
		frames[2] = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/listen_3.png");
		frames[3] = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/listen_4.png");
	}

	/**
	 * Each message redraws and then reschedules itself, giving about 33 redraws a second on the UI
	 * thread until stop removes the pending message.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            redrawer.redraw();
            sendEmptyMessageDelayed(0, 30L);
        }
    };

	public final void setLevel(int level) {
		this.level = level;
	}

	public final void draw(int xoffset, Canvas canvas) {
		// Maps level to a frame: 5 gives 2.0 and frame 2, and 8 gives 3.2, which is clamped to 3;
		// the cast truncates toward zero, so -1 gives frame 0.
		int index = (int) (level / 2.5);
		if (index >= 3) {
			index = 3;
		}
		if (index < 0) {
			index = 0;
		}
		String message = "draw(...), i=" + index;
		DebugLogWriter.hookReset();
		drawBitmap(xoffset, canvas, frames[index]);
	}

	public final void start() {
		// Clearing first keeps repeated start calls from running two loops at double the rate.
		stop();
		handler.sendEmptyMessageDelayed(0, 30L);
	}

	public final void stop() {
		handler.removeMessages(0);
	}
}
