package com.iflytek.business.speech;

/**
 * Callbacks for one synthesis-and-playback run; completion carries the synthesis error code.
 */
public interface ITtsListener {

	/***
	 * 播放被打断时回调
	 */
	public void onInterruptedCallback();

	/**
	 * 合成并播放开始时回调
	 */
	public void onPlayBeginCallBack();

	/**
	 * 合成并播放结束回调
	 *
	 * @param iErrorCode
	 *            合成的错误码
	 */
	public void onPlayCompletedCallBack(int iErrorCode);

	/**
	 * 合成并播放进度回调
	 *
	 * @param iPercent
	 *            合成百分比
	 */
	public void onProgressCallBack(int iPercent);
}
