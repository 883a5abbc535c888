/*
 * Drives a native speech engine through one shared synthesizer. speak() sets the voice parameters
 * under mInitLock and queues the text with its listener, and a worker thread takes each entry and
 * calls startTtsSpeak, which makes the blocking engine call. While it runs, the engine calls back
 * through the IAisoundListener methods to ask for resource bytes and to hand over audio chunks,
 * which are played only while the status is RUNNING. mTtsStatus goes from UNINIT to IDLE when the
 * engine is created, to RUNNING during an utterance, to STOPPING when stopSpeak interrupts it, and
 * back to IDLE when the utterance ends; speak and stop recreate the engine after destory().
 */
package com.iflytek.business.speech.impl;

import android.content.Context;

import com.iflytek.aisound.Aisound;
import com.iflytek.aisound.VoiceParams;
import com.iflytek.audio.AudioPlayer;
import com.iflytek.business.speech.ITtsListener;
import com.iflytek.business.speech.interfaces.ISpeechSynthesizer;
import com.iflytek.business.speech.tts.impl.TtsReadResource;
import com.iflytek.business.speech.tts.impl.TtsStatus;
import com.iflytek.business.speech.tts.interfaces.IAisoundListener;
import com.iflytek.util.log.Logging;

import java.util.ArrayList;
import java.util.Arrays;

public class SpeechSynthesizer implements ISpeechSynthesizer, IAisoundListener {
	
	private static final String TAG = "SpeechSynthesizer";
	
	/**
	 * Shared instance: the Context passed on the first getInstance call is kept, and later
	 * contexts are ignored.
	 */
	private static SpeechSynthesizer mInstance = null;
	
	private Context mContext = null;
	private TtsSpeakThread mTtsRunThread = null;
	private TtsReadResource mResource = null;
	private ITtsListener mTtsListener = null;
	private VoiceParams mParam = null;
    private AudioPlayer mAudioPlayer = null;
    /**
     * Both caller threads and the worker thread write this field, and only some of those reads and
     * writes happen under mInitLock.
     */
    private TtsStatus mTtsStatus = TtsStatus.UNINIT;
    /**
     * Held by the queueing and stopping paths in ttsSpeak, ttsStop and ttsDestory, and held while
     * any listener callback runs.
     */
    private final Object mInitLock = new Object();
	
	private SpeechSynthesizer(Context ictx) {
		mContext = ictx;
		
		// 启动TTS线程
		mTtsRunThread = new TtsSpeakThread(this);
		mTtsRunThread.start();
		
		// 初始化TTS资源加载类
		mResource = new TtsReadResource(mContext);	
		
		// 设置AISound监听和初始化TTS引擎
		Aisound.setAisoundListener(this);
		initTTS();
	}
	
	public static SpeechSynthesizer getInstance(Context ictx) {		
		if(null == mInstance) {
			 mInstance = new SpeechSynthesizer(ictx);
		}
		
		return mInstance;
	}
	
	/**
	 * 初始化音频播放器
	 * 
	 * @param mode 音频流类型
	 */
	private void initAudioPlayer(int mode) {
		if(null == mAudioPlayer) {
			mAudioPlayer = new AudioPlayer(mode);
		} else {
			// 播放器已经存在, 并且模式后更改了，则将其释放，再创建新播放器
		    if(mode != mAudioPlayer.getStreamType()) {
		    	mAudioPlayer.release();
		    	mAudioPlayer = null;
		    	
		    	mAudioPlayer = new AudioPlayer(mode);
		    }
		}
	}
	
	private int initTTS() {
		Logging.d(TAG, "init tts");
		int ret = Aisound.JniCreate();
		// Only a zero result moves the status to IDLE; a failed create leaves the earlier status,
		// such as UNINIT, in place.
		if(ret == 0)
			mTtsStatus = TtsStatus.IDLE;
		
		return ret;
	}
	
	private boolean isTtsSpeaking(ITtsListener listener) {
		synchronized(mInitLock) {
			// Returns true only for the listener of the current utterance while it is RUNNING; any
			// other listener, or null, gets false.
			if(listener == null || !listener.equals(mTtsListener))
				return false;
			if(mTtsStatus == TtsStatus.RUNNING)
				return true;
		}
		
		return false;
	}
	
