/*
 * Observer that turns an Integer status into music actions through MusicManager. Zero marks local
 * music unavailable and starts MediaPlayerService with operation type 6. One restarts from a new
 * track if something is playing, or else only prepares playback. Two prepares playback when idle
 * and then marks local music available.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.content.Intent;

import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.service.MediaPlayerService;

import java.util.Observable;
import java.util.Observer;

class MusicController$1
  implements Observer
{
  private final Context context;

  MusicController$1(Context ctx)
  {
    this.context = ctx;
  }

  public void update(Observable observable, Object arg)
  {
    try
    {
      // A non-Integer argument fails this cast; the exception is caught below and only printed, so
      // the notifier never sees it.
      Integer value = (Integer)arg;
      if (value == MediaOptParser.INT_ZERO)
      {
        MusicManager.localMusicAvailable = false;
        Intent intent = new Intent(this.context, MediaPlayerService.class);
        intent.putExtra("opration_type", 6);
        this.context.startService(intent);
      }
      else if (value == MediaOptParser.INT_ONE)
      {
        if (MusicManager.isPlaying)
          MusicManager.handleMusicOperation(this.context, MediaOptType.MEDIA_START_FROM_NEW_ONE);
        else
          MusicManager.handleMusicOperation(this.context, MediaOptType.MEDIA_PREPARE);
      }
      else if (value == MediaOptParser.INT_TWO)
      {
        if (!MusicManager.isPlaying)
          MusicManager.handleMusicOperation(this.context, MediaOptType.MEDIA_PREPARE);
        MusicManager.localMusicAvailable = true;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
