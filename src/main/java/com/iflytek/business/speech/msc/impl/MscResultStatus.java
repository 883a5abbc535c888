package com.iflytek.business.speech.msc.impl;

/**
 * What one poll of the engine's result gave: a partial result, nothing yet, the final result, or
 * an error.
 */
enum MscResultStatus {
	hasResult, noResult, resultOver, error
}
