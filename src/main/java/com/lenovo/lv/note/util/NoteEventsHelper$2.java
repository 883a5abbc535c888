/*
 * Dialog button handler that asks NoteSyncHelper to start a sync if allowed, passing its stored
 * context and false as the second argument.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.content.DialogInterface;

class NoteEventsHelper$2
  implements DialogInterface.OnClickListener
{
  private final Context context;

  NoteEventsHelper$2(Context context)
  {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    NoteSyncHelper.startSyncIfAllowed(this.context, false);
  }
}
