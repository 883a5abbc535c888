/*
 * Handler that resumes music on any message, printing and dropping any exception from resumeMusic.
 */
package com.lenovo.lv.util;

import android.os.Handler;
import android.os.Message;

class MusicProxy$1 extends Handler
{
  public void handleMessage(Message msg)
  {
    try
    {
      MusicVoiceController.resumeMusic();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
