/*
 * Forwards each AitalkAccessor call to a static Aitalk3 method, so every instance shares one
 * engine. Only addLexicon reshapes its input, and the type arguments go unused.
 */
package com.iflytek.business.speech.aitalk.impl;

import android.content.Context;

import com.iflytek.aitalk.Aitalk3;
import com.iflytek.business.speech.aitalk.interfaces.AitalkAccessor;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.business.speech.aitalk.interfaces.LexiconInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the Aitalk3 engine. Its lexicons are rebuilt whole, so an insert rebuilds the lexicon from
 * the given words as an add does, and words cannot be deleted (0 are).
 */
final class Aitalk3Accessor implements AitalkAccessor {
	@Override
	public boolean creatAitalkEngine(Context context) {
		return Aitalk3.creatAitalk(context);
	}

	@Override
	public void destroy() {
		Aitalk3.destory();
	}

	@Override
	public boolean buildGrammar(byte[] grammarData) {
		// A native result of 0 is taken as success; any other code gives false.
		return Aitalk3.buildGrammar(grammarData, grammarData.length) == 0;
	}

	@Override
	public int addLexicon(String lexiconName, String[] words, int type) {
		List list = new ArrayList();
		for (int i = 0; i < words.length; i++) {
			// Ids start at 1 and follow array order, so {"home","office"} becomes home:1,
			// office:2.
			list.add(new LexiconInfo(words[i], i + 1));
		}
		return Aitalk3.addLexiconList(lexiconName, list);
	}

	@Override
	public int insertLexicon(String lexiconName, String[] words, int type) {
		// Delegates with the same words and type, so insertLexicon returns whatever addLexicon
		// does.
		return addLexicon(lexiconName, words, type);
	}

	@Override
	public int deleteLexicon(String lexiconName, String[] words) {
		return 0;
	}

	@Override
	public int appendData(byte[] buffer, int size) {
		return Aitalk3.appendData(buffer, size);
	}

	@Override
	public int endData() {
		return Aitalk3.endData();
	}

	@Override
	public void startTalk(String scene, IAitalkListener listener) {
		// The scene is set before start so that this talk runs in it.
		Aitalk3.setScene(scene);
		Aitalk3.start(listener);
	}

	@Override
	public void stopTalk() {
		Aitalk3.stop();
	}
}
