/*
 * Keeps audio playback and the seek bar in step, and shows the bar's position as two-digit minute
 * and second text.
 */
package com.lenovo.lv.note.activity;

import android.widget.SeekBar;

import com.lenovo.lv.util.TimeFormatter2;

class NoteEditEvent$SeekBarChangeListener
  implements SeekBar.OnSeekBarChangeListener
{
  final NoteEditEvent editEvent;
  
  NoteEditEvent$SeekBarChangeListener(NoteEditEvent noteEditEvent)
  {
    this.editEvent = noteEditEvent;
  }
  
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (fromUser)
    {
      // A user drag with no player yet first calls NoteEditEvent.access$4400 with the audio file
      // path.
      if (this.editEvent.mediaPlayer == null) {
        NoteEditEvent.access$4400(this.editEvent, this.editEvent.audioFilePath);
      }
      // Seek errors are ignored so the time labels below are still updated.
      try
      {
        this.editEvent.mediaPlayer.seekTo(progress);
        seekBar.setProgress(progress);
      }
      catch (Exception ignored) {}
    }
    // Expects at least two colon-separated parts; "3:7" would become "03" minutes and "07"
    // seconds.
    String[] timeParts = TimeFormatter2.formatDuration(progress).split(":");
    String firstPart = timeParts[0];
    String secondPart = timeParts[1];
    if (firstPart.length() == 1) {
      firstPart = "0" + firstPart;
    }
    if (secondPart.length() == 1) {
      secondPart = "0" + secondPart;
    }
    this.editEvent.tvPlaySeconds.setText(secondPart);
    this.editEvent.tvPlayMinutes.setText(firstPart);
  }
  
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
