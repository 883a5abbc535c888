/*
 * Stand-in for the network speech engine's per-call status record (see MSC): the error code, the
 * result and recognizer statuses and a queried parameter's value of the last call.
 */
package com.iflytek.msc;

public class MSCSessionInfo {
	int qisrErrCode;
	int qisrRsltStatus;
	int qisrRecogStatus;
	int qmspErrCode;
	char[] qisrParamValue;

	public int getQisrErrCode() {
		return qisrErrCode;
	}

	public int getQisrRsltStatus() {
		return qisrRsltStatus;
	}

	public int getQisrRecogStatus() {
		return qisrRecogStatus;
	}

	public int getQmspErrCode() {
		return qmspErrCode;
	}

	public char[] getQisrParamValue() {
		return qisrParamValue;
	}

	public void setQisrParamValue(char[] value) {
		qisrParamValue = value;
	}
}
