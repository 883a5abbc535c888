/*
 * Click handler for the gprs icon that switches mobile data to the opposite of its current state.
 * Once checkNeedExecute approves the gprs status setting, it disables the icon, shows a switching
 * toast and executes the close or open setting. The icon stays disabled until the owning view's
 * refreshIcons runs, and exceptions are only logged.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

class GprsToggleListener implements View.OnClickListener {
    final TaskViewSystemSetting setting;
    private final Context context;

    GprsToggleListener(TaskViewSystemSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // The status setting is checked against the view's own context, while the toast and
            // execute use the listener's context.
            if (SystemSettingController.checkNeedExecute(SettingType.SETTING_TYPE_GPRS_STATUS, setting.getContext(), true)) {
                setting.gprsIcon.setEnabled(false);
                if (SystemSettingController.isGprsOpen(context)) {
                      SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_GPRS_CLOSE, context);
                    SystemSettingController.execute(SettingType.SETTING_TYPE_GPRS_CLOSE, context, false, true, false);
                } else {
                      SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_GPRS_OPEN, context);
                    SystemSettingController.execute(SettingType.SETTING_TYPE_GPRS_OPEN, context, false, true, false);
                }
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }
}
