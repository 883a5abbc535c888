/*
 * Gives each kind of search result an icon drawable, loaded from application resources when the
 * enum constants are created.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.graphics.drawable.Drawable;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;

enum TaskViewFind$ItemType {
	Contact(R.drawable.contact), App(R.drawable.application), Music(R.drawable.voice_play);
	
	TaskViewFind$ItemType(int i) {
		drawable = LVApplication.getInstance().getResources().getDrawable(i);
	}
	
	private Drawable drawable;
	
}
