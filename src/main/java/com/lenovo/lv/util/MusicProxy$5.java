/*
 * Observer that ignores its argument and, only while local music is available, clears
 * navigationActive and asks for a delayed resume.
 */
package com.lenovo.lv.util;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$5
  implements Observer
{
  public void update(Observable observable, Object arg)
  {
    try
    {
      if (MusicManager.isLocalMusicAvailable())
      {
        MusicVoiceController.navigationActive = false;
        MusicVoiceController.delayResume();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
