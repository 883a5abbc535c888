package com.iflytek.business.speech.msc.interfaces;

/**
 * 
 * @see 客户端录音的过程中,用于触发主事件循环的回调接口
 *      客户端录音线程上,会将其中几个事件传递给主线程的事件循环
 */
public interface IMscListener {
	/**
	 * 会话成功建立成功
	 */
	public void onSessionBegin();

	/**
	 * Msc 结果反馈
	 * 
	 * @param bytes
	 */
	public void onResult(byte[] bytes, boolean islast);

	/**
	 * 接收错误
	 * 
	 * @param errorCode
	 */
	public void onError(int errorCode);

	/**
	 * 获取grammarId
	 */
	public void onContactGrammarID(String grammarId);

	/**
	 * msc 结果反馈2
	 * 
	 * @param result
	 */
	public void onSearchResult(byte[] result, int rc);

	/**
	 * 更新最近一次的流量
	 * 
	 * @param upFlow
	 * @param downFlow
	 */
	public void setLastTrafficFlow(int upFlow, int downFlow);
}
