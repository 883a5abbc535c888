package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.lenovo.lv.note.activity.QuickRecord;

/**
 * Starts a voice record in QuickRecord (flag 1, a new record) instead of showing its own view.
 * The record's history row is written when the note is saved.
 */
public class TaskViewVoiceRecord extends TaskBaseView {
	public TaskViewVoiceRecord(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Always false: the record screen opens and the current view stays. */
	@Override
	public boolean needWakeUp(CmdManager.CmdIntent cmdIntent) {
		TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("开始录音");
		Intent intent = new Intent(getContext(), QuickRecord.class);
		intent.putExtra("flag", 1);
		TaskViewManager.getInstance().startActivity(intent);
		return false;
	}
}
