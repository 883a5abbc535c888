/*
 * Observer of a speech recognizer status. Any state other than Idle sets
 * MusicVoiceController.phoneActive and pauses music, and Idle clears that flag and asks for a
 * delayed resume.
 */
package com.lenovo.lv.util;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$3
  implements Observer
{
  public void update(Observable observable, Object arg)
  {
    try
    {
      // A null or non-status argument fails here or at the comparison, and is only printed.
      SpeechRecognizer$RecoStatus status = (SpeechRecognizer$RecoStatus)arg;
      if (status != SpeechRecognizer$RecoStatus.Idle)
      {
        MusicVoiceController.phoneActive = true;
        MusicVoiceController.pauseMusic();
      }
      else
      {
        MusicVoiceController.phoneActive = false;
        MusicVoiceController.delayResume();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
