package com.lenovo.lv.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class MusicProvider$2 extends Handler
{
  private final Context context;

  MusicProvider$2(Context paramContext)
  {
    this.context = paramContext;
  }

  public void handleMessage(Message paramMessage)
  {
    // What 0 runs the media-scanner check and what 1 runs the access$1300 call. Any other value is
    // ignored.
    if (paramMessage.what == 0)
      MusicManager2.checkMediaScanner(this.context);
    else if (paramMessage.what == 1)
      MusicManager2.refreshMusic(this.context);
  }
}
