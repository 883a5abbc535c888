/*
 * Wraps a native speech-recognition engine from the aitalk4-jni library behind static methods that
 * share one engine, one listener and one result list. creatAitalk must run first: it records the
 * per-app directory used for lexicon cache files, gives the engine the offsets of the model assets
 * and sets default parameters. start stores the listener and launches Aitalk4RunTask, which holds
 * asrRunLock while the engine runs, and audio goes in through appendData and endData. Results
 * reach the listener through onCallResult and resultCallback, errors through errorCallback, and
 * whichever of these fires first consumes the listener.
 */
package com.iflytek.aitalk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Message;

import com.iflytek.business.speech.aitalk.interfaces.AitalkResult;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.util.log.Logging;
import com.iflytek.util.system.FileManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Aitalk4 {

	// 语法输出文件路径 java下初始化写入
	private static String mGrammarPath;

	private static final String TAG = "SPEECH_" + Aitalk4.class.getSimpleName();
	private static final String APPDATA = "/data/data/";
	private static final String DEVIDER = "/";
	private static final String DESCFILES = "resource";
	private static final String SRCFILES = "aitalk4";
	// 模型文件列表，其偏移量按此顺序传给引擎
	private static final String[] RESOURCES = { "grm.mp3", "ivcmnparam.mp3", "ivdtree.mp3", "ivfiller.mp3", "ivmodel.mp3", "ivvadmodels.mp3", "normmodel.mp3",
			"voicetaggrm.mp3", "vtsgmm.mp3" };
	/**
	 * Guards the engine: Aitalk4RunTask holds it for the whole JniRunTask call, while the lexicon
	 * methods only tryLock it and return 0 without touching the engine if it is taken; isRuning
	 * reports whether any thread holds it, so a lexicon edit in progress also counts as running.
	 */
	static final ReentrantLock asrRunLock = new ReentrantLock();
	/**
	 * Listener for the current start; resultCallback and errorCallback set it back to null after
	 * one notification, so each start gets at most one callback.
	 */
	private static IAitalkListener mCallback = null;
	/**
	 * List of AitalkResult objects shared across threads: Aitalk4RunTask clears it before each
	 * run, onCallResult appends to it, and this same list object is handed to the listener and
	 * returned by getRecognitionResults.
	 */
	static final List mResult = new ArrayList();
	private static final int TIMEOUT_WAIT_QUEUE = 2000;
	private static final int SPEECH_OUT_TIME = 20000;
	private static final int WAIT_OUT_TIME = 4000;
	// use result for confidence
	private static final int REFUSE_CONFIDENCE = 0;

	/**
	 * Set by stop and reset by start; while true, appendData drops audio and returns 0 instead of
	 * feeding the engine.
	 */
	private static volatile boolean mStopAppendData = false;

	/**
	 * Status codes posted through onCallMessage and dispatched by Aitalk4MessageHandler, where
	 * only the two timeout codes and MSG_HAVE_RESULT trigger callbacks.
	 */
	public static final int MSG_SPEECH_START = 1025;
	public static final int MSG_SPEECH_END = 1026;
	public static final int MSG_SPEECH_FLUSH_END = 1027;

	public static final int MSG_SPEECH_NO_DETECT = 1039;

	public static final int MSG_RESPONSE_TIMEOUT = 1040;
	public static final int MSG_SPEECH_TIMEOUT = 1041;
	public static final int MSG_END_BY_USER = 1042;

	public static final int MSG_HAVE_RESULT = 1280;
	public static final int MSG_DIALOG_CLOSE = 2305;

	/**
	 * Built in the static initializer with the no-argument Handler constructor, so it binds to the
	 * Looper of whichever thread first initializes this class; that thread needs a prepared
	 * Looper, and handleMessage runs on it.
	 */
	private static Handler mMsgHandler = new Aitalk4MessageHandler();

	// Mic
	public static final int MSG_START_RECORD = 784;
	public static final int MSG_STOP_RECORD = 785;

	/**
	 * Parameter indexes passed to JniSetParam by the setters below.
	 */
	public static final int PARAM_SENSITIVITY = 1;
	public static final int PARAM_RESPONSETIMEOUT = 2;
	public static final int PARAM_SPEECHTIMEOUT = 3;

	public static final int PARAM_SPEECHNOTIFY = 4;
	// 无内容的音频丢弃
	public static final int PARAM_AUDIODISCARD = 5;
	public static final int PARAM_ENHANCEVAD = 6;

	static {
		// The aitalk4-jni library's functions are the stand-in AitalkNative (stubs/).
	}

	private static int JniCreate(String modelPath, FileDescriptor fd, long[] offset) { return AitalkNative.create(); }

	private static int JniDestroy() { return AitalkNative.destroy(); }

	private static int JniStop() { return AitalkNative.stop(); }

	private static void JniStart(String scene) { AitalkNative.start(scene); }

	private static int JniGetResCount() { return AitalkNative.getResCount(); }

	private static int JniGetConfidence(int index) { return AitalkNative.getConfidence(index); }

	private static int JniGetSlotNumber(int index) { return AitalkNative.getSlotNumber(index); }

	private static String JniGetSlotName(int index, int slotNum) { return AitalkNative.getSlotName(index, slotNum); }

	private static int JniGetItemNumber(int index, int slotNum) { return AitalkNative.getItemNumber(index, slotNum); }

	private static int JniGetItemId(int index, int slotNum, int itemNum) { return AitalkNative.getItemId(index, slotNum, itemNum); }

	private static String JniGetItemText(int index, int slotNum, int itemNum) { return AitalkNative.getItemText(index, slotNum, itemNum); }

	private static int JniAppendData(byte[] b, int len) { return AitalkNative.appendData(b, len); }

	private static int JniEndData() { return AitalkNative.endData(); }

	static int JniRunTask() { return AitalkNative.runTask(true); }

	/**
	 * 引擎参数设置
	 */
	private static int JniSetParam(int paramIndex, int data) { return AitalkNative.setParam(paramIndex, data); }

	/**
	 * 产生重建词条文件
	 * 
	 * @param lexiconName
	 *            词典名<n></n>
	 * 
	 * @return int : erroId
	 */
	static private native int JniCreateLexicon(String lexiconName);

	/**
	 * 添加词条
	 * 
	 * @param lexiconName
	 *            词典名<n></n>
	 * @param item
	 *            词条名
	 * @param itemId
	 *            词条id
	 * @return int : erroId
	 */
	static private int JniAddLexiconItem(String lexiconName, String item, int itemId) { return AitalkNative.addLexiconItem(lexiconName, item, itemId); }

	/**
	 * 删除词条
	 * 
	 * @param lexiconName
	 *            词典名<n></n>
	 * @param item
	 *            词条名
	 * @return int : erroId
	 */
	static private int JniDeleteLexiconItem(String lexiconName, String item) { return AitalkNative.deleteLexiconItem(lexiconName, item); }

	/**
	 * 完成重建，编译需要的数据
	 * 
	 * @param lexiconName
	 *            词典名<n></n>
	 * @return int : erroId
	 */
	static private int JniEndLexicon(String lexiconName) { return AitalkNative.endLexicon(lexiconName); }

	static private int JniBuildGrammar(byte[] slotdata, int dataLen) { return AitalkNative.buildGrammar(slotdata, dataLen); }

	/**
	 * 卸载词典
	 * 
	 * @param lexiconName
	 *            词典名<n></n>
	 */
	static private int JniUnloadLexicon(String lexiconName) { return AitalkNative.unloadLexicon(lexiconName); }

	// 设置识别场景，为空时使用 NONE
	public static void setScene(String scene) {
		if (scene == null || scene.length() == 0) {
			scene = "NONE";
		}
		JniStart(scene);
	}

	/**
	 * 设置冗余度门限
	 * 
	 * @param threshold
	 *            门限值
	 * @return 操作结果
	 */

	public static int setThreshold(int threshold) {
		return JniSetParam(PARAM_SENSITIVITY, threshold);
	}

	/**
	 * 设置等待时长
	 * 
	 * @param time
	 *            语音无响应时长，单位：ms
	 * @return 操作结果
	 */
	public static int setResponseTimeout(int time) {
		return JniSetParam(PARAM_RESPONSETIMEOUT, time);
	}

	/**
	 * 设置识别时长
	 * 
	 * @param time
	 *            语音最长输入时长，单位：ms
	 * @return 操作结果
	 */
	public static int setSpeechTimeout(int time) {
		return JniSetParam(PARAM_SPEECHTIMEOUT, time);
	}

	/**
	 * 增加识别词条
	 * 
	 * @param lexiconname
	 *            槽名称（指定词典的名称）
	 * @param item
	 *            需要识别的词条列表，每一个词条为String数组中的一项
	 * @param mLexiconItemNum
	 *            第一个词条的id，后续词条依次递增
	 * @param builderGrammar
	 *            为true时先卸载旧词典并删除其缓存文件
	 * @return 返回增加成功的词条数量
	 */
	public static int addLexiconItem(String lexiconname, String[] item, int mLexiconItemNum, boolean builderGrammar) {
		// Counts only items the engine accepted (return 0); ids keep advancing on failure, so with
		// mLexiconItemNum 10 and items a, b, c the ids are 10, 11, 12, and a rejected b gives a
		// return of 2 while c still gets 12.
		int index = 0;

		if (lexiconname == null) {
			Logging.e(TAG, "addLexiconItem lexiconName null.");
			return index;
		}

		if (item == null || item.length == 0) {
			Logging.e(TAG, "addLexiconItem words size 0.");
			return index;
		}

		// Non-blocking: if a run or another lexicon edit holds the lock, nothing is added and 0 is
		// returned.
		if (asrRunLock.tryLock()) {
			if (builderGrammar) {
				int ret_unload = JniUnloadLexicon(lexiconname);
				Logging.d(TAG, "addLexiconItem __1.1__ JniUnloadLexicon old ret=" + ret_unload);
				// The cache file name is the lexicon name without angle brackets plus an
				// underscore, under mGrammarPath; for example "<contact>" maps to mGrammarPath +
				// "contact_". mGrammarPath is only set by creatAitalk, so that call must come
				// first.
				String lexicon_cached = mGrammarPath + lexiconname.replace("<", "").replace(">", "") + "_";
				File f = new File(lexicon_cached);
				boolean ret_delete = f.delete();
				Logging.d(TAG, "addLexiconItem __1.2__DELETE  " + lexicon_cached + " ret=" + ret_delete);
			}
			for (String aItem : item) {
				int ret = JniAddLexiconItem(lexiconname, aItem, mLexiconItemNum);
				if (ret == 0) {
					index++;
				}
				mLexiconItemNum++;
			}
			// Runs once after all items to finish the rebuild, whatever the individual item
			// results were.
			int ret1 = JniEndLexicon(lexiconname);
			Logging.d(TAG, "addLexiconItem __1.4 JniEndLexicon ret=" + ret1);
			asrRunLock.unlock();
		}

		return index;
	}

	public static int deleteLexiconItem(String lexiconname, String[] item) {
		int index = 0;

		if (item == null || item.length == 0) {
			return index;
		}

		// Same tryLock rule as addLexiconItem; here the lexicon and item names are passed with a
		// NUL character appended.
		if (asrRunLock.tryLock()) {
			for (String aItem : item) {
				int ret = JniDeleteLexiconItem(lexiconname + '\0', aItem + '\0');
				if (ret == 0) {
					index++;
				}
			}
			JniEndLexicon(lexiconname + '\0');
			asrRunLock.unlock();
		}

		return index;
	}

	public static int buildGrammar(byte[] slotdata, int iLen) {
		return JniBuildGrammar(slotdata, iLen);
	}

	public static int appendData(byte[] b, int len) {
		// After stop, incoming audio is discarded here until the next start.
		if (mStopAppendData) {
			return 0;
		}
		return JniAppendData(b, len);
	}

	public static int endData() {
		return JniEndData();
	}

	public static int setVAD(int enhanceVAD) {
		return JniSetParam(PARAM_ENHANCEVAD, enhanceVAD);
	}

	private static void startRunThread() {
		new Thread(new Aitalk4RunTask()).start();
	}

	/**
	 * Posts the code to mMsgHandler with no delay, so it is handled later on the handler's thread
	 * rather than on the caller's; always returns 0.
	 */
	public static int onCallMessage(int what) {
		Logging.d(TAG, "onCallMessage");
		Message message = mMsgHandler.obtainMessage(what);
		mMsgHandler.sendMessageDelayed(message, 0);
		return 0;
	}

	public static int onCallResult() {

		// Copies every hypothesis out of the engine into AitalkResult objects appended to mResult,
		// then notifies the listener; sentenceId is always 0 here.
		int resCount = JniGetResCount();
		Logging.d(TAG, "onCallResult: result count: " + resCount);

		int resIndex;

		for (resIndex = 0; resIndex < resCount; ++resIndex) {
			int sentenceId = 0;
			int iSlotCount = JniGetSlotNumber(resIndex);
			int confidence = JniGetConfidence(resIndex);
			Logging.d(TAG, "onCallResult res:" + (resIndex + 1) + " sentenceId:" + sentenceId + "  confidence:" + confidence + " SlotCount:" + iSlotCount);
			// iSlotCount is passed as the engine reports it; slots skipped below for an item count
			// of zero or less are never added through AddSlot.
			AitalkResult mAitalkResult = new AitalkResult(sentenceId, confidence, iSlotCount);
			for (int slotIndex = 0; slotIndex < iSlotCount; slotIndex++) {
				int iItemCount = JniGetItemNumber(resIndex, slotIndex);
				if (iItemCount <= 0) {
					Logging.e(TAG, "Error iItemCount < 0");
					continue;
				}
				int[] aItemList = new int[iItemCount];
				String[] itemTexts = new String[iItemCount];
				String slotName = JniGetSlotName(resIndex, slotIndex);

				Logging.d(TAG, "onCallResult slot:" + (slotIndex + 1) + " iItemCount:" + iItemCount + " slotName:" + slotName);

				for (int itemIndex = 0; itemIndex < iItemCount; itemIndex++) {
					aItemList[itemIndex] = JniGetItemId(resIndex, slotIndex, itemIndex);
					itemTexts[itemIndex] = JniGetItemText(resIndex, slotIndex, itemIndex);
					if (itemTexts[itemIndex] == null) {
						itemTexts[itemIndex] = "";
					}
					Logging.d(TAG, "onCallResult slot item:" + (itemIndex + 1) + " itemTexts:" + itemTexts[itemIndex] + " itemIds " + "" + aItemList[itemIndex]);
				}
				mAitalkResult.AddSlot(slotName, iItemCount, aItemList, itemTexts);
			}
			mResult.add(mAitalkResult);
		}
		// Notifies only after all hypotheses are collected; if the listener was already consumed,
		// nothing is delivered.
		resultCallback();
		Logging.d(TAG, "MSG_HAVE_RESULT");
		return 0;
	}

	public static void resultCallback() {

		// One-shot: the listener receives mResult once, any exception it throws is swallowed, and
		// mCallback is cleared so a later resultCallback or errorCallback for the same start does
		// nothing.
		if (mCallback == null) {
			Logging.v(TAG, "IRecognitionListener cb is null");
			return;
		} else {
			try {
				mCallback.onResults(mResult);
			} catch (Exception e) {
				// listener errors are ignored
			}
			mCallback = null;
			Logging.v(TAG, "IRecognitionListener : have result");
		}
	}

	public static boolean creatAitalk(Context context) {
		Logging.d(TAG, "creatAitalk");
		int ret = 0;
		// Every lexicon cache path built in addLexiconItem starts with this prefix.
		mGrammarPath = APPDATA + context.getPackageName() + DEVIDER;
		// ost是各个模型文件在内部存储的偏移量，fd是存储器的文件描述符
		long[] ost = new long[RESOURCES.length];
		try {
			// Each model asset is opened only to read where its data begins inside the underlying
			// file; openFd throws for assets stored compressed, which lands in the catch.
			for (int i = 0; i < RESOURCES.length; i++) {
				AssetFileDescriptor afd = context.getResources().getAssets().openFd(SRCFILES + DEVIDER + RESOURCES[i]);
				ost[i] = afd.getStartOffset();
				afd.close();
			}
			// Context.getResources返回的是Resources对象， Resources.getAssets返回的是Assets对象
			ret = JniCreate(mGrammarPath, context.getResources().getAssets().openFd(SRCFILES + DEVIDER + RESOURCES[0]).getFileDescriptor(), ost);
		} catch (Exception e) {
			e.printStackTrace();
			ret = -1;
		}
		Logging.d(TAG, "ASR Create = " + ret);
		// Defaults are applied whether or not creation succeeded: threshold 0, response timeout
		// 4000 ms, speech timeout 20000 ms and VAD parameter 0.
		setThreshold(REFUSE_CONFIDENCE);
		setResponseTimeout(WAIT_OUT_TIME);
		setSpeechTimeout(SPEECH_OUT_TIME);
		int vadRet = setVAD(0);
		Logging.d(TAG, "vadRet = " + vadRet);
		return ret == 0;
	}

	/**
	 * Copies each model asset to the resource directory under the app's data directory, stops at
	 * the first failed copy and returns false; creatAitalk reads the models from the assets, not
	 * from these copies.
	 */
	public static boolean copyAssetRes(Context context) {

		String packageName = context.getPackageName();
		File file = new File(APPDATA + packageName + DEVIDER + DESCFILES);
		if (!file.exists()) {
			file.mkdirs();
		}
		boolean ret = true;
		for (int i = 0; i < RESOURCES.length; i++) {
			ret = FileManager.copyAssetFile(context, APPDATA + packageName + DEVIDER + DESCFILES + DEVIDER + RESOURCES[i], SRCFILES + DEVIDER + RESOURCES[i]);
			if (!ret) {
				break;
			}
		}
		return ret;
	}

	/**
	 * Returns true only if every model asset opens with openFd, the same call creatAitalk needs
	 * for its offsets.
	 */
	public static boolean checkAssetResValid(Context context) {
		boolean valid = false;
		try {
			for (int i = 0; i < RESOURCES.length; i++) {
				context.getResources().getAssets().openFd(SRCFILES + DEVIDER + RESOURCES[i]).close();
			}
			valid = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return valid;
	}

	/**
	 * Resets the audio gate and installs cb before the run thread starts, so that thread's
	 * callbacks reach this listener; cb also replaces the listener of any run still in progress.
	 */
	public static void start(IAitalkListener cb) {
		mStopAppendData = false;
		mCallback = cb;
		startRunThread();
	}

	public static void stop() {
		Logging.d(TAG, " ASR is locked = " + isRuning());
		// Does nothing while the lock is free; JniStop is issued first, then appendData is closed
		// off.
		if (isRuning()) {
			Logging.d(TAG, " ASR stop begin!");
			JniStop();
			mStopAppendData = true;

			Logging.d(TAG, " ASR stop end!");
		}
	}

	/**
	 * Stops any run before releasing the native engine.
	 */
	public static void destory() {
		stop();
		JniDestroy();
		Logging.d(TAG, " ASR engine destoryed!");
	}

	public static void errorCallback(int errorCode) {

		// Same one-shot rule as resultCallback: passes errorCode once, then clears mCallback.
		if (mCallback == null) {
			Logging.v(TAG, "IRecognitionListener cb is null");
			return;
		} else {
			try {
				mCallback.onError(errorCode);
			} catch (Exception e) {
				// listener errors are ignored
			}
			mCallback = null;
			Logging.v(TAG, "IRecognitionListener : hava error");
		}

	}

	public static boolean isRuning() {
		return asrRunLock.isLocked();
	}

	/**
	 * Returns the shared mResult list itself, which the next run clears.
	 */
	public static List getRecognitionResults(long timeout) {
		return mResult;
	}

}
