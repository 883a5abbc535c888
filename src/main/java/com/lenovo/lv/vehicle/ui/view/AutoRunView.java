/*
 * Plays a one-shot animation: a background bitmap with one of ten asset frames over it, then the
 * ImageView's own image, set through setImage, on top. start resets to frame 1 and posts a ticker
 * on the main looper that advances one frame every 200 ms and, on reaching frame 9, calls the
 * callback once and stops rescheduling; stop or a click cancels it.
 */
package com.lenovo.lv.vehicle.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.lv.util.AssetBitmapLoader;

import java.util.Observer;

public class AutoRunView extends ImageView {

	private Bitmap[] frames;
	private Bitmap background;

	private Paint paint;

	/**
	 * Starts at 1 and ends at 9, where it stays after the callback until start runs again.
	 */
	int frameIndex;
	Handler handler;
	Observer callback;

	private Runnable ticker = new Runnable() {
		@Override
		public void run() {
			// The first tick runs at once and shows frame 2; the eighth tick reaches 9 after 7 ×
			// 200 = 1400 ms and calls back with null arguments instead of posting again.
			frameIndex++;

			if (9 == frameIndex) {
				if (callback != null) {
					callback.update(null, null);
				}
			} else {
				handler.postDelayed(this, 200);
			}
			invalidate();
		}
	};

	public AutoRunView(Context context, AttributeSet attrs) {
		super(context, attrs);

		frames = new Bitmap[10];
		frameIndex = 1;
		handler = new Handler(Looper.getMainLooper());

		for (int i = 0; i < 10; i++) {
			String tempSkinAutorunView = "desktop/autorunview/";
			// i + 1 gives files 01.png to 10.png for indexes 0 to 9.
			String frameFilePath = String.format(tempSkinAutorunView + "%02d.png", i + 1);
			frames[i] = AssetBitmapLoader.loadAssetBitmap(frameFilePath);
		}

		background = AssetBitmapLoader.loadAssetBitmap("desktop/autorunview/bg.png");

		paint = new Paint();
		paint.setAntiAlias(true);
	}

	public final void stop() {
		handler.removeCallbacks(ticker);
		callback = null;
		invalidate();
	}

	public final void setImage(int resourceId) {
		this.setImageResource(resourceId);
	}

	public final void setClickHandler(final OnClickListener listener) {
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stop();
				listener.onClick(AutoRunView.this);
			}
		});
	}

	public final void start(Observer callback) {
		// Removing a pending ticker first keeps two tick chains from running at once.
		stop();
		frameIndex = 1;
		this.callback = callback;
		handler.post(ticker);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(background, 0, 0, paint);
		canvas.drawBitmap(frames[frameIndex], 0, 0, paint);
		super.onDraw(canvas);
	}
}
