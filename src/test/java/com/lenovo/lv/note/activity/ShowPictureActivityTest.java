/*
 * Opens a generated 400×300 PNG in the full-screen picture viewer, zooms it with a touch drag, and
 * deletes it through the confirmation dialog. The zoom state is private to the view, so the test
 * reads it by reflection and watches its scale change as touch events arrive. Deleting finishes
 * the activity with RESULT_OK and a delete_pic flag for the caller.
 */
package com.lenovo.lv.note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lenovo.lv.note.R;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.note.ui.image.zoom.ImageZoomView;
import com.lenovo.lv.note.ui.image.zoom.ZoomState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ShowPictureActivityTest {

    private static void touch(View view, int action, float x, float y) {
        // Down time 0, event time now, and meta state 0. The view gets the event through the
        // normal dispatch path.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void pictureShowsFullScreenZoomsAndCanBeDeleted() throws Exception {
        NoteDataAdapterTest.freshAdapter();
        File picture = NoteScreens.picture(400, 300);
        ShowPictureActivity activity = Robolectric.buildActivity(ShowPictureActivity.class,
                new Intent().putExtra("picture", picture.getPath())).setup().visible().get();
        ImageZoomView view = (ImageZoomView) activity.findViewById(R.id.zoom_view);
        // Fixed bounds of 400×600 give the touch coordinates below a known place in the view. The
        // point (200, 300) is its centre.
        view.layout(0, 0, 400, 600);
        // zoomState is a private field of the view, so reflection is the only way to read the
        // scale.
        Field field = ImageZoomView.class.getDeclaredField("zoomState");
        field.setAccessible(true);
        ZoomState state = (ZoomState) field.get(view);
        assertEquals(1.0f, state.getScale(), 0.001f);

        // dragging upwards zooms in around the touched point
        touch(view, MotionEvent.ACTION_DOWN, 200, 300);
        // A move at the down point comes first, so the next move is a 150 px drag upward from
        // (200, 300).
        touch(view, MotionEvent.ACTION_MOVE, 200, 300);
        touch(view, MotionEvent.ACTION_MOVE, 200, 150);
        assertTrue(state.getScale() > 1.5f);

        activity.findViewById(R.id.seepic_bb_del_confirm).performClick();
        // The delete button only opens a dialog, and the dialog's positive button carries out the
        // delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.note_confirm_positive).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("delete_pic", false));
    }
}
