/*
 * Closes the keyword popup when a touch lands outside it. Returning false leaves the event to
 * other handlers.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.MotionEvent;
import android.view.View;

class TaskViewFind$TouchListener implements View.OnTouchListener {
	
	final TaskViewFind find;
	
	TaskViewFind$TouchListener(TaskViewFind find) {
		
		this.find = find;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			
			find.setPopupVisible(false);
		}
		
		return false;
	}
}
