/*
 * Stand-in for the native speech synthesizer (the library Aisound5, which can't run here): Aisound
 * calls these methods in place of its native ones. It makes no sound: each text it is asked to
 * speak is logged ("Aisound" tag, "speak: <text>") and, unless it is blank (nothing to hear), kept,
 * in order, in spoken().
 */
package com.iflytek.aisound;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AisoundNative {
	private static final List<String> spoken = new ArrayList<>();
	private static final Map<Integer, Integer> params = new HashMap<>();

	/** The texts spoken since the start, oldest first. */
	public static synchronized List<String> spoken() {
		return new ArrayList<>(spoken);
	}

	public static synchronized int create() {
		return 0;
	}

	public static synchronized int destroy() {
		return 0;
	}

	public static synchronized int stop() {
		return 0;
	}

	public static synchronized int setParam(int param, int value) {
		params.put(param, value);
		return 0;
	}

	public static synchronized int getParam(int param) {
		return params.getOrDefault(param, 0);
	}

	public static synchronized int speak(String text) {
		Log.i("Aisound", "speak: " + text);
		if (text.trim().length() > 0) {
			spoken.add(text);
		}
		return 0;
	}
}
