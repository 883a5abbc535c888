/*
 * Routes clicks on the desktop sound button to the owning activity, which moves its
 * listen-and-recognize cycle to the next state.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

class LVDesktopBaseActivity$1 implements View.OnClickListener {
	final LVDesktopBaseActivity activity;

	LVDesktopBaseActivity$1(LVDesktopBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onSoundButtonClick();
	}
}
