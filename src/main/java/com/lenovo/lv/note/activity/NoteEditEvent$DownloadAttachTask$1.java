/*
 * Positive button on the download task's progress dialog. It dismisses the dialog, then runs the
 * task's access$1400 and access$1500 in that order.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

class NoteEditEvent$DownloadAttachTask$1 implements DialogInterface.OnClickListener {
    final NoteEditEvent$DownloadAttachTask task;

    NoteEditEvent$DownloadAttachTask$1(NoteEditEvent$DownloadAttachTask noteEditEvent$DownloadAttachTask) {
        this.task = noteEditEvent$DownloadAttachTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.task.progressDialog.dismiss();
        NoteEditEvent$DownloadAttachTask.access$1400(this.task);
        NoteEditEvent$DownloadAttachTask.access$1500(this.task);
    }
}
