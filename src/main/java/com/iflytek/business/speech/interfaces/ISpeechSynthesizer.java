/*
 * Declares a speech synthesis contract in which text is spoken with a speaker array, and speaking
 * is later stopped or queried through the same ITtsListener.
 */
package com.iflytek.business.speech.interfaces;

import com.iflytek.business.speech.ITtsListener;

/**
 *	语音合成接口
 */
public interface ISpeechSynthesizer 
{
	public abstract void speak(String text, String[] speakerArray, ITtsListener listener);
	public abstract int stopSpeak(ITtsListener listener);
	public abstract boolean isSpeaking(ITtsListener listener);
}
