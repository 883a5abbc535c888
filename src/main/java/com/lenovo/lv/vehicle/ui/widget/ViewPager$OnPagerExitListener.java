package com.lenovo.lv.vehicle.ui.widget;

/**
 * Told when the user swipes on past the last page.
 */
public interface ViewPager$OnPagerExitListener {
	void onPagerExit();
}
