package com.iflytek.aisound;

import com.iflytek.business.speech.tts.interfaces.IAisoundListener;
import com.iflytek.util.log.Logging;

public class Aisound {
	
	private static final String TAG = "Aisound";

	/* This is the name of the native library to load */  
	private static final String LIB_NAME = "Aisound5";  

	/* Called when the class is loaded to initialize the native library */  
	static {  
		// The Aisound5 library's functions are the stand-in AisoundNative (stubs/).
	}

	private static IAisoundListener mAisoundListener;

	/**
	   设置合成语音函数回调接口
	 */
	public static void setAisoundListener(IAisoundListener mListener) {
		mAisoundListener = mListener;
	}

	/** 参数设置函数 */
	public static int JniSetParam(int iParam, int iValue) { return AisoundNative.setParam(iParam, iValue); }
	/** 参数获取函数 */
	public static int JniGetParam(int iParam) { return AisoundNative.getParam(iParam); }
	/** 资源创建 */
	public static int JniCreate() { return AisoundNative.create(); }                      
	/** 资源销毁 */
	public static int JniDestory() { return AisoundNative.destroy(); }              
	/** 停止合成  */
	public static int JniStop() { return AisoundNative.stop(); }
	/** 资源copy函数 */
	public static void JniReadResCopy(int iCount, byte[] iResInfo) { }              
	/** 获取资源版本信息 */
	public static native int JniGetVersion(); 
	/** 流合成函数 */
	public static native int JniStreamSpeak();  
	/** 合成函数 */
	public static int JniSpeak(String pInputBuf, int iSpeaker, 
			int iLanguage, int iStyle,
			int iParam, int iReserved) { return AisoundNative.speak(pInputBuf); }
	private static native int JniInputTextCopy(String  pInputBuf );
	/**
	 * 加载资源结束返回
	 */
	public static void onJniReadResCB(int iCount, int iResult){
		if (mAisoundListener != null) {
			mAisoundListener.onReadResCallBack(iCount, iResult);
		}
	}

	public static void onJniInputCB(int iOffset, int iResult){

	}
	/**
	 * 返回合成进度
	 */
	public static void onJniProgressCB(int iProgress){

	}

	public static void onJniWatchCB(int iResult){
		if (mAisoundListener != null) {
			Logging.d(TAG, "onJniWatchCB") ;
			mAisoundListener.onWatchCallBack(iResult);
		}
	}
	/**
	 * 返回音频数据
	 */
	public static void onJniOutputCB(int totalLen, byte[] datas){
		if (mAisoundListener != null) {
			Logging.d(TAG, "onJniOutputCB") ;
			mAisoundListener.onOutPutCallBack(totalLen, datas);
		}
	}

	/**
	 * Set aisound Param , 
	 * @param iParam, the param to be set 
	 * @param iValue, the value to be set
	*/
	public static int setParam(int iParam, int iValue)
	{
		return JniSetParam(iParam,iValue);
	}
	/**
	 * Get aisound Param , 
	 * @param iParam, the param to be get 
	*/
	public static int getParam(int iParam){
		return JniGetParam(iParam);
	}



}
