/*
 * String keys and integer engine-type codes for configuring speech recognition.
 * AitalkRecognizer.createAitalkEngine turns only the local AITALK3 and AITALK4 codes into an
 * engine.
 */
package com.iflytek.business.speech;

/**
 * 语音识别参数定义
 *
 */
public class RecognizerIntent {
	// 参数key
	public static final String EXT_ENGINE_TYPE = "engine_type";
	public static final String EXT_WEB_SCENE = "web_scene";
	public static final String EXT_LOCAL_SCENE = "local_scene";
	public static final String EXT_WEB_GRAMMAR = "web_grammar";
	public static final String EXT_RESULT = "result";
	public static final String EXT_AITALK_TYPE = "aitalk_type";

	// 引擎类型
	/** 表示云端识别引擎 */
	public static final int ENGINE_WEB = 0x00010;
	/** 表示离线识别引擎 */
	public static final int ENGINE_LOCAL = 0x00001;
	/** 表示离线识别引擎AITALK3 */
	public static final int ENGINE_LOCAL_AITALK3 = 0x00003;
	/** 表示离线识别引擎AITALK4 */
	public static final int ENGINE_LOCAL_AITALK4 = 0x00004;
}
