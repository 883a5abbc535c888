/*
 * Keeps the SMS length counter in step with the message text.
 */
package com.lenovo.lv.vehicle.activity;

import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LVDesktopSendSmsActivity$1 implements TextWatcher {
    final LVDesktopSendSmsActivity activity;

    LVDesktopSendSmsActivity$1(LVDesktopSendSmsActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // calculateLength returns the message count, the code units used and the code units left.
        // For example, 10 plain characters give 1, 10 and 150, which shows as "150 / 1".
        int[] nValue = SmsMessage.calculateLength(s, false);
        int messageCount = nValue[0];
        int codeUnitCount = nValue[1];
        int remaining = nValue[2];
        // Any text at all shows the counter; an empty field gives one message and zero units,
        // which hides it.
        if (messageCount > 1 || codeUnitCount > 0) {
            activity.countView.setText(new StringBuilder(String.valueOf(remaining)).append(" / ").append(messageCount)
                    .toString());
            activity.countView.setVisibility(View.VISIBLE);
        } else {
            activity.countView.setVisibility(View.GONE);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
