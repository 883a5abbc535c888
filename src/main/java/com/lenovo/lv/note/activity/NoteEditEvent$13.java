package com.lenovo.lv.note.activity;

import android.content.DialogInterface;
import android.view.ViewGroup;

/**
 * Detaches the dialog's view when it closes, so the view can be shown again.
 */
class NoteEditEvent$13 implements DialogInterface.OnDismissListener {
    final NoteEditEvent editEvent;
    private final android.view.View view;

    NoteEditEvent$13(NoteEditEvent editEvent, android.view.View view) {
        this.editEvent = editEvent;
        this.view = view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }
}
