package com.lenovo.lv.note.activity;

import android.os.Handler;

/**
 * The editor's handler: created with the activity, so posted work runs on its UI thread.
 */
class NoteEditEvent$1 extends Handler {
    final NoteEditEvent editEvent;

    NoteEditEvent$1(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }
}
