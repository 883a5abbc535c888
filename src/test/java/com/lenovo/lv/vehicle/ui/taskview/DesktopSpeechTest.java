/*
 * A single Robolectric test that sets the spoken words through a system property and opens
 * LVDesktopActivity with the desktop_speech action. It then waits for the activity to finish. The
 * words 打开计算器 must start LVDesktopActionActivity, whose APP_CACHE extra holds the calculator
 * installed beforehand.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.NewDatabase;
import com.lenovo.lv.util.NewSettings;
import com.lenovo.lv.vehicle.activity.LVDesktopActionActivity;
import com.lenovo.lv.vehicle.activity.LVDesktopActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car desktop's speech screen listens as it opens and acts on what it hears. */
@RunWith(RobolectricTestRunner.class)
public class DesktopSpeechTest {

    @After
    public void clearSpeech() {
        // Clears the utterance so it does not reach other tests in the same process.
        System.clearProperty("levoice.utterance");
    }

    @Test
    public void anAppNameSpokenOnTheDesktopScreenOpensIt() throws Exception {
        NewSettings.open();
        NewDatabase.open();
        Application app = RuntimeEnvironment.getApplication();
        TaskViewJobsTest.installCalculator(app);
        // Set before the activity is built, because the screen starts listening during setup and
        // must find the words already in place.
        System.setProperty("levoice.utterance", "打开计算器");

        LVDesktopActivity desktop = Robolectric.buildActivity(LVDesktopActivity.class,
                new Intent("android.intent.action.desktop_speech")).setup().get();
        // Recognition and the action run asynchronously, so this idles the looper in 100 ms steps
        // and sleeps 10 ms, up to 300 rounds, stopping once the screen finishes.
        for (int i = 0; i < 300 && !desktop.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        Intent action = shadowOf(app).getNextStartedActivity();
        assertEquals(LVDesktopActionActivity.class.getName(), action.getComponent().getClassName());
        // The extra must carry the calculator's launch activity, com.example.calculator.Main.
        assertEquals("com.example.calculator.Main", ((AppCache) action.getParcelableExtra("APP_CACHE")).ActivityName);
    }
}
