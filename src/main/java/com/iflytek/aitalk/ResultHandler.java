/*
 * Logs engine status codes under the Aitalk3 tag, matching numeric codes equal to the values
 * Aitalk4 names as its MSG constants, e.g. 1041 is MSG_SPEECH_TIMEOUT and 1280 is MSG_HAVE_RESULT.
 * Unlike Aitalk4MessageHandler, it only logs: timeouts and results trigger no callback.
 */
package com.iflytek.aitalk;

import android.os.Handler;
import android.os.Message;

import com.iflytek.util.log.Logging;

final class ResultHandler extends Handler {
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {

            case 784:
                Logging.d("SPEECH_Aitalk3", "MSG_START_RECORD");
                break;
            case 785:
                Logging.d("SPEECH_Aitalk3", "MSG_STOP_RECORD");
                break;
            case 1025:
                Logging.d("SPEECH_Aitalk3", "MSG_SPEECH_START");
                break;
            case 1026:
                Logging.d("SPEECH_Aitalk3", "MSG_SPEECH_END");
                break;

            case 1039:
                Logging.d("SPEECH_Aitalk3", "MSG_SPEECH_NO_DETECT");
                break;

            case 1027:
                Logging.d("SPEECH_Aitalk3", "MSG_SPEECH_FLUSH_END");
                break;
            // The timeouts 1041 and 1040 produce only a log line, and no listener is notified from
            // this handler.
            case 1041:
                Logging.d("SPEECH_Aitalk3", "MSG_SPEECH_TIMEOUT");
                
                break;
            case 1040:
                Logging.d("SPEECH_Aitalk3", "MSG_RESPONSE_TIMEOUT");
                break;
            
            case 1042:
                Logging.d("SPEECH_Aitalk3", "MSG_END_BY_USER");
                break;
            case 1280:
                Logging.d("SPEECH_Aitalk3", "MSG_HAVE_RESULT FROM MSGHANDER");
                
                break;

            // Codes not listed above are logged with their number and otherwise ignored.
            default:
                Logging.d("SPEECH_Aitalk3", "unkown  message: " + msg.what);
                break;
        }
    }
    
}
