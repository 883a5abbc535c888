/*
 * Click handler for the brightness icon that moves the screen toward the end chosen by the static
 * brightnessBright flag, which TaskViewSystemSetting.refreshIcons sets from the current level.
 * Unlike the bluetooth, wifi and gprs handlers, it runs no checkNeedExecute first, so every tap
 * disables the icon and executes.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

class BrightnessToggleListener implements View.OnClickListener {
    final TaskViewSystemSetting setting;
    private final Context context;

    BrightnessToggleListener(TaskViewSystemSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            setting.brightnessIcon.setEnabled(false);
            // Example: at level 1 the flag is true, so this tap brightens; at level 3 it is false,
            // so it darkens; at level 2 the last direction holds.
            if (TaskViewSystemSetting.brightnessBright) {
                  SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_BIRGHTNESS_BRIGHT, context);
                SystemSettingController.execute(SettingType.SETTING_TYPE_BIRGHTNESS_BRIGHT, context, false, true, false);
            } else {
                  SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_BIRGHTNESS_DARK, context);
                  SystemSettingController.execute(SettingType.SETTING_TYPE_BIRGHTNESS_DARK, context, false, true, false);
              }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }
}
