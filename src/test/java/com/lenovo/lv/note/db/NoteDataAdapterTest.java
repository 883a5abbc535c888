/*
 * Tests the notes database adapter against a fresh database each time. freshAdapter resets
 * settings, the app database and the cached database helper, and syncs the framework clock, so
 * notes dated from System.currentTimeMillis fall on the expected day. addNote, exec and noon are
 * public static helpers that other test classes use to seed notes and move the time zone. The
 * tests cover day grouping of the list, tag filtering, which deleted notes are queued as
 * deletions, and the five-try limit for downloading an attachment.
 */
package com.lenovo.lv.note.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.lenovo.lv.db.NewDatabase;
import com.lenovo.lv.note.unit.AssetDownEntity;
import com.lenovo.lv.util.NewSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class NoteDataAdapterTest {
    /**
     * A fixed tag id, so tests in other classes can seed a note with it and find the same tag
     * after a sync.
     */
    public static final String WORK_TAG = "63cfc817-5b3e-4570-ad9c-a58f753fc431";
    /**
     * One day in milliseconds.
     */
    static final long DAY = 86400000L;
    NoteDataAdapter adapter;

    /**
     * The helper keeps the first context it sees; each test gets a fresh database. The framework's
     * clock is set to the real one, which the notes' dates come from. Settings and the app's own
     * database start anew too, as in a new process.
     */
    public static NoteDataAdapter freshAdapter() throws Exception {
        NewSettings.open();
        NewDatabase.open();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Clearing the helper's static instance makes the next getInstance build a new helper
        // against the database just reopened.
        Field instance = NoteDatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return new NoteDataAdapter(RuntimeEnvironment.getApplication());
    }

    /** Runs SQL on the notes' database, with its values as parameters. */
    public static void exec(String sql, Object... args) {
        // Goes through the helper singleton, so it reaches the same database as the adapter made
        // by the latest freshAdapter.
        NoteDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(sql, args);
    }

    /**
     * Sets the phone's time zone so that it is noon now, whenever the test runs, and returns the
     * zone it had: then a minute ahead is still today and a week ahead is not.
     */
    public static TimeZone noon() {
        TimeZone zone = TimeZone.getDefault();
        // Minutes from the UTC time of day to noon. At 03:00 UTC, 43200000 − 10800000 = 32400000
        // ms, which gives 540 minutes and GMT+09:00. At 20:00 UTC the result is −480 and
        // GMT-08:00. The result stays within ±720 minutes, and integer division drops any leftover
        // seconds.
        long minutes = (43200000L - System.currentTimeMillis() % DAY) / 60000;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
        return zone;
    }

    public static String addNote(NoteDataAdapter adapter, String title, long modified, String... tags) {
        ContentValues values = new ContentValues();
        String id = UUID.randomUUID().toString();
        values.put("s_id", id);
        values.put("title", title);
        values.put("kind", 1);
        values.put("audio_length", "0");
        values.put("modify_date", modified);
        // With no tags, null is passed instead of an empty array.
        adapter.insertEventWithTags(values, true, tags.length == 0 ? null : tags);
        return id;
    }

    @Before
    public void setUp() throws Exception {
        adapter = freshAdapter();
    }

    /**
     * sections holds one list per day header, and each row in it is a map of note columns.
     */
    private static String title(NoteDataAdapter$EventsInfo info, int section, int row) {
        return (String) ((Map) ((List) info.sections.get(section)).get(row)).get("title");
    }

    @Test
    public void notesListNewestFirstUnderTheirDay() {
        long now = System.currentTimeMillis();
        // Inserted out of date order, so the result proves the adapter sorts the notes itself.
        addNote(adapter, "old", now - 30 * DAY);
        addNote(adapter, "today", now);
        addNote(adapter, "yesterday", now - DAY);
        NoteDataAdapter$EventsInfo info = adapter.loadTodos();
        assertEquals(3, info.headers.size());
        assertEquals("today", title(info, 0, 0));
        assertEquals("yesterday", title(info, 1, 0));
        assertEquals("昨天", ((Map) info.headers.get(1)).get("date_format"));
        assertEquals("old", title(info, 2, 0));
        assertEquals("更早", ((Map) info.headers.get(2)).get("date_format"));
    }

    @Test
    public void tagFilterKeepsOnlyTaggedNotes() {
        long now = System.currentTimeMillis();
        String tagged = addNote(adapter, "work", now, WORK_TAG);
        addNote(adapter, "other", now - 1000);
        assertEquals(1, adapter.countTaggedEvents(new String[] { WORK_TAG }));
        assertEquals(WORK_TAG, ((Map) adapter.queryTagsOfEvent(tagged).get(0)).get("s_tags_id"));
    }

    @Test
    public void deletedNoteLeavesTheListAndOnlyASyncedOneIsSentAsDeleted() {
        String fresh = addNote(adapter, "fresh", System.currentTimeMillis());
        String synced = addNote(adapter, "synced", System.currentTimeMillis());
        // Only this note counts as synced before both notes are completed.
        adapter.markAudioSynced(synced);
        adapter.markCompleted(UUID.fromString(fresh));
        adapter.markCompleted(UUID.fromString(synced));
        // Completed notes leave the list, so no day header remains.
        assertEquals(0, adapter.loadTodos().headers.size());
        List unsent = adapter.queryUnsentEvents();
        assertEquals(1, unsent.size());
        assertEquals(synced, ((Map) unsent.get(0)).get("s_id"));
        // The synced note is queued as a deletion with type "4". The note that never synced is not
        // queued at all.
        assertEquals("4", ((Map) unsent.get(0)).get("type"));
    }

    @Test
    public void failedAttachmentIsTriedFiveTimesUntilItArrives() {
        String id = addNote(adapter, "synced note", System.currentTimeMillis());
        // audio_URI is set to the note's own id, which makes the audio count as a remote
        // attachment still to download.
        exec("UPDATE note_events SET audio_URI=?, audio='/tmp/a.amr', audio_size=7 WHERE s_id=?", id, id);
        AssetDownEntity entity = (AssetDownEntity) adapter.queryUndownloadedAssets().get(0);
        assertEquals(id, entity.attachmentId);
        assertEquals(0, entity.attachmentType);
        assertEquals("/tmp/a.amr", entity.filePath);
        // Four failed tries keep the attachment queued, and the fifth removes it.
        for (int i = 0; i < 4; i++)
            adapter.incrementAudioDownloadTimes(id);
        assertEquals(1, adapter.queryUndownloadedAssets().size());
        adapter.incrementAudioDownloadTimes(id);
        assertEquals(0, adapter.queryUndownloadedAssets().size());
        // Resetting the counter shows that marking the file as downloaded is enough on its own to
        // drop it from the queue.
        exec("UPDATE note_events SET audio_download_times=0");
        adapter.markAudioDownloaded(id);
        assertEquals(0, adapter.queryUndownloadedAssets().size());
    }
}
