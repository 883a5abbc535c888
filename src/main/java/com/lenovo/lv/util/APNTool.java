package com.lenovo.lv.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the data connection.
 */
public class APNTool {

    /**
     * The type of the connected network (ConnectivityManager.TYPE_MOBILE, TYPE_WIFI, ...), or -1
     * when there is none.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /** True when a network is up but the system blocks this app's traffic on it. */
    public static boolean isNetworkBlocked(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED;
    }

    public static boolean isAirplaneModeOn(Context context) {
        return SystemSettingTool.checkFlyMode(context);
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
