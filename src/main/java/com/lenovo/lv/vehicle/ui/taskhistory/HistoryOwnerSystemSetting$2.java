/*
 * Click listener that locks the clicked view and asks the task view manager to say a
 * system-settings command, whose JSON carries an action id.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerSystemSetting$2 implements View.OnClickListener {

	final SystemSettingHistory owner;

	HistoryOwnerSystemSetting$2(final SystemSettingHistory systemsettinghistory) {
		super();
		owner = systemsettinghistory;
	}

	@Override
	public final void onClick(final View view) {
		try {
			// The view is locked before the command is built.
			ViewEnableLocker.lockView(view);
			final CmdManager.CmdIntent cmdintent = new CmdManager.CmdIntent(
					"SUPPORT_CMD_SYSTEM_SETTINGS", "查看设置");
			final JSONObject jsonobject = new JSONObject();
			// If put throws JSONException, say is skipped and the error is only passed to the
			// debug hook and printed.
			jsonobject.put("actionid", 50080);
			cmdintent.setJson(jsonobject);
			TaskViewManager.getInstance().say(cmdintent);
		} catch (final JSONException e) {
			final String tag = SystemSettingHistory.TAG;
			DebugLogWriter.hookStop();
			e.printStackTrace();
		}
	}
}
