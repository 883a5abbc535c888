package com.iflytek.util.system;

/**
 * One access point: its name and the proxy and login that HTTP requests over it need.
 */
public class APNEntity {
	private final String mApn;
	private final String mProxy;
	private final String mPort;
	private final String mUser;
	private final String mPassword;

	public APNEntity(String apn, String proxy, String port, String user, String password) {
		mApn = apn;
		mProxy = proxy;
		mPort = port;
		mUser = user;
		mPassword = password;
	}

	public String getApn() {
		return mApn;
	}

	public String getProxy() {
		return mProxy;
	}

	public String getPort() {
		return mPort;
	}

	public String getUser() {
		return mUser;
	}

	public String getPassword() {
		return mPassword;
	}
}
