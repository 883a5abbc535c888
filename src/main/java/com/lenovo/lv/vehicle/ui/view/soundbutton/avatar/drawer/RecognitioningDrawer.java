/*
 * Shows a three-frame recognition animation whose frame comes from the wall clock, while a
 * main-thread Handler requests a redraw every 30 ms between start and stop.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lv.util.AssetBitmapLoader;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.AvatarSoundButton;

public final class RecognitioningDrawer extends BaseDrawer {
	AvatarSoundButton.IRedraw redrawer;
	private Bitmap frame1, frame2, frame3;

	public RecognitioningDrawer(AvatarSoundButton.IRedraw redrawer) {
		this.redrawer = redrawer;
		frame1 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/reco_1.png");
		frame2 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/reco_2.png");
		frame3 = AssetBitmapLoader.loadAssetBitmap("theme/avatar/soundbutton/reco_3.png");
	}

	/**
	 * Each message redraws and reschedules itself, and stop ends the loop by removing the pending
	 * message.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            redrawer.redraw();
            sendEmptyMessageDelayed(0, 30L);
        }
    };

	public final void draw(int xoffset, Canvas canvas) {
		// 每11.3秒一个周期: 前10秒每秒交替2张图片, 之后显示第3张
		long position = System.currentTimeMillis() % 11300L;
		// A position of exactly 10000 still falls in the alternating branch; 3500 gives second 3,
		// which is odd, so frame2, and 10500 gives frame3.
		if (position > 10000) {
			drawBitmap(xoffset, canvas, frame3);
		} else if ((position / 1000) % 2 == 0) {
			drawBitmap(xoffset, canvas, frame1);
		} else {
			drawBitmap(xoffset, canvas, frame2);
		}
	}

	public final void start() {
		// Clearing first stops repeated start calls from running two loops.
		stop();
		handler.sendEmptyMessageDelayed(0, 30L);
	}

	public final void stop() {
		handler.removeMessages(0);
	}
}
