/*
 * Observer handed to the auto-run view's start. When notified, it dials the cached phone entry for
 * task type 1 or launches the cached app for type 3, then finishes the activity.
 */
package com.lenovo.lv.vehicle.activity;

import android.util.Log;
import android.widget.Toast;

import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.PhoneCallHelper;

import java.util.Observable;
import java.util.Observer;

class LVDesktopActionActivity$1 implements Observer {
    final LVDesktopActionActivity activity;

    LVDesktopActionActivity$1(LVDesktopActionActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void update(Observable observable, Object data)
    {
        // A null cache, or any other task type, skips the action but still reaches finish.
        if (activity.taskType == 1 && activity.phoneCache != null)
        {
            PhoneCallHelper.callPhone(activity.phoneCache);
        }
        else if (activity.taskType == 3 && activity.appCache != null)
        {
            // A failed launch is logged and shown in a toast, and the screen still finishes.
            try
            {
                AppCacheUtils.launchApp(activity.appCache);
            }
            catch (Exception e)
            {
                Log.w("LVDesktopActionActivity", "Failed to launch app: " + e.getMessage(), e);
                Toast.makeText(activity, "无法打开" + activity.appCache.Name, Toast.LENGTH_SHORT).show();
                DebugLogWriter.hookDebug();
            }
        }
        activity.finish();
    }
}
