package com.iflytek.business.common.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.iflytek.util.system.APNEntity;
import com.iflytek.util.system.ApnManager;
import com.iflytek.util.system.ConnectionManager;
import com.iflytek.util.system.SimInfoManager;

/**
 * What the speech service's requests say about the client: the way it reaches the network and
 * who the user is.
 */
public class AppConfig {
	protected Context mContext;

	public AppConfig(Context context) {
		mContext = context;
	}

	/**
	 * @return "wifi" on Wi-Fi, otherwise the preferred access point's name ("" without one)
	 */
	public Object getWapProxy() {
		if (new ConnectionManager(mContext).getCurrentNetworkType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		APNEntity apn = new ApnManager(mContext, new SimInfoManager()).getDefaultAPN();
		return apn == null || apn.getApn() == null ? "" : apn.getApn();
	}

	public String getUserId() {
		return ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	public String getUserPasswd() {
		return "";
	}

	public String getExtId() {
		return "";
	}
}
