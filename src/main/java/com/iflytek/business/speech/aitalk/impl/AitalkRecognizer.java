/*
 * Wraps one local recognition engine accessor behind a shared instance and a small status machine.
 * createAitalkEngine builds the accessor and sets Idle on success. Grammar and lexicon calls
 * borrow the Idle state by switching to Initiating and back, and startTalk switches to Runing so
 * that appendData and endData reach the engine. Results and errors return through an
 * AitalkCallbackForwarder, which restores Idle and relays them to the caller's listener.
 * Engine-facing calls return early, with -1 or false where they return a value, while no accessor
 * exists.
 */
package com.iflytek.business.speech.aitalk.impl;

import android.content.Context;

import com.iflytek.business.speech.RecognizerIntent;
import com.iflytek.business.speech.aitalk.interfaces.AitalkAccessor;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.util.log.Logging;

/**
 * AITALK 识别调用入口
 *
 */
public class AitalkRecognizer {
    /** 日志标签 */
    private static final String TAG = "SPEECH_" + AitalkRecognizer.class.getSimpleName();
    /**
     * Single shared instance, created by getInstance on first use and cleared by destroy.
     */
    private static AitalkRecognizer mInstance = null;
    private Context mContext = null;

    private AitalkAccessor mAitalkAccessor = null;
    private String mSceneName = "";
    /**
     * Apart from the constructor, only createAitalkEngine writes Uninit or Idle directly; every
     * other change goes through changeStatus.
     */
    private RecognizerStatus mStatus = RecognizerStatus.Uninit;

    /**
     * Given to the accessor in startTalk in place of the caller's listener, so every engine
     * callback updates this recognizer first.
     */
    private IAitalkListener mSelfAitalklistener = new AitalkCallbackForwarder(this);
    /**
     * The caller's listener for the current talk, package-visible so the forwarder can read it;
     * replaced only when startTalk is accepted.
     */
    IAitalkListener mExtendListener = null;

    /**
     * 修改状态
     *
     * @param newStatus  识别器当前状态枚举{@link RecognizerStatus}
     * @return 状态修改结果，true正常更新，false异常更新
     */
    final synchronized boolean changeStatus(RecognizerStatus newStatus) {
        Logging.d(TAG,"changeStatus " + mStatus + " ==>" + newStatus);
        boolean rev = true;

        // Initiating and Runing are allowed only from Idle, Idle is allowed from any status but
        // Uninit, and any other target is always accepted. For example, while Runing a lexicon
        // call asks for Initiating and is refused, so it returns false and mStatus is unchanged.
        // Because the method is synchronized, two threads can't both win the step out of Idle.
        if (newStatus == RecognizerStatus.Initiating
                && mStatus != RecognizerStatus.Idle) {
            Logging.d(TAG," changeStatus error " + mStatus);
            rev = false;
        } else if (newStatus == RecognizerStatus.Runing
                && mStatus != RecognizerStatus.Idle) {
            Logging.d(TAG," changeStatus error " + mStatus);
            rev = false;
        } else if (newStatus == RecognizerStatus.Idle
                && mStatus == RecognizerStatus.Uninit) {
            Logging.d(TAG," changeStatus error " + mStatus);
            rev = false;
        } else {
            mStatus = newStatus;
        }
        return rev;
    }

    private AitalkRecognizer(Context context) {
        mContext = context;
        mStatus = RecognizerStatus.Uninit;
    }

    /**
     * 获取实例，参考singleton设计模式
     *
     * @param context
     * @return AitalkRecognizer 实例
     */
    public static AitalkRecognizer getInstance(Context context) {
        // Creation is lazy: the context from the first call is kept, and contexts passed later are
        // ignored until destroy clears the instance.
        if (mInstance == null) {
            mInstance = new AitalkRecognizer(context);
        }
        return mInstance;
    }

    /**
     * 创建识别引擎
     *
     * @param engineType
     *            引擎类型定义参见 {@link RecognizerIntent}中的参数
     */
    public void createAitalkEngine(int engineType) {
        // The previous accessor is destroyed before a new one is built, so the recognizer never
        // holds two engines.
        if (mAitalkAccessor != null) {
            mAitalkAccessor.destroy();
            mAitalkAccessor = null;
        }
        // Only ENGINE_LOCAL_AITALK3 and ENGINE_LOCAL_AITALK4 produce an accessor. Other codes,
        // such as ENGINE_WEB, leave it null, and the status then falls to Uninit below.
        switch (engineType) {
            case RecognizerIntent.ENGINE_LOCAL_AITALK3:
                mAitalkAccessor = new Aitalk3Accessor();
                break;
            case RecognizerIntent.ENGINE_LOCAL_AITALK4:
                mAitalkAccessor = new Aitalk4Accessor();
                break;
            default:
                Logging.e(TAG,"Error engine type.");
                break;
        }

        // The status is written directly rather than through changeStatus, so this works from any
        // state, including Runing. A failed creation leaves Uninit, so later changeStatus(Idle)
        // calls are refused.
        if (mAitalkAccessor != null && mAitalkAccessor.creatAitalkEngine(mContext)) {
            mStatus = RecognizerStatus.Idle;
        } else {
            Logging.e(TAG, "createAitalkEngine type:" + engineType + " error.");
            mStatus = RecognizerStatus.Uninit;
        }
    }

