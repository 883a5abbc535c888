/*
 * Posted to the speech button after error 10111: it releases the speech API, reinitialises it with
 * the application context, then restarts recognition through retry, which uses up one attempt.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.LVApplication;

class TaskViewManager$5$1$1$1
  implements Runnable
{
  final TaskViewManager$5$1$1 listener;

  TaskViewManager$5$1$1$1(TaskViewManager$5$1$1 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    SpeechApiManager.getInstance().release();
    SpeechApiManager.getInstance().init(LVApplication.getInstance().getApplicationContext());
    TaskViewManager$5$1$1.retry(this.listener);
  }
}
