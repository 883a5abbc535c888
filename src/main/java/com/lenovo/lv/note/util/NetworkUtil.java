package com.lenovo.lv.note.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lenovo.lv.util.APNTool;

/**
 * Network state checks for the note screens, and the prompt that offers the wireless settings
 * (its buttons are NetEnviroment$1 and $2).
 */
public final class NetworkUtil {

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isAvailable();
	}

	public static boolean isNetworkConnected(Context context) {
		return APNTool.getNetworkType(context) >= 0;
	}

	public static boolean isWifiConnected(Context context) {
		return APNTool.getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * Shows msg with a button to the wireless settings and one that only closes the dialog.
	 */
	public static void showMessage(Context context, String msg) {
		new AlertDialog.Builder(context).setMessage(msg)
				.setPositiveButton("设置网络", new NetEnviroment$1(context))
				.setNegativeButton("取消", new NetEnviroment$2()).show();
	}
}
