package com.iflytek.business.speech.impl;

import com.iflytek.business.speech.ITtsListener;
import com.iflytek.thread.BaseThread;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Worker that speaks queued texts one at a time, each with the listener queued beside it, blocking
 * on take() while the queue is empty.
 */
final class TtsSpeakThread extends BaseThread {
	
	final SpeechSynthesizer synthesizer;
	
	LinkedBlockingQueue textQueue = new LinkedBlockingQueue();
	
	TtsSpeakThread(SpeechSynthesizer isynthesizer) {
		synthesizer = isynthesizer;
	}
	
	@Override
	protected final void threadProc() {
		while (running) {
			try {
				Object[] entry = (Object[])textQueue.take();
				synthesizer.startTtsSpeak((String)entry[0], (ITtsListener)entry[1]);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
