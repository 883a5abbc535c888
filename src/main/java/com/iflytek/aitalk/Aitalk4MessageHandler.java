/*
 * Handles engine status codes posted through Aitalk4.onCallMessage, on the Looper thread that owns
 * Aitalk4's handler. Most codes are only logged. The speech and response timeouts end the session
 * through Aitalk4.errorCallback with their own error codes, and MSG_HAVE_RESULT delivers the
 * collected results through Aitalk4.resultCallback.
 */
package com.iflytek.aitalk;

import android.os.Handler;
import android.os.Message;

import com.iflytek.util.log.Logging;

final class Aitalk4MessageHandler extends Handler {
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {

            case Aitalk4.MSG_START_RECORD:
                Logging.d("SPEECH_Aitalk4", "MSG_START_RECORD");
                break;
            case Aitalk4.MSG_STOP_RECORD:
                Logging.d("SPEECH_Aitalk4", "MSG_STOP_RECORD");
                break;
            case Aitalk4.MSG_SPEECH_START:
                Logging.d("SPEECH_Aitalk4", "MSG_SPEECH_START");
                break;
            case Aitalk4.MSG_SPEECH_END:
                Logging.d("SPEECH_Aitalk4", "MSG_SPEECH_END");
                break;

            case Aitalk4.MSG_SPEECH_NO_DETECT:
                Logging.d("SPEECH_Aitalk4", "MSG_SPEECH_NO_DETECT");
                break;

            case Aitalk4.MSG_SPEECH_FLUSH_END:
                Logging.d("SPEECH_Aitalk4", "MSG_SPEECH_FLUSH_END");
                break;
            // Both callbacks clear the listener, so a timeout reported here reaches it only if it
            // arrives before the run thread or onCallResult notifies.
            case Aitalk4.MSG_SPEECH_TIMEOUT:
                Logging.d("SPEECH_Aitalk4", "MSG_SPEECH_TIMEOUT");
                Aitalk4.errorCallback(800012);
                
                break;
            case Aitalk4.MSG_RESPONSE_TIMEOUT:
                Logging.d("SPEECH_Aitalk4", "MSG_RESPONSE_TIMEOUT");
                Aitalk4.errorCallback(800013);
                break;
            
            case Aitalk4.MSG_END_BY_USER:
                Logging.d("SPEECH_Aitalk4", "MSG_END_BY_USER");
                break;
            // Delivers whatever mResult holds at this moment; if a callback already fired, this
            // does nothing.
            case Aitalk4.MSG_HAVE_RESULT:
                Logging.d("SPEECH_Aitalk4", "MSG_HAVE_RESULT FROM MSGHANDER");
                Aitalk4.resultCallback();

                break;

            // Unknown codes are logged with their number and otherwise ignored.
            default:
                Logging.d("SPEECH_Aitalk4", "unkown  message: " + msg.what);
                break;
        }
    }
    
}
