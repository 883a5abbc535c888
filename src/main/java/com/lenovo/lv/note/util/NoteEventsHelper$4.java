/*
 * Dialog button handler whose click does nothing by itself.
 */
package com.lenovo.lv.note.util;

import android.content.DialogInterface;

class NoteEventsHelper$4
  implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
