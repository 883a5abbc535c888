package com.lenovo.lv.vehicle.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * onReceive is empty, so these broadcasts have no effect.
 */
public class MediaButtonReceiver extends BroadcastReceiver {
    private static String tag = "MediaButtonReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
