/*
 * Click handler for an SMS history card: it reads the message's number, name, content, send
 * status, phone id and contact id from tags on the clicked view, builds them into a JSON payload,
 * and sends it as a SUPPORT_CMD_SMS command. The tags must already be set on that same view before
 * any click.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerSMS$1 implements View.OnClickListener
{
    final HistoryOwnerSMS owner;
    /**
     * Added to the payload only when the status is ACTION_TASK_RESULT_ERROR or
     * ACTION_TASK_RESULT_SMS_DRAFT.
     */
    private final String uuid;

    HistoryOwnerSMS$1(HistoryOwnerSMS historyownersms, String s)
    {
        owner = historyownersms;
        uuid = s;
    }

    @Override
    public void onClick(View view)
    {
        ViewEnableLocker.lockView(view);
        // Message details are stored as tags on the clicked view
        String contactNumber = (String)view.getTag(-16772870);
        // Each tag key is a distinct fixed integer that must match the key used where the view's
        // tags are set, and a tag value that is not a String makes its cast throw.
        String contactName = (String)view.getTag(-16772869);
        String content = (String)view.getTag(-16772868);
        String status = (String)view.getTag(-16772867);
        String phoneId = (String)view.getTag(-16772866);
        String contactId = (String)view.getTag(-16772865);
        JSONObject jsonobject = new JSONObject();
        try
        {
            JSONArray jsonarray = new JSONArray();
            jsonarray.put(contactName);
            jsonobject.put("lvtcontact", jsonarray);
            jsonobject.put("contactNumber", contactNumber);
            jsonobject.put("phoneId", phoneId);
            jsonobject.put("contactId", contactId);
            jsonobject.put("content", content);
            // A compareTo result of 0 means exact equality. Example: "ACTION_TASK_RESULT_OK" adds
            // only sendSmsStatus, "ACTION_TASK_RESULT_ERROR" adds it plus UUID, and any other
            // status adds neither.
            if (status.compareTo("ACTION_TASK_RESULT_OK") == 0)
            {
                jsonobject.put("sendSmsStatus", status);
            } else
            if (status.compareTo("ACTION_TASK_RESULT_ERROR") == 0 || status.compareTo("ACTION_TASK_RESULT_SMS_DRAFT") == 0)
            {
                jsonobject.put("sendSmsStatus", status);
                jsonobject.put("UUID", uuid);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The command is sent even if building the payload threw, and then it carries only the
        // keys put before the failure.
        CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_SMS", "");
        intent.setJson(jsonobject);
        TaskViewManager.getInstance().say(intent);
    }
}
