package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lenovo.lv.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The main screen's first run, taken as a person takes it. */
public final class FirstRun {
    private FirstRun() {
    }

    /** The screen the main screen asks for next, by its request code, opened and shown. */
    public static <T extends Activity> T next(ActivityController<MainActivity> main, Class<T> screen, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** The guide is left with back and the agreement is accepted. */
    public static MainActivity pass(ActivityController<MainActivity> main) {
        next(main, GuideActivity.class, 1).onBackPressed();
        main.pause().resume();
        LicenceActivity licence = next(main, LicenceActivity.class, 2);
        licence.findViewById(R.id.licence_allow).performClick();
        shadowOf(main.get()).callOnActivityResult(2, shadowOf(licence).getResultCode(), null);
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }
}
