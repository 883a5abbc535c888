/*
 * Stand-in for the native voice activity detector (the library vad-jni, which can't run here):
 * VadChecker calls these methods in place of its native ones.
 *
 * In place of the audio's content it goes by what a person said, the system property
 * levoice.utterance, and counts only the audio's length (16 kHz, 16-bit): speech lasts 200 ms a
 * character from the first buffer, and ends (status 9) once the end-point silence (parameter 2)
 * has followed it. With nothing said, the status is 10 (no speech) once the begin-point time
 * (parameter 0) has passed. The volume level is the buffer's real loudness, 0 to 10.
 */
package com.iflytek.vad;

import java.util.HashMap;
import java.util.Map;

public final class VadNative {
	private static final Map<Integer, Integer> params = new HashMap<>();
	private static long heardMs;

	public static synchronized int initialize() {
		heardMs = 0;
		return 1;
	}

	public static synchronized void reset() {
		heardMs = 0;
	}

	public static synchronized int setParam(int id, int value) {
		params.put(id, value);
		return 0;
	}

	/** How long the utterance that a person says takes: 200 ms a character. */
	public static long speechMs() {
		return System.getProperty("levoice.utterance", "").trim().length() * 200L;
	}

	public static synchronized int appendData(byte[] data, int len, VadChecker$VadData vadData) {
		long before = heardMs;
		heardMs += len / 32;
		long speechMs = speechMs();
		if (speechMs == 0) {
			vadData.status = heardMs > params.getOrDefault(0, 3000) ? 10 : 0;
		} else if (heardMs <= speechMs) {
			vadData.status = before == 0 ? 5 : 7;
		} else {
			vadData.status = heardMs - speechMs >= params.getOrDefault(2, 1500) ? 9 : 0;
		}
		long sum = 0;
		for (int i = 0; i + 1 < len; i += 2) {
			int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
			sum += (long) sample * sample;
		}
		double rms = len < 2 ? 0 : Math.sqrt(sum / (len / 2.0));
		vadData.volumeLevel = (int) Math.min(10, rms / 3000);
		return 0;
	}
}
