/*
 * When the dialog is dismissed, requests cancellation of the editor's downloadTask with
 * interruption allowed, so dismissing the dialog by any route stops the download.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteEditEvent$DownloadAttachTask$2 implements DialogInterface.OnDismissListener {
    final NoteEditEvent$DownloadAttachTask task;

    NoteEditEvent$DownloadAttachTask$2(NoteEditEvent$DownloadAttachTask noteEditEvent$DownloadAttachTask) {
        this.task = noteEditEvent$DownloadAttachTask;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.task.editEvent.downloadTask.cancel(true);
    }
}
