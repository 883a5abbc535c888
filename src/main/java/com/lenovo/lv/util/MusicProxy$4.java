/*
 * Observer that ignores its argument and, only while MusicManager reports local music available,
 * sets navigationActive and pauses music.
 */
package com.lenovo.lv.util;

import java.util.Observable;
import java.util.Observer;

class MusicProxy$4
  implements Observer
{
  public void update(Observable observable, Object arg)
  {
    try
    {
      if (MusicManager.isLocalMusicAvailable())
      {
        MusicVoiceController.navigationActive = true;
        MusicVoiceController.pauseMusic();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
