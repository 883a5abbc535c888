/*
 * Receives speech events; SpeechApiManager hands it to the recognizer and forwards the
 * synthesizer's play begin, play completion and interruption events to it.
 */
package com.lenovo.levoice.voiceapi;

import java.util.List;

public interface VoiceCallback {
    void onErrorCode(int errorCode);

    void onPartialResult(String result);

    void onPlayCompleted(int errorCode);

    void onRecordBegin();

    void onRecordEnd();

    void onResult(List results, boolean isLast);

    void onStatusChanged(SpeechRecognizer$RecoStatus oldStatus, SpeechRecognizer$RecoStatus newStatus);

    void onVolumeChanged(int volume);

	void onInterrupted();

	void onPlayBegin();

	void onErrorMessage(String message);

	void onRecognizeStart();

	void onRecognizeStop();
}
