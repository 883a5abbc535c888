/*
 * Runnable that, when run, schedules removal of an ImageView from a WindowManager three seconds
 * later through the owning activity's handler.
 */
package com.lenovo.lv.note.activity;

import android.view.WindowManager;
import android.widget.ImageView;

class NoteActivityBase$6 implements Runnable {			
		private WindowManager windowManager;
		private ImageView imageView;
		NoteActivityBase activity;

		NoteActivityBase$6(NoteActivityBase activity, WindowManager windowManager, ImageView imageView) {
			this.activity = activity;
			this.windowManager = windowManager;
			this.imageView = imageView;
		}

		@Override
		public void run() {
			// With no handler nothing is scheduled, and the view stays attached.
			if (activity.handler != null) {
				final WindowManager windowManager1 = windowManager;
				final ImageView imageView1 = imageView;
				// The 3000 ms delay runs on the handler's thread, so removeView executes there and
				// not on the caller's thread.
				activity.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						windowManager1.removeView(imageView1);
					}
				}, 3000);
			}
		}
	}
