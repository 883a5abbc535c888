/*
 * Static wrapper around the AitalkNative speech recognizer, covering resource setup, engine
 * creation, grammar and lexicon loading, audio feeding and result delivery. checkAssetResValid,
 * copyAssetRes and unzipRes prepare the resource files that creatAitalk consumes. start stores a
 * listener and runs RunTaskRunnable on a new thread, while appendData and endData push audio. The
 * engine reports back through onCallMessage, which posts message ids to a ResultHandler, and
 * through onCallResult, which fills the shared mResult list that resultCallback hands to the
 * listener.
 */
package com.iflytek.aitalk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.iflytek.business.speech.aitalk.interfaces.AitalkResult;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.business.speech.aitalk.interfaces.LexiconInfo;
import com.iflytek.util.log.Logging;
import com.iflytek.util.system.FileManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Aitalk3 {
	
	private static final String TAG = "SPEECH_Aitalk3";
	
	/**
	 * message id from Aitalk3
	 */
	public static final int MSG_HAVE_RESULT 	= 0x500;
	public static final int MSG_SPEECH_START 	= 0x401;
	public static final int MSG_START_RECORD 	= 0x310;
	public static final int MSG_STOP_RECORD 	= 0x311;
	public static final int MSG_SPEECH_END 		= 0x402;
	public static final int MSG_SPEECH_FLUSH_END	= 0x403;
	public static final int MSG_RES_ERROR 		= 0x03;
	public static final int MSG_RESPONSE_TIMEOUT 	= 0x410;
	public static final int MSG_SPEECH_TIMEOUT 	= 0x411;
	public static final int MSG_END_BY_USER		= 0x412;
	public static final int MSG_SPEECH_NO_DETECT = 0x40F;	//No speech detected.
	public static final int MSG_DIALOG_CLOSE 	= 0x901;	
	
	/*
	 * response timeout in ms
	 */
	private static final int WAIT_OUT_TIME = 3000;
	/**
	 * Passed to setSpeechTimeout by creatAitalk; WAIT_OUT_TIME goes to setResponseTimeout in the
	 * same call sequence.
	 */
	private static final int SPEECH_OUT_TIME = 7000;
	
	private static final int TIMEOUT_WAIT_QUEUE = 2000;
	
	/*
	 * file in assets
	 */
	private static final String SRCFILES = "aitalk3";
	
	/*
	 * path 
	 */
	private static final String APPDATA = "/data/data/";
	/**
	 * Paths are built by plain concatenation: for package p the resource directory is
	 * /data/data/p/resource, and each file inside it is /data/data/p/resource/ followed by its
	 * DESCRESOURCES name.
	 */
	private static final String DEVIDER = "/";
	
	/*
	 * zip file
	 */
	private static final String DESCZIP = "/backup/aitalk.zip";
	
	/*
	 * unzip file dir
	 */
	private static final String DESCFILES = "resource";
	
	/**
	 * set threshold
	 */
	public static final int PARAM_SENSITIVITY = 1;
	/**
	 * set response timeout
	 */
	public static final int PARAM_RESPONSETIMEOUT = 2;
	/**
	 * set speech timeout
	 */
	public static final int PARAM_SPEECHTIMEOUT = 3;
	public static final int PARAM_SPEECHNOTIFY = 4;
	public static final int PARAM_AUDIODISCARD = 5;
	/**
	 * setVAD writes this parameter, and creatAitalk sets it to 0 after creating the engine.
	 */
	public static final int PARAM_ENHANCEVAD = 6;
	/*
	 *  default recognition threshold
	 */
	private static final int REFUSE_CONFIDENCE = 0;
	
	/**
	 * Set by start and read by errorCallback and resultCallback; while it is null both callbacks
	 * only log and return.
	 */
	private static IAitalkListener mCallback = null;
	
	/**
	 * buildGrammar and addLexiconList take this lock with tryLock, while stop and isRuning only
	 * query isLocked. So stop reaches the engine only while some thread holds it.
	 */
	final static ReentrantLock asrRunLock = new ReentrantLock();
	
	/**
	 * Accumulates the AitalkResult objects appended by onCallResult; resultCallback and
	 * getRecognitionResults hand out this same instance.
	 */
	final static List mResult = new ArrayList();
	
	/**
	 *  handler for messages from the engine. 
	 */
	private static Handler mMsgHandler = new ResultHandler();
	
	/*
	 * resource file in assets
	 */
	private static final String[] RESOURCES = { "grm.mp3", "iFlyDefG.mp3", "ivAM.mp3",
		"ivCMNParam.mp3", "ivDTree.mp3", "ivFM.mp3", "ivMHTab.mp3",
		"ivModel.mp3", "ivNumb.mp3", "VoiceTagGrm.mp3" };

	/*
	 * resource file names in the data directory
	 */
	private static final String[] DESCRESOURCES = { "grm.irf", "iFlyDefG",
		"ivAM.irf", "ivCMNParam.irf", "ivDTree.irf", "ivFM.irf",
		"ivMHTab.irf", "ivModel.irf", "ivNumb.irf", "VoiceTagGrm.irf" };
	
	static {
		// The aitalk3-jni library's functions are the stand-in AitalkNative (stubs/).
	}
	
	/**
	 * The return code of JniStart is discarded, so the caller cannot see whether the scene switch
	 * succeeded.
	 */
	public static void setScene(String sceneId) {
		JniStart(sceneId);
	}
	
	/**
	 * Every call spawns a fresh thread and keeps no reference to it, so the thread cannot be
	 * joined or interrupted from here.
	 */
	private static void startRunThread() {
		new Thread(new RunTaskRunnable()).start();
	}
	
	private static int JniDestroy() { return AitalkNative.destroy(); }
	private static int JniStop() { return AitalkNative.stop(); }
	static int JniRunTask() { return AitalkNative.runTask(false); }
	private static int JniStart(String sceneId) { return AitalkNative.start(sceneId); }
	private static int JniSetParam(int iParam, int iValue) { return AitalkNative.setParam(iParam, iValue); }
	private static int JniGetResCount() { return AitalkNative.getResCount(); }
	private static int JniGetSentenceId(int iResultIndex) { return AitalkNative.getSentenceId(iResultIndex); }
	private static int JniGetSlotNumber(int iResultIndex) { return AitalkNative.getSlotNumber(iResultIndex); }

	private static int JniGetItemNumber(int iResultIndex, int iSlot) { return AitalkNative.getItemNumber(iResultIndex, iSlot); }
	private static int JniGetItemId(int iResultIndex, int iSlot, int iItemIndex) { return AitalkNative.getItemId(iResultIndex, iSlot, iItemIndex); }
	private static String JniGetItemText(int iResultIndex, int iSlot, int iItemIndex) { return AitalkNative.getItemText(iResultIndex, iSlot, iItemIndex); }
	private static int JniGetConfidence(int iResultIndex) { return AitalkNative.getConfidence(iResultIndex); }
	private static int JniBeginLexicon(String sceneId, boolean bForce) { return AitalkNative.beginLexicon(sceneId, bForce); }
	private static int JniAddLexiconItem(String word, int nId) { return AitalkNative.addLexiconItem(word, nId); }
	private static int JniEndLexicon() { return AitalkNative.endLexicon(null); }
	
	private static int JniBuildGrammar(byte[] grammarData, int mDataSize) { return AitalkNative.buildGrammar(grammarData, mDataSize); }
	
	private static int JniCreateFromAsset(String evnStr, FileDescriptor fdIn,
			long[] pSize) { return AitalkNative.create(); }
	private static int JniCreateFromSd(String evnStr, String libPath) { return AitalkNative.create(); }
	
	private static native int JniMakeVoiceTag(String dbPath, String dbIniPath,
			byte[] audio, int audioSize);
	
	private static int JniAppendData(byte[] pcmData, int iLen) { return AitalkNative.appendData(pcmData, iLen); }
	private static int JniEndData() { return AitalkNative.endData(); }

	/**
	 * start aiTask.
	 */
	public static void start(IAitalkListener callback) {
		// The callback is stored before the thread starts, so errorCallback and resultCallback see
		// it once the task is running.
		mCallback = callback;
		startRunThread();
	}
	
	/**
	 * stop the running recognition task.
	 */
	public static void stop() {
		Logging.d(TAG, "ASR is locked = " + asrRunLock.isLocked());
		// Forwards to JniStop only while asrRunLock is held; otherwise the call only logs.
		if (asrRunLock.isLocked()) {
			Logging.d(TAG, " ASR stop begin!");
			JniStop();
			Logging.d(TAG, " ASR stop end!");
		}
	}
	
	public static int onCallMessage(int pMsg) {
		int iRet = 0;		
		Logging.d(TAG, "onCallMessage");		
		// The message's what field is pMsg. Sending with delay 0 queues it on the handler's looper
		// instead of handling it inline, and the method always returns 0.
		Message m = mMsgHandler.obtainMessage(pMsg);
		mMsgHandler.sendMessageDelayed(m, 0);
		return iRet;
	}

	public static int onCallResult() {
		int nSlotNumber;
		int iItemCount;
		int[] iItemIds;
		String[] itemTexts;
		String slotName;
		int iSentenceId;
		int iResultConf;
		// Walks the engine's results by index. For each result i it reads the sentence id, slot
		// count and confidence; for each slot j, the item count; and for each item k, its id and
		// text.
		int nRst = JniGetResCount();
		Logging.d(TAG, "onCallResult: result count: " + nRst);
		for (int i = 0; i < nRst; i++) {
			iSentenceId = JniGetSentenceId(i);
			nSlotNumber = JniGetSlotNumber(i);
			iResultConf = JniGetConfidence(i);

			Logging.d(TAG, "onCallResult res:" + (i+1) + " sentenceId:"
					+ iSentenceId + "  confidence:" + iResultConf+" SlotCount:"+nSlotNumber);

			AitalkResult resultItem = new AitalkResult(iSentenceId,	iResultConf, nSlotNumber);

			
			for (int j = 0; j < nSlotNumber; j++) {
				iItemCount = JniGetItemNumber(i, j);
				// Slots whose item count is zero or negative are skipped without an AddSlot call.
				// For example, three slots with counts 2, 0 and 1 add two slots to the result.
				if (iItemCount <= 0) {
					Logging.e(TAG, "Error iItemCount < 0");
					continue;
				} else {
					iItemIds = new int[iItemCount];
					itemTexts = new String[iItemCount];
					// The slot name is always empty here; no name is read from the engine.
					slotName = "";
					Logging.d(TAG, "onCallResult slot:" + (j+1) + " iItemCount:" + iItemCount
							+ " slotName:" + slotName);
					for (int k = 0; k < iItemCount; k++) {
						iItemIds[k] = JniGetItemId(i, j, k);
						itemTexts[k] = JniGetItemText(i, j, k);
						// Null text from the engine becomes an empty string, so the itemTexts
						// array passed to AddSlot holds no nulls.
						if (itemTexts[k] == null)
							itemTexts[k] = "";
						Logging.d(TAG, "onCallResult slot item:" + (k + 1) 
								+ " itemTexts:"	+ itemTexts[k] + " itemIds " + iItemIds[k]);
					}
					resultItem.AddSlot(slotName, iItemCount, iItemIds, itemTexts);
				}
			}
			// Results are appended rather than replacing earlier ones, so mResult grows with every
			// call.
			mResult.add(resultItem);
		}
		Logging.d(TAG, "MSG_HAVE_RESULT");
		// Always returns 0; the result count is only logged.
		return 0;
	}

	public static void errorCallback(int error) {
		if (mCallback == null) {
			Logging.v(TAG, "IRecognitionListener cb is null");
			return;
		}
		// Any exception thrown by the listener is caught and dropped, so it never propagates to
		// the caller, and the log line below runs either way.
		try {
			mCallback.onError(error);
		} catch (Exception e) {

		}
		Logging.v(TAG, "IRecognitionListener : hava error");
	}
	
	public static void resultCallback() {
		if (mCallback == null) {
			Logging.v(TAG, "IRecognitionListener cb is null");
			return;
		}
		try {
			// Passes the shared mResult instance itself, so the listener sees later appends to it.
			mCallback.onResults(mResult);
		} catch (Exception e) {

		}
		Logging.v(TAG, "IRecognitionListener : have result");
	}
	
	public static int appendData(byte[] pcmData, int size) {
		return JniAppendData(pcmData, size);
	}

	public static int endData() {
		return JniEndData();
	}
	
    /**
     * copy the asset resources into the app data directory and back them up as a zip on external storage
     * @param context
     */
    public static boolean copyAssetRes(Context context) {
    	String pkName = context.getPackageName();
    	boolean bRet = true;
    	// mkdirs also creates missing parent directories; its return value is not checked.
    	String destDir = APPDATA + pkName + DEVIDER + DESCFILES;    	 
    	File file = new File(destDir);
    	if(!file.exists()){
    		file.mkdirs();
    	}
    	destDir = APPDATA + pkName + DEVIDER + DESCFILES + DEVIDER;
    	// RESOURCES[i] is copied to the file named DESCRESOURCES[i], so both arrays must keep the
    	// same length and order.
    	for (int i = 0; i < RESOURCES.length; i++) {
    		bRet = FileManager.copyAssetFile(context, destDir + DESCRESOURCES[i], SRCFILES + DEVIDER + RESOURCES[i]);
    		 // On the first failed copy, the files copied so far (indexes 0 to i-1) are deleted
    		 // and deleting the directory is attempted. For example, a failure at i=2 removes
    		 // files 0 and 1. bRet stays false, so no zip is made.
    		 if(!bRet){
    			 for(int k = 0; k < i; k++)
    			 {
    				 file = new File(destDir + DESCRESOURCES[k]);
    				 if(file.exists())
    					 file.delete();
    			 }
    			 file = new File(destDir);
    			 file.delete();
    			 break;
    		 }	
    	}
    	// Only when every copy succeeded is the resource directory zipped to /backup/aitalk.zip on
    	// external storage, the same file unzipRes restores from; the zip result becomes the
    	// return value.
    	if(bRet){
    		String src = APPDATA + pkName + DEVIDER + DESCFILES;
    		String dest = android.os.Environment.getExternalStorageDirectory().toString() + DESCZIP; 
    		bRet = FileManager.zip(src, dest);
    		Logging.d(TAG, "zip ret = " + bRet);
    	}    	
    	return bRet;
    }
    
    /**
     * unzip the backup on external storage into the app data directory
     * @param context
     */
    public static boolean unzipRes(Context context) {
    	String pkName = context.getPackageName();
    	boolean bRet;
    	String srcDir = android.os.Environment.getExternalStorageDirectory().toString() + DESCZIP; 
    	String destDir = APPDATA + pkName + DEVIDER + DESCFILES;
    	// Returns FileManager.unZip's result directly.
    	bRet = FileManager.unZip(srcDir, destDir); 	
    	return bRet;
    }
    
    /**
     * check asset file exist or not 
     * @param context
     */
    public static boolean checkAssetResValid(Context context) {
    	boolean bValid = false;
    	try {
			for (int i = 0; i < RESOURCES.length; i++) {
				// Each asset is opened and closed at once only to test that it exists; the first
				// missing one throws IOException and leaves bValid false.
				context.getResources().getAssets().open(SRCFILES + DEVIDER + RESOURCES[i]).close();		
			}
			bValid = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bValid;
	}
    
    
    /**
     * create the recognition engine from the asset resources,
     * falling back to the resources in the app data directory
     * @param context
     */
    public static boolean creatAitalk(Context context) {
    	Logging.d(TAG, "creatAitalk");
    	boolean bRet = false;
    	int rst = 0;
		// Holds one start offset per asset, in RESOURCES order. AssetManager.openFd throws for
		// compressed assets, which sends control to the catch block and the data-directory
		// fallback.
		long[] offset = new long[RESOURCES.length];
    	String pkName = context.getPackageName();
    	try {    		
			for (int i = 0; i < RESOURCES.length; i++) {
				AssetFileDescriptor aFD = context.getResources().getAssets().openFd(SRCFILES + DEVIDER + RESOURCES[i]);
				offset[i] = aFD.getStartOffset();		
				aFD.close();
			}
			// The file descriptor of the first asset is passed together with the offsets of all
			// assets.
			rst = JniCreateFromAsset(APPDATA + pkName + DEVIDER,
					context.getResources().getAssets().openFd(SRCFILES + DEVIDER + RESOURCES[0]).getFileDescriptor(),
					offset);
		
		} catch (Exception ex) {
			// Fallback order: create from /data/data/<package>/resource/, and if that returns
			// nonzero, restore that directory from the external zip and try once more.
			Logging.d(TAG, "ASR Create From Asset error and Create From data");
			rst = JniCreateFromSd(APPDATA + pkName + DEVIDER + DESCFILES + DEVIDER, 
					APPDATA + pkName + DEVIDER + DESCFILES + DEVIDER);
			if(rst != 0){
				bRet = unzipRes(context);
				if(bRet){
					Logging.d(TAG, "unzipRes ok");
					rst = JniCreateFromSd(APPDATA + pkName + DEVIDER + DESCFILES + DEVIDER, 
					        APPDATA + pkName + DEVIDER + DESCFILES + DEVIDER);
				}else{
					Logging.d(TAG, "unzipRes error");
				}
			}
		}
    	// The parameters below are applied whatever rst is, even when creation failed.
    	Logging.d(TAG, "ASR Create = " + rst);
    	// Sets threshold 0 (REFUSE_CONFIDENCE), response timeout 3000 and speech timeout 7000.
    	setThreshold(REFUSE_CONFIDENCE);
    	setResponseTimeout(WAIT_OUT_TIME);
    	setSpeechTimeout(SPEECH_OUT_TIME);
    	/**
    	 * modify the param, close vad front end processing.
    	 */
    	int vadRet = setVAD(0);
    	Logging.d(TAG, "vadRet = " + vadRet);
    	// Success means the last create call made returned 0.
    	return (rst==0)?true: false;
    }
	
	public static native int JniGetVersion();
	
	/**
	 * 在需要释放识别资源时调用
	 */
	public static void destory() {
		// stop runs first so a running task is interrupted before the engine is destroyed.
		stop();
		JniDestroy();
		Logging.d(TAG, " ASR engine destoryed!");
	}


	public static int setThreshold(int value){
		int iReturn = Aitalk3.JniSetParam(Aitalk3.PARAM_SENSITIVITY, value);
		return iReturn;
	}
	public static int setVAD(int value){
		int iReturn = Aitalk3.JniSetParam(Aitalk3.PARAM_ENHANCEVAD, value);
		return iReturn;
	}
	public static int setResponseTimeout(int value){
		int iReturn = Aitalk3.JniSetParam(Aitalk3.PARAM_RESPONSETIMEOUT, value);
		return iReturn;
	}
	public static int setSpeechTimeout(int value) {
		int iRet = Aitalk3.JniSetParam(Aitalk3.PARAM_SPEECHTIMEOUT, value);
		return iRet;
	}

	public static int buildGrammar(byte[] indata, int datalen){
		int iReturn = -1;
		// tryLock does not wait: if another thread holds the lock, no grammar is built and -1 is
		// returned.
		if (asrRunLock.tryLock()) {
			iReturn =Aitalk3.JniBuildGrammar(indata, datalen);
			asrRunLock.unlock();
		}
		return iReturn;
	}
		
	public static int addLexiconList(String slotName, List lexiconList) {
		int rst = 0, nSuccCount = 0;
		// Returns how many items were added with code 0; for example, three items with one failure
		// give 2. If the lock is busy, nothing is sent and 0 is returned. The begin and end
		// lexicon codes are only logged.
		if (asrRunLock.tryLock()) {
			rst = Aitalk3.JniBeginLexicon(slotName, true);
			Logging.d(TAG, "Aitalk3 JniBeginLexicon ret= " + rst);
			for (Iterator iter = lexiconList.iterator(); iter
					.hasNext();) {
				LexiconInfo element = (LexiconInfo) iter.next();
				Logging.d(TAG, "Aitalk3 JniBeginLexicon = "
						+ element.getWord() + " " + element.getId());
				rst = Aitalk3.JniAddLexiconItem(element.getWord(), element
						.getId());
				if (rst != 0) {
					Logging.d(TAG, "Aitalk3 addLexiconItem error| rst = " + rst);
				} else {
					nSuccCount++;
				}
			}
			rst = Aitalk3.JniEndLexicon();
			Logging.d(TAG, "Aitalk3 JniEndLexicon ret= " + rst);
			asrRunLock.unlock();
		}
		return nSuccCount;
	}
	
	public static List getRecognitionResults(long timeOut) {
		// Returns the shared mResult list immediately, without waiting.
		return mResult;
	}
	
	public static boolean isRuning(){
		// True while any thread holds asrRunLock, the same test stop uses.
		return asrRunLock.isLocked();
	}
}
