/*
 * Runs the listener's saveNote on a background thread while a progress dialog is shown. Back on
 * the UI thread it logs the returned action code, runs the automatic sync check and finishes the
 * editor.
 */
package com.lenovo.lv.note.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.vehicle.server.ActionLogUploader;

/**
 * Saves the note off the UI thread behind a progress dialog, then, after the automatic sync check,
 * closes the editor with RESULT_OK (-1).
 */
class NoteEditEvent$ClickListener$1 extends AsyncTask {
    final NoteEditEvent$ClickListener listener;
    final ProgressDialog progressDialog;

    NoteEditEvent$ClickListener$1(NoteEditEvent$ClickListener noteEditEvent$ClickListener) {
        super();
        this.listener = noteEditEvent$ClickListener;
        // The dialog is built on the editor in the constructor, so onPreExecute can show it and
        // onPostExecute can dismiss it.
        this.progressDialog = new ProgressDialog(this.listener.activity);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.listener.saveNote();
    }

    @Override
    protected void onPostExecute(Object object) {
        Integer n = (Integer) object;
        this.progressDialog.dismiss();
        // saveNote returns one of 40008 to 40011, and a zero code would skip the log.
        if (n.intValue() != 0) {
            ActionLogUploader.writeActionLog(n.intValue());
        }
        NoteSyncHelper.checkAutoSync(this.listener.activity, false);
        this.listener.activity.setResult(-1);
        this.listener.activity.finish();
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog.setMessage("\u4fdd\u5b58\u4e2d\u2026\u2026");
        this.progressDialog.show();
    }
}
