/*
 * Tests the two first-run screens on their own: the guide's image pager, the back press that marks
 * the guide skipped in settings, and the agreement's link to its privacy page. Settings are reset
 * before each test, so the skip flag starts unset.
 */
package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lenovo.lv.R;
import com.lenovo.lv.util.NewSettings;
import com.lenovo.lv.vehicle.ui.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void newSettings() throws Exception {
        NewSettings.open();
    }

    @Test
    public void theGuidePagesThroughItsImagesAndBackSkipsItForGood() {
        // The flag reads false only because the settings were reset just before.
        assertFalse(GuideActivity.isSkipped(RuntimeEnvironment.getApplication()));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(6, ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter().getCount());

        guide.onBackPressed();

        assertTrue(guide.isFinishing());
        assertTrue(GuideActivity.isSkipped(RuntimeEnvironment.getApplication()));
        // A new guide taken only through create finishes at once, so the skip still holds on a
        // later launch.
        assertTrue(Robolectric.buildActivity(GuideActivity.class).create().get().isFinishing());
    }

    @Test
    public void theAgreementsLinksOpenItsPages() {
        LicenceActivity licence = Robolectric.buildActivity(LicenceActivity.class).setup().get();

        // The link is found by its view tag text1 anywhere in the window, and a click starts a
        // VIEW intent for the privacy page.
        licence.getWindow().getDecorView().findViewWithTag("text1").performClick();

        Intent page = shadowOf(licence).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("privacy.shtml"));
    }
}
