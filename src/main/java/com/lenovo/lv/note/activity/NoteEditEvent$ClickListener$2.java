/*
 * Positive button of the leave prompt shown when the editor has a data bundle. It runs the
 * listener's save, which validates and then stores the note.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteEditEvent$ClickListener$2 implements DialogInterface.OnClickListener {
    final NoteEditEvent$ClickListener listener;

    NoteEditEvent$ClickListener$2(NoteEditEvent$ClickListener noteEditEvent$ClickListener) {
        this.listener = noteEditEvent$ClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.listener.save();
    }
}