	private void sendBeginCallback(ITtsListener listener) {
		synchronized (mInitLock) {
			if (listener != null) {
				// Listener exceptions are printed and swallowed, so they cannot break the speak or
				// stop sequence that sent the callback.
				try {
					listener.onPlayBeginCallBack();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void sendCompletedCallback(ITtsListener listener, int ret) {
		synchronized (mInitLock) {
			if (listener != null) {
				try {
					listener.onPlayCompletedCallBack(ret);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void sendInterrputedCallback(ITtsListener listener) {
		synchronized (mInitLock) {
			if (listener != null) {
				try {
					listener.onInterruptedCallback();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void setDefaultParams() {
		if(null == mParam)
			mParam = new VoiceParams();
		
		// Overwrites all six fields, so any values set earlier by setTtsParams are lost.
		mParam.setLeftGain(50);
		mParam.setPitch(0);
		mParam.setRightGain(50);
		mParam.setSpeed(3);
		mParam.setVolume(20);
		mParam.setMode(3);
	}
	
	private void setStatus(TtsStatus status) {
		mTtsStatus = status;
	}
	
	/**
	 * 参数格式为从0位置开始依次为params[索引] = 键(String), params[索引 + 1] = 值(String)
	 * @param params
	 */
	private void setTtsParams(ArrayList params) {
		if(params == null || params.isEmpty()) {
        	Logging.d(TAG, "param list is empty or null");
            return ;
        }
		
		if(null == mParam)
			mParam = new VoiceParams();
		
		// 键为 String || 值为 String
    	try {
    		// Walks the list as key/value pairs; stopping at size - 1 drops a trailing key that
    		// has no value, e.g. ["speed","5","stream"] applies only the first pair.
    		for(int i = 0; i < params.size() - 1; i += 2) {
		    	String name = (String)params.get(i);
		    	// The value is parsed before the null-name check, so a non-numeric value fails
		    	// even when its key is null.
		    	int data = Integer.parseInt((String)params.get(i + 1));
		    	
		    	if(name == null)
		    		continue;
		    	
		    	if(name.equals("role_cn")) {
		    		mParam.setSpeed(data);
		    	} else if(name.equals("role_en")) {
		    		mParam.setVolume(data);
		    	} else if(name.equals("effect")) {
		    		mParam.setPitch(data);
		    	} else if(name.equals("speed")) {
		    		mParam.setLeftGain(data);
		    	} else if(name.equals("pitch")) {
		    		mParam.setRightGain(data);
		    	} else if(name.equals("stream")) {
		    		mParam.setMode(data);
		    	}
	    	}
    	} catch(NumberFormatException e) {
    		e.printStackTrace();
    		// A bad number or a null value resets every field to the defaults, which discards the
    		// pairs already applied in this call.
    		setDefaultParams();
    	} catch(NullPointerException e) {
    		e.printStackTrace();
    		setDefaultParams();
    	} 
	}
	
	final int startTtsSpeak(String str, ITtsListener listener) {
		int ret = 0;
		// Set before the begin callback so that ttsStop can interrupt from then on; ttsStop
		// changing it to STOPPING is what the finally block checks.
		mTtsStatus = TtsStatus.RUNNING;
		
		try {
			// 回调接口发送开始播放
			mTtsListener = listener;
			sendBeginCallback(mTtsListener);
			
			// 设置参数，并调用播放接口
			if(null == mParam)
				setDefaultParams();
			// The player is rebuilt only when the stream type in the current parameters has
			// changed.
			initAudioPlayer(mParam.getMode());
			// Blocks the worker thread until the engine finishes; meanwhile the audio arrives
			// through onOutPutCallBack.
			ret = Aisound.JniSpeak(str, mParam.getSpeed(), mParam.getVolume(), 
					mParam.getPitch(), mParam.getLeftGain(), mParam.getRightGain());
			
			// 播放结束后等待200毫秒
			Thread.sleep(200);
			
		} catch (Exception e) {
			e.printStackTrace();
			// A failure keeps a nonzero engine result and otherwise reports -1.
			if (ret == 0)
				ret = -1;
		} finally {
			// 判断TTS状态，发送完成回调
			if (mTtsStatus == TtsStatus.RUNNING) {
				// 如果没有被打断的情况下就发送播放完成的回调
				sendCompletedCallback(mTtsListener, ret);
			}
			// A stopped utterance reaches this point as STOPPING and gets no completion callback,
			// because ttsStop already sent the interrupt; either way the status ends as IDLE so
			// the next queued text can run.
			setStatus(TtsStatus.IDLE);
			Logging.d(TAG, "tts status = " + mTtsStatus);
		}
		
		return ret;
	}
	
	private int ttsDestory() {
		int ret = 0;
		synchronized(mInitLock) {
			// The ttsStop call below takes mInitLock again, which Java allows on the thread that
			// already holds it.
			try {
				// 停止TTS
				ttsStop(mTtsListener);
				// 释放TTS资源
				ret = Aisound.JniDestory();
				if(mAudioPlayer != null) {
		            mAudioPlayer.release();
		            mAudioPlayer = null;
		        }
				if(mResource != null)
					mResource.close();
				
				// After this, speak and stop see UNINIT and create the engine again.
				mTtsStatus = TtsStatus.UNINIT;
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		return ret;
	}
	
	private void ttsSpeak(String str, String[] params, ITtsListener listener) {
		// 若TTS已销毁，则初始化
		if(mTtsStatus == TtsStatus.UNINIT) {
			// A speak after destory() recreates the engine before anything else.
			initTTS();
		}
		
		// 判断当前线程正在停止TTS，则直接回调播放完成
		if(mTtsStatus == TtsStatus.STOPPING) {
			// A stop is still winding down, so the new text is not queued, and its listener gets a
			// completion callback with the fixed code passed here.
			Logging.d(TAG, "tts is stopping, not speak");
			synchronized(mInitLock) {
				sendCompletedCallback(listener, 32781);
			}
			return;
		}
		
		synchronized(mInitLock) {
			// Sets params, stops a running utterance and clears its listener so its completion
			// callback goes nowhere, then queues the text with its listener.
			try {
				// 初始化播放参数
				if(params == null || params.length == 0) {
					Logging.d(TAG, "params is null or empty");
					setDefaultParams();
				} else {
					// Copies the array into a mutable list before parsing the key/value pairs.
					ArrayList pList = new ArrayList(Arrays.asList(params));
					setTtsParams(pList);
				}
				
				// 调用播放线程执行播放
				if(mTtsRunThread.synthesizer.mTtsStatus == TtsStatus.RUNNING) {
					// 如果播放线程正在播放则将其停止掉
					mTtsRunThread.synthesizer.ttsStop(mTtsRunThread.synthesizer.mTtsListener);
					// 将之前的回调置空，防止回调传递错误
					mTtsRunThread.synthesizer.mTtsListener = null;
				}
				// 将参数放入线程中，并调用播放方法
				mTtsRunThread.textQueue.add(new Object[] {str, listener});
			} catch(Exception e) {
				// Failures here are only printed, so the text may silently go unqueued.
				e.printStackTrace();
			}
		}
	}
	
	private int ttsStop(ITtsListener listener) {
		int ret = 0;
		
		// TTS已经销毁
		if(mTtsStatus == TtsStatus.UNINIT) {
			// A stop after destory() also recreates the engine.
			initTTS();
		}
		
		synchronized(mInitLock) {
			Logging.d(TAG, "tts status = " + mTtsStatus);
			// 如果当前TTS正在播放，则取消
			if(mTtsStatus == TtsStatus.RUNNING) {
				// Only a RUNNING utterance is stopped; in any other state no callback is sent and
				// the result is 0.
				try {
					// 停止引擎播放
					ret = Aisound.JniStop();
					// 停止播放器播放
					if(mAudioPlayer != null) {
						mAudioPlayer.stop();
					}
					// 回调播放被打断
					sendInterrputedCallback(listener);
					// TTS设置为正在停止
					setStatus(TtsStatus.STOPPING);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			// Maps any nonzero engine result to -1, e.g. a stop code of 5 returns -1.
			ret = ret != 0 ? -1 : 0;
		}
		
		return ret;
	}

	public void destory() {
		// Skips teardown when the engine is already destroyed.
		if(mTtsStatus != TtsStatus.UNINIT) {
			ttsDestory();
		}
	}

	@Override
	public boolean isSpeaking(ITtsListener listener) {
		Logging.d(TAG, "ISpeechSynthesizer | isSpeaking");
		return isTtsSpeaking(listener);
	}

	@Override
	public void onOutPutCallBack(int code, byte[] audioData) {
		// Chunks that arrive after a stop, while the status is STOPPING, are dropped rather than
		// played.
		if(mAudioPlayer != null && mTtsStatus == TtsStatus.RUNNING) {
			mAudioPlayer.play(audioData);
		}
	}

	@Override
	public void onReadResCallBack(int start, int read) {
		if(mResource != null) {
			// 读取资源数据
			byte result[] = mResource.readRes(start, read);
			if(null != result) {		
				// 将资源copy到引擎内部
				Aisound.JniReadResCopy(result.length, result);
			}
		}
	}

	@Override
	public void onWatchCallBack(int total_length) {
		if(mTtsStatus == TtsStatus.RUNNING) {
			Logging.d(TAG, "onWatchCallBack | type = " + total_length);
		}
	}

	@Override
	public void speak(String str, String[] params, ITtsListener listener) {
		Logging.d(TAG, "ISpeechSynthesizer | speak");
		ttsSpeak(str, params, listener);
	}

	@Override
	public int stopSpeak(ITtsListener listener) {
		Logging.d(TAG, "ISpeechSynthesizer | stopSpeak");
		return ttsStop(listener);
	}
}
