package com.lenovo.levoice.voiceapi;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records 16-bit mono PCM from the microphone and hands each buffer of interval ms, with the
 * recorded time in ms, to its AudioDataListener. PcmRecorder$1 reads on the recorder's periodic
 * notifications; until the first one comes (Robolectric sends none), this thread reads. Both read
 * under readLock.
 */
public class PcmRecorder extends Thread {
	AudioRecord audioRecord;
	final Object readLock = new Object();
	private final int sampleRate;
	private final int bufferBytes;
	private AudioDataListener callback;
	private long recordedBytes = 0;
	private long startTime;
	private volatile boolean running = false;
	private volatile int maxAmplitude = 0;
	private volatile boolean notified = false;

	/**
	 * @throws IllegalStateException when the microphone can't be opened
	 */
	public PcmRecorder(int sampleRate, int interval) {
		this.sampleRate = sampleRate;
		this.bufferBytes = sampleRate * 2 * interval / 1000;
		int minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, bufferBytes * 4));
		if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
			release();
			throw new IllegalStateException("AudioRecord not initialized");
		}
		audioRecord.setRecordPositionUpdateListener(new PcmRecorder$1(this));
		audioRecord.setPositionNotificationPeriod(bufferBytes / 2);
	}

	public final void setCallback(AudioDataListener callback) {
		this.callback = callback;
	}

	public final int getSampleRate() {
		return sampleRate;
	}

	public final void startRecording() {
		audioRecord.startRecording();
		if (isRecording()) {
			startTime = System.currentTimeMillis();
			running = true;
			start();
		}
	}

	public final boolean isRecording() {
		AudioRecord record = audioRecord;
		return record != null && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
	}

	public final void stopRecording() {
		running = false;
		synchronized (readLock) {
			if (audioRecord != null) {
				audioRecord.stop();
			}
			release();
		}
	}

	public final void release() {
		synchronized (readLock) {
			if (audioRecord != null) {
				audioRecord.release();
				audioRecord = null;
			}
		}
	}

	/** The peak absolute 16-bit sample read since the last call, as MediaRecorder's. */
	public final int getMaxAmplitude() {
		int peak = maxAmplitude;
		maxAmplitude = 0;
		return peak;
	}

	final void readRecordData() {
		if (Thread.currentThread() != this) {
			notified = true;
		}
		if (audioRecord == null) {
			return;
		}
		byte[] data = new byte[bufferBytes];
		int size = audioRecord.read(data, 0, bufferBytes);
		if (size > 0) {
			recordedBytes += size;
			int peak = maxAmplitude;
			for (int i = 0; i + 1 < size; i += 2) {
				peak = Math.max(peak, Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8))));
			}
			maxAmplitude = peak;
			if (callback != null) {
				callback.onAudioData(data, size, recordedBytes * 1000 / (sampleRate * 2));
			}
		}
	}

	/**
	 * Reads while recording until the notifications take over, never ahead of the clock: a read
	 * that returns at once (no waiting microphone) is followed by a sleep until the recorded time is
	 * due.
	 */
	@Override
	public void run() {
		while (running && !notified) {
			synchronized (readLock) {
				readRecordData();
			}
			long ahead = recordedBytes * 1000 / (sampleRate * 2) - (System.currentTimeMillis() - startTime);
			if (ahead > 0) {
				try {
					sleep(ahead);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
	}
}
