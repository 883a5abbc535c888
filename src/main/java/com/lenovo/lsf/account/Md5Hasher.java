/*
 * Computes the MD5 digest of a string and renders it as uppercase hexadecimal, through a shared
 * instance created on first use.
 */
package com.lenovo.lsf.account;

import java.security.MessageDigest;

final class Md5Hasher {
	private static Md5Hasher instance = null;
	private final String algorithm;
	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private Md5Hasher() {
		this.algorithm = "MD5";
	}

	public static Md5Hasher getInstance() {
		if (null == instance) {
			instance = new Md5Hasher();
		}
		return instance;
	}

	/**
	 * Returns null for null input and an empty string if hashing throws. Otherwise the 16-byte
	 * digest yields 32 hex characters.
	 */
	public final String md5Hex(String text) {
		String ret = null;

		if (text == null) {
			ret = null;
		} else {
			try {
				MessageDigest digest = MessageDigest.getInstance(algorithm);
				digest.update(text.getBytes());
				byte[] bytes = digest.digest();
				StringBuilder builder = new StringBuilder(bytes.length * 2);
				for (int i = 0; i < bytes.length; i++) {
					// The mask removes sign extension. Byte 0xA7 is -89, -89 >> 4 is -6, and -6 &
					// 0xF is 10, which gives 'A'.
					builder.append(HEX_DIGITS[(bytes[i] >> 4) & 0xF]);
					builder.append(HEX_DIGITS[bytes[i] & 0xF]);
				}
				ret = builder.toString();
			} catch (Exception e) {
				e.printStackTrace();
				ret = "";
			}
		}
		return ret;
	}
}
