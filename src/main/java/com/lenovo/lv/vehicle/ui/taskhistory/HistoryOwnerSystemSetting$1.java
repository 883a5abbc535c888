/*
 * Click listener that passes its owning setting history, the clicked view's context and the
 * clicked view cast to ImageView into the owner's static brightness toggle.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;
import android.widget.ImageView;

class HistoryOwnerSystemSetting$1 implements View.OnClickListener {

	final SystemSettingHistory owner;

	HistoryOwnerSystemSetting$1(final SystemSettingHistory systemsettinghistory) {
		super();
		owner = systemsettinghistory;
	}

	@Override
	public final void onClick(final View view) {
		SystemSettingHistory.toggleBrightness(this.owner, view.getContext(),
				(ImageView) view);
	}
}
