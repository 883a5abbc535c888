/*
 * Click listener set on the task view animator while a non-main view is shown: it forwards the
 * click to the current task listener, if there is one, then calls DebugLogWriter.hookReset.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;

class TaskViewManager$3
  implements View.OnClickListener
{
  final TaskViewManager manager;

  TaskViewManager$3(TaskViewManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onClick(View view)
  {
    ITaskListen taskListen = this.manager.getCurrentTaskListen();
    if (taskListen != null) {
      taskListen.onClickExternal();
    }
    String tag = TaskViewManager.TAG;
    DebugLogWriter.hookReset();
  }
}
