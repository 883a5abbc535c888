/*
 * Observer of strings from the note feature. "pause" sets noteActive and pauses music, and "start"
 * clears it and asks for a delayed resume.
 */
package com.lenovo.lv.util;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$7
  implements Observer
{
  public void update(Observable observable, Object arg)
  {
    try
    {
      String str = (String)arg;
      // Null and any other string are ignored, since equals is called on the literal.
      if ("pause".equals(str))
      {
        MusicVoiceController.noteActive = true;
        MusicVoiceController.pauseMusic();
      }
      else if ("start".equals(str))
      {
        MusicVoiceController.noteActive = false;
        MusicVoiceController.delayResume();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
