/*
 * Observer that TaskViewSystemSetting attaches to the settings observable; each notification posts
 * a SettingRefreshRunnable to the view's handler, so the icon refresh runs on that handler's
 * thread rather than on the notifying thread.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

class SettingObserver implements Observer {
    final TaskViewSystemSetting setting;
    private final Context context;

    SettingObserver(TaskViewSystemSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    @Override
    public void update(Observable observable, Object o) {
        setting.handler.post(new SettingRefreshRunnable(this, context));
    }
}
