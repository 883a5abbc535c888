package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.os.Environment;

import com.google.common.util.concurrent.MoreExecutors;
import com.lenovo.lv.LVApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

/** What the note screens find on a phone: a storage card with room, and a screen in front. */
final class NoteScreens {
    static void prepare() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        LVApplication.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).get());
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
    }
}
