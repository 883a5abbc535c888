/*
 * Click handler for a missed-call history card: it builds a payload with isFromHistory set to the
 * string "1" and sends it in a SUPPORT_CMD_MISSED_CALLS command through TaskViewManager.say. It
 * does not lock the clicked view, so each tap sends another command.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerMissedCall$1 implements View.OnClickListener
{
    final HistoryMissedCallRenderer owner;

    HistoryOwnerMissedCall$1(HistoryMissedCallRenderer historymissedcallrenderer)
    {
        owner = historymissedcallrenderer;
    }

    @Override
    public void onClick(View view)
    {
        JSONObject jsonobject = new JSONObject();
        try
        {
            jsonobject.put("isFromHistory", "1");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The command is still sent if the put failed, and then it carries an empty payload.
        CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_MISSED_CALLS", "");
        intent.setJson(jsonobject);
        TaskViewManager.getInstance().say(intent);
    }
}
