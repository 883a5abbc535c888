/*
 * Holds an error code, a message and a detail, starting at code -100 with empty strings, and
 * builds a table of Chinese user messages for the codes -1 to -6 and -100.
 */
package com.lenovo.lv.note.error;

import java.util.HashMap;
import java.util.Map;

public final class ErrorMessages {
	private int errorCode;
	private String errorMessage;
	private Map messages;
	private String detail;

	public ErrorMessages() {
		this.errorCode = -100;
		this.errorMessage = "";
		this.messages = new HashMap();

		this.detail = "";
		// Keys are stored as strings, so a lookup must use "-4", not the Integer -4.
		this.messages.put(String.valueOf(-1), "连接服务器失败");
		this.messages.put(String.valueOf(-2), "服务器拒绝访问，认证失败");
		this.messages.put(String.valueOf(-3), "服务器消息解析失败");
		this.messages.put(String.valueOf(-4), "服务器繁忙");
		this.messages.put(String.valueOf(-5), "服务器内部错误");
		this.messages.put(String.valueOf(-6), "网络错误");
		this.messages.put(String.valueOf(-100), "服务器返回消息为空");
	}
}
