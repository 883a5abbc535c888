/*
 * TTS listener created by each speakByTts call. When speech completes or is interrupted, it posts
 * a message (what 3, obj true) to its main-looper handler, which calls the supplied observer. It
 * also notifies the manager's onTtsCallback at that point. Speech start notifies onTtsBegin, and
 * an Idle status resets the speech button.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.os.Handler;
import android.os.Looper;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.lv.vehicle.ui.taskview.speech.LoggingSpeechListener;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import java.util.Observer;

class TaskViewManager$6
  extends LoggingSpeechListener
{
  final TaskViewManager manager;
  private Handler handler;
  
  TaskViewManager$6(TaskViewManager manager, Observer observer)
  {
    this.manager = manager;
    // The handler is built on the main looper, so the observer always runs on the main thread,
    // whichever thread delivers the speech callbacks.
    this.handler = new TaskViewManager$6$1(this, Looper.getMainLooper(), observer);
  }
  
  @Override
  public final void onInterrupted()
  {
    super.onInterrupted();
    this.handler.sendMessage(this.handler.obtainMessage(3, Boolean.valueOf(true)));
    this.manager.onTtsCallback.notifyObservers();
  }
  
  @Override
  public final void onPlayBegin()
  {
    this.manager.onTtsBegin.notifyObservers();
  }
  
  @Override
  public final void onPlayCompleted(int type)
  {
    super.onPlayCompleted(type);
    this.handler.sendMessage(this.handler.obtainMessage(3, Boolean.valueOf(true)));
    this.manager.onTtsCallback.notifyObservers();
  }
  
  @Override
  public final void onStatusChanged(SpeechRecognizer$RecoStatus lastStatus, SpeechRecognizer$RecoStatus currStatus)
  {
    if (currStatus == SpeechRecognizer$RecoStatus.Idle)
    {
      this.manager.bigSpeechButton.setText("点击说话");
      this.manager.bigSpeechButton.setStatus(SoundButton.TaskStatus.Normal);
    }
  }
}
