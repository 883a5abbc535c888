/*
 * Captures, when the dialog is built, which attachments need fetching and their sources. On
 * confirm it passes the editor one download entry per attachment, and null for an attachment that
 * is not needed.
 */
package com.lenovo.lv.note.activity;

import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog$OnClickListener;
import com.lenovo.lv.note.unit.AssetDownEntity;

/**
 * Offer to fetch a note's lost attachments again from the server; declining closes the editor.
 */
class NoteEditEvent$6 implements SimpleConfirmDialog$OnClickListener {
    final NoteEditEvent editEvent;
    private final boolean audioRedownload;
    private final String audioUri;
    private final String audio;
    private final boolean photoRedownload;
    private final String photoUri;

    NoteEditEvent$6(NoteEditEvent editEvent, boolean audioRedownload, String audioUri, String audio,
            boolean photoRedownload, String photoUri) {
        this.editEvent = editEvent;
        this.audioRedownload = audioRedownload;
        this.audioUri = audioUri;
        this.audio = audio;
        this.photoRedownload = photoRedownload;
        this.photoUri = photoUri;
    }

    /**
     * Builds an entry tied to this note's eventId. Type 0 is used for the audio and 1 for the
     * photo below, attachmentIcon holds the string "false", and filePath holds the local path the
     * attachment belongs at.
     */
    private AssetDownEntity entity(String uri, int type, String path) {
        AssetDownEntity entity = new AssetDownEntity();
        entity.noteId = editEvent.eventId;
        entity.attachmentId = uri;
        entity.attachmentType = type;
        entity.attachmentIcon = String.valueOf(false);
        entity.filePath = path;
        return entity;
    }

    @Override
    public final void onPositive() {
        // The audio entry uses the uri and path given to the dialog, while the photo entry uses
        // the editor's photoPath as it stands when the button is tapped.
        NoteEditEvent.access$4300(editEvent, audioRedownload ? entity(audioUri, 0, audio) : null,
                photoRedownload ? entity(photoUri, 1, editEvent.photoPath) : null);
    }

    @Override
    public final void onNegative() {
        editEvent.finish();
    }
}
