/*
 * Holds the process-wide execute-time setting, loaded once in a static initializer from the stored
 * "lv_execute_time" value. A stored 1 or 3 keeps the feature enabled with that time, -1 disables
 * it, and any other number leaves the defaults of enabled with 3.
 */
package com.lenovo.lv.vehicle.config;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingsStore;

public class ExecuteTimeConfig {
    private static final String TAG = ExecuteTimeConfig.class.getSimpleName();

    public static boolean enabled;
    public static int executeTime;
    static {
        enabled = true;
        executeTime = 3;
        // A stored value that is not an integer makes parseInt throw during class initialization,
        // so the class fails to load.
        int last = Integer.parseInt(SettingsStore.getString("lv_execute_time", "3"));
        if (last == 1) {
            enabled = true;
            executeTime = 1;
        } else if (last == 3) {
            enabled = true;
            executeTime = 3;
        } else if (last == -1) {
            enabled = false;
            executeTime = -1;
        }
        String message = "执行时间初始化为【" + last + "】";
        DebugLogWriter.hookDebug();
    }
}
