package com.lenovo.lv.vehicle.activity;

import android.view.View;

import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;

class LVDesktopAppActivity$AppAdapter$1
    implements View.OnClickListener
{
    final LVDesktopAppActivity$AppAdapter adapter;
    private final AppCache cache;

    LVDesktopAppActivity$AppAdapter$1(LVDesktopAppActivity$AppAdapter adapter, AppCache cache)
    {
        super();
        this.adapter = adapter;
        this.cache = cache;
    }

    /**
     * Any launch exception is logged and swallowed. The finally block closes the chooser whether
     * or not the launch succeeded.
     */
    @Override
    public void onClick(View view)
    {
        try
        {
            AppCacheUtils.launchApp(cache);
        }
        catch (Exception ex)
        {
            ex.getMessage();
            DebugLogWriter.hookError();
        }
        finally
        {
            adapter.activity.finish();
        }
    }
}
