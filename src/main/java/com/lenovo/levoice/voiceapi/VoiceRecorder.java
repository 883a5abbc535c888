package com.lenovo.levoice.voiceapi;

/**
 * The recognizer's microphone: 16 kHz PCM in 40 ms buffers.
 */
public final class VoiceRecorder extends PcmRecorder {
	public VoiceRecorder() {
		super(16000, 40);
	}

	public final void setAudioDataListener(AudioDataListener listener) {
		setCallback(listener);
	}
}
