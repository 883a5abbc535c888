/*
 * Relays callbacks from the local Aitalk engine to the recognizer's callbackHandler. Errors become
 * message 17 with the code in arg1. Result lists are logged one item at a time and then passed
 * unchanged as the object of message 14, so all the deciding happens on the handler's thread.
 */
package com.lenovo.levoice.voiceapi;

import android.util.Log;

import com.iflytek.business.speech.aitalk.interfaces.AitalkResult;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;

import java.util.Iterator;
import java.util.List;

class SpeechRecognizer$2
  implements IAitalkListener
{
  final SpeechRecognizer recognizer;

  SpeechRecognizer$2(SpeechRecognizer recognizer)
  {
    this.recognizer = recognizer;
  }

  @Override
  public void onError(int errorCode)
  {
    this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(17, errorCode, 0));
  }

  @Override
  public void onResults(List results)
  {
    Log.d("SPEECH_SpeechRecognizer", "mAitalkListener_onResults___ size=" + results.size());

    if (results.size() > 0) {
      Iterator it = results.iterator();

      while (it.hasNext()) {
        AitalkResult res = (AitalkResult)it.next();

        Log.d("SPEECH_SpeechRecognizer", "DETAIL: " + res);
      }
    }
    // An empty list is still sent, so the handler can end the session or wait for MSC.
    this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(14, 0, 0, results));
  }
}
