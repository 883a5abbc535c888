package com.iflytek.business.speech.aitalk.interfaces;

/**
 * One lexicon entry: the word and the id the engine reports for it.
 */
public class LexiconInfo {
	private final String mWord;
	private final int mId;

	public LexiconInfo(String word, int id) {
		mWord = word;
		mId = id;
	}

	public String getWord() {
		return mWord;
	}

	public int getId() {
		return mId;
	}
}
