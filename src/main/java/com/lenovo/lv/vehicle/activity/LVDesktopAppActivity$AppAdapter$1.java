/*
 * Click handler bound to one row's cached app. It launches that app through AppCacheUtils and
 * closes the chooser through the adapter's activity reference.
 */
package com.lenovo.lv.vehicle.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
     * Any launch exception is logged and reported to the user. The chooser closes only once
     * the launch succeeded.
     */
    @Override
    public void onClick(View view)
    {
        try
        {
            AppCacheUtils.launchApp(cache);
            adapter.activity.finish();
        }
        catch (Exception ex)
        {
            ex.getMessage();
            DebugLogWriter.hookError();
            Log.e("LVDesktopAppActivity", "Unable to launch app", ex);
            // The toast names the app that could not be opened, using the same cache entry the row
            // was bound to.
            Toast.makeText(view.getContext(), "无法打开" + cache.Name, Toast.LENGTH_SHORT).show();
        }
    }
}
