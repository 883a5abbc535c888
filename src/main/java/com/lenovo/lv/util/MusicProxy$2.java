package com.lenovo.lv.util;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$2
  implements Observer
{
  public void update(Observable paramObservable, Object paramObject)
  {
    try
    {
      SpeechRecognizer$RecoStatus localRecoStatus = (SpeechRecognizer$RecoStatus)paramObject;
      // Any status other than Idle sets callActive, and that includes null. Only Idle clears it.
      // The flag is updated before the matching call.
      if (localRecoStatus != SpeechRecognizer$RecoStatus.Idle)
      {
        MusicVoiceController.callActive = true;
        MusicVoiceController.pauseMusic();
      }
      else
      {
        MusicVoiceController.callActive = false;
        MusicVoiceController.delayResume();
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
