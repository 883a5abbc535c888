/*
 * Debounces content changes: each change cancels the pending message 0 on
 * MusicManager2.providerHandler and reposts it 5000 ms later.
 */
package com.lenovo.lv.util;

import android.database.ContentObserver;
import android.os.Handler;

class MusicProvider$1 extends ContentObserver
{
  MusicProvider$1(Handler handler)
  {
    super(handler);
  }

  public void onChange(boolean selfChange)
  {
    MusicManager2.providerHandler.removeMessages(0);
    MusicManager2.providerHandler.sendEmptyMessageDelayed(0, 5000L);
  }
}
