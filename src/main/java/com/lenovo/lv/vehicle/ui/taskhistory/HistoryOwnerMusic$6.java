/*
 * Click handler for the music card's page button: it locks the clicked view, builds a
 * SUPPORT_CMD_MUSIC command with fixed text and a payload whose actionid is 50058, and sends it
 * through TaskViewManager.say. If a put throws, the command is not sent, although the view has
 * already been locked.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerMusic$6 implements View.OnClickListener
{
    final HistoryOwnerMusic owner;

    HistoryOwnerMusic$6(HistoryOwnerMusic historyownermusic)
    {
        owner = historyownermusic;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            ViewEnableLocker.lockView(view);
            CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_MUSIC", "\u663E\u793A\u64AD\u653E\u9875\u9762");
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("actionid", 50058);
            intent.setJson(jsonobject);
            TaskViewManager.getInstance().say(intent);
            return;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
