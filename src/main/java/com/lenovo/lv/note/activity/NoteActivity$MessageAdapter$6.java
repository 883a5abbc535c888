/*
 * Click listener for a row's action panel with an empty onClick; attaching it makes the panel
 * clickable, so taps on it stop there.
 */
package com.lenovo.lv.note.activity;

import android.view.View;

class NoteActivity$MessageAdapter$6 implements View.OnClickListener
{
  final NoteActivity$MessageAdapter adapter;

  NoteActivity$MessageAdapter$6(NoteActivity$MessageAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v)
  {
  }
}
