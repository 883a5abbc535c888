/*
 * Makes the button blink between two frames. A main-thread Handler swaps the current frame,
 * requests a redraw and reschedules itself, alternating 2000 ms and 120 ms delays, so the first
 * frame stays about two seconds and the second flashes briefly.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lv.util.AssetBitmapLoader;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.AvatarSoundButton;

public final class NormalDrawer extends BaseDrawer {
	AvatarSoundButton.IRedraw redrawer;
	Bitmap frame1;
	Bitmap frame2;
	Bitmap currentFrame;

	public NormalDrawer(AvatarSoundButton.IRedraw redrawer) {
		this.redrawer = redrawer;
		frame1 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/normal_1.png");
		frame2 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/normal_2.png");
		currentFrame = frame1;
	}

	Handler handler = new Handler(Looper.getMainLooper()) {
		// delay and currentFrame flip together, so delay is 120 exactly while frame2 is showing;
		// both keep their values across stop, and a restart continues the blink from there.
		private long delay = 2000L;

        @Override
        public final void handleMessage(Message msg) {
            currentFrame = currentFrame == frame1 ? frame2 : frame1;
            redrawer.redraw();
            if (2000L == delay) {
                delay = 120L;
            } else {
            	delay = 2000L;
            }
    		// Drops any other pending message so only one timer chain runs.
    		handler.removeMessages(0);
            sendEmptyMessageDelayed(0, delay);
        }
    };

	public final void draw(int xoffset, Canvas canvas) {
        drawBitmap(xoffset, canvas, currentFrame);
    }

	public final void start() {
		stop();
		// A zero delay swaps the frame at once.
		handler.sendEmptyMessageDelayed(0, 0L);
	}

	public final void stop() {
		handler.removeMessages(0);
	}

    public final int getFrameWidth() {
    	int i = frame1 == null ? 0 : frame1.getWidth();
    	return i;
    }
}
