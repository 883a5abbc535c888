/*
 * Checked base exception for app errors. Its three constructors pass straight to the matching
 * Exception constructors.
 */
package com.lenovo.lv.base;

public class LVException extends Exception {

	public LVException() {
		super();
	}

	public LVException(String message) {
		super(message);
	}

	public LVException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
