/*
 * Reads the full-size photo already at photoPath and rewrites the scale-200 thumbnail at
 * photoThumbPath. A progress dialog is shown while it works, and the result fills the photo panel.
 */
package com.lenovo.lv.note.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lenovo.lv.util.BitmapSaver;

/**
 * Rebuilds and shows the thumbnail of the current photo behind a progress dialog.
 */
class NoteEditEvent$22 extends AsyncTask<Void, Void, Bitmap> {
    final NoteEditEvent editEvent;
    private final ProgressDialog dialog;
    private final int mode;

    NoteEditEvent$22(NoteEditEvent editEvent, ProgressDialog dialog, int mode) {
        this.editEvent = editEvent;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        dialog.setMessage("图片加载中……");
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Returns the newly written thumbnail. A null result leaves the panels untouched once the
        // dialog closes.
        return BitmapSaver.saveScaledBitmap(editEvent.photoPath, editEvent.photoThumbPath, 200.0F, editEvent, editEvent.handler);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        dialog.dismiss();
        if (bitmap != null) {
            editEvent.thumbnailBitmap = bitmap;
            editEvent.ivPhoto.setImageBitmap(bitmap);
            // 0 is VISIBLE and 8 is GONE, so the photo panel takes the place of the tool panel.
            editEvent.panelPhoto.setVisibility(0);
            editEvent.panelTools.setVisibility(8);
        }
    }
}
