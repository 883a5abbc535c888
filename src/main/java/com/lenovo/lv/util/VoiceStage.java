package com.lenovo.lv.util;

/**
 * 语音唤醒过程中三个阶段状态定义 
 */
public enum VoiceStage{
	/**
	 * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinals.
	 */
	Wake,// 唤醒
	Listen,//监听
	Callback;//回调
}
