/*
 * Click handler for a search history card: it locks the clicked view and sends a
 * SUPPORT_CMD_SEARCH command with empty text, carrying the entry's JSON object as its payload,
 * through TaskViewManager.say.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONObject;

class HistoryOwnerSearch$1 implements View.OnClickListener
{
    final HistoryOwnerSearch owner;
    /**
     * This is the same reference passed to the constructor, so the payload is the entry's object
     * itself.
     */
    private final JSONObject jsonObject;

    HistoryOwnerSearch$1(HistoryOwnerSearch historyownersearch, JSONObject jsonobject)
    {
        owner = historyownersearch;
        jsonObject = jsonobject;
    }

    @Override
    public void onClick(View view)
    {
        ViewEnableLocker.lockView(view);
        CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_SEARCH", "");
        intent.setJson(jsonObject);
        TaskViewManager.getInstance().say(intent);
    }
}
