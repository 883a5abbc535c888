/*
 * Reacts to system broadcasts. A Wi-Fi supplicant connection change or a Bluetooth scan mode
 * change updates the matching open-setting history through SystemSettingController, but only when
 * its executeFlag is set and history rows of that kind exist. Any other action notifies
 * TaskHistory.onChanged observers. settingsObservable observers are then notified, unless an
 * exception came first; in that case it is printed and the notification is skipped.
 */
package com.lenovo.lv.vehicle.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

public class SystemSettingsReceiver extends BroadcastReceiver {
    /**
     * Static, so observers registered here hear from every receiver instance.
     */
    public static ChangeNotifier settingsObservable = new ChangeNotifier();

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        try {
            if (intentAction.equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {// wifi连接状态变化
                // 有wifi开关命令历史时，更新wifi开关命令历史
                int count = TaskHistory.queryByTag1AndType("SUPPORT_CMD_SYSTEM_SETTINGS", "wifi");
                // The history query above runs on every such broadcast, but updateDbInfo is called
                // only when the flag is set and at least one matching row exists.
                if (SystemSettingController.executeFlag) {
                    if(count > 0){
                        SystemSettingController.updateDbInfo(SettingType.SETTING_TYPE_WIFI_OPEN, 2, false, false);
                    }
                }
            } else if (intentAction.equals(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)) {// 扫描模式改变
                // 有蓝牙开关命令历史时，更新蓝牙开关命令历史
                int count = TaskHistory.queryByTag1AndType("SUPPORT_CMD_SYSTEM_SETTINGS", "blue_tooth");
                if (SystemSettingController.executeFlag) {
                    if (count > 0) {
                        SystemSettingController.updateDbInfo(SettingType.SETTING_TYPE_BLUETOOTH_OPEN, 2, false, false);
                    }
                }
            }else{// 其它系统设置变化，通知观察者
                TaskHistory.onChanged.notifyObservers();
            }
            settingsObservable.notifyObservers();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
