/*
 * Groups integer and string constants for text-to-speech: ivTTS result codes, state codes, generic
 * success and failure values, numeric limits, default settings and parameter key names. It holds
 * no state or behavior, and every value is a compile-time constant.
 */
package com.iflytek.business.speech;

public class TextToSpeech {
    /**
     * ====================================================================================
     * *  @name Error
     */

    /**
     * 无错误
     */
    public static final int ivTTS_OK = 0;

    /**
     * 文件结束标志
     */
    public static final int ivTTS_ERR_END_OF_INPUT = 1;

    /**
     * 用户主动中断合成
     */
    public static final int ivTTS_ERR_EXIT = 2;

    /**
     * @brief 未知的错误。
     */
    public static final int ivTTS_ERR_FAILED = 0xFFFF;

    /**
     * @brief 表示错误描述的起始值。
     */
    public static final int ivTTS_ERR_BASE = 0x8000;

    /**
     * @brief 未实现。
     */
    public static final int ivTTS_ERR_UNIMPEMENTED = ivTTS_ERR_BASE;

    /**
     * @brief 不支持。
     */
    public static final int ivTTS_ERR_UNSUPPORTED = ivTTS_ERR_BASE + 1;

    /**
     * @brief 无效的 handle 句柄。
     */
    public static final int ivTTS_ERR_INVALID_HANDLE = ivTTS_ERR_BASE + 2;

    /**
     * @brief 参数非法。
     */
    public static final int ivTTS_ERR_INVALID_PARAMETER = ivTTS_ERR_BASE + 3;


    /**
     * These codes are ivTTS_ERR_BASE plus an offset. Counting the ones above and below, the
     * offsets 0 through 13 are each used once but are not declared in order, so check them all
     * before choosing an offset for a new code.
     */
    public static final int ivTTS_ERR_LBENDIAN = ivTTS_ERR_BASE + 10;
    public static final int ivTTS_ERR_SIZE_EXCEED_BUFFER = ivTTS_ERR_BASE + 12;
    public static final int ivTTS_ERR_STATE_STOPPING = ivTTS_ERR_BASE + 13;

    public static final int ivTTS_ERR_HEADFILE = ivTTS_ERR_BASE + 11;
    public static final int ivTTS_ERR_RESOURCE = ivTTS_ERR_BASE + 8;
    public static final int ivTTS_ERR_RESOURCE_READ = ivTTS_ERR_BASE + 9;
    public static final int ivTTS_ERR_INVALID_PARAM_ID = ivTTS_ERR_BASE + 6;
    public static final int ivTTS_ERR_INVALID_PARAM_VALUE = ivTTS_ERR_BASE + 7;

    /**
     * @brief 不正常的状态。
     */
    public static final int ivTTS_ERR_STATE_REFUSE = ivTTS_ERR_BASE + 5;

    /**
     * @brief 系统资源不足，比如内存不足。
     */
    public static final int ivTTS_ERR_INSUFFICIENT_HEAP = ivTTS_ERR_BASE + 4;

    /**
     * @brief ///////////// 有关状态的提示信息 ///////////////
     */
    public static final int ivTTS_STATE_BASE = 0x0100;
    /**
     * State codes start at 0x0100, so ivTTS_STATE_TTS_STOP is 259 and ivTTS_STATE_INVALID_DATA is
     * 258, well below ivTTS_ERR_BASE (32768) and apart from the error range.
     */
    public static final int ivTTS_STATE_TTS_STOP = ivTTS_STATE_BASE + 3;
    public static final int ivTTS_STATE_INVALID_DATA = ivTTS_STATE_BASE + 2;

    /**
     * SUCCESS has the same value 0 as ivTTS_OK, while ERROR is -1, outside both the ivTTS error
     * and state ranges.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;

    /**
     * 32768 is 2 to the 15th, one past the largest signed 16-bit value, and 65535 is the largest
     * unsigned 16-bit value.
     */
    public static final int INT_16_MAX_POSITIVE_SIZE = 32768;
    public static final int INT_16_MAX_SIZE = 65535;
    public static final int PERCENT = 100;

    public static final int DEFAULT_STREAM = 3;
    public static final int DEFAULT_SPEED = 50;
    public static final int DEFAULT_TONE = 50;
    public static final int DEFAULT_NORMAL = 50;
    public static final int DEFAULT_EFFECT = 0;
    public static final int DEFAULT_ROLE_CN = 3;
    public static final int DEFAULT_ROLE_EN = 20;


    public static final String KEY_PARAM_STREAM = "stream";
    public static final String KEY_PARAM_SPEED = "speed";
    public static final String KEY_PARAM_PITCH = "pitch";
    public static final String KEY_PARAM_EFFECT = "effect";
    public static final String KEY_PARAM_ROLE_CN = "role_cn";
    public static final String KEY_PARAM_ROLE_EN = "role_en";
}
