/*
 * Click handler for the fly-mode icon that switches fly mode to the opposite of its current state,
 * reading that state through SystemSettingController.isFlyModeOn. It runs no checkNeedExecute, so
 * each tap disables the icon, shows a switching toast and executes close or open; refreshIcons
 * enables the icon again.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

class FlyModeToggleListener implements View.OnClickListener {
    final TaskViewSystemSetting setting;
    private final Context context;

    FlyModeToggleListener(TaskViewSystemSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            setting.flyModeIcon.setEnabled(false);
            // On means this tap closes fly mode, off means it opens it.
            if (SystemSettingController.isFlyModeOn(context)) {
                  SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_FLY_MODE_CLOSE, context);
                SystemSettingController.execute(SettingType.SETTING_TYPE_FLY_MODE_CLOSE, context, false, true, false);
            } else {
                  SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_FLY_MODE_OPEN, context);
                SystemSettingController.execute(SettingType.SETTING_TYPE_FLY_MODE_OPEN, context, false, true, false);
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }
}
