/*
 * Observer of call strings. "call_start" sets ttsActive, clears navigationActive and pauses music,
 * and "call_end" clears ttsActive and asks for a delayed resume.
 */
package com.lenovo.lv.util;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$6
  implements Observer
{
  public void update(Observable observable, Object arg)
  {
    try
    {
      String str = (String)arg;
      // Other strings and null do nothing, because equals is called on the literal.
      if ("call_start".equals(str))
      {
        MusicVoiceController.ttsActive = true;
        MusicVoiceController.navigationActive = false;
        MusicVoiceController.pauseMusic();
      }
      else if ("call_end".equals(str))
      {
        MusicVoiceController.ttsActive = false;
        MusicVoiceController.delayResume();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
