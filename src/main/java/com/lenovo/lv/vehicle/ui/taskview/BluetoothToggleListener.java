/*
 * Click handler for the bluetooth icon of TaskViewSystemSetting that switches bluetooth to the
 * opposite of its current state. Once checkNeedExecute approves the bluetooth status setting, it
 * disables the icon, shows a switching toast and executes the close or open setting. Only the
 * owning view's refreshIcons enables the icon again. Any exception is caught and logged, so a
 * failed switch leaves the icon disabled until the next refresh.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

class BluetoothToggleListener implements View.OnClickListener {
    final TaskViewSystemSetting setting;
    private final Context context;

    BluetoothToggleListener(TaskViewSystemSetting setting, Context context) {
        this.setting = setting;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // A refused check returns without touching the icon, so that tap has no visible
            // effect.
            if (SystemSettingController.checkNeedExecute(SettingType.SETTING_TYPE_BLUETOOTH_STATUS, setting.getContext(), true)) {
                setting.bluetoothIcon.setEnabled(false);
                // The live bluetooth state picks the direction: if it is open the tap closes it,
                // otherwise it opens it.
                if (SystemSettingController.isBluetoothOpen()) {
                    SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_BLUETOOTH_CLOSE, context);
                    SystemSettingController.execute(SettingType.SETTING_TYPE_BLUETOOTH_CLOSE, context, false, true, false);
                } else {
                      SystemSettingController.showSwitchingToast(SettingType.SETTING_TYPE_BLUETOOTH_OPEN, context);
                    SystemSettingController.execute(SettingType.SETTING_TYPE_BLUETOOTH_OPEN, context, false, true, false);
                }
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }
}
