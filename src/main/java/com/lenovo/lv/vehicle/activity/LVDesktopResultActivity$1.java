/*
 * Handles the result screen's button. After a failed recognition it reopens the voice desktop in
 * the mode that was in use; otherwise it opens the note list. In both cases it then closes the
 * result screen.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.view.View;

import com.lenovo.lv.note.activity.NoteActivity;

class LVDesktopResultActivity$1 implements View.OnClickListener {
    final LVDesktopResultActivity activity;

    LVDesktopResultActivity$1(LVDesktopResultActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent;
        if (activity.resultType == 1) {
            intent = new Intent(activity, LVDesktopActivity.class);
            // speechType values 1 to 4 pick call, SMS, app or speech; any other value starts
            // LVDesktopActivity with no action set.
            switch (activity.speechType) {
                case 1:
                    intent.setAction("android.intent.action.desktop_call");
                    break;
                case 2:
                    intent.setAction("android.intent.action.desktop_sms");
                    break;
                case 3:
                    intent.setAction("android.intent.action.desktop_app");
                    break;
                case 4:
                    intent.setAction("android.intent.action.desktop_speech");
                    break;
            }
            // The pending SMS text is passed back so a retry keeps it.
            intent.putExtra("SMS_CONTENT", activity.smsContent);
            activity.startActivity(intent);
        } else {
            intent = new Intent(activity, NoteActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
