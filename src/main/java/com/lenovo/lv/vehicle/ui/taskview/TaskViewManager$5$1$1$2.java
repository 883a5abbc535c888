/*
 * Posted 500 ms after error 801007: it restarts recognition through retry without reinitialising
 * the speech API.
 */
package com.lenovo.lv.vehicle.ui.taskview;

class TaskViewManager$5$1$1$2
  implements Runnable
{
  final TaskViewManager$5$1$1 listener;

  TaskViewManager$5$1$1$2(TaskViewManager$5$1$1 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    TaskViewManager$5$1$1.retry(this.listener);
  }
}
