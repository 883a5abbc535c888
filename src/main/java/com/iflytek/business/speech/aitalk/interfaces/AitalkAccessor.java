package com.iflytek.business.speech.aitalk.interfaces;

import android.content.Context;

/**
 * One local engine as AitalkRecognizer drives it: create, grammar and lexicons, then talks.
 */
public interface AitalkAccessor {
	boolean creatAitalkEngine(Context context);

	void destroy();

	boolean buildGrammar(byte[] grammarData);

	/**
	 * Replaces the lexicon with the words.
	 * @return the number of words accepted
	 */
	int addLexicon(String lexiconName, String[] words, int type);

	/**
	 * Adds the words to the lexicon.
	 * @return the number of words accepted
	 */
	int insertLexicon(String lexiconName, String[] words, int type);

	/**
	 * @return the number of words removed
	 */
	int deleteLexicon(String lexiconName, String[] words);

	int appendData(byte[] buffer, int size);

	int endData();

	void startTalk(String scene, IAitalkListener listener);

	void stopTalk();
}
