/*
 * Click handler for a nickname history card: it locks the view and sends a SUPPORT_CMD_NICKNAME
 * command whose payload wraps the stored name in a one-element array under a key chosen by type,
 * together with an actionid and a history value of 1. Example: name "X" with type 1 yields
 * {"actionid":50121,"lvtcontact":["X"],"history":1}.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerNickname$1 implements View.OnClickListener
{
    final HistoryOwnerNickname owner;
    private final String name;
    /**
     * Only 1 and 2 are handled. Any other value sends a payload holding just history 1, with no
     * actionid and no name.
     */
    private final int type;

    HistoryOwnerNickname$1(HistoryOwnerNickname historyownernickname, String s, int i)
    {
        owner = historyownernickname;
        name = s;
        type = i;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            ViewEnableLocker.lockView(view);
            CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_NICKNAME", "\u663E\u793A\u8D77\u522B\u540D\u9875\u9762");
            JSONObject jsonobject = new JSONObject();
            JSONArray jsonarray = new JSONArray();
            jsonarray.put(name);
            // type 1 is a contact, type 2 an app
            if (type == 1)
            {
                jsonobject.put("actionid", 50121);
                jsonobject.put("lvtcontact", jsonarray);
            } else
            if (type == 2)
            {
                jsonobject.put("actionid", 50122);
                jsonobject.put("lvtapp", jsonarray);
            }
            jsonobject.put("history", 1);
            intent.setJson(jsonobject);
            TaskViewManager.getInstance().say(intent);
            // A JSONException skips the send, although the view has already been locked.
            return;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
