/*
 * Robolectric tests open the NoteEditEvent editor, fill it in, hand it activity results carrying a
 * picture URI or a recording path, and press btn_add, then read what was saved back through
 * loadTodos and queryTagsOfEvent. Other cases check that an empty note is not saved and the editor
 * stays open, that a failed audio download clears only the audio, and that Delete in an empty
 * new-tag field closes it.
 */
package com.lenovo.lv.note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.lv.note.R;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapterTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NoteEditEventTest {
    NoteDataAdapter adapter;

    @Before
    public void setUp() throws Exception {
        adapter = NoteDataAdapterTest.freshAdapter();
        NoteScreens.prepare();
    }

    /**
     * Fails unless the first section of loadTodos holds exactly one note, then returns that note's
     * row as a Map.
     */
    private static Map onlyNote(NoteDataAdapter adapter) {
        List section = (List) adapter.loadTodos().sections.get(0);
        assertEquals(1, section.size());
        return (Map) section.get(0);
    }

    @Test
    public void newNoteWithPhotoRecordingAndTagIsSaved() throws Exception {
        NoteEditEvent editor = Robolectric.buildActivity(NoteEditEvent.class).setup().get();
        assertEquals("新建记事", ((TextView) editor.findViewById(R.id.note_edit_title)).getText().toString());
        // The test screen, 470 pixels tall at 1 pixel a dip, is compact.
        assertEquals(269, editor.layoutTitleInput.getLayoutParams().width);
        editor.etTitle.setText("买牛奶");

        File picture = NoteScreens.picture(40, 30);
        // The editor acts on request code 102 with the picture's file URI as data and on 1001 with
        // a recordFilePath extra; the idle lets it show the photo panel.
        editor.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.panelPhoto.getVisibility());

        // A real temp file, so the recording path exists on disk.
        File recording = File.createTempFile("recording", ".amr");
        editor.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("recordFilePath", recording.getPath()));

        editor.tagsBar.performClick();
        NoteScreens.find(editor.tagsLayout, "学习").performClick();

        // Saving finishes the editor, and the saved row holds the title, the recording path and
        // the editor's own photoPath, which is compared instead of the picked file's path.
        editor.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        Map note = onlyNote(adapter);
        assertEquals("买牛奶", note.get("title"));
        assertEquals(recording.getPath(), note.get("audio"));
        assertEquals(editor.photoPath, note.get("photo"));
        // The tag picked by its 学习 label is stored by its fixed tag id.
        assertEquals("f8190470-1def-4307-8546-f70ac81a1c30",
                ((Map) adapter.queryTagsOfEvent((String) note.get("s_id")).get(0)).get("s_tags_id"));
    }

    /** Saved on the phone's worker thread, as the app does it. */
    @Test
    public void editedNoteKeepsItsTags() throws Exception {
        // With the executor override cleared, the save runs off the test thread, so the test polls
        // for the editor to finish, up to 100 tries of 20 ms, about 2 s.
        ShadowPausedAsyncTask.overrideExecutor(null);
        String id = NoteDataAdapterTest.addNote(adapter, "draft", System.currentTimeMillis(), NoteDataAdapterTest.WORK_TAG);
        NoteEditEvent editor = Robolectric.buildActivity(NoteEditEvent.class,
                new Intent().putExtra("s_id", id)).setup().get();
        assertEquals("draft", editor.etTitle.getText().toString());
        editor.etTitle.setText("final");
        editor.findViewById(R.id.btn_add).performClick();
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(editor.isFinishing());
        Map note = onlyNote(adapter);
        assertEquals("final", note.get("title"));
        // The edit keeps the work tag the note was created with.
        assertEquals(NoteDataAdapterTest.WORK_TAG, ((Map) adapter.queryTagsOfEvent(id).get(0)).get("s_tags_id"));
    }

    @Test
    public void emptyNoteIsNotSaved() {
        NoteEditEvent editor = Robolectric.buildActivity(NoteEditEvent.class).setup().get();
        editor.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No headers means nothing was saved, and the editor stays open.
        assertEquals(0, adapter.loadTodos().headers.size());
        assertTrue(!editor.isFinishing());
    }

    /** The recording failed to download and the picture came: 确认 clears only the recording. */
    @Test
    public void failedAudioDownloadClearsOnlyTheAudio() {
        NoteEditEvent editor = Robolectric.buildActivity(NoteEditEvent.class).setup().get();
        editor.audioFilePath = "note.amr";
        editor.photoPath = "note.jpg";
        // onPostExecute is called directly on the test thread with 1, so the dialog it raises is
        // there at once without any background step.
        editor.downloadTask.onPostExecute(1);
        NoteScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        assertEquals(null, editor.audioFilePath);
        assertEquals("note.jpg", editor.photoPath);
    }

    /** Delete in the emptied new-tag field closes it, and the five tags stay buttons. */
    @Test
    public void deleteInEmptyNewTagFieldClosesIt() {
        NoteEditEvent editor = Robolectric.buildActivity(NoteEditEvent.class).setup().get();
        editor.tagsBar.performClick();
        // showEditorAt(-1) opens the new-tag field with focus, which is how findFocus finds it;
        // down and up are both sent, as a real key press does.
        editor.tagFlowLayout.showEditorAt(-1);
        View field = editor.tagFlowLayout.findFocus();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertTrue(!editor.tagFlowLayout.hasEditText());
        assertTrue(NoteScreens.find(editor.tagsLayout, "想法") instanceof Button);
    }
}
