/*
 * A progress dialog brackets the work: onPreExecute shows it and onPostExecute dismisses it. In
 * between, doInBackground resolves the picked file, writes two scaled copies through BitmapSaver
 * and returns only the thumbnail, which onPostExecute puts into the photo panel.
 */
package com.lenovo.lv.note.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lenovo.lv.util.BitmapSaver;
import com.lenovo.lv.util.PhotoUtil;

import java.io.File;

/**
 * Takes the photo from the camera (101) or the gallery (102): writes its thumbnail and a copy of at
 * most 1280 px, then shows it.
 */
class NoteEditEvent$14 extends AsyncTask<Integer, Void, Bitmap> {
    final NoteEditEvent editEvent;
    private final ProgressDialog dialog;
    private final int requestCode;
    private final Intent intent;

    NoteEditEvent$14(NoteEditEvent editEvent, ProgressDialog dialog, int requestCode, Intent intent) {
        this.editEvent = editEvent;
        this.dialog = dialog;
        this.requestCode = requestCode;
        this.intent = intent;
    }

    @Override
    protected void onPreExecute() {
        dialog.setMessage("图片加载中……");
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(Integer... params) {
        // Request code 101 reads the camera result; any other code is treated as a gallery pick.
        String path = requestCode == 101 ? PhotoUtil.getCameraPhotoPath(intent, editEvent)
                : PhotoUtil.getGalleryPhotoPath(intent, editEvent);
        // A null or missing path returns null, so onPostExecute only closes the dialog and leaves
        // the panels as they were.
        if (path == null || !new File(path).exists())
            return null;
        // Images larger than 4 MB are not loaded
        if (new File(path).length() > 4194304L) {
            // This runs on a background thread, so the toast is posted to the UI thread.
            editEvent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(editEvent.getApplicationContext(), "图片过大，手机内存空间不足！", Toast.LENGTH_LONG).show();
                }
            });
            return null;
        }
        // Scale 200 is used for the thumbnail and 1280 for the full copy; only the thumbnail
        // bitmap is kept, and the return value of the second call is dropped.
        Bitmap thumbnail = BitmapSaver.saveScaledBitmap(path, editEvent.photoThumbPath, 200.0F, editEvent, editEvent.handler);
        BitmapSaver.saveScaledBitmap(path, editEvent.photoPath, 1280.0F, editEvent, editEvent.handler);
        return thumbnail;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        dialog.dismiss();
        if (bitmap != null) {
            editEvent.thumbnailBitmap = bitmap;
            editEvent.ivPhoto.setImageBitmap(bitmap);
            editEvent.panelPhoto.setVisibility(0);
            editEvent.panelTools.setVisibility(8);
            editEvent.audioDownloaded = false;
            NoteEditEvent.access$8900(editEvent);
        }
    }
}