    /**
     * 编译语法
     *
     * @param grammarData
     *            语法内容
     * @return true 传入语法正常, false 传入语法异常
     */
    public boolean bulidGrammar(byte[] grammarData) {
        boolean rev = false;
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "bulidGrammar  mAitalkAccessor null.");
            return rev;
        }

        // The status moves from Idle to Initiating for the engine call and back to Idle
        // afterwards. Grammar work is therefore refused, returning false, while a talk runs or
        // another build is in progress.
        if (changeStatus(RecognizerStatus.Initiating)) {
            rev = mAitalkAccessor.buildGrammar(grammarData);
            changeStatus(RecognizerStatus.Idle);
        } else {
            Logging.e(TAG, "bulidGrammar  error.");
        }

        return rev;
    }

    /**
     * 添加离线增量热词
     *
     * @param params
     *            配置参数
     * @param userWords
     *            热词内容
     * @return 错误码,失败时为-1
     */
    public int addLexicon(String params, String[] userWords) {
        return addLexicon(params, userWords, 0);
    }

    /**
     * 添加离线增量热词
     *
     * @param params
     *            配置参数
     * @param userWords
     *            热词内容
     * @param type
     *            类型
     * @return 错误码,失败时为-1
     */
    public int addLexicon(String params, String[] userWords, int type) {
        int rev = -1;
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "addLexicon  mAitalkAccessor null.");
            return rev;
        }

        // Uses the same Initiating-then-Idle bracket as bulidGrammar; a refusal returns -1 without
        // calling the engine.
        if (changeStatus(RecognizerStatus.Initiating)) {
            rev = mAitalkAccessor.addLexicon(params, userWords, type);
            changeStatus(RecognizerStatus.Idle);
            Logging.e(TAG, "addLexicon  OK ret=" + rev);
        } else {
            Logging.e(TAG, "addLexicon  error.");
        }

        return rev;
    }

    /**
     * 离线删除热词
     *
     * @param params
     *            热词标识
     * @param userWords
     *            要删除的热词
     * @return 错误码,失败时为-1
     */
    public int deleteLexicon(String params, String[] userWords) {
        int rev = -1;
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "addLexicon  mAitalkAccessor null.");
            return rev;
        }

        if (changeStatus(RecognizerStatus.Initiating)) {
            rev = mAitalkAccessor.deleteLexicon(params, userWords);
            changeStatus(RecognizerStatus.Idle);
            Logging.e(TAG, "addLexicon  OK ret=" + rev);
        } else {
            Logging.e(TAG, "addLexicon  error.");
        }

        return rev;
    }

    /**
     * 插入离线热词
     *
     * @param dsp
     *            配置参数
     * @param userWords
     *            热词内容
     * @return 错误码,失败时为-1
     */
    public int insertLexicon(String dsp, String[] userWords) {
        int rev = -1;
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "addLexicon  mAitalkAccessor null.");
            return rev;
        }

        if (changeStatus(RecognizerStatus.Initiating)) {
            // Inserts with the type fixed at 0, inside the same Initiating-to-Idle bracket.
            rev = mAitalkAccessor.insertLexicon(dsp, userWords, 0);
            changeStatus(RecognizerStatus.Idle);
            Logging.e(TAG, "addLexicon  OK ret=" + rev);
        } else {
            Logging.e(TAG, "addLexicon  error.");
        }

        return rev;
    }

    /**
     * 发送音频数据
     *
     * @param buffer
     *            Byte数组
     * @param size
     *            数组长度
     * @return 发送结果
     */
    public int appendData(byte[] buffer, int size) {
        int rev = -1;
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "appendData  mAitalkAccessor null.");
            return rev;
        }

        // Audio is passed on only while Runing; in any other status the data is dropped and -1 is
        // returned.
        if (RecognizerStatus.Runing == mStatus) {
            rev = mAitalkAccessor.appendData(buffer, size);
        }
        return rev;
    }

    /**
     * 结束音频数据
     *
     * @return 音频结束状态
     */
    public int endData() {
        int rev = -1;
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "endData  mAitalkAccessor null.");
            return rev;
        }

        // As in appendData, -1 is returned without touching the engine unless a talk is running.
        if (RecognizerStatus.Runing == mStatus) {
            rev = mAitalkAccessor.endData();
        }
        return rev;
    }

    /**
     * 析构识别引擎
     */
    public void destroy() {
        // The accessor field and the status are left as they are and only the shared instance is
        // cleared, so the next getInstance builds a fresh recognizer in Uninit.
        if (mAitalkAccessor != null) {
            mAitalkAccessor.destroy();
        }
        mInstance = null;
    }

    /**
     * 是否空闲态
     *
     * @return true 空闲态, 其他 非空闲态
     */
    public boolean isIdle() {
        return RecognizerStatus.Idle == mStatus;
    }

    /**
     * 是否运行态
     *
     * @return true 运行态, 其他 非运行态
     */
    public boolean isRuning() {
        return RecognizerStatus.Runing == mStatus;
    }

    /**
     * 开始识别
     *
     * @param listener
     *            回调接口
     * @param params
     *            识别参数
     */
    public void startTalk(IAitalkListener listener, String params) {
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "startTalk  mAitalkAccessor null.");
            return;
        }

        mSceneName = params;
        // When rejected, the listener gets onError(800011) at once on the caller's thread, and a
        // running talk keeps its listener. The scene name above is stored even then.
        if (changeStatus(RecognizerStatus.Runing)) {
            // The listener is stored before the engine starts, so a callback that arrives during
            // or right after startTalk finds it in mExtendListener.
            mExtendListener = listener;
            mAitalkAccessor.startTalk(mSceneName, mSelfAitalklistener);
        } else {
            if (listener != null) {
                listener.onError(800011);
            }
        }
    }

    /**
     * 结束识别
     */
    public void stopTalk() {
        if (mAitalkAccessor == null) {
            Logging.e(TAG, "stopTalk  mAitalkAccessor null.");
            return;
        }

        // mStatus is left unchanged here. A talk leaves Runing only when the forwarder receives
        // onResults or onError, or when createAitalkEngine resets the status.
        mAitalkAccessor.stopTalk();
    }
}
