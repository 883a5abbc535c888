/*
 * Drives the quick-record screen end to end under Robolectric. One test speaks a sentence to the
 * speech engine, waits for it to become the title, and follows the save button into the note
 * editor with the recording and title attached. The other test feeds the microphone a fixed loud
 * sample and waits for the volume image to reach its highest picture. Both tests poll by sleeping
 * in real time while advancing the main looper, because recognition and recording run outside the
 * main looper's fake clock. Each test needs the fresh database and the device setup before it
 * builds the activity.
 */
package com.lenovo.lv.note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.R;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.util.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuickRecordTest {

    /** The recognizer is free when the recording starts. */
    @Before
    public void freeRecognizer() {
        SpeechApiManager.getInstance().waitUntilIdle();
    }

    /** The recording's recognition ends within the test, and so do the callbacks that it posts. */
    @After
    public void endRecognition() {
        SpeechApiManager.getInstance().waitUntilIdle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quickRecordHandsTheRecordingToTheNoteEditor() throws Exception {
        // Order matters here: the database is reset and the device prepared (storage stats, a
        // current activity, AsyncTasks run inline) before the activity is built.
        NoteDataAdapterTest.freshAdapter();
        NoteScreens.prepare();
        // The words said become the title once the network engine hears their end, well before
        // the recording's 10 s.
        System.setProperty("levoice.utterance", "周五交报告");
        // Declared outside the try so it can be read after the property is cleared in the finally
        // block.
        QuickRecord record;
        try {
            record = Robolectric.buildActivity(QuickRecord.class, new Intent().putExtra("flag", 1)).setup().get();
            // Polls until the title fills in: at most 150 rounds of 50 ms real sleep and 100 ms of
            // looper time, so 7.5 s of real time and 15 s of looper time. That covers the 10 s
            // recording.
            for (int i = 0; i < 150 && record.titleEdit.getText().length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } finally {
            // Cleared even if building the activity throws, so later tests in the process do not
            // hear the same utterance.
            System.clearProperty("levoice.utterance");
        }
        // The recorder's label holds the recording's file path, and that path is what the editor
        // must receive.
        String recording = record.audioRecorder.label;
        assertTrue(recording.endsWith(".amr"));

        // The left bottom-bar button switches the animator to its second child, the result page.
        record.findViewById(R.id.bottomBar_leftBtn).performClick();
        assertEquals(1, record.animator.getDisplayedChild());
        assertEquals(View.VISIBLE, record.findViewById(R.id.recordResultLayout).getVisibility());
        record.findViewById(R.id.saveNoteButton).performClick();

        // Saving starts the editor and finishes this screen, so the started intent and isFinishing
        // are checked together.
        Intent editor = shadowOf(record).getNextStartedActivity();
        assertEquals(NoteEditEvent.class.getName(), editor.getComponent().getClassName());
        Bundle data = editor.getBundleExtra("data");
        assertEquals(recording, data.getString("audio"));
        assertEquals("周五交报告", data.getString("title"));
        assertTrue(record.isFinishing());
        // Removes the recording file that the run left behind.
        new File(recording).delete();
    }

    @Test
    public void volumeImageShowsThePeakOfTheRecordedSound() throws Exception {
        NoteDataAdapterTest.freshAdapter();
        NoteScreens.prepare();
        // Stored before the activity is built, so this run reads the setting as false.
        SettingsStore.putBoolean("note_speak_auto_recognise_to_title", false);
        // Every buffer the microphone gives starts with the sample -20000.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Only the first two bytes of each buffer are set, and the rest stay as the caller
                // left them.
                data[offset] = (byte) 0xe0;
                data[offset + 1] = (byte) 0xb1;
                // Reporting the whole size as read makes every read fill a full buffer.
                return size;
            }
        });
        try {
            QuickRecord record = Robolectric.buildActivity(QuickRecord.class, new Intent().putExtra("flag", 1)).setup().get();
            // The meter is read every 100 ms while the microphone gives a buffer every 40 ms.
            for (int i = 0; i < 40 && shadowOf(record.volumeImage.getBackground()).getCreatedFromResId() != R.drawable.note_volume_3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(R.drawable.note_volume_3, shadowOf(record.volumeImage.getBackground()).getCreatedFromResId());
            // Recording is stopped before its file is deleted.
            record.stopRecording();
            new File(record.audioRecorder.label).delete();
        } finally {
            // Runs even on failure, so later tests get the default microphone source back.
            ShadowAudioRecord.clearSource();
        }
    }
}
