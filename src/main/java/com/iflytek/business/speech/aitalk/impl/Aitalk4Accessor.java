/*
 * Forwards each AitalkAccessor call to a static Aitalk4 method. Unlike the Aitalk3 adapter, words
 * go to the engine as an array and deletion is passed through.
 */
package com.iflytek.business.speech.aitalk.impl;

import android.content.Context;

import com.iflytek.aitalk.Aitalk4;
import com.iflytek.business.speech.aitalk.interfaces.AitalkAccessor;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;

/**
 * Drives the Aitalk4 engine. Lexicon entries get ids from 1 in the order given.
 */
final class Aitalk4Accessor implements AitalkAccessor {
	@Override
	public boolean creatAitalkEngine(Context context) {
		return Aitalk4.creatAitalk(context);
	}

	@Override
	public void destroy() {
		Aitalk4.destory();
	}

	@Override
	public boolean buildGrammar(byte[] grammarData) {
		// True only when the engine returns 0 for the whole grammar buffer.
		return Aitalk4.buildGrammar(grammarData, grammarData.length) == 0;
	}

	@Override
	public int addLexicon(String lexiconName, String[] words, int type) {
		// addLexicon and insertLexicon differ only in this last argument, true here and false in
		// insertLexicon; type is ignored in both.
		return Aitalk4.addLexiconItem(lexiconName, words, 1, true);
	}

	@Override
	public int insertLexicon(String lexiconName, String[] words, int type) {
		return Aitalk4.addLexiconItem(lexiconName, words, 1, false);
	}

	@Override
	public int deleteLexicon(String lexiconName, String[] words) {
		return Aitalk4.deleteLexiconItem(lexiconName, words);
	}

	@Override
	public int appendData(byte[] buffer, int size) {
		return Aitalk4.appendData(buffer, size);
	}

	@Override
	public int endData() {
		return Aitalk4.endData();
	}

	@Override
	public void startTalk(String scene, IAitalkListener listener) {
		// Scene first, then start, so the listener hears results for this scene.
		Aitalk4.setScene(scene);
		Aitalk4.start(listener);
	}

	@Override
	public void stopTalk() {
		Aitalk4.stop();
	}
}
