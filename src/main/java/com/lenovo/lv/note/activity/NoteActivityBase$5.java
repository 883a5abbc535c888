/*
 * Animation listener that shows a long toast through BroadMessageControler, using the context of
 * the activity in its activity field, once an animation ends. It ignores start and repeat events.
 */
package com.lenovo.lv.note.activity;

import android.view.animation.Animation;
import android.widget.Toast;

import com.lenovo.lv.note.util.BroadMessageControler;

class NoteActivityBase$5 implements Animation.AnimationListener{
	NoteActivityBase activity;
	@Override
	public void onAnimationEnd(Animation animation) {
		BroadMessageControler.showToast(activity.getBaseContext(), "animation end", Toast.LENGTH_LONG);
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
		
	}
	@Override
	public void onAnimationStart(Animation animation) {
		
		
	}
	
}
