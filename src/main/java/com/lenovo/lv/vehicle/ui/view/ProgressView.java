/*
 * Shows a looping four-frame animation, 500 ms per frame, as the view's background. The frames are
 * loaded on the first start or stop and reused afterwards, so the background stays empty until one
 * of them runs.
 */
package com.lenovo.lv.vehicle.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lenovo.lv.R;

public class ProgressView extends ImageView {
	
	/**
	 * Guards loadFrames so frames are added once; a second set would stretch each loop from 2000
	 * ms to 4000 ms.
	 */
	private boolean loaded;
	private AnimationDrawable animation;

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		loaded = false;
		animation = new AnimationDrawable();
	}

	private void loadFrames() {
		if (!loaded) {
			animation.addFrame(getResources().getDrawable(R.drawable.gesture_arc1), 500);  
			animation.addFrame(getResources().getDrawable(R.drawable.gesture_arc2), 500);  
			animation.addFrame(getResources().getDrawable(R.drawable.gesture_arc3), 500);  
			animation.addFrame(getResources().getDrawable(R.drawable.gesture_arc4), 500);
			animation.setOneShot(false);
			
			setBackgroundDrawable(animation);
			
			loaded = true;
		}
	}

	public final void start() {
		if (!loaded) {
			loadFrames();
		}
		
		animation.start();
	}

	public final void stop() {
		if (!loaded) {
			loadFrames();
		}
		animation.stop();
	}
}
