/*
 * Click handler for a route history card: after locking the view, it asks
 * HistoryOwnerRoute.checkNetworkForNavigation about the network. On success it starts
 * LVRouteActivity from the Context given at construction, passing the stored positions as the
 * string extras startPos and endPos.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.activity.LVRouteActivity;

class HistoryOwnerRoute$1 implements View.OnClickListener
{
    final HistoryOwnerRoute owner;
    private final Context context;
    /**
     * Both positions are fixed when the listener is created for a card, so each click sends the
     * same pair.
     */
    private final String startPos;
    private final String endPos;

    HistoryOwnerRoute$1(HistoryOwnerRoute historyownerroute, Context context, String s, String s1)
    {
        owner = historyownerroute;
        this.context = context;
        startPos = s;
        endPos = s1;
    }

    @Override
    public void onClick(View view)
    {
        ViewEnableLocker.lockView(view);
        // The screen opens only when checkNetworkForNavigation returns true for this context. The
        // button stays locked either way.
        if (HistoryOwnerRoute.checkNetworkForNavigation(context))
        {
            Intent intent = new Intent();
            intent.setClass(context, LVRouteActivity.class);
            intent.putExtra("startPos", startPos);
            intent.putExtra("endPos", endPos);
            context.startActivity(intent);
        }
    }
}
