/*
 * Relays callbacks from the online MSC engine to the owning SpeechRecognizer. Errors, final
 * results, partial results and traffic figures are posted to its main-looper callbackHandler as
 * messages 16, 12, 13 and 22, so they are handled in order with the other callbacks. Search
 * results and contact grammar IDs are handled here directly against the recognizer's
 * contactListener.
 */
package com.lenovo.levoice.voiceapi;

import com.iflytek.business.speech.msc.interfaces.IMscListener;

import java.util.ArrayList;
import java.util.List;

class SpeechRecognizer$1
  implements IMscListener
{
  final SpeechRecognizer recognizer;

  SpeechRecognizer$1(SpeechRecognizer recognizer)
  {
    this.recognizer = recognizer;
  }

  @Override
  public void onError(int errCode)
  {
    // The MSC error code travels in arg1; the handler later replaces a code of 0 with 10100.
    this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(16, errCode, 0));
  }

  @Override
  public void onResult(byte[] desResult, boolean isLast)
  {
    // The isLast flag picks the message: a final chunk ends MSC handling in the handler, while a
    // partial chunk is only reported or collected.
    if (isLast)
      this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(12, 0, 0, desResult));
    else
      this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(13, 0, 0, desResult));
  }

  @Override
  public void onSessionBegin()
  {
  }

  @Override
  public void onSearchResult(byte[] desResult, int result)
  {
    if ((this.recognizer.resultParser != null) && (desResult != null)) {
      List results = new ArrayList();
      this.recognizer.resultParser.parseResultBytes(desResult, results);
    }

    // contactListener fires once: it is cleared right after the call, so a later search result or
    // grammar ID callback does not reach it again.
    if (this.recognizer.contactListener != null) {
      this.recognizer.contactListener.onRecognizeStop();
      this.recognizer.contactListener = null;
    }
  }

  @Override
  public void setLastTrafficFlow(int trafficKb, int trafficDatapoint)
  {
    // Both figures are stored on the recognizer and also sent in arg1 and arg2 of message 22.
    this.recognizer.trafficFlow1 = trafficKb;
    this.recognizer.trafficFlow2 = trafficDatapoint;
    this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(22, this.recognizer.trafficFlow1, this.recognizer.trafficFlow2));
  }

  @Override
  public void onContactGrammarID(String grammarId)
  {
    if (this.recognizer.contactListener != null) {
      this.recognizer.contactListener.onErrorMessage(grammarId);
      this.recognizer.contactListener = null;
    }
  }
}
