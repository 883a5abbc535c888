/*
 * Sends the typed SMS when the send button is tapped.
 */
package com.lenovo.lv.vehicle.activity;

import android.text.TextUtils;
import android.view.View;

import com.lenovo.lv.util.SendSmsHelper;
import com.lenovo.lv.util.ToastHelper;

import java.util.UUID;

class LVDesktopSendSmsActivity$2 implements View.OnClickListener {
  final LVDesktopSendSmsActivity activity;

  LVDesktopSendSmsActivity$2(LVDesktopSendSmsActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    String content = this.activity.messageInput.getText().toString();
    // A missing contact or number also shows the enter-content toast, and nothing is sent.
    if (TextUtils.isEmpty(content) || this.activity.contact == null
        || TextUtils.isEmpty(this.activity.contact.number)) {
      ToastHelper.show("请输入短信内容");
    } else {
      String uuid = UUID.randomUUID().toString();
      // With airplane mode on, nothing happens and the screen stays open.
      if (SendSmsHelper.isAirplaneModeOff(this.activity)) {
        // On the multi-SIM path a separate screen is started for a result. Otherwise this screen
        // closes first and the message is sent directly with a fresh id.
        if (SendSmsHelper.isA780ModelAndMultiSimEnabled()) {
          this.activity.startSendSmsActivity(this.activity.contact, content, uuid);
        } else {
          this.activity.finish();
          SendSmsHelper.sendTextMessage(this.activity, this.activity.contact, content, uuid, -2, false);
        }
      }
    }
  }
}
