/*
 * Click listener for the first phone line of a contact history row; it opens the dialer for the
 * first cached number through the current activity. Any exception, such as an empty list or no
 * current activity, is caught. It then calls DebugLogWriter.hookDebug and opens the main task.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import java.util.List;

class HistoryOwnerContact$2 implements View.OnClickListener {
   final HistoryOwnerContact owner;
   private final String name;
   private final List list;

   HistoryOwnerContact$2(HistoryOwnerContact owner, String name, List list) {
      this.owner = owner;
      this.name = name;
      this.list = list;
   }

   @Override
   public void onClick(View view) {
      HistoryOwnerContact contact1 = this.owner;
      String name1 = this.name;

      try {
         // "android.intent.action.DIAL" is Intent.ACTION_DIAL, so the number is shown in the
         // dialer, not called. A number "123" gives the URI "tel:123".
         Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((PhoneCache) list.get(0)).number));
         LVApplication.getInstance().getCurrentActivity().startActivity(intent);
      } catch (Exception e) {
         e.getMessage();
         DebugLogWriter.hookDebug();
         TaskViewManager.getInstance().openMainTask();
      }

   }
}
