/*
 * Negative button of the leave prompt shown when the editor has a data bundle. It closes the
 * editor without saving or setting a result.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteEditEvent$ClickListener$3 implements DialogInterface.OnClickListener {
    final NoteEditEvent$ClickListener listener;

    NoteEditEvent$ClickListener$3(NoteEditEvent$ClickListener noteEditEvent$ClickListener) {
        this.listener = noteEditEvent$ClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.listener.activity.finish();
    }
}
