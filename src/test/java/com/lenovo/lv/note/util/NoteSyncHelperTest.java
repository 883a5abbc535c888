/*
 * Runs note and tag sync against a stub server, with a fake device id and a fresh notes database
 * for each test. A note goes up with its recording. A later full sync on a database without that
 * note brings it back with its tag and starts a batch-download service for the recording. Other
 * tests cover the upload confirmation dialog, a deletion reaching the server, tags going up and
 * coming back, and a second device's first sync. Tests that run the sync in the background poll
 * the database in real time for up to 5 s.
 */
package com.lenovo.lv.note.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.note.unit.AssetDownEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NoteSyncHelperTest {
    Application app;
    NoteDataAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // Started before anything else, because every sync call in these tests goes to the stub
        // server.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The device id is part of what the sync sends. The new-phone test changes it to act as a
        // second device.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        adapter = NoteDataAdapterTest.freshAdapter();
    }

    /** A recording file in the test's own folder. */
    static File recording(String name, String content) throws Exception {
        // Named after the note id, in the temp folder.
        File file = new File(System.getProperty("java.io.tmpdir"), name + ".amr");
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return file;
    }

    @Test
    public void noteGoesUpWithItsRecordingAndComesBackDown() throws Exception {
        String id = NoteDataAdapterTest.addNote(adapter, "去机场接人", System.currentTimeMillis(), NoteDataAdapterTest.WORK_TAG);
        String audio = recording(id, "amr-bytes").getPath();
        // Gives the note a local recording and a length, so the upload has an attachment to send.
        NoteDataAdapterTest.exec("UPDATE note_events SET audio=?, audio_length='3000' WHERE s_id=?", audio, id);

        NoteSyncHelper.uploadNote(app, UUID.fromString(id));
        Map synced = adapter.findEvent(id);
        assertEquals("0", synced.get("type"));
        // After upload the note has type "0", and audio_sync_value records the path that was sent.
        assertEquals(audio, synced.get("audio_sync_value"));

        // a phone without the note: the first sync brings it with its tag, and queues the recording
        adapter.deleteEvent(id);
        NoteSyncHelper.syncNotes(app, true, true);
        Map back = adapter.findEvent(id);
        assertEquals("去机场接人", back.get("title"));
        // The restored note's audio_URI is its own id. That marks the recording as still to
        // download.
        assertEquals(id, back.get("audio_URI"));
        assertEquals(NoteDataAdapterTest.WORK_TAG, ((Map) adapter.queryTagsOfEvent(id).get(0)).get("s_tags_id"));
        // Other services may have started first, so intents are skipped until the batch-download
        // action turns up.
        Intent download = shadowOf(app).getNextStartedService();
        while (download != null && !"com.lenovo.lv.note.service.ACTION_BATCH_DOWNLOAD_NOTE_ATTACH".equals(download.getAction()))
            download = shadowOf(app).getNextStartedService();
        assertNotNull(download);
        ArrayList<AssetDownEntity> assets = download.getParcelableArrayListExtra("downloadAssetList");
        assertEquals(id, assets.get(0).attachmentId);
        assertEquals(0, assets.get(0).attachmentType);
    }

    @Test
    public void confirmedSyncSendsThePendingNotes() throws Exception {
        String id = NoteDataAdapterTest.addNote(adapter, "pending", System.currentTimeMillis());
        // Setup gives the dialog a created activity to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoteSyncHelper.confirmUpload(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button posted to the main looper. The loop below then waits in real
        // time for the upload to finish.
        shadowOf(Looper.getMainLooper()).idle();
        // At most 100 rounds of 50 ms, which is 5 s, until the note's type becomes "0".
        for (int i = 0; i < 100 && !"0".equals(adapter.findEvent(id).get("type")); i++)
            Thread.sleep(50);
        assertEquals("0", adapter.findEvent(id).get("type"));
    }

    @Test
    public void deletedNoteIsRemovedOnTheServer() throws Exception {
        String id = NoteDataAdapterTest.addNote(adapter, "delete me", System.currentTimeMillis());
        // Uploaded once, then completed and uploaded again, so the server ends up holding a
        // deletion for this id.
        NoteSyncHelper.uploadNote(app, UUID.fromString(id));
        adapter.markCompleted(UUID.fromString(id));
        NoteSyncHelper.uploadNote(app, UUID.fromString(id));

        adapter.deleteEvent(id);
        // The note was already deleted locally, and the assertion shows the sync does not bring it
        // back.
        NoteSyncHelper.syncNotes(app, true, true);
        assertNull(adapter.findEvent(id));
    }

    @Test
    public void tagsGoUpAndAreThenSynced() throws Exception {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("tags_name", "出差");
        adapter.insertTag(values);
        // Read back from values after the insert, since the test relies on insertTag having filled
        // in s_id.
        String tagId = values.getAsString("s_id");
        NoteSyncHelper.uploadTags(app);
        // No visible tags remain once the upload has finished.
        assertTrue(adapter.queryVisibleTags().isEmpty());

        // Deleting the tag locally lets the sync prove that the server copy brings it back.
        adapter.deleteTag(tagId);
        NoteSyncHelper.syncNotes(app, true, true);
        boolean found = false;
        for (Object tag : adapter.queryAllTags())
            found |= tagId.equals(((Map) tag).get("s_id"));
        assertTrue(found);
    }

    @Test
    public void newPhonesFirstSyncBringsTheAccountsNotesDownAndSendsItsTags() throws Exception {
        String id = NoteDataAdapterTest.addNote(adapter, "交电费", System.currentTimeMillis(), NoteDataAdapterTest.WORK_TAG);
        NoteSyncHelper.uploadNote(app, UUID.fromString(id));

        // another phone of the account, new: its own tag, and nothing synced yet
        adapter = NoteDataAdapterTest.freshAdapter();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000002");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("tags_name", "出差");
        adapter.insertTag(values);

        NoteSyncHelper.startSyncIfAllowed(app, false);
        // Waits up to 5 s for both things: the note has arrived, and the local tag has gone up and
        // is no longer visible.
        for (int i = 0; i < 100 && (adapter.findEvent(id) == null || !adapter.queryVisibleTags().isEmpty()); i++)
            Thread.sleep(50);
        assertEquals("交电费", adapter.findEvent(id).get("title"));
        assertEquals(NoteDataAdapterTest.WORK_TAG, ((Map) adapter.queryTagsOfEvent(id).get(0)).get("s_tags_id"));
        assertTrue(adapter.queryVisibleTags().isEmpty());
    }
}
