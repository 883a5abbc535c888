/*
 * Exercises the main screen around its first run. Each test launches the main activity on reset
 * settings and data, passes the guide and the agreement through FirstRun where needed, then clicks
 * buttons, menu items or the headset key and reads views, dialogs and history rows. The controller
 * kept in main lets a test pause, resume or rebuild the screen. The main looper is idled after
 * clicks, so work posted by handlers runs before the checks.
 */
package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Built anew in each setup, and a test may replace it, as the headset test does.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void launch() throws Exception {
        // Settings, the app's database and the notes' (so no countdown) start anew.
        NoteDataAdapterTest.freshAdapter();
        // setup runs create, start and resume, so the guide's request for a result is already
        // pending when a test begins.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    private MainActivity passFirstRun() {
        return FirstRun.pass(main);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling right after the click runs whatever the handler posted, so the visibility checks
        // see the final state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFirstRunPassesTheGuideAndTheAgreementThenTheSoundButtonWaits() {
        MainActivity screen = passFirstRun();

        // Once the first run is passed, nothing further is requested for a result, and the main
        // screen stays open.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertFalse(screen.isFinishing());
        assertEquals(SoundButton.TaskStatus.Normal, ((SoundButton) screen.findViewById(R.id.activity_sound)).getStatus());
        assertTrue(TaskViewManager.getInstance().isMainTask());
        assertTrue(LicenceActivity.isLicenceAllowed());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        // Follows the same steps as FirstRun.pass up to the agreement, where the decline button is
        // clicked instead.
        FirstRun.next(main, GuideActivity.class, 1).onBackPressed();
        main.pause().resume();
        LicenceActivity licence = FirstRun.next(main, LicenceActivity.class, 2);
        licence.findViewById(R.id.licence_not_allow).performClick();

        // The licence screen's result code is delivered by hand under request code 2, the code its
        // request was made with.
        shadowOf(main.get()).callOnActivityResult(2, shadowOf(licence).getResultCode(), null);

        assertTrue(main.get().isFinishing());
        assertFalse(LicenceActivity.isLicenceAllowed());
    }

    @Test
    public void theHeadsetButtonStartsListening() throws Exception {
        passFirstRun();
        // The first controller is torn down and a second launch is made, so this screen starts
        // with the first run already passed.
        main.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity screen = main.get();

        // setPackage limits the broadcast to the app's own receivers, and the event is a
        // headset-hook key release.
        screen.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(screen.getPackageName())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)));
        SoundButton button = screen.findViewById(R.id.activity_sound);
        // Polls up to 100 times, each with 100 ms of looper time and 20 ms of real sleep, until
        // the button leaves Normal.
        for (int i = 0; i < 100 && button.getStatus() == SoundButton.TaskStatus.Normal; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(SoundButton.TaskStatus.Listening, button.getStatus());
        main.pause();
    }

    @Test
    public void theShortcutAndMoreMenusOpenOneAtATime() {
        MainActivity screen = passFirstRun();

        // The shortcut button toggles: the first tap shows the hand list and hides the help
        // button, and the second tap hides the list again.
        tap(screen, R.id.hand_list_button_shortcut);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hand_list_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.help_search).getVisibility());
        tap(screen, R.id.hand_list_button_shortcut);
        assertEquals(View.GONE, screen.findViewById(R.id.hand_list_button).getVisibility());

        tap(screen, R.id.help_search);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_more_menu).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.hand_list_button_shortcut).getVisibility());
        assertEquals(16, ((ListView) screen.findViewById(R.id.help_menu_list)).getAdapter().getCount());
        // Back closes only the more menu and brings the shortcut button back, while the screen
        // itself stays open.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.findViewById(R.id.activity_more_menu).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hand_list_button_shortcut).getVisibility());
    }

    @Test
    public void theHistoryListShowsEachNewRow() throws Exception {
        MainActivity screen = passFirstRun();
        ListView history = screen.findViewById(R.id.activity_history);
        // Counted before the insert, since the list may already hold rows from the first run.
        int before = history.getAdapter().getCount();

        TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_CHAT", "chat-1", new JSONObject().put("question", "你好").put("answer", "你好呀"));
        // The count is read only after idling the looper, since the list picks up the new row
        // through posted work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, history.getAdapter().getCount());
    }

    @Test
    public void clearingTheHistoryAsksFirst() throws Exception {
        MainActivity screen = passFirstRun();
        TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_CHAT", "chat-1", new JSONObject().put("answer", "你好呀"));

        // Menu id 65281 opens a confirmation dialog. The row must still be there until the
        // positive button is pressed.
        shadowOf(screen).clickMenuItem(65281);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // queryByTag1AndType returns a count, expected to be 1 before the confirmation and 0 after
        // it.
        assertEquals(1, TaskHistory.queryByTag1AndType("SUPPORT_CMD_CHAT", "chat-1"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, TaskHistory.queryByTag1AndType("SUPPORT_CMD_CHAT", "chat-1"));
    }

    @Test
    public void theMenuOpensSettingsAndExitsAfterAsking() {
        MainActivity screen = passFirstRun();

        // Menu id 65282 starts settings for a result. Id 65283 only asks, and the screen finishes
        // once the dialog's positive button is pressed.
        shadowOf(screen).clickMenuItem(65282);
        assertEquals(LVSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        shadowOf(screen).clickMenuItem(65283);
        assertFalse(screen.isFinishing());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
