/*
 * Prepares a looper on the running thread, stores it in LooperUtil.looperMap under the given name
 * while holding that map's lock, then runs its loop.
 */
package com.lenovo.lv.util;

import android.os.Looper;

class LooperUtil$1
  implements Runnable
{
  private final String name;

  LooperUtil$1(String looperName)
  {
    this.name = looperName;
  }

  public void run()
  {
    Looper.prepare();
    do
      LooperUtil.waitBriefly();
    while (Looper.myLooper() == null);
    synchronized (LooperUtil.looperMap)
    {
      LooperUtil.looperMap.put(this.name, Looper.myLooper());
    }
    Looper.loop();
  }
}
