/*
 * Click listener for the background overlay that does nothing; attaching it makes the overlay
 * consume taps.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

class TaskViewManager$2
  implements View.OnClickListener
{
  final TaskViewManager manager;

  TaskViewManager$2(TaskViewManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onClick(View view) {}
}
