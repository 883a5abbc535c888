package com.iflytek.util.encoding;

import android.util.Base64;

/**
 * Base64 text of a byte array, without line breaks (as HTTP basic login needs it).
 */
public final class Base64Encoder {
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
