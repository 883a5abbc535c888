package com.lenovo.lv.vehicle.ui.view.soundbutton.simple.drawer;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lv.vehicle.ui.view.soundbutton.simple.SimpleSoundButton$IRedraw;

/**
 * While recognising: an orange disc with a white quarter turning once a second. Between start and
 * stop it asks for a repaint every 30 ms.
 */
public class SimpleRecognitionDrawer extends SimpleNormalDrawer {
	private final SimpleSoundButton$IRedraw redrawer;
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			redrawer.redraw();
			sendEmptyMessageDelayed(0, 30L);
		}
	};

	public SimpleRecognitionDrawer(SimpleSoundButton$IRedraw redrawer) {
		this.redrawer = redrawer;
		paint.setColor(0xFFE8891C);
	}

	@Override
	public void draw(int width, int height, Canvas canvas) {
		super.draw(width, height, canvas);
		int color = paint.getColor();
		float r = Math.min(width, height) / 2f;
		paint.setColor(0xFFFFFFFF);
		canvas.drawArc(new RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r),
				System.currentTimeMillis() % 1000L * 0.36f, 90f, true, paint);
		paint.setColor(color);
	}

	public final void start() {
		stop();
		handler.sendEmptyMessageDelayed(0, 30L);
	}

	public final void stop() {
		handler.removeMessages(0);
	}

	@Override
	public final void release() {
		stop();
	}
}
