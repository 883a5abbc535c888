/*
 * Delayed vibration posted for one device model: after 500 ms it vibrates only if the current
 * activity is a MainActivity, and otherwise does nothing.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.vehicle.activity.MainActivity;

class TaskViewManager$5$1$2
  implements Runnable
{
  final TaskViewManager$5$1 outer;

  TaskViewManager$5$1$2(TaskViewManager$5$1 outer)
  {
    this.outer = outer;
  }

  @Override
  public void run()
  {
    if ((LVApplication.getInstance().getCurrentActivity() instanceof MainActivity)) {
      ((MainActivity)LVApplication.getInstance().getCurrentActivity()).vibrate();
    }
  }
}
