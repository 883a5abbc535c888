/*
 * Answers a confirm dialog raised by the download task. On positive, clearRecord drops the audio
 * and shows the record-start layout. markDirty runs the same two helpers as save, shows the tool
 * panel instead of the photo panel and sets audioDownloaded so the next save repeats them. On
 * negative the editor closes without saving.
 */
package com.lenovo.lv.note.activity;

import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog$OnClickListener;

class NoteEditEvent$DownloadAttachTask$5
implements SimpleConfirmDialog$OnClickListener {
    final NoteEditEvent$DownloadAttachTask task;
    /**
     * Both flags are fixed at construction, so either branch, both or neither may run.
     */
    private final boolean clearRecord;
    private final boolean markDirty;

    NoteEditEvent$DownloadAttachTask$5(NoteEditEvent$DownloadAttachTask noteEditEvent$DownloadAttachTask, boolean bl, boolean bl2) {
        this.task = noteEditEvent$DownloadAttachTask;
        this.clearRecord = bl;
        this.markDirty = bl2;
    }

    @Override
    public final void onPositive() {
        if (this.clearRecord) {
            this.task.editEvent.audioFilePath = null;
            NoteEditEvent.access$5900(this.task.editEvent);
            this.task.editEvent.layoutRecordStart.setVisibility(0);
            this.task.editEvent.layoutPlayback.setVisibility(8);
            this.task.editEvent.clearRecordUi();
        }
        if (this.markDirty) {
            NoteEditEvent.access$9000(this.task.editEvent);
            NoteEditEvent.access$3000(this.task.editEvent);
            this.task.editEvent.panelTools.setVisibility(0);
            this.task.editEvent.panelPhoto.setVisibility(8);
            this.task.editEvent.audioDownloaded = true;
        }
    }

    @Override
    public final void onNegative() {
        this.task.editEvent.finish();
    }
}
