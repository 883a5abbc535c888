/*
 * Main-looper handler behind TaskViewManager$6: it passes each message's obj as the data argument
 * to the wrapped observer, and messages do nothing when the observer is null.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Observer;

class TaskViewManager$6$1
  extends Handler
{
  final TaskViewManager$6 outer;
  private final Observer observer;

  TaskViewManager$6$1(TaskViewManager$6 outer, Looper looper, Observer observer)
  {
    super(looper);
    this.outer = outer;
    this.observer = observer;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    if (this.observer != null) {
      this.observer.update(null, message.obj);
    }
  }
}
