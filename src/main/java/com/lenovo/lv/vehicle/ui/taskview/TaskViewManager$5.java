/*
 * Observer that runs when the TTS prompt ends, via the TaskViewManager$6 handler; it moves on to
 * recognition unless stopTtsAndRecognize ran in the meantime.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.audio.AudioPlayer;

import java.util.Observable;
import java.util.Observer;

class TaskViewManager$5
  implements Observer
{
  final TaskViewManager manager;
  private final SpeechRecognizer$RecogType recogType;
  private final CommandType mode;
  private final TaskViewManager$RecognizeCallback callback;

  TaskViewManager$5(TaskViewManager manager, SpeechRecognizer$RecogType recogType, CommandType mode, TaskViewManager$RecognizeCallback callback)
  {
    this.manager = manager;
    this.recogType = recogType;
    this.mode = mode;
    this.callback = callback;
  }
  
  @Override
  public void update(Observable observable, Object data)
  {
    // startRecognize clears mRecoHasStop and stopTtsAndRecognize sets it, so a stop during the
    // prompt cancels recognition here.
    if (this.manager.mRecoHasStop) {
      return;
    }
    SpeechRecognizer$RecogType type = this.recogType;
    Observer observer = new TaskViewManager$5$1(this, type, this.mode, this.callback);
    // With talk-back on, the next step is handed to AudioPlayer.play as its observer; otherwise it
    // runs at once with null arguments.
    if (this.manager.isTalkBackEnabled())
    {
      AudioPlayer.getInstance().play(LVApplication.getInstance(), observer);
      return;
    }
    observer.update(null, null);
  }
}
