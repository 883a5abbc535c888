/*
 * Click handler for the auto-run view. Rather than acting directly, it wraps the cached contact or
 * app in a one-element list, opens the matching list screen, and then finishes this activity.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class LVDesktopActionActivity$2 implements android.view.View.OnClickListener {
    final LVDesktopActionActivity activity;

    LVDesktopActionActivity$2(LVDesktopActionActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.taskType == 1 && activity.phoneCache != null)
        {
            // A one-element ArrayList matches the list extra that the contact screen is given.
            ArrayList list = new ArrayList();
            list.add(activity.phoneCache);
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), LVDesktopContactActivity.class);
            // Only the contact screen also receives a task type, set to 1; the app screen gets
            // just its list.
            intent.putExtra("com.lenovo.lv.vehicle.activity.TaskType", 1);
            intent.putExtra("com.lenovo.lv.vehicle.activity.ContactArrayList", (ArrayList) list);
            activity.startActivity(intent);
        }
        else if (activity.taskType == 3 && activity.appCache != null)
        {
            ArrayList list = new ArrayList();
            list.add(activity.appCache);
            Intent it = new Intent();
            it.setClass(activity.getApplicationContext(), LVDesktopAppActivity.class);
            it.putExtra("com.lenovo.lv.vehicle.activity.AppArrayList", (ArrayList) list);
            activity.startActivity(it);
        }
        activity.finish();
    }
}
