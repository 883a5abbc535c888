/*
 * Click listener for a calendar history row that opens NoteActivity with the extra "flag" set to
 * 1, started through the task view manager.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Intent;
import android.view.View;

import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

class HistoryOwnerCalendar$ViewListener implements View.OnClickListener {
   final HistoryOwnerCalendar calendar;
   int eventId;

   public HistoryOwnerCalendar$ViewListener(HistoryOwnerCalendar calendar,int eventId) {
      this.calendar = calendar;
      this.eventId = eventId;
   }

   @Override
   public void onClick(View view) {
      // Uses the context the renderer saved in its latest getView call, so getView must have run
      // before any click.
      Intent intent = new Intent(calendar.context, NoteActivity.class);
      intent.putExtra("flag", 1);
      TaskViewManager.getInstance().startActivity(intent);
   }
}
