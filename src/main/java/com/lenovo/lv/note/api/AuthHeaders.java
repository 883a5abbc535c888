/*
 * Single-entry header map carrying the account in an Authorization value, e.g. account abc gives
 * LenovoAuth lpsust="abc".
 */
package com.lenovo.lv.note.api;

import java.util.HashMap;

class AuthHeaders extends HashMap<String, String> {
	private static final String AUTHORIZATION = "Authorization";
	private static final String LENOVO_AUTH = "LenovoAuth lpsust=\"%1$s\"";

	AuthHeaders(String account) {
		put(AUTHORIZATION, String.format(LENOVO_AUTH, account));
	}
}
