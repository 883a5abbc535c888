/*
 * Refresh handler for a stock history card: it disables the top-right text view and asks
 * StockLoader to refresh the stored stock by code, name and source, with fixed flags false and
 * true. DebugLogWriter.hookStop is called only when an exception is thrown.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.StockLoader;

class HistoryOwnerStock$1 implements View.OnClickListener
{
    final HistoryOwnerStock owner;
    private final TextView top_right_tv;
    private final Context context;
    private final String code;
    private final String name;
    private final String source;

    HistoryOwnerStock$1(HistoryOwnerStock historyownerstock, TextView textview, Context context, String s, String s1, String s2)
    {
        owner = historyownerstock;
        top_right_tv = textview;
        this.context = context;
        code = s;
        name = s1;
        source = s2;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // The view is disabled before the refresh call, and nothing in this class enables it
            // again.
            top_right_tv.setEnabled(false);
            StockLoader.refreshStock(context, code, name, false, true, source);
            return;
        }
        catch (Exception e)
        {
            DebugLogWriter.hookStop();
        }
    }
}
