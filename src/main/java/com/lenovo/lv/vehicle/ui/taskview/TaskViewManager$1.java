/*
 * Handler for the manager's upload message: each message it gets, whatever its content, uploads
 * stored action logs and then runs the terminal upgrade.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.lv.vehicle.server.ActionLogUploader;
import com.lenovo.lv.vehicle.server.TerminalUpgrader;

class TaskViewManager$1
  extends Handler
{
  final TaskViewManager manager;

  TaskViewManager$1(TaskViewManager manager, Looper looper)
  {
    super(looper);
    this.manager = manager;
  }

  @Override
  public void handleMessage(Message message)
  {
    ActionLogUploader.uploadActions();
    TerminalUpgrader.upgradeTerminal();
  }
}
