/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package com.lenovo.lv.note.util;

import android.content.DialogInterface;

class NetEnviroment$2
  implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
