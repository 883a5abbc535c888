/*
 * Handler that picks work by message code: 0 runs MusicManager2.checkMediaScanner and 1 runs
 * MusicManager2.refreshMusic, both with the stored context, and other codes are ignored.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class MusicProvider$2 extends Handler
{
  private final Context context;

  MusicProvider$2(Context ctx)
  {
    this.context = ctx;
  }

  public void handleMessage(Message msg)
  {
    if (msg.what == 0)
      MusicManager2.checkMediaScanner(this.context);
    else if (msg.what == 1)
      MusicManager2.refreshMusic(this.context);
  }
}
