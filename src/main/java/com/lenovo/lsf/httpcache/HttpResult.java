/*
 * Holds one response's status code (-1 when none) and its body.
 */
package com.lenovo.lsf.httpcache;

import java.io.InputStream;
import java.io.Reader;

final class HttpResult {

	public int statusCode = -1;

	public String body = null;

	public Reader reader = null;

	public InputStream stream = null;
}
