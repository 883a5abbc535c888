package com.iflytek.business.speech.tts.impl;

/**
 * One constant per progress callback mechanism listed below.
 */
public enum TtsProgressType {
	//目前合成播放进度回调有三种机制
	END_L1,		//合成一句完成回调
	END_L3,		//合成完一次取波的进度回调
	END_SENT,	//合成完一句的回调
}
