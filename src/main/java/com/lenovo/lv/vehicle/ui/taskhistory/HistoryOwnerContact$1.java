/*
 * Click listener for a contact history row that sends a "SUPPORT_CMD_CONTACTS" command carrying
 * the row's own JSON. It calls ViewEnableLocker.lockView, adds a "KEYWORD" entry to that JSON and
 * hands the intent to the task view manager's say.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerContact$1 implements View.OnClickListener {
   final HistoryOwnerContact owner;
   private final JSONObject object;

   HistoryOwnerContact$1(HistoryOwnerContact owner, JSONObject object) {
      this.owner = owner;
      this.object = object;
   }

   @Override
   public void onClick(View view) {
      ViewEnableLocker.lockView(view);
      CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_CONTACTS", "");

      try {
         // This writes into the same JSONObject the renderer bound, so the key stays for later
         // clicks and renders.
         this.object.put("KEYWORD", "KEYWORD");
      } catch (JSONException e) {
         e.printStackTrace();
         // On failure it opens the main task and then still sends the command.
         TaskViewManager.getInstance().openMainTask();
      }

      intent.setJson(this.object);
      TaskViewManager.getInstance().say(intent);
   }
}
