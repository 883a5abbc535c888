package com.iflytek.business.speech.impl;

import com.iflytek.business.speech.ITtsListener;
import com.iflytek.thread.BaseThread;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Worker that speaks queued texts one at a time, blocking on take() while the queue is empty.
 */
final class TtsSpeakThread extends BaseThread {
	
	final SpeechSynthesizer synthesizer;
	
	LinkedBlockingQueue textQueue = new LinkedBlockingQueue();
	ITtsListener listener = null;
	
	TtsSpeakThread(SpeechSynthesizer isynthesizer) {
		synthesizer = isynthesizer;
	}
	
	@Override
	protected final void threadProc() {
		while (running) {
			try {
				String text = (String)textQueue.take();
				synthesizer.startTtsSpeak(text, listener);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
