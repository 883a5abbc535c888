/*
 * Robolectric tests drive NoteActivity the way a user would, through list rows, dialogs, the
 * options menu and touch gestures, then check the note database, started intents, content-resolver
 * deletions, notifications and toasts. Each test gets a fresh adapter and prepared screens from
 * setUp, and the default time zone is put back afterwards. Work the activity does off the test
 * thread is awaited by bounded loops that sleep and then idle the main looper. The sync tests set
 * static fields of LsfPackageResolver by reflection and reset them in finally blocks, so a failing
 * assertion does not leave them set for later tests.
 */
package com.lenovo.lv.note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.lenovo.lsf.account.LsfPackageResolver;
import com.lenovo.lv.AccountService;
import com.lenovo.lv.Start;
import com.lenovo.lv.note.R;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.note.db.NoteDatabaseHelper;
import com.lenovo.lv.util.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

import stubserver.StubServer;

/**
 * The Robolectric runner gives these tests working Android views, dialogs, system services and a
 * main looper on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {
    /**
     * The activity's lists show the rows added through this adapter before the activity is built,
     * and the same adapter reads back what the activity wrote.
     */
    NoteDataAdapter adapter;
    /**
     * Holds what noon() returns; restoreZone makes it the default again after every test.
     */
    TimeZone zone;

    /** It is noon on the phone's clock, so that a minute before or after now is today. */
    @Before
    public void setUp() throws Exception {
        // Built first so each test starts from the database state freshAdapter sets up; noon()
        // then fixes the time the tests rely on.
        adapter = NoteDataAdapterTest.freshAdapter();
        NoteScreens.prepare();
        zone = NoteDataAdapterTest.noon();
    }

    @After
    public void restoreZone() {
        // TimeZone.setDefault is JVM-wide, so without this any zone set during a test would carry
        // into the next one.
        TimeZone.setDefault(zone);
    }

    /**
     * Each child of the list adapters is a Map keyed by column name; a child that is not a Map
     * fails with a ClassCastException rather than a clean assertion.
     */
    private static String title(ExpandableListAdapter list, int group, int child) {
        return (String) ((Map) list.getChild(group, child)).get("title");
    }

    @Test
    public void listShowsNotesNewestFirstAndFiltersByTag() {
        // The two notes are 60000 ms apart, so newest-first order puts newer at child 0; only
        // newer carries the work tag, which the filter at the end relies on.
        long now = System.currentTimeMillis();
        NoteDataAdapterTest.addNote(adapter, "older", now - 60000);
        NoteDataAdapterTest.addNote(adapter, "newer", now, NoteDataAdapterTest.WORK_TAG);
        // The recording path is written straight into the events row, matched by title, before the
        // activity loads it.
        ContentValues audio = new ContentValues();
        audio.put("audio", "/sdcard/.lv/newer.amr");
        NoteDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .update(NoteDataAdapter.EVENTS_TABLE, audio, "title=?", new String[] { "newer" });
        // The shadow player needs media info for a data source before it can play it; the path is
        // registered in its file: URI form with a 10000 ms length, which the 11-second idle below
        // must outlast.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file:///sdcard/.lv/newer.amr"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // The controller is kept so the test can pause and resume this same activity later.
        ActivityController<NoteActivity> screen = Robolectric.buildActivity(NoteActivity.class).setup();
        NoteActivity activity = screen.get();
        ExpandableListAdapter list = activity.eventsList.getExpandableListAdapter();
        assertEquals(2, list.getChildrenCount(0));
        assertEquals("newer", title(list, 0, 0));
        assertEquals("older", title(list, 0, 1));
        // Passing null as the convert view makes the adapter inflate a new row; clicks on it still
        // reach the activity, as the playback checks show.
        View row = list.getChildView(0, 0, false, null, activity.eventsList);
        assertEquals("newer", ((TextView) row.findViewById(R.id.note_event_title)).getText().toString());
        // One tap on a recorded note's button plays it.
        row.findViewById(R.id.note_event_audio).performClick();
        // Idling runs the work posted to the main looper, so playback has started before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.player.isPlaying());
        // Leaving the list pauses it; back on the list a tap resumes it, and leaving again pauses it.
        screen.pause().resume();
        row.findViewById(R.id.note_event_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.player.isPlaying());
        screen.pause();
        assertFalse(activity.player.isPlaying());
        // Resumed once more, it ends by itself after the rest of its length and its entry goes.
        screen.resume();
        row.findViewById(R.id.note_event_audio).performClick();
        // The player was given a 10000 ms length, so 11 s of looper time is past its end whatever
        // part already played; completion then sets the player to null and removes its
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(activity.player);
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());

        // The tag strip is shown first, since the tag buttons live inside tagContainer.
        activity.tagsVisibleButton.performClick();
        assertEquals(View.VISIBLE, activity.tagContainer.getVisibility());
        ((Button) NoteScreens.find(activity.tagContainer, "工作")).performClick();
        // The adapter is fetched again rather than reusing list, so the count holds whether the
        // filter swaps the adapter or refills it.
        list = activity.eventsList.getExpandableListAdapter();
        assertEquals(1, list.getChildrenCount(0));
        assertEquals("newer", title(list, 0, 0));
    }

    @Test
    public void deletingANoteAsksFirst() {
        // addNote returns the note's s_id, used afterwards to read the row back.
        String id = NoteDataAdapterTest.addNote(adapter, "to delete", System.currentTimeMillis());
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        View row = activity.eventsList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.eventsList);
        row.findViewById(R.id.note_event_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms; idling then lets the list refresh before its empty view is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyEventsView).getVisibility());
        // The row is kept with state "1" rather than removed, since findEvent still finds it.
        assertEquals("1", adapter.findEvent(id).get("state"));
    }

    @Test
    public void aTickedNoteDeletedFromTheEditBarStaysDeleted() {
        String id = NoteDataAdapterTest.addNote(adapter, "to delete", System.currentTimeMillis());
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        // Edit mode adds a check box to each row; ticking it and pressing the first bar button
        // deletes at once, with no dialog to confirm.
        activity.eventsEditButton.performClick();
        View row = activity.eventsList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.eventsList);
        row.findViewById(R.id.note_event_check).performClick();
        activity.findViewById(R.id.eventsButtonFirst).performClick();
        assertEquals("1", adapter.findEvent(id).get("state"));
    }

    @Test
    public void aTickedNotesPictureIsShared() {
        String id = NoteDataAdapterTest.addNote(adapter, "picture", System.currentTimeMillis());
        ContentValues photo = new ContentValues();
        photo.put("photo", "/sdcard/.lv/picture.png");
        NoteDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .update(NoteDataAdapter.EVENTS_TABLE, photo, "s_id=?", new String[] { id });
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        activity.eventsEditButton.performClick();
        // Share stays disabled until a note is ticked.
        assertFalse(activity.eventsButtonSecond.isEnabled());
        View row = activity.eventsList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.eventsList);
        row.findViewById(R.id.note_event_check).performClick();
        activity.eventsButtonSecond.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        // The share intent carries a list of Bundles under SharePipeID, and bitmapUri holds the
        // stored photo path as a plain path, not a URI.
        assertEquals("/sdcard/.lv/picture.png", ((Bundle) share.getParcelableArrayListExtra("SharePipeID").get(0)).getString("bitmapUri"));
    }

    @Test
    public void aNoteWithOnlyAPictureSharesThePicture() {
        String id = NoteDataAdapterTest.addNote(adapter, "picture", System.currentTimeMillis());
        // The photo column is set with raw SQL on the s_id that addNote returned.
        NoteDataAdapterTest.exec("UPDATE note_events SET photo=? WHERE s_id=?", "/sdcard/.lv/picture.png", id);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        View row = activity.eventsList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.eventsList);
        row.findViewById(R.id.note_event_share).performClick();
        // The started intent is a wrapper whose EXTRA_INTENT holds the actual send; its stream is
        // the photo path turned into a file: URI.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("file:///sdcard/.lv/picture.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void aRecordingThatCouldNotBeCopiedIsNotAttachedToTheShare() {
        String id = NoteDataAdapterTest.addNote(adapter, "recording", System.currentTimeMillis());
        // This path is never created, so the recording cannot be copied; the send keeps the title
        // as text and has no stream.
        NoteDataAdapterTest.exec("UPDATE note_events SET audio=? WHERE s_id=?", "/sdcard/.lv/audio/not-downloaded.amr", id);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        View row = activity.eventsList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.eventsList);
        row.findViewById(R.id.note_event_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("recording", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anotherAccountKeepsOneOfEachDefaultTag() {
        // Two different account names are stored under these keys before the activity starts.
        SettingsStore.init();
        SettingsStore.putString("oldusername", "driver@mail.example");
        SettingsStore.putString("newuseranem", "other@mail.example");
        Robolectric.buildActivity(NoteActivity.class).setup();
        // Counts tag rows whose s_id is the work tag's id; exactly one means the default tags were
        // not inserted a second time.
        int work = 0;
        for (Object tag : adapter.queryAllTags())
            if (NoteDataAdapterTest.WORK_TAG.equals(((Map) tag).get("s_id")))
                work++;
        assertEquals(1, work);
    }

    @Test
    public void calendarTabShowsTodayOnlyAfterTheFilterSaysSo() {
        long now = System.currentTimeMillis();
        // Raw rows with kind 4 and an overdue time become calendar records; the second is seven
        // days, 7 × 86400000 = 604800000 ms, ahead, so a today filter must drop it.
        String insert = "INSERT INTO note_events (s_id,title,type,kind,overdue) VALUES (?,?,0,4,?)";
        NoteDataAdapterTest.exec(insert, "a", "in a minute", now + 60000);
        NoteDataAdapterTest.exec(insert, "b", "next week", now + 7 * 86400000L);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        activity.tabCalendar.performClick();
        // Before any filter both records show in group 0.
        assertEquals(2, activity.calendarList.getExpandableListAdapter().getChildrenCount(0));

        activity.findViewById(R.id.calendarFilterButton).performClick();
        // The filter screen is started for a result; the test builds that screen itself from the
        // same intent, taps the today option and feeds its result intent back through
        // receiveResult.
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NoteCalendarFilterActivity.class.getName(), filter.getComponent().getClassName());
        NoteCalendarFilterActivity filterScreen = Robolectric.buildActivity(NoteCalendarFilterActivity.class, filter).setup().get();
        NoteScreens.find(filterScreen.getWindow().getDecorView(), "今天的日程").performClick();
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, shadowOf(filterScreen).getResultIntent());
        ExpandableListAdapter calendar = activity.calendarList.getExpandableListAdapter();
        // After the result only the record a minute ahead is left.
        assertEquals("in a minute", title(calendar, 0, 0));
        assertEquals(1, calendar.getChildrenCount(0));
    }

    @Test
    public void deletingACalendarRecordRemovesItAndItsCalendarEventAndKeepsTheFilterShown() {
        long now = System.currentTimeMillis();
        // search_key holds the id of the row's calendar-provider event, 7 for a and 8 for b;
        // deleting a must delete event 7.
        String insert = "INSERT INTO note_events (s_id,title,type,kind,overdue,search_key) VALUES (?,?,0,4,?,?)";
        NoteDataAdapterTest.exec(insert, "a", "in a minute", now + 60000, 7);
        NoteDataAdapterTest.exec(insert, "b", "next week", now + 7 * 86400000L, 8);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        activity.tabCalendar.performClick();
        ExpandableListAdapter calendar = activity.calendarList.getExpandableListAdapter();
        // The flat row count is taken before the delete so it can be compared afterwards.
        int rowsBefore = activity.calendarList.getCount();
        // In this delete dialog it is the negative button that removes the record.
        calendar.getChildView(0, 0, false, null, activity.calendarList).findViewById(R.id.note_event_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike a note deleted from the first tab, this record is removed from the table
        // outright.
        assertNull(adapter.findEvent("a"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getDeletedUris()
                .contains(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 7)));
        // The calendar list stays on screen, and the same adapter now shows next week first.
        assertEquals(View.VISIBLE, activity.calendarList.getVisibility());
        assertEquals("next week", title(calendar, 0, 0));
        assertTrue(activity.calendarList.getCount() < rowsBefore);
    }

    @Test
    public void aFlingLeftShowsTheNextTabAndAFlingRightThePreviousOne() {
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        // 400 to 50 is a 350 px move left, shown as child 1; 50 to 400 moves back to child 0.
        fling(activity, 400, 50);
        assertEquals(1, activity.contentFlipper.getDisplayedChild());
        fling(activity, 50, 400);
        assertEquals(0, activity.contentFlipper.getDisplayedChild());
    }

    private static void fling(Activity activity, float fromX, float toX) {
        // All three events share this down time, with event times 0, 50 and 100 ms after it, so
        // the finger covers the 350 px in 100 ms; y stays at 300.
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void syncFromTheMenuSendsTheNotesOfTheAccountSignedInOnThePhone() throws Exception {
        syncFromTheMenu(true);
    }

    @Test
    public void syncWithNobodySignedInSendsOnceSomeoneSignsInInTheAccountApp() throws Exception {
        syncFromTheMenu(false);
    }

    @Test
    public void backingOutOfTheAccountAppsSignInStopsTheSyncAndSaysSo() throws Exception {
        // An empty name means nobody is signed in to the account app; checkState is set to 0
        // before the activity is built.
        Start.accountApp(RuntimeEnvironment.getApplication(), "");
        ReflectionHelpers.setStaticField(LsfPackageResolver.class, "checkState", 0);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        try {
            // Menu.FIRST + 1 is the sync item; its first dialog is confirmed with the positive
            // button.
            shadowOf(activity).clickMenuItem(Menu.FIRST + 1);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            boolean backedOut = false;
            // Polls up to 100 times, 50 ms each, about 5 s, until backOut() returns true, idling
            // the main looper between tries.
            for (int i = 0; i < 100 && !backedOut; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                backedOut = AccountService.backOut();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // After backing out, a toast reports the failure and the confirm dialog never opens,
            // so only the first dialog was shown.
            assertEquals("联想账户登录失败，你的操作不能被正常执行", ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        } finally {
            ReflectionHelpers.setStaticField(LsfPackageResolver.class, "checkState", 0);
            ReflectionHelpers.setStaticField(LsfPackageResolver.class, "resolved", false);
        }
    }

    @Test
    public void withoutANetworkSyncSignsNobodyInAndOffersTheNetworkSettings() {
        Start.accountApp(RuntimeEnvironment.getApplication(), "");
        // A null active network makes the activity see no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();

        shadowOf(activity).clickMenuItem(Menu.FIRST + 1);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("记事同步功能需要连接互联网才能使用哦！", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button opens the wireless settings, and no sign-in wait is left running.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(AccountService.waiting());
    }

    private void syncFromTheMenu(boolean signedInFirst) throws Exception {
        StubServer.start();
        String id = NoteDataAdapterTest.addNote(adapter, "synced", System.currentTimeMillis());
        // signedInFirst decides whether the account app starts signed in or empty; in the empty
        // case the test signs in later while the sync waits.
        Start.accountApp(RuntimeEnvironment.getApplication(), signedInFirst ? "driver@mail.example" : "");
        ReflectionHelpers.setStaticField(LsfPackageResolver.class, "checkState", 0);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        try {
            shadowOf(activity).clickMenuItem(Menu.FIRST + 1);
            // Not on WLAN: it asks first, then shows what will be sent.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            if (!signedInFirst) {
                // With nobody signed in, the confirm dialog must not come within about 1 s (20
                // tries), so only the first dialog is shown; signing in then lets the sync go on.
                waitForDialogs(2, 20);
                assertEquals(1, ShadowDialog.getShownDialogs().size());
                Start.accountApp(RuntimeEnvironment.getApplication(), "driver@mail.example");
            }
            // Up to 100 tries, about 5 s, for the second dialog, whose title is checked to be the
            // sync confirmation.
            waitForDialogs(2, 100);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("同步记事", shadowOf(confirm).getTitle().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The loop stops once the note's type reads "0", which this test takes as the sync
            // having gone through, or after 100 tries of 50 ms.
            for (int i = 0; i < 100 && !"0".equals(adapter.findEvent(id).get("type")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("0", adapter.findEvent(id).get("type"));
        } finally {
            // Reset here even when an assertion fails, so these static fields do not carry into
            // other tests.
            ReflectionHelpers.setStaticField(LsfPackageResolver.class, "checkState", 0);
            ReflectionHelpers.setStaticField(LsfPackageResolver.class, "resolved", false);
        }
    }

    /**
     * Waits until at least count dialogs have been shown, for at most tries rounds of 50 ms plus a
     * main-looper idle, and returns quietly on timeout so the caller's assertion decides.
     */
    private static void waitForDialogs(int count, int tries) throws InterruptedException {
        for (int i = 0; i < tries && ShadowDialog.getShownDialogs().size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
