/*
 * Finds which service package is installed by probing the package manager, and caches the answer
 * in static fields for the life of the process. isServiceInstalled checks a single package.
 * getServicePackage tries three candidates in a fixed order and returns the first one that is
 * found.
 */
package com.lenovo.lsf.account;

import android.content.Context;
import android.content.pm.PackageManager;

public final class LsfPackageResolver {
	private static String servicePackage = null;
	/**
	 * 0 means not yet checked, 1 means installed and 2 means not installed. Once this is set, the
	 * package manager is not asked again.
	 */
	private static int checkState = 0;
	private static boolean resolved = false;

	public static boolean isServiceInstalled(Context context) {
		boolean isInstall = true;
		if (checkState == 1) {
			isInstall = true;
		} else if (checkState == 2) {
			isInstall = false;
		} else {
			PackageManager pm = context.getPackageManager();
			try {
				pm.getPackageInfo("com.lenovo.lsf",
						PackageManager.GET_SIGNATURES);
				isInstall = true;
				checkState = 1;
			} catch (Exception e) {
				isInstall = false;
				checkState = 2;
			}
		}
		return isInstall;
	}

	/**
	 * A null result is cached too, because resolved is set before returning null, so a package
	 * installed later is not seen by this process.
	 */
	public static String getServicePackage(Context context) {
		String ret = null;
		if (resolved) {
			ret = servicePackage;
			return ret;
		} else {
			PackageManager pm = context.getPackageManager();
			try {
				pm.getPackageInfo("com.lenovo.lsf",
						PackageManager.GET_SIGNATURES);
				servicePackage = "com.lenovo.lsf";
				resolved = true;
				ret = servicePackage;
				return ret;
			} catch (Exception e) {

			}
			try {
				pm.getPackageInfo("com.lenovo.leos.pushengine",
						PackageManager.GET_SIGNATURES);
				servicePackage = "com.lenovo.leos.pushengine";
				resolved = true;
				ret = servicePackage;
				return ret;
			} catch (Exception e) {

			}
			try {
				pm.getPackageInfo("com.lenovo.leos.pushsetting",
						PackageManager.GET_SIGNATURES);
				servicePackage = "com.lenovo.leos.pushsetting";
				resolved = true;
				ret = servicePackage;
				return ret;
			} catch (Exception e) {

			}
			servicePackage = null;
			resolved = true;
			ret = servicePackage;
			return ret;
		}
	}
}
