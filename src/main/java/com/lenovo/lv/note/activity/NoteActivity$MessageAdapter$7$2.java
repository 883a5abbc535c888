/*
 * Negative-button listener for the delete confirmation. Its onClick is empty, so cancel just lets
 * the dialog close with nothing deleted.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteActivity$MessageAdapter$7$2
  implements DialogInterface.OnClickListener
{
  final NoteActivity$MessageAdapter$7 deleteListener;

  NoteActivity$MessageAdapter$7$2(NoteActivity$MessageAdapter$7 deleteListener)
  {
    this.deleteListener = deleteListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
  }
}
