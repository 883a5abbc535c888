/*
 * Click listener that switches the phone profile to outdoors. It asks the setting controller
 * whether the switch is needed and, if so, disables all four profile icons, shows a switching
 * toast and executes the change. The context and icons are captured at construction, so it acts on
 * the row that created it.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

class HistoryOwnerSystemSetting$7 implements View.OnClickListener {
	final SystemSettingHistory owner;
	
	private final Context context;

	private final ImageView profileIcon4;

	private final ImageView profileIcon3;

	private final ImageView profileIcon2;

	private final ImageView profileIcon1;

	HistoryOwnerSystemSetting$7(final SystemSettingHistory systemsettinghistory, final Context context, final ImageView profileIcon1, final ImageView profileIcon2, final ImageView profileIcon3, final ImageView profileIcon4) {
		super();
		owner = systemsettinghistory;
		this.context = context;
		this.profileIcon1 = profileIcon1;
		this.profileIcon2 = profileIcon2;
		this.profileIcon3 = profileIcon3;
		this.profileIcon4 = profileIcon4;
	}

	@Override
	public final void onClick(final View view) {
		try {
			final SettingType OUTDOORS = SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS;
			// The check gates every later step, so a profile that needs no switch leaves the icons
			// enabled and shows no toast.
			if (SystemSettingController.checkNeedExecute(OUTDOORS, context, true)) {
				// The icons are disabled before execute, so the other profiles cannot be started
				// while this switch runs.
				profileIcon1.setEnabled(false);
				profileIcon2.setEnabled(false);
				profileIcon3.setEnabled(false);
				profileIcon4.setEnabled(false);
				SystemSettingController.showSwitchingToast(OUTDOORS, context);
				SystemSettingController.execute(OUTDOORS, context, false, true, false);
			}
		} catch (final Exception exception) {
			final String tag = SystemSettingHistory.TAG;
			DebugLogWriter.hookStop();
			exception.printStackTrace();
		}
	}
}
