/*
 * Delayed task posted by say(CmdIntent): when it runs after the 500 ms wait, it shows the view for
 * the captured intent.
 */
package com.lenovo.lv.vehicle.ui.taskview;

class TaskViewManager$4
  implements Runnable
{
  final TaskViewManager manager;
  private final CmdManager.CmdIntent cmdIntent;
  
  TaskViewManager$4(TaskViewManager manager, CmdManager.CmdIntent cmdIntent)
  {
    this.manager = manager;
    this.cmdIntent = cmdIntent;
  }
  
  @Override
  public void run()
  {
    this.manager.showView(this.cmdIntent);
  }
}
