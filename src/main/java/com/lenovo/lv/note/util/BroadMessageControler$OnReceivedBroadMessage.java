/*
 * Base for BroadMessageControler receivers: dispatch picks receivers by the simple class name of
 * this context, then calls onReceived through the handler.
 */
package com.lenovo.lv.note.util;

import android.content.Context;

public abstract class BroadMessageControler$OnReceivedBroadMessage
{
  private Context context;

  public BroadMessageControler$OnReceivedBroadMessage(Context context)
  {
    this.context = context;
  }

  public final Context getContext()
  {
    return this.context;
  }

  protected abstract void onReceived(String msg, Object extra);
}
