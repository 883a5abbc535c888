/*
 * Click listener for a find history row: it calls ViewEnableLocker.lockView on the clicked view,
 * then wraps the row's JSON in a "SUPPORT_CMD_FIND" command and passes it to the task view
 * manager's say.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONObject;

class HistoryOwnerFind$1 implements View.OnClickListener {
   final HistoryFindRenderer owner;
   private final JSONObject object;

   HistoryOwnerFind$1(HistoryFindRenderer owner, JSONObject object) {
      this.owner = owner;
      this.object = object;
   }

   @Override
   public void onClick(View view) {
      ViewEnableLocker.lockView(view);
      CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_FIND", "");
      intent.setJson(this.object);
      TaskViewManager.getInstance().say(intent);
   }
}
