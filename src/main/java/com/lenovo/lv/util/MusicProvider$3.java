/*
 * Handler that calls MusicManager2.refreshMusic with its stored context for every message,
 * whatever its code.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class MusicProvider$3 extends Handler
{
  private final Context context;

  MusicProvider$3(Context ctx)
  {
    this.context = ctx;
  }

  public void handleMessage(Message msg)
  {
    MusicManager2.refreshMusic(this.context);
  }
}
