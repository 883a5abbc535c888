/*
 * Click handler for the wifi icon that switches wifi to the opposite of its current state. Once
 * checkNeedExecute approves the wifi status setting, it disables the icon, shows a switching toast
 * and executes the close or open setting. The icon stays disabled until the owning view's
 * refreshIcons runs, and exceptions are only logged.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

class WifiToggleListener implements View.OnClickListener {
    final TaskViewSystemSetting setting;
    private final Context context;

    WifiToggleListener(TaskViewSystemSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            if (SystemSettingController.checkNeedExecute(SettingType.SETTING_TYPE_WIFI_STATUS, setting.getContext(), true)) {
                // Disabled only after the check passes, so a refused tap leaves the icon usable;
                // isWifiOpen then picks whether to close or open.
                setting.wifiIcon.setEnabled(false);

                if (SystemSettingController.isWifiOpen(context)) {
                     SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_WIFI_CLOSE, context);
                    SystemSettingController.execute(SettingType.SETTING_TYPE_WIFI_CLOSE, context, false, true, false);
                } else {
                     SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_WIFI_OPEN, context);
                    SystemSettingController.execute(SettingType.SETTING_TYPE_WIFI_OPEN, context, false, true, false);
                }
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }
}
