/*
 * Recognition callbacks for callers, with empty defaults, so a caller overrides only the events it
 * needs.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import java.util.List;

public class TaskViewManager$RecognizeCallback
{
  public void onError(int errorCode, String errorMsg) {}
  
  public void onIntent(boolean isLegal, CmdManager.CmdIntent cmdIntent, ITaskListen.UserCommand userCommand) {}
  
  public void onResult(List results, boolean isLastOne) {}
}
