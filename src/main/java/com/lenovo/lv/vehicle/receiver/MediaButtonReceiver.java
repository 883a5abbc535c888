package com.lenovo.lv.vehicle.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.vehicle.activity.MainActivity;

/**
 * A released media button acts as a tap on the main screen's sound button, so it starts
 * listening (or moves an ongoing recognition on) while the main screen is the current activity.
 */
public class MediaButtonReceiver extends BroadcastReceiver {
    private static String tag = "MediaButtonReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        Activity activity = LVApplication.getInstance().getCurrentActivity();
        if (event != null && event.getAction() == KeyEvent.ACTION_UP && activity instanceof MainActivity) {
            activity.findViewById(R.id.activity_sound).performClick();
        }
    }
}
