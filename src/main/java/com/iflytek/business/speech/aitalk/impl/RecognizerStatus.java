package com.iflytek.business.speech.aitalk.impl;

/**
 * States of AitalkRecognizer: no engine yet, ready, building a grammar or lexicon, recognizing.
 */
enum RecognizerStatus {
	Uninit, Idle, Initiating, Runing
}
