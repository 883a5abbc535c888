/*
 * Click listener that asks the task view manager to say an unread-SMS command. The command's JSON
 * carries a fixed action text, the action id given at construction and an engine value of "1".
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerUnreadSMS$1 implements View.OnClickListener {

	final UnreadSmsHistory owner;
	
	private final int actionId;

	HistoryOwnerUnreadSMS$1(final UnreadSmsHistory unreadsmshistory, final int actionId) {
		super();
		owner = unreadsmshistory;
		this.actionId = actionId;
	}

	@Override
	public final void onClick(final View view) {
		final JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("actiontext", "未读");
			jsonobject.put("actionid", actionId);
			jsonobject.put("engine", "1");
		} catch (final JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
		// The command text is empty; the request is carried by the JSON.
		final CmdManager.CmdIntent cmdintent = new CmdManager.CmdIntent("SUPPORT_CMD_UNREAD_SMS","");
		cmdintent.setJson(jsonobject);
		TaskViewManager.getInstance().say(cmdintent);
	}
}
