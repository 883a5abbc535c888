/*
 * Goes back to the voice desktop in SMS mode, carrying the typed text with it.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class LVDesktopSendSmsActivity$4 implements View.OnClickListener {
    final LVDesktopSendSmsActivity activity;

    LVDesktopSendSmsActivity$4(LVDesktopSendSmsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.desktop_sms");
        String smsContent = activity.messageInput.getText().toString();
        // Empty text is left out, so the desktop receives no SMS_CONTENT extra.
        if (!TextUtils.isEmpty(smsContent)) {
            intent.putExtra("SMS_CONTENT", smsContent);
        }
        intent.setClass(activity.getApplicationContext(), LVDesktopActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
