/*
 * Click handler for a schedule history card: it launches the calendar's LaunchActivity by explicit
 * component name from the application context, without locking the view or going through
 * TaskViewManager.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.lenovo.lv.LVApplication;

class HistoryOwnerSchedule$1 implements View.OnClickListener
{
    final HistoryOwnerSchedule owner;

    HistoryOwnerSchedule$1(HistoryOwnerSchedule historyownerschedule)
    {
        owner = historyownerschedule;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because the start comes
        // from the application context and not from an Activity.
        intent.setFlags(0x10000000);
        intent.setComponent(new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity"));
        LVApplication.getInstance().startActivity(intent);
    }
}
