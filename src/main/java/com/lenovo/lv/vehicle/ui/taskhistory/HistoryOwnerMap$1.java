/*
 * Click handler for a map history card: on click it locks the clicked view through
 * ViewEnableLocker, wraps the stored place object in a SUPPORT_CMD_MAP command with empty text,
 * the History origin and the Other engine, and hands it to the TaskViewManager singleton through
 * say.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

class HistoryOwnerMap$1 implements View.OnClickListener
{
    final HistoryOwnerMap owner;
    /**
     * The place object built in HistoryOwnerMap.getView, so the command carries the same
     * beginPlace and endPlace the card shows.
     */
    private final HistoryOwnerMap$WaitSearchPlaceJSONObject historySearchPlaceObject;

    HistoryOwnerMap$1(HistoryOwnerMap historyownermap, HistoryOwnerMap$WaitSearchPlaceJSONObject waitsearchplacejsonobject)
    {
        owner = historyownermap;
        historySearchPlaceObject = waitsearchplacejsonobject;
    }

    @Override
    public void onClick(View view)
    {
        ViewEnableLocker.lockView(view);
        CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_MAP", "", CmdManager.CmdIntent.EOrigin.History, CmdManager.CmdIntent.EEngine.Other);
        intent.setJson(historySearchPlaceObject);
        TaskViewManager.getInstance().say(intent);
    }
}
