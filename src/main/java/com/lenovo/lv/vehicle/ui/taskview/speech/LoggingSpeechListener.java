/*
 * Base voice callback for subclasses to extend. Each callback builds a description string from
 * this instance and the event, then calls DebugLogWriter.hookDebug(); onVolumeChanged does
 * nothing. Subclasses such as the desktop RecognizeListener call super first and then add their
 * own handling.
 */
package com.lenovo.lv.vehicle.ui.taskview.speech;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.levoice.voiceapi.VoiceCallback;
import com.lenovo.lv.util.DebugLogWriter;

import java.util.List;

public class LoggingSpeechListener implements VoiceCallback {
	private static final String listenerTag = LoggingSpeechListener.class.getSimpleName();
	
	
	/**
	 * Left overridable; RecognizeListener calls this first and then reports the failure to its
	 * callback.
	 */
	@Override
	public void onErrorCode(int errorCode) {
		String message = this+"SpeechListener.onError("+errorCode +")";
		DebugLogWriter.hookDebug();
	}

	/**
	 * onErrorMessage, onPartialResult, onRecognizeStart and onRecognizeStop are final, so
	 * subclasses cannot change how these four events are handled.
	 */
	@Override
	public final void onErrorMessage(String errorMessage) {
		String message = this+"SpeechListener.onUploadContactId"+errorMessage +")";
		DebugLogWriter.hookDebug();
	}

	@Override
	public final void onPartialResult(String partialResult) {
		String message = this+"SpeechListener.onVoice2TextResults()";
		DebugLogWriter.hookDebug();
	}

	@Override
	public void onResult(List results, boolean isLast) {
		String message = this+"SpeechListener.onResults(results, isLastResult)";
		DebugLogWriter.hookDebug();
	}

	/**
	 * Left empty; a subclass that displays volume overrides it without calling super.
	 */
	@Override
	public void onVolumeChanged(int volume) {
	}

	@Override
	public void onPlayBegin() {
		String message = this+"SpeechListener.onPlayBeginCallBack()";
		DebugLogWriter.hookDebug();
	}

	@Override
	public void onPlayCompleted(int error) {
		String message = this+"SpeechListener.onPlayCompletedCallBack("+error+")";
		DebugLogWriter.hookDebug();
		
	}

	@Override
	public void onInterrupted() {
		String message = this+"SpeechListener.onInterruptedCallback()";
		DebugLogWriter.hookDebug();
	}

	@Override
	public void onRecordBegin() {
		String message = this+"SpeechListener.onBeginningOfSpeech()";
		DebugLogWriter.hookDebug();
	}

	@Override
	public void onRecordEnd() {
		String message = this+"SpeechListener.onEndOfSpeech()";
		DebugLogWriter.hookDebug();
	}
	
	@Override
	public final void onRecognizeStart() {
		String message = this+"SpeechListener.onDataFlow(int upFlow, int downFlow)";
		DebugLogWriter.hookDebug();
	}

	@Override
	public final void onRecognizeStop() {
		String message = this+"SpeechListener.onSearchResults()";
		DebugLogWriter.hookDebug();
	}

	@Override
	public void onStatusChanged(SpeechRecognizer$RecoStatus from, SpeechRecognizer$RecoStatus to) {
		String message = this+"SpeechListener.onStatusChanged:";
		DebugLogWriter.hookDebug();
		String fromMessage = this+"fromStatus="+from;
		DebugLogWriter.hookDebug();
		String toMessage = this+"toStatus="+to;
		DebugLogWriter.hookDebug();
	}
	
}
