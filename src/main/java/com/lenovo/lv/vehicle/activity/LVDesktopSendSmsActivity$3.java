/*
 * Closes the SMS composer without sending when cancel is tapped.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

class LVDesktopSendSmsActivity$3 implements View.OnClickListener {
    final LVDesktopSendSmsActivity activity;

    LVDesktopSendSmsActivity$3(LVDesktopSendSmsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
