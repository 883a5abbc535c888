/*
 * Click listener that opens the note activity through the task view manager, choosing the extra it
 * passes from the flag given at construction.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Intent;
import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

class HistoryOwnerVoiceRecord$ViewListener implements View.OnClickListener {
	int flag;

	final HistoryOwnerVoiceRecord owner;

	public HistoryOwnerVoiceRecord$ViewListener(final HistoryOwnerVoiceRecord historyownervoicerecord, final int flag) {
		super();
		owner = historyownervoicerecord;
		this.flag = flag;
	}

	public void onClick(final View v) {
		Intent intent;
		// Flag 1 starts NoteActivity with extra flag 0, and flag 3 starts it with extra flag 2;
		// any other value does nothing.
		switch (flag) {
		default:
			break;

		case 1:
			// owner.context is the context saved by the owner's latest getView, so the owner must
			// have rendered before a click.
			intent = new Intent(owner.context, com.lenovo.lv.note.activity.NoteActivity.class);
			intent.putExtra("flag", 0);
			TaskViewManager.getInstance().startActivity(intent);
			break;

		case 3:
			intent = new Intent(owner.context, com.lenovo.lv.note.activity.NoteActivity.class);
			intent.putExtra("flag", 2);
			TaskViewManager.getInstance().startActivity(intent);
			break;
		}
	}
}
