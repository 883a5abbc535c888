/*
 * Click handler for one contact row. It acts on the PhoneCache captured for that row according to
 * the adapter's task type, then closes the contact screen.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.view.View;

import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.PhoneCallHelper;

class LVDesktopContactActivity$ContactAdapter$1 implements View.OnClickListener {
    final LVDesktopContactActivity$ContactAdapter adapter;
    private final PhoneCache cache;

    LVDesktopContactActivity$ContactAdapter$1(LVDesktopContactActivity$ContactAdapter adapter, PhoneCache cache) {
        this.adapter = adapter;
        this.cache = cache;
    }

    public void onClick(View v) {
        // Type 1 dials the number, and type 2 opens the SMS composer with this contact and the
        // pending text. Other types do nothing here, but the screen still finishes below.
        switch (adapter.taskType) {
            case 1:
                PhoneCallHelper.callPhone(this.cache);
                break;
            case 2:
                Intent intent = new Intent(this.adapter.activity,
                        LVDesktopSendSmsActivity.class);
                intent.putExtra("PHONE_CACHE", this.cache);
                intent.putExtra("SMS_CONTENT", this.adapter.activity.smsContent);

                this.adapter.activity.startActivity(intent);
                break;
        }
        this.adapter.activity.finish();
    }
}
