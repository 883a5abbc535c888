/*
 * The flags captured when the dialog is built decide what confirm clears. The audio and photo
 * branches are independent, so both run when both files are missing.
 */
package com.lenovo.lv.note.activity;

import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog$OnClickListener;

/**
 * Offer to clear the attachments whose files are lost; declining closes the editor.
 */
class NoteEditEvent$7 implements SimpleConfirmDialog$OnClickListener {
    final NoteEditEvent editEvent;
    private final boolean audioMissing;
    private final boolean photoMissing;

    NoteEditEvent$7(NoteEditEvent editEvent, boolean audioMissing, boolean photoMissing) {
        this.editEvent = editEvent;
        this.audioMissing = audioMissing;
        this.photoMissing = photoMissing;
    }

    @Override
    public final void onPositive() {
        // The audio path is dropped and the recording controls go back to the start state, with
        // the playback layout hidden (0 is VISIBLE, 8 is GONE).
        if (audioMissing) {
            editEvent.audioFilePath = null;
            NoteEditEvent.access$5900(editEvent);
            editEvent.layoutRecordStart.setVisibility(0);
            editEvent.layoutPlayback.setVisibility(8);
            editEvent.clearRecordUi();
        }
        // The photo branch resets through the editor's accessors, then puts the tool panel back in
        // place of the photo panel.
        if (photoMissing) {
            NoteEditEvent.access$9000(editEvent);
            NoteEditEvent.access$3000(editEvent);
            editEvent.panelTools.setVisibility(0);
            editEvent.panelPhoto.setVisibility(8);
            NoteEditEvent.access$4700(editEvent);
        }
    }

    @Override
    public final void onNegative() {
        editEvent.finish();
    }
}
