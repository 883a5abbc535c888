package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.util.concurrent.MoreExecutors;
import com.lenovo.lv.LVApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the note screens find on a phone: a storage card with room, and a screen in front. */
final class NoteScreens {
    static void prepare() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        LVApplication.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).get());
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
    }

    /** The view under root that shows text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** A new PNG picture of the given size. */
    static File picture(int width, int height) throws IOException {
        File picture = File.createTempFile("picture", ".png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return picture;
    }
}
