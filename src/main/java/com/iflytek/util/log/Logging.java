package com.iflytek.util.log;

import android.util.Log;

/**
 * Log front end of the speech packages; each level goes to android.util.Log under the given tag.
 */
public final class Logging {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void w(String tag, String msg, Throwable tr) {
		Log.w(tag, msg, tr);
	}
}
