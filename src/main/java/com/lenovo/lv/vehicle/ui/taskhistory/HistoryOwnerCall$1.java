/*
 * Click listener for a call history row that rebuilds a call command from Strings stored on the
 * clicked view's tags and speaks it through the task view manager. It first calls
 * ViewEnableLocker.lockView on the view. It then packs the contact name into a one-element
 * "lvtcontact" array next to the number and ids, and sends a "SUPPORT_CMD_CALL" intent carrying
 * that JSON.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.text.TextUtils;
import android.view.View;

import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerCall$1 implements View.OnClickListener {
   final HistoryCallRenderer owner;

   HistoryOwnerCall$1(HistoryCallRenderer owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      ViewEnableLocker.lockView(view);
      // The tags must hold Strings; another type throws ClassCastException, and an unset tag gives
      // null.
      String contactNumber = (String)view.getTag(-16772870);
      String contactName = (String)view.getTag(-16772869);
      String phoneId = (String)view.getTag(-16772868);
      String contactId = (String)view.getTag(-16772867);
      String phoneNum = (String)view.getTag(-16772865);
      JSONObject object = new JSONObject();

      try {
         JSONArray names = new JSONArray();
         names.put(contactName);
         object.put("lvtcontact", names);
         object.put("contactNumber", contactNumber);
         object.put("contactId", contactId);
         object.put("phoneId", phoneId);
         // "lvtphonenum" is added only when the tag holds a non-empty value.
         if(!TextUtils.isEmpty(phoneNum)) {
            object.put("lvtphonenum", phoneNum);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      CmdManager.CmdIntent intent = new CmdManager.CmdIntent("SUPPORT_CMD_CALL", "");
      intent.setJson(object);
      TaskViewManager.getInstance().say(intent);
   }
}
