package com.iflytek.business.speech.aitalk.interfaces;

import java.util.List;

/**
 * Outcome of one local recognition: a list of AitalkResult, or an error code.
 */
public interface IAitalkListener {
	void onError(int errorCode);

	void onResults(List results);
}
