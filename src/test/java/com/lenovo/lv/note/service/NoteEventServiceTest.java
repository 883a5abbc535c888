/*
 * Checks that a failed attachment download is retried and succeeds once the file exists on the
 * stub server. retry schedules the application's retry, takes the last intent it started, and runs
 * that intent on a freshly built service directly, so the download happens within the call. The
 * first retry finds nothing to fetch and raises the try count to 1. The test then uploads the file
 * as the other phone would, and a second retry writes it to the note's audio path and clears it
 * from the queue.
 */
package com.lenovo.lv.note.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.util.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NoteEventServiceTest {

    /** The retry the application schedules, run as the service would run it. */
    private static void retry(Application app) {
        // Stays null if scheduling started no service, and the service is then built and run with
        // a null intent.
        Intent intent = null;
        LVApplication.getInstance().scheduleRetryDownloadNoteAttaches();
        // Drains every started-service intent and keeps only the last one.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; )
            intent = next;
        NoteEventService service = Robolectric.buildService(NoteEventService.class, intent).create().get();
        // Called directly instead of through the service's worker, so the download is complete
        // when retry returns.
        service.onHandleIntent(intent);
    }

    @Test
    public void failedDownloadIsRetriedUntilTheFileArrives() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        NoteDataAdapter adapter = NoteDataAdapterTest.freshAdapter();
        SettingsStore.putBoolean("event_registed", true);
        String id = NoteDataAdapterTest.addNote(adapter, "from the other phone", System.currentTimeMillis());
        File target = new File(System.getProperty("java.io.tmpdir"), id + ".amr");
        // The remote URI is the note id, and the local audio path is the target file that the
        // download must create.
        NoteDataAdapterTest.exec("UPDATE note_events SET audio_URI=?, audio=? WHERE s_id=?", id, target, id);

        retry(app);
        assertFalse(target.exists());
        assertEquals("1", adapter.findEvent(id).get("audio_download_times"));

        // the other phone's upload reaches the server
        File source = File.createTempFile("note", ".amr");
        Files.write(source.toPath(), "recorded".getBytes("UTF-8"));
        Map params = new HashMap();
        // Lists one attachment, keyed by the note id with fileType 0, which is the type the
        // adapter gives note audio.
        params.put("jsonString", "{\"file\":[{\"uuid\":\"" + id + "\",\"fileType\":0}]}");
        Map files = new HashMap();
        files.put(id, source);
        Map headers = new HashMap();
        headers.put("Authorization", "LenovoAuth lpsust=\"\"");
        // The upload must go through before the second retry, so that the retry finds the file
        // waiting on the server.
        HttpHelper.postMultipart(ServerAddress.of("http://sync.voicenotes.example/server/1.0/outer/e-note/noteAttachUpload"), params, files, headers);

        retry(app);
        assertEquals("recorded", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
        assertEquals("1", adapter.findEvent(id).get("audio_download_success"));
        assertEquals(0, adapter.queryUndownloadedAssets().size());
        target.delete();
    }
}
