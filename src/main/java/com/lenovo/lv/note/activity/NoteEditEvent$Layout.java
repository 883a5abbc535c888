/*
 * Root view that inflates the note edit layout and guesses whether the soft keyboard is open from
 * its own measured height, telling the activity through onKeyboardVisibility only when that guess
 * changes.
 */
package com.lenovo.lv.note.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lenovo.lv.R;

class NoteEditEvent$Layout
  extends LinearLayout
{
  final NoteEditEvent editEvent;
  boolean keyboardShown = false;
  private int upperHeightLimit;
  private int lowerHeightLimit;
  
  public NoteEditEvent$Layout(NoteEditEvent noteEditEvent, Context context)
  {
    super(context);
    this.editEvent = noteEditEvent;
    addView(View.inflate(getContext(), R.layout.note_edit, null), -1, -1);
    int height = noteEditEvent.getWindowManager().getDefaultDisplay().getHeight();
    // On a 1200 px display the limits are 900 and 400, so a measured height of 700 counts as
    // keyboard shown and 1150 does not.
    this.upperHeightLimit = (height * 9 / 12);
    this.lowerHeightLimit = (height * 4 / 12);
  }
  
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    // Notify the activity only when the state changes
    boolean shown = (height > this.lowerHeightLimit) && (height < this.upperHeightLimit);
    if (shown != this.keyboardShown)
    {
      this.editEvent.onKeyboardVisibility(shown);
      this.keyboardShown = shown;
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
