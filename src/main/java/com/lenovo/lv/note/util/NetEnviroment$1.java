/*
 * Dialog button handler that opens the system wireless settings; no new-task flag is added, so the
 * context should be an Activity.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class NetEnviroment$1
  implements DialogInterface.OnClickListener
{
  private final Context context;

  NetEnviroment$1(Context context)
  {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
    this.context.startActivity(intent);
  }
}
