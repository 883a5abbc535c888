/*
 * Robolectric tests that drive the settings screen through its list rows and the check-code screen
 * through its buttons. Each test then reads back what the action left behind: values in
 * SettingsStore, static fields in ExecuteTimeConfig and SpeechApiManager, started intents and
 * toasts. openSettings opens NewSettings and builds and idles a settings activity before each
 * test. tap is the shared path: it finds a preference's row in the list adapter by identity and
 * clicks it. The two check-code tests build their own activity, and one of them polls the main
 * looper until StubServer's answer shows as a toast.
 */
package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.R;
import com.lenovo.lv.util.NewSettings;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Rebuilt before every test by openSettings; tap and all the settings assertions work on this
     * one instance.
     */
    private LVSettingActivity settings;

    @Before
    public void openSettings() throws Exception {
        // Must run before buildActivity: the activity is created inside setup(), and the tests
        // later read SettingsStore for the values it writes.
        NewSettings.open();
        settings = Robolectric.buildActivity(LVSettingActivity.class).setup().get();
        // Drains work the activity posted to the main looper while starting, so the first tap sees
        // the screen settled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the preference's row in the settings list, as a person does. */
    private void tap(String key) {
        ListView list = settings.getListView();
        ListAdapter rows = list.getAdapter();
        // Matches by reference, not by key: each adapter item of a preference screen is the
        // Preference object itself, so == against findPreference finds that preference's row.
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) == settings.findPreference(key)) {
                // A null view still reaches the list's item click handling, which is how a
                // preference gets its click; the idle then runs whatever the click posted, such as
                // a dialog.
                list.performItemClick(null, i, rows.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row in the adapter holds that preference object.
        fail("no row " + key);
    }

    @Test
    public void autoSyncIsStoredWhereTheNoteSyncReadsIt() {
        // The test expects the preference to start off, so one tap must store true under the same
        // key and change the summary text.
        tap("note_auto_sync");

        assertTrue(SettingsStore.getBoolean("note_auto_sync", false));
        assertEquals("已开启", settings.findPreference("note_auto_sync").getSummary().toString());
    }

    @Test
    public void executeTimeChoiceReachesTheConfigAndTheStore() {
        tap("lv_execute_time");
        // Picks the entry at index 2 of the list dialog the tap opened; the assertions tie that
        // choice to -1, which disables ExecuteTimeConfig and is stored as the string "-1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Runs the dialog's click handling before the static fields are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ExecuteTimeConfig.enabled);
        assertEquals(-1, ExecuteTimeConfig.executeTime);
        // The default "3" is returned only if nothing was written, so the assertion requires "-1"
        // to have been stored.
        assertEquals("-1", SettingsStore.getString("lv_execute_time", "3"));
        assertEquals("始终需要确定", settings.findPreference("lv_execute_time").getSummary().toString());
    }

    @Test
    public void soundButtonModelsAreExclusiveAndStored() {
        // Avatar and simple write the same key, SETTING_SOUNDBUTTON_MODEL, so choosing one
        // overwrites the other's value and unchecks the other box; the test checks both
        // directions.
        tap("lv_sound_button_avatar");

        assertEquals("SETTING_SOUNDBUTTON_MODEL_VALUE_AVATAR", SettingsStore.getString("SETTING_SOUNDBUTTON_MODEL", ""));
        assertFalse(((CheckBoxPreference) settings.findPreference("lv_sound_button_simple")).isChecked());
        tap("lv_sound_button_simple");
        assertEquals("SETTING_SOUNDBUTTON_MODEL_VALUE_SIMPLE", SettingsStore.getString("SETTING_SOUNDBUTTON_MODEL", ""));
        assertFalse(((CheckBoxPreference) settings.findPreference("lv_sound_button_avatar")).isChecked());
    }

    @Test
    public void localFirstRecognitionIsSwitchedAndKeptForTheNextStart() {
        // Read first so the test works from whichever start state it finds; one tap must flip it
        // both in SpeechApiManager and in the store.
        boolean before = SpeechApiManager.isLocalFirstEnabled();

        tap("lv_pref_reg_localfirst");

        assertEquals(!before, SpeechApiManager.isLocalFirstEnabled());
        // The old value is passed as the default, so the assertion fails if nothing was written
        // under the key.
        assertEquals(!before, SettingsStore.getBoolean("lv_pref_reg_localfirst", before));
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        tap("lv_about");

        // getNextStartedActivity removes and returns the oldest intent the activity started;
        // building the about screen from that same intent checks it really opens with its title.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutLevoiceActivity.class.getName(), about.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(AboutLevoiceActivity.class, about).setup().get();
        assertEquals("关于", screen.getTitle().toString());
    }

    @Test
    public void theTutorialShowsTheGuideAgain() {
        // Sets the skip flag first, with a synchronous commit, so the test proves the tap clears
        // it before starting GuideActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("PRES_FILE_SKIP_GUIDE", 0).edit().putBoolean("PRES_KEY_SKIP", true).commit();

        tap("lv_boot_tutorial");

        assertFalse(GuideActivity.isSkipped(settings));
        assertEquals(GuideActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCheckCodeServerRefusesACode() throws Exception {
        // Must be running before the click, because the code is sent to it.
        StubServer.start();
        LVCheckCodeActivity check = Robolectric.buildActivity(LVCheckCodeActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.lv_checkcode_input)).setText(" 12345 ");

        check.findViewById(R.id.lv_checknext).performClick();
        // The reply arrives off the main thread, so this idles the looper in 50 ms steps and
        // sleeps 10 ms of real time, up to 200 rounds, until the refusal toast appears.
        for (int i = 0; i < 200 && !"此验证码无效".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        assertEquals("此验证码无效", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the screen open and never sets checkCode_status.
        assertFalse(check.isFinishing());
        assertFalse(SettingsStore.getBoolean("checkCode_status", false));
    }

    @Test
    public void aBlankCheckCodeOrOneWithoutANetworkIsNotSent() {
        LVCheckCodeActivity check = Robolectric.buildActivity(LVCheckCodeActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.lv_checkcode_input)).setText("   ");

        // A code of only spaces is not sent: the field must come back empty and no toast is shown.
        check.findViewById(R.id.lv_checknext).performClick();

        assertEquals("", ((EditText) check.findViewById(R.id.lv_checkcode_input)).getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        // Removes the active network, so the next non-blank code takes the no-network branch and
        // shows a toast instead of being sent.
        shadowOf(check.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) check.findViewById(R.id.lv_checkcode_input)).setText("12345");
        check.findViewById(R.id.lv_checknext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无法连接网络，请设置网络后重试！", ShadowToast.getTextOfLatestToast());
        // Cancel must finish the screen with RESULT_CANCELED.
        check.findViewById(R.id.lv_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
    }
}
