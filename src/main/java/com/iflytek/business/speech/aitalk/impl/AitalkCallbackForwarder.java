/*
 * Passes engine callbacks from the accessor on to the listener that AitalkRecognizer.startTalk
 * stored. Before relaying, it moves the recognizer to Idle and calls its stopTalk, and both
 * callbacks follow the same path.
 */
package com.iflytek.business.speech.aitalk.impl;

import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.util.log.Logging;

import java.util.List;

final class AitalkCallbackForwarder implements IAitalkListener {

    private AitalkRecognizer recognizer;

    AitalkCallbackForwarder(AitalkRecognizer owner) {
        this.recognizer = owner;
    }

    @Override
    public final void onError(int iErrorCode) {
        // changeStatus(Idle) fails only while the recognizer is Uninit, and then the callback is
        // dropped. From Idle it succeeds, so a repeated callback is forwarded again.
        if (recognizer.changeStatus(RecognizerStatus.Idle)) {
            recognizer.stopTalk();
            if (recognizer.mExtendListener != null) {
                recognizer.mExtendListener.onError(iErrorCode);
            } else {
                Logging.d("SPEECH_AitalkRecognizer", "onError mExtendListener = null");
            }
        }
    }

    @Override
    public final void onResults(List results) {
        if (recognizer.changeStatus(RecognizerStatus.Idle)) {
            recognizer.stopTalk();
            if (recognizer.mExtendListener != null) {
                recognizer.mExtendListener.onResults(results);
            } else {
                Logging.d("SPEECH_AitalkRecognizer", "onResults mExtendListener = null");
            }
        }
    }
}
