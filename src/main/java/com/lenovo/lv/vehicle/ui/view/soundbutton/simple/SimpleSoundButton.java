/*
 * A button view that paints an animated background chosen by status, through three drawers, and
 * overlays a horizontally centred foreground image. setStatus stores the status, starts or stops
 * the listening and recognition drawers and shows prompt toasts. Those drawers call the redraw
 * callback, which posts an invalidate; onDraw then picks the drawer and image from status and the
 * pressed flag.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.simple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lv.R;
import com.lenovo.lv.device.DeviceModel;
import com.lenovo.lv.util.AssetBitmapLoader;
import com.lenovo.lv.util.ContextDensityUtil;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.view.SoundButton;
import com.lenovo.lv.vehicle.ui.view.soundbutton.Prompts;
import com.lenovo.lv.vehicle.ui.view.soundbutton.SoundButtonControl;
import com.lenovo.lv.vehicle.ui.view.soundbutton.simple.drawer.SimpleListeningDrawer;
import com.lenovo.lv.vehicle.ui.view.soundbutton.simple.drawer.SimpleNormalDrawer;
import com.lenovo.lv.vehicle.ui.view.soundbutton.simple.drawer.SimpleRecognitionDrawer;

public class SimpleSoundButton extends LinearLayout implements SoundButtonControl {
	/**
	 * Set on ACTION_DOWN and cleared on ACTION_UP or by resetPressRunnable; while true, onDraw
	 * shows touchImage in place of the other foregrounds.
	 */
	boolean pressed;

	SimpleNormalDrawer normalDrawer;
	SimpleRecognitionDrawer recognitionDrawer;
	SimpleListeningDrawer listeningDrawer;

	private Bitmap normalImage;
	private Bitmap listeningImage;
	private Bitmap touchImage;

	SoundButton.TaskStatus status = SoundButton.TaskStatus.Normal;
	boolean inputEnabled = true;

	public SimpleSoundButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);

		setDrawingCacheEnabled(true);
		// Setting a background makes this ViewGroup draw itself, so onDraw gets called.
		setBackgroundColor(0xFF000000);

		// The normal drawer has no redraw callback, so it repaints only when something else
		// invalidates the view.
		normalDrawer = new SimpleNormalDrawer();
		// redrawer is already set here because field initializers run before the constructor body.
		recognitionDrawer = new SimpleRecognitionDrawer(redrawer);
		listeningDrawer = new SimpleListeningDrawer(redrawer);

		normalImage = AssetBitmapLoader.loadAssetBitmap("theme/blue/soundbutton/btn_fg_normal.png");
		listeningImage = AssetBitmapLoader.loadAssetBitmap("theme/blue/soundbutton/btn_fg_listening.png");
		touchImage = AssetBitmapLoader.loadAssetBitmap("theme/blue/soundbutton/btn_fg_touch.png");
	}

	/**
	 * Clears the highlight when no ACTION_UP arrives within 400 ms.
	 */
	private Runnable resetPressRunnable = new Runnable() {
        @Override
        public final void run() {
        	pressed = false;
			invalidate();
        }
	};

	Runnable invalidateRunnable = new Runnable() {
		@Override
        public final void run() {
			invalidate();
		}
	};

	// Scheduled by scheduleHide(); currently does nothing
	private Runnable idleRunnable = new Runnable() {
		@Override
		public final void run() {
		}
	};

	/**
	 * post queues the invalidate on the view's UI thread, so drawers can call this from their
	 * handlers.
	 */
	private SimpleSoundButton$IRedraw redrawer = new SimpleSoundButton$IRedraw() {
		@Override
        public final void redraw() {
			post(invalidateRunnable);
		}
	};

	private Toast toast;

	private void showToast(String s) {
		if (TaskViewManager.getInstance().isMainTask()) {
			if (toast == null) {
				// Created once and reused; setText is overridden to write into the custom TextView
				// installed as the toast's view.
				toast = new Toast(this.getContext()) {
					TextView textView = new TextView(getContext());
					{textView.setBackgroundResource(R.drawable.bg_soundbtn_toast);
					setView(textView);
					setGravity(81, 0, (int) ContextDensityUtil.dpToPx(getContext(), 86));}
					@Override
					public void setText(CharSequence s) {
						textView.setText(s);
					}
				};
			}
			toast.setText(s);
			if (isShown()) {
				toast.show();
			}
		}
	}

	@Override
	public final SoundButton.TaskStatus getStatus() {
		return status;
	}

	@Override
	public final void setLevel(int level) {
		// Integer division, then a cap: 65 becomes 5, and 200 becomes 15 and then 10; negatives
		// pass through, so -13 becomes -1.
		level /= 13;
		if (level > 10) {
			level = 10;
		}
		String message = "level=" + level;
		DebugLogWriter.hookReset();
		listeningDrawer.setLevel(level);
	}

	@Override
	public final void setStatus(SoundButton.TaskStatus taskStatus) {
		Log.v("ttt", "" + taskStatus);
		status = taskStatus;

		// A status other than these three changes only the stored value and leaves any running
		// loop as it is.
		if (SoundButton.TaskStatus.Normal == status) {
			recognitionDrawer.stop();
			listeningDrawer.stop();
		} else if (SoundButton.TaskStatus.Listening == status) {
			// Passed straight to the drawer, skipping the /13 scaling in setLevel.
			listeningDrawer.setLevel(-1);
			if (DeviceModel.needsDelayedPrompt()) {
	            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
	                @Override
	                public final void run() {
	                    showToast(Prompts.getPrompt(1));
	                }
	            }, 500L);
	        } else {
	        	showToast(Prompts.getPrompt(1));
	        }
			recognitionDrawer.stop();
			listeningDrawer.start();
		} else if (SoundButton.TaskStatus.Recognitioning == status) {
			showToast(Prompts.getPrompt(2));
			recognitionDrawer.start();
			listeningDrawer.stop();
		}

		// Repaints now, since in Normal no loop is running to do it.
		invalidate();
	}

	@Override
	public final void setActive(boolean active) {
	}

	@Override
	public final void setText(CharSequence text) {
	}

	@Override
	public final void reset() {
		recognitionDrawer.stop();
		listeningDrawer.stop();
	}

	@Override
	public final void setLoading(boolean loading) {
		inputEnabled = loading;
	}

	@Override
	public final void scheduleHide() {
		postDelayed(idleRunnable, 2000);
	}

	@Override
	public final void cancelHide() {
		removeCallbacks(idleRunnable);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		float x = ev.getX();
		// Touches that start outside the centered button image are consumed here
		int left = (getWidth() - normalImage.getWidth()) / 2;
		int right = (getWidth() + normalImage.getWidth()) / 2;

		if (action == MotionEvent.ACTION_DOWN) {
			if (x < left || x > right) {
				return true;
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public final void startAnimations() {
		// Releases the drawers and recycles the three images; onDraw and dispatchTouchEvent both
		// use these bitmaps, so they must not run afterwards.
		normalDrawer.release();
		recognitionDrawer.release();
		listeningDrawer.release();

		normalImage.recycle();
		listeningImage.recycle();
		touchImage.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (SoundButton.TaskStatus.Normal == status) {
			normalDrawer.draw(getWidth(), getHeight(), canvas);
		} else if (SoundButton.TaskStatus.Listening == status) {
			listeningDrawer.draw(getWidth(), getHeight(), canvas);
		} else if (SoundButton.TaskStatus.Recognitioning == status) {
			recognitionDrawer.draw(getWidth(), getHeight(), canvas);
		}

		if (pressed) {
			// getScaledWidth converts to the canvas density; a view of 300 with an image of 120
			// gives 90 px of padding, drawn at the top edge.
			int avatarPadding = (getWidth() - touchImage.getScaledWidth(canvas)) / 2;
			canvas.drawBitmap(touchImage, avatarPadding, 0, null);
		} else {
			if (status == SoundButton.TaskStatus.Listening) {
				int avatarPadding = (getWidth() - listeningImage.getScaledWidth(canvas)) / 2;
				canvas.drawBitmap(listeningImage, avatarPadding, 0, null);
			} else {
				int avatarPadding = (getWidth() - normalImage.getScaledWidth(canvas)) / 2;
				canvas.drawBitmap(normalImage, avatarPadding, 0, null);
			}
		}

		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		Log.v("ttt", "" + ev.getAction());
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			pressed = true;
			invalidate();

			// Removing first makes each new press restart the 400 ms timer instead of letting an
			// older one clear it early.
			removeCallbacks(resetPressRunnable);
			postDelayed(resetPressRunnable, 400L);
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			pressed = false;
			invalidate();
		}
		// If the view isn't clickable, View returns false for the down and no later events arrive,
		// leaving the timer to clear pressed.
		return super.onTouchEvent(ev);
	}
}
