/*
 * Click handler for an open-app history card: it locks the clicked view and sends a
 * SUPPORT_CMD_OPEN_APP command with empty text, carrying the entry's JSON object as its payload,
 * through TaskViewManager.say.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONObject;

class HistoryOwnerOpenApp$1 implements View.OnClickListener
{
    final HistoryOwnerOpenApp owner;
    /**
     * The field refers to the object passed to the constructor, not to a copy of it.
     */
    private final JSONObject obj;

    HistoryOwnerOpenApp$1(HistoryOwnerOpenApp historyowneropenapp, JSONObject jsonobject)
    {
        owner = historyowneropenapp;
        obj = jsonobject;
    }

    @Override
    public void onClick(View view)
    {
        ViewEnableLocker.lockView(view);
        CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_OPEN_APP", "");
        intent.setJson(obj);
        TaskViewManager.getInstance().say(intent);
    }
}
