/*
 * Gives callers the device's account of the service type and its auth tokens. Tokens come either
 * synchronously through getAuthToken or asynchronously through requestAuthToken and a listener.
 * Both paths leave the outcome in the static errorCode and errorMessage fields, which callers read
 * after the call or inside onResult; an empty errorCode marks success. The synchronous path turns
 * tokens that start with USS into error codes. It then looks up a matching message string in the
 * resources of the service package that LsfPackageResolver finds.
 */
package com.lenovo.lsf.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.lenovo.lsf.device.DeviceInfo;

public final class UserAuthen {

	/**
	 * Every call writes these shared fields, so each new call overwrites the previous outcome.
	 * Null means no call has finished yet or the last synchronous call threw.
	 */
	static String errorCode = null;
	static String errorMessage = null;

	public static String getAccountName(Context context) {
		Account a = getAccount(context);
		return null == a ? null : a.name;
	}

	/**
	 * Blocks on the account manager. Returns null when there is no account, when the token carries
	 * an error, or when any call throws.
	 */
	public static String getAuthToken(Context context, String rid, boolean flag) {
		Log.i("RK_PUSHSDK", "rid=" + rid + ",flag=" + flag);
		String authToken = null;
		try {
			AccountManager am = AccountManager.get(context);
			Account a = getAccount(context);
			String token;
			String token1;
			if (a != null) {
				// With flag set, the current token is fetched and invalidated so the second fetch
				// cannot return the cached value.
				if (flag == true) {
					token = am.blockingGetAuthToken(a, rid, false);
					if (token != null)
						am.invalidateAuthToken("com.lenovo.lsf.account", token);
				}
				token1 = am.blockingGetAuthToken(a, rid, false);
				// A token starting with "USS" carries an error code from offset 5 on
				if (token1.substring(0, 3).equalsIgnoreCase("USS")) {
					// Example: the token "USS::105" gives errorCode "105". A null token, or one
					// shorter than three characters, throws and ends in the catch with both fields
					// null.
					errorCode = token1.substring(5);
					updateErrorMessage(context);
				} else {
					errorCode = "";
					errorMessage = null;
					authToken = token1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			errorCode = null;
			errorMessage = null;
		}
		return authToken;
	}

	/**
	 * Returns at once: a new thread starts the request, and the callback later fills the error
	 * fields and calls the listener. Unlike AuthTokenRefreshThread, this accepts a non-Activity
	 * context by passing a null activity. It reports unexpected exceptions as "error" together
	 * with the exception message.
	 */
	public static void requestAuthToken(final Context context,
			final String rid, final OnAuthenListener onauthenlistener) {
		Log.i("RK_PUSHSDK", "rid=" + rid + ",Callback");
		(new Thread() {
			public final void run() {
				AccountManager am;
				AccountManagerCallback accountmanagercallback;

				Bundle bundle = new Bundle();
				bundle.putString("source", DeviceInfo.getAppVersionTag(context));

				am = AccountManager.get(context);
				accountmanagercallback = new AccountManagerCallback() {

					public void run(AccountManagerFuture accountmanagerfuture) {
						String authToken;
						Bundle result;
						try {
							result = (Bundle) accountmanagerfuture.getResult();
							authToken = result.getString("errorCode");
							if (null != authToken && !"".equals(authToken)) {
								errorCode = authToken;
								errorMessage = result
										.getString(AccountManager.KEY_ERROR_MESSAGE);
								onauthenlistener.onResult(false, authToken);
							} else {
								errorCode = "";
								errorMessage = result
										.getString(AccountManager.KEY_ERROR_MESSAGE);
								authToken = result
										.getString(AccountManager.KEY_AUTHTOKEN);
								onauthenlistener.onResult(true, authToken);
							}
						} catch (OperationCanceledException operatecanceledexception) {
							errorCode = "cancel";
							errorMessage = "用户取消";
							onauthenlistener.onResult(false, errorCode);
						} catch (AuthenticatorException e) {
							errorCode = "cancel";
							errorMessage = "用户取消";
							onauthenlistener.onResult(false, errorCode);
						}
						catch (Exception e) {
							e.printStackTrace();
							errorCode = "error";
							errorMessage = e.getMessage();
							onauthenlistener.onResult(false, errorCode);
						}
					}
				};
				// With a null handler, the account manager runs the callback on the main thread.
				am.getAuthTokenByFeatures("com.lenovo.lsf.account", rid, null,
						context instanceof Activity ? (Activity) context : null, bundle, bundle,
						accountmanagercallback, null);
			}
		}).start();
	}

	/**
	 * Only the first account of the type is used when several exist; returns null when none exist.
	 */
	public static Account getAccount(Context context) {
		AccountManager mAccountManager = AccountManager.get(context);
		Account[] accounts = mAccountManager
				.getAccountsByType("com.lenovo.lsf.account");
		if (null == accounts || accounts.length <= 0) {
			return null;
		} else {
			Account a = accounts[0];
			return a;
		}
	}

	/**
	 * Maps errorCode to a string resource in the service package, looked up by name. If those
	 * resources cannot be loaded, the method returns early and keeps the previous errorMessage.
	 * Codes 100, 103 and 135 share one message, and 200 uses the same resource as unknown codes.
	 */
	private static void updateErrorMessage(Context context) {
		PackageManager packageManager;
		Resources resource;
		String serverPackage;

		try {
			packageManager = context.getPackageManager();
			serverPackage = LsfPackageResolver.getServicePackage(context);
			resource = packageManager.getResourcesForApplication(serverPackage);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		// errorCode is non-null here because the only caller sets it from the token just before
		// this call.
		if (errorCode.equalsIgnoreCase("-1")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error1", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("101")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error4", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("100")
				|| errorCode.equalsIgnoreCase("103")
				|| errorCode.equalsIgnoreCase("135")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error3", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("105")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error5", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("111")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error6", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("151")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error7", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("200")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error8", null, null);
			errorMessage = resource.getString(erridint1);
		} else if (errorCode.equalsIgnoreCase("202")) {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error2", null, null);
			errorMessage = resource.getString(erridint1);
		} else {
			int erridint1 = resource.getIdentifier(serverPackage
					+ ":string/psauthen_error8", null, null);
			errorMessage = resource.getString(erridint1);
		}
	}

	/**
	 * On success flag is true and s is the token. On failure flag is false and s is the error
	 * code, such as "cancel".
	 */
	public static interface OnAuthenListener {
		public void onResult(boolean flag, String s);
	}
}
