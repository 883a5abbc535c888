/*
 * Negative button of the changed-note prompt. It closes the editor, drops the edits and sets no
 * result.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteEditEvent$ClickListener$5 implements DialogInterface.OnClickListener {
    final NoteEditEvent$ClickListener listener;

    NoteEditEvent$ClickListener$5(NoteEditEvent$ClickListener noteEditEvent$ClickListener) {
        this.listener = noteEditEvent$ClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.listener.activity.finish();
    }
}
