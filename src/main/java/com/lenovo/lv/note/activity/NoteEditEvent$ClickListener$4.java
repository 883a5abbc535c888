/*
 * Positive button of the changed-note prompt. It runs the listener's save, which checks the
 * recording and empty content before storing the note.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteEditEvent$ClickListener$4 implements DialogInterface.OnClickListener {
    final NoteEditEvent$ClickListener listener;

    NoteEditEvent$ClickListener$4(NoteEditEvent$ClickListener noteEditEvent$ClickListener) {
        this.listener = noteEditEvent$ClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.listener.save();
    }
}
