package com.lenovo.lv.util;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$3
  implements Observer
{
  public void update(Observable paramObservable, Object paramObject)
  {
    try
    {
      SpeechRecognizer$RecoStatus localRecoStatus = (SpeechRecognizer$RecoStatus)paramObject;
      // Any status other than Idle sets phoneActive, and that includes null. Only Idle clears it.
      // The flag is updated before the matching call.
      if (localRecoStatus != SpeechRecognizer$RecoStatus.Idle)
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
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
