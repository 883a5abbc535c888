/*
 * Runnable posted by SettingObserver that redraws the observed view's icons through refreshIcons,
 * using the context captured when the observer was created.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;

class SettingRefreshRunnable implements Runnable {
    final SettingObserver observer;
    private final Context context;

    SettingRefreshRunnable(SettingObserver observer, Context context) {
        this.observer = observer;
        this.context = context;
    }

    @Override
    public void run() {
        observer.setting.refreshIcons(context);
    }
}
