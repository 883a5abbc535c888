/*
 * Handles the contact screen's action button. It goes back to LVDesktopActivity with an action
 * chosen from the task type, carries along any pending SMS text, and then closes the contact
 * screen.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.view.View;

class LVDesktopContactActivity$1 implements View.OnClickListener {
    final LVDesktopContactActivity activity;
      private final int taskType;

    LVDesktopContactActivity$1(LVDesktopContactActivity activity , int taskType) {
        this.activity = activity;
        this.taskType = taskType;
    }

    public void onClick(View v) {
        String actionStr = "android.intent.action.desktop_sms";
        // Task type 1 selects the call action; every other value, including 2, keeps the SMS
        // action.
        switch (taskType) {
            case 1:
                actionStr = "android.intent.action.desktop_call";
                break;
        }
        Intent intent = new Intent(actionStr);
        intent.putExtra("SMS_CONTENT", activity.smsContent);
        intent.setClass(activity.getApplicationContext(), LVDesktopActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
