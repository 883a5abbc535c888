/*
 * Loads the bitmap in the background and fills the photo panel in onPostExecute, which sets the
 * bitmap and swaps the panels even when the bitmap is null.
 */
package com.lenovo.lv.note.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lenovo.lv.util.BitmapSaver;

import java.io.File;

/**
 * Shows the note's stored photo; its thumbnail is made first when it is missing.
 */
class NoteEditEvent$5 extends AsyncTask<Void, Void, Bitmap> {
    final NoteEditEvent editEvent;

    NoteEditEvent$5(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // When no thumbnail path is stored, one is made from the photo path: /sdcard/n/pic.jpg
        // becomes /sdcard/n/pic_Ico.jpg. The photo path must contain a dot, or substring is given
        // -1 and throws.
        if (editEvent.photoThumbPath == null)
            editEvent.photoThumbPath = editEvent.photoPath.substring(0, editEvent.photoPath.lastIndexOf(".")) + "_Ico.jpg";
        // A missing thumbnail file is rebuilt at scale 200 from the full photo; an existing one is
        // only read.
        if (!new File(editEvent.photoThumbPath).exists())
            return BitmapSaver.saveScaledBitmap(editEvent.photoPath, editEvent.photoThumbPath, 200.0F, editEvent, editEvent.handler);
        return com.lenovo.lv.util.ImageUtil.loadBitmap(editEvent.photoThumbPath);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        editEvent.thumbnailBitmap = bitmap;
        editEvent.ivPhoto.setImageBitmap(bitmap);
        editEvent.panelPhoto.setVisibility(0);
        editEvent.panelTools.setVisibility(8);
    }
}
