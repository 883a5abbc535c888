/*
 * Click listener for a countdown history row. It opens NoteActivity with "flag" set to 1 through
 * the task view manager, using the context from the renderer's latest getView.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Intent;
import android.view.View;

import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

class HistoryOwnerCountdown$1 implements View.OnClickListener {
   final HistoryOwnerCountdown owner;

   HistoryOwnerCountdown$1(HistoryOwnerCountdown owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(owner.context, NoteActivity.class);
      intent.putExtra("flag", 1);
      TaskViewManager.getInstance().startActivity(intent);
   }
}
