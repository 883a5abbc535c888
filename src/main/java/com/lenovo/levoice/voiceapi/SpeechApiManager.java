/*
 * Keeps one shared instance that drives a speech recognizer and a speech synthesizer, and acts as
 * the synthesizer's listener. getInstance creates the instance on first use and runs init again
 * whenever release has cleared ready, so the next caller gets a new recognizer and synthesizer.
 * Recognition calls go straight to recognizer, while the synthesis calls do nothing unless ready
 * is set. The wait methods cancel or stop, then check status every 5 ms up to 3000 times, about 15
 * seconds, before returning false. Each start, recognize or speak call replaces the shared
 * callback field, so playback events reach whoever called last.
 */
package com.lenovo.levoice.voiceapi;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;

import com.iflytek.aitalk.Aitalk4;
import com.iflytek.business.speech.ITtsListener;
import com.iflytek.business.speech.impl.SpeechSynthesizer;
import com.lenovo.lv.LVApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class SpeechApiManager implements ITtsListener {
	private static SpeechApiManager instance = null;
	private SpeechRecognizer recognizer;
	private SpeechSynthesizer synthesizer;
	/**
	 * Starts as Local, and each startRecognize call overwrites it.
	 */
	private SpeechRecognizer$RecogType recogType = SpeechRecognizer$RecogType.Local;
	private boolean ready = false;
	private VoiceCallback callback = null;
	/**
	 * Static, so it can be set before getInstance builds the manager; only startRecognize reads
	 * it.
	 */
	private static boolean localFirstEnabled = false;// 启用时Both识别类型改为LocalFirst

	/**
	 * init sets ready, so the ready check in getInstance does not run init a second time on first
	 * creation.
	 */
	private SpeechApiManager() {
		init(LVApplication.getInstance());
	}

	public static synchronized SpeechApiManager getInstance() {
		if (instance == null) {
			instance = new SpeechApiManager();
		}
		// ready is false only after release, so this rebuilds the engines of a released manager.
		if (!instance.ready) {
			instance.init(LVApplication.getInstance());
		}
		return instance;
	}

	public static void setLocalFirstEnabled(boolean enable) {
		localFirstEnabled = enable;
	}

	public final int setGrammar(String grammarName, String[] contacts) {
		return recognizer.addLexicon(grammarName, contacts);
	}

	/**
	 * 加载asset中的文件作为grammar
	 */
	private boolean loadGrammarFromAssets(Context context, String grammarFile) {
		// Returns true only when buildGrammar accepts the asset bytes; an IOException is logged
		// and yields false.
		boolean rt = false;
		try {
			Context cwt = new ContextWrapper(context);
			AssetManager am = cwt.getAssets();
			byte[] atnData = null;
			InputStream ais;
			ais = am.open(grammarFile);
			atnData = new byte[ais.available()];
			ais.read(atnData);
			ais.close();
			boolean ret = recognizer.buildGrammar(atnData);
			if (!ret) {
				Log.d("LeVoiceSpeechAPI", "buildGrammar(grammar name:"
						+ grammarFile + ") error return=" + ret);
			} else {
				rt = true;
			}
		} catch (IOException e) {
			Log.e("LeVoiceSpeechAPI", e.toString());
		}
		return rt;
	}

	public static boolean isLocalFirstEnabled() {
		return localFirstEnabled;
	}

	public final int startRecognition(VoiceCallback callback) {
		this.callback = callback;
		return recognizer.startSmsRecognize(callback);
	}

	public final int recognizeAudio(VoiceCallback callback, byte[] buffer,
			int lenght) {
		this.callback = callback;
		return recognizer.startSmsRecognizeWithData(callback, buffer, lenght);
	}

	/**
	 * The recognizer is created and its engines set up before the parser is attached; ready is set
	 * last, after the synthesizer exists.
	 */
	public final void init(Context context) {
		recognizer = SpeechRecognizer.create(context);
		recognizer.initAitalkEngine();

		Aitalk4.setVAD(1);
		recognizer.initializeMsc("YOUR_MSC_APPID");
		RecognizerResultParser parser = new RecognizerResultParser();
		recognizer.setResultParser(parser);

		synthesizer = SpeechSynthesizer.getInstance(context);
		ready = true;
	}

	/**
	 * Local sends engine_type 1 with local_scene only, Web sends 0x010 with web_scene only, and
	 * Both, Better and LocalFirst send 0x011 with both scenes.
	 */
	public final void startRecognize(VoiceCallback callback, SpeechRecognizer$RecogType type,
			String localScene, String webScene) {
		this.callback = callback;
		this.recogType = type;
		// With the flag on, a Both request keeps the same intent extras as Both, but the
		// recognizer is told LocalFirst.
		if (localFirstEnabled && recogType == SpeechRecognizer$RecogType.Both) {
			recogType = SpeechRecognizer$RecogType.LocalFirst;
			Log.i("LeVoiceSpeechAPI", "startRecognize RecogType is LocalFirst");
		}
		Intent intent = new Intent();
		switch (recogType) {
		case Local:
			intent.putExtra("engine_type", 1);
			intent.putExtra("local_scene", localScene);
			break;
		case Web:
			intent.putExtra("engine_type", 0x010);
			intent.putExtra("web_scene", webScene);
			break;
		case Both:
			intent.putExtra("engine_type", 0x011);
			intent.putExtra("local_scene", localScene);
			intent.putExtra("web_scene", webScene);
			break;
		case Better:
			intent.putExtra("engine_type", 0x011);
			intent.putExtra("local_scene", localScene);
			intent.putExtra("web_scene", webScene);
			break;
		case LocalFirst:
			intent.putExtra("engine_type", 0x011);
			intent.putExtra("local_scene", localScene);
			intent.putExtra("web_scene", webScene);
			break;
		default:
			break;
		}

		recognizer.startRecognize(intent, recogType, this.callback);

	}

	public final void cancelRecognize() {
		recognizer.cancel();
	}

	/**
	 * Recognition is cancelled before the recognizer is released; clearing ready turns the
	 * synthesis methods into no-ops and makes getInstance re-init.
	 */
	public final void release() {
		recognizer.cancel();
		recognizer.release();

		synthesizer.destory();

		ready = false;
	}

	public final void speak(VoiceCallback callback, String text) {
		this.callback = callback;
		if (ready)
			synthesizer.speak(text, null, this);
	}

	/**
	 * Returns true at once if already Idle, true once cancel brings it to Idle, and false after
	 * about 15 seconds or on interrupt.
	 */
	public final boolean stopRecognizeAndWait() {
		boolean result = true;
		if (recognizer.getStatus() != SpeechRecognizer$RecoStatus.Idle) {
			try {
				recognizer.cancel();
				for (int i = 0; i < 3000; i++) {
					if (recognizer.getStatus() == SpeechRecognizer$RecoStatus.Idle)
						return true;
					Thread.sleep(5);
				}
				result = false;
			} catch (InterruptedException e1) {
				result = false;
				e1.printStackTrace();
			}

		}
		return result;
	}

	/**
	 * Same cancel-and-poll as stopRecognizeAndWait, but judged by isIdle instead of the Idle
	 * status.
	 */
	public final boolean waitUntilIdle() {
		boolean result = true;
		if (!recognizer.isIdle()) {
			try {
				recognizer.cancel();
				for (int i = 0; i < 3000; i++) {
					if (recognizer.isIdle())
						return true;
					Thread.sleep(5);
				}
				result = false;
			} catch (InterruptedException e1) {
				result = false;
				e1.printStackTrace();
			}

		}
		return result;
	}

	public final SpeechRecognizer$RecoStatus getRecogStatus() {
		return recognizer.getStatus();
	}

	public final void stopSpeak() {
		if (ready)
			synthesizer.stopSpeak(this);
	}

	/**
	 * With no synthesizer ready there is nothing to stop, so this reports success.
	 */
	public final boolean stopSpeakAndWait() {
		boolean result = true;
		if (!ready)
			return result;
		if (synthesizer.isSpeaking(this)) {
			try {
				synthesizer.stopSpeak(this);
				for (int i = 0; i < 3000; i++) {
					if (!synthesizer.isSpeaking(this))
						return true;
					Thread.sleep(5);
				}
				result = false;
			} catch (InterruptedException e1) {
				result = false;
				e1.printStackTrace();
			}
		}
		return result;
	}

	public final boolean isSpeaking() {
		if (ready)
			return synthesizer.isSpeaking(this);
		return false;
	}

	public final void feedAudio(byte[] buffer, int bufferSize) {
		recognizer.feedRecordData(buffer, bufferSize);
	}

	/**
	 * Acts only during BeginRecord, Recording or EndRecord; it calls stopRecognize, not cancel,
	 * and succeeds once the status leaves all three.
	 */
	public final boolean stopRecordAndWait() {
		boolean result = true;
		if (recognizer.getStatus() == SpeechRecognizer$RecoStatus.BeginRecord
				|| recognizer.getStatus() == SpeechRecognizer$RecoStatus.EndRecord
				|| recognizer.getStatus() == SpeechRecognizer$RecoStatus.Recording) {
			try {
				recognizer.stopRecognize();
				for (int i = 0; i < 3000; i++) {
					if (recognizer.getStatus() != SpeechRecognizer$RecoStatus.BeginRecord
							&& recognizer.getStatus() != SpeechRecognizer$RecoStatus.EndRecord
							&& recognizer.getStatus() != SpeechRecognizer$RecoStatus.Recording)
						return true;
					Thread.sleep(5);
				}
				result = false;
			} catch (InterruptedException e1) {
				result = false;
				e1.printStackTrace();
			}

		}
		return result;
	}

	public final void endRecord() {
		recognizer.stopMscRecognize();
	}

	public final boolean loadGrammarFiles(String[] filePaths) {
		return recognizer.uploadContact(filePaths);
	}

	/**
	 * Each existing regular file is read whole and built; any other path is tried as an asset
	 * name. A null entry ends the loop, and a zero-length file counts as no success. Either way
	 * the count falls short of the array length: for three paths with a null second entry, at most
	 * one succeeds, 1 ≠ 3, so the result is false. An empty array gives 0 == 0, true.
	 */
	public final boolean buildGrammarFromFiles(String[] filePaths) {
		int succeedCount = 0;
		for (int i = 0; i < filePaths.length; i++) {
			String filePath = filePaths[i];
			if (filePath == null) {
				break;
			}
			File file = new File(filePath);
			if(file.exists() && file.isFile()){// 本地加载语法
				long fileSize = file.length();
				if (fileSize > 0) {
					byte[] grammarBuffer = new byte[(int) fileSize];
					BufferedInputStream bis;
					try {
						bis = new BufferedInputStream(new FileInputStream(file));
						int off = 0, n;
						// read may return fewer bytes than asked, so the loop continues until the
						// buffer is full or the stream ends.
						while (off < grammarBuffer.length
								&& (n = bis.read(grammarBuffer, off, grammarBuffer.length - off)) != -1) {
							off += n;
						}
						bis.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException ex) {
						ex.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					boolean state = recognizer.buildGrammar(grammarBuffer);
					Log.d("LeVoiceSpeechAPI",
							"buildGrammar from local file len = " + fileSize + " returns " + state);
					if (state) {
						succeedCount++;
					}
				}
			}else{// assets加载语法
				Log.d("LeVoiceSpeechAPI","buildGrammar from assets file"+filePath);
				if (loadGrammarFromAssets(LVApplication.getInstance(), filePath)) {
					succeedCount++;
				}
			}
		}
		if(succeedCount == filePaths.length) {
			return true;
		}
		return false;
	}

	public final int updateGrammar(String grammarName, String[] contacts) {
		return recognizer.insertLexicon(grammarName, contacts);
	}

	public final int activateGrammar(String grammarName, String[] contacts) {
		return recognizer.deleteLexicon(grammarName, contacts);
	}

	/**
	 * Playback events go to the callback stored by the most recent start, recognize or speak call.
	 */
	@Override
	public final void onInterruptedCallback() {
		callback.onInterrupted();
	}

	@Override
	public final void onProgressCallBack(int nProgress) {
	}

	@Override
	public final void onPlayBeginCallBack() {
		callback.onPlayBegin();
	}

	@Override
	public final void onPlayCompletedCallBack(int iErrorCode) {
		callback.onPlayCompleted(iErrorCode);
	}
}
