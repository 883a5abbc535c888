package com.iflytek.business.speech.tts.interfaces;

/**
 * 
 * @see 语音合成操作所要实现的回调函数
 */

public interface IAisoundListener {

	void onWatchCallBack(int result_code);

	/**
	 * 音频回调函数
	 * @param type 类型
	 * @param data 音频数据
	 */
	void onOutPutCallBack(int type, byte[] data);

	/**
	 * Takes size before seek, the reverse of TtsReadResource.readRes(seek, size).
	 */
	void onReadResCallBack(int size, int seek);
}
