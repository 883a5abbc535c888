/*
 * Click listener tied to a setting history owner; its handler has an empty body, so a click starts
 * no action.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

class HistoryOwnerSystemSetting$3 implements View.OnClickListener {

	final SystemSettingHistory owner;

	HistoryOwnerSystemSetting$3(final SystemSettingHistory systemsettinghistory) {
		super();
		owner = systemsettinghistory;
	}

	@Override
	public final void onClick(final View view) {
		// Intentionally does nothing.
	}
}
