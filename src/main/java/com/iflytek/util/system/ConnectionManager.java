package com.iflytek.util.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current data connection, as the connectivity service reports it.
 */
public class ConnectionManager {
	private final ConnectivityManager mConnectivity;

	public ConnectionManager(Context context) {
		mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/**
	 * @return the ConnectivityManager.TYPE_ of the active network, -1 without one
	 */
	public int getCurrentNetworkType() {
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();
		return info == null ? -1 : info.getType();
	}

	public boolean isNetworkConnected() {
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();
		return info != null && info.isAvailable() && info.isConnected();
	}
}
