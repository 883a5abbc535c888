/*
 * Final checked subclass of LVException that takes only a message. TaskHistory.insert4Common can
 * throw it.
 */
package com.lenovo.lv.base;

public final class TaskException extends LVException {

	public TaskException(String message) {
		super(message);
	}
}
