/*
 * Used as the click listener of a row whose message is still being sent, so any tap on that row
 * shows a short wait notice and opens no actions.
 */
package com.lenovo.lv.note.activity;

import android.view.View;
import android.widget.Toast;

/**
 * A message still being sent has no actions yet.
 */
class NoteActivity$MessageAdapter$3 implements View.OnClickListener {
    final NoteActivity$MessageAdapter adapter;

    NoteActivity$MessageAdapter$3(NoteActivity$MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.activity, "留言正在发送，请稍候", Toast.LENGTH_SHORT).show();
    }
}
