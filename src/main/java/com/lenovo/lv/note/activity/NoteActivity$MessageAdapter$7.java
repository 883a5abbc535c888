/*
 * Handles a tap on a row's delete button by showing a confirmation dialog. The message's sid and
 * positions go to the positive-button listener, which does the deletion; the negative button does
 * nothing.
 */
package com.lenovo.lv.note.activity;

import android.app.AlertDialog;
import android.view.View;

import com.lenovo.lv.R;

class NoteActivity$MessageAdapter$7
  implements View.OnClickListener
{
  final NoteActivity$MessageAdapter adapter;
  private final String sid;
  private final int groupPosition;
  private final int childPosition;

  NoteActivity$MessageAdapter$7(NoteActivity$MessageAdapter adapter, String sid, int groupPosition, int childPosition)
  {
    this.adapter = adapter;
    this.sid = sid;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  @Override
  public void onClick(View v)
  {
    AlertDialog.Builder alert = new AlertDialog.Builder(this.adapter.activity);
    alert.setTitle(R.string.note_message_delete_title);
    alert.setMessage(R.string.note_message_delete_confirm);
    // Nothing is removed until this button is pressed; the listener carries the positions captured
    // when the row was built.
    alert.setPositiveButton("确定", new NoteActivity$MessageAdapter$7$1(this, this.sid, this.groupPosition, this.childPosition));
    alert.setNegativeButton("取消", new NoteActivity$MessageAdapter$7$2(this));
    AlertDialog alertDialog = alert.create();

    alertDialog.show();
  }
}
