/*
 * Each measure pass tests the offered height against bounds of one third and three quarters of the
 * display height, and calls the activity only when that result differs from keyboardShown.
 */
package com.lenovo.lv.note.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lenovo.lv.note.R;

/**
 * Root of the note list. Its height tells whether the soft keyboard is shown, which the activity
 * hears of on each change.
 */
class NoteActivity$Layout extends LinearLayout {
    final NoteActivity activity;
    boolean keyboardShown = false;
    private int upperHeightLimit;
    private int lowerHeightLimit;

    NoteActivity$Layout(NoteActivity activity, Context context) {
        super(context);
        this.activity = activity;
        addView(View.inflate(getContext(), R.layout.note_list, null), -1, -1);
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Example: on a 1200 px display the bounds are 900 and 400, so only heights from 401 to
        // 899 count as keyboard shown.
        this.upperHeightLimit = height * 9 / 12;
        this.lowerHeightLimit = height * 4 / 12;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        boolean shown = height > lowerHeightLimit && height < upperHeightLimit;
        if (shown != keyboardShown) {
            activity.onKeyboardVisibilityChanged(shown);
            keyboardShown = shown;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
