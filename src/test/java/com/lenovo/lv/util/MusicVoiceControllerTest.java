/*
 * Checks how music reacts to other audio users and how songs are searched. The first test opens
 * the note editor while music counts as playing, and expects a pause code to reach the music
 * service, followed by a play code once the editor is destroyed and 10 s of looper time pass.
 * Static flags and MusicManager.isPlaying are shared across the process, so the test sets them
 * first and restores isPlaying afterwards. The second test swaps in a two-song library and
 * searches by singer alone.
 */
package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.note.activity.NoteEditEvent;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.vehicle.command.MediaInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MusicVoiceControllerTest {

    /** The code that MusicManager last handed to the music service: 3 pauses, 1 plays. */
    private static int lastMusicCode(Application app) {
        // Returns -9 when no service was started. Otherwise the loop keeps the code from the last
        // intent.
        int code = -9;
        for (android.content.Intent started; (started = shadowOf(app).getNextStartedService()) != null; )
            code = started.getIntExtra("opration_type", -9);
        return code;
    }

    @Test
    public void musicPausesWhileANoteIsEditedAndResumesAfter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NoteDataAdapterTest.freshAdapter();
        // Mounted storage with free space and a current activity are set up before the editor is
        // built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        LVApplication.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).get());
        // Only the observers that MusicManager.initMusic adds: loading an empty music library here
        // would stay for the later tests of this process.
        MusicVoiceController.registerObservers();
        // Nothing else holds the audio, whatever earlier tests of this process left.
        SpeechApiManager.getInstance().waitUntilIdle();
        // Every flag that marks another audio user is cleared, so the editor is the only thing the
        // controller reacts to.
        MusicVoiceController.ttsActive = MusicVoiceController.callActive = MusicVoiceController.navigationActive = false;
        MusicVoiceController.noteActive = MusicVoiceController.phoneActive = false;
        // The previous value is saved, because isPlaying is static and the finally block restores
        // it for later tests.
        boolean wasPlaying = MusicManager.isPlaying;
        MusicManager.isPlaying = true;
        try {
            // Opening the editor is enough to send the pause code.
            ActivityController<NoteEditEvent> editor = Robolectric.buildActivity(NoteEditEvent.class).setup();
            assertEquals(3, lastMusicCode(app));
            editor.pause().stop().destroy();
            // 10 s of looper time lets any delayed resume run after the editor is destroyed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(1, lastMusicCode(app));
        } finally {
            MusicManager.isPlaying = wasPlaying;
        }
    }

    @Test
    public void aSingerAloneFindsOnlyTheSingersSongs() {
        MediaInfo sunny = new MediaInfo();
        sunny.setTitle("晴天");
        sunny.setAlbum("周杰伦");
        sunny.setPath("/sdcard/sunny.mp3");
        MediaInfo later = new MediaInfo();
        later.setTitle("后来");
        later.setAlbum("刘若英");
        later.setPath("/sdcard/later.mp3");
        // Both static lists are saved here and restored in the finally block, since searching may
        // replace searchResult.
        List songs = MusicManager2.allMusic, found = MusicManager2.searchResult;
        MusicManager2.allMusic = Arrays.asList(sunny, later);
        try {
            // The singer's name is stored in the album field. An empty title and a null title both
            // find only the matching song.
            assertEquals(Arrays.asList(later), MusicManager2.searchMusicByNameOrArtist("", "刘若英"));
            assertEquals(Arrays.asList(later), MusicManager2.searchMusicByNameOrArtist(null, "刘若英"));
        } finally {
            MusicManager2.allMusic = songs;
            MusicManager2.searchResult = found;
        }
    }
}
