package com.lenovo.lv.db;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Test helper: gives each test a database of its own, created as at the app's start. */
public final class NewDatabase {

    private NewDatabase() {
    }

    /**
     * The helper is one per process, so it is replaced by a new one, the application starts again
     * on it (as in a new process) and the database is created. Screens that earlier tests left open
     * stop listening to the tables.
     */
    public static void open() throws Exception {
        TaskHistory.onChanged.deleteObservers();
        AppCache.onChanged.deleteObservers();
        EADBHelper.getInstance().close();
        Field instance = EADBHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RuntimeEnvironment.getApplication().onCreate();
        EADBHelper.getInstance().getWritableDatabase();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
