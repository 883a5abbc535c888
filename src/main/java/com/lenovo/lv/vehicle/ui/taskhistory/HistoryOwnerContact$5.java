/*
 * Click listener for the "more" link of a contact history row; it shows the full contact through
 * PhoneContacts.displayContact with the contact's stored uri. Any exception calls
 * DebugLogWriter.hookDebug and opens the main task.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.view.View;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

class HistoryOwnerContact$5 implements View.OnClickListener {
   final HistoryOwnerContact owner;
   private final HistoryOwnerContact$Contact contact;

   HistoryOwnerContact$5(HistoryOwnerContact owner, HistoryOwnerContact$Contact contact) {
      this.owner = owner;
      this.contact = contact;
   }

   @Override
   public void onClick(View view) {
      try {
         PhoneContacts.displayContact(this.contact.uri);
      } catch (Exception e) {
         e.getMessage();
         DebugLogWriter.hookDebug();
         TaskViewManager.getInstance().openMainTask();
      }

   }
}
