package com.iflytek.business.speech.tts.impl;

/**
 * tts状态
 */
public enum TtsStatus {
	/**
	 * Ordinals follow the numbered comments 0 to 3; keep this order.
	 */
	UNINIT, //0:未初始化
	IDLE, //1:空闲状态
	RUNNING,//2:运行状态
	STOPPING,//3:正在停止
}
