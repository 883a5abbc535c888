/*
 * Shows a long success toast for the note's recipient; SendMms$1 posts it to MmsSender.handler
 * once MmsSender.postMms returns true on the older-platform path.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lenovo.lv.note.model.NoteEntity;

class SendMms$1$4 implements Runnable
{
	final SendMms$1 task;
	private final NoteEntity note;
	private final Context context;

	SendMms$1$4(SendMms$1 sendTask, NoteEntity noteEntity, Context ctx)
	{
		this.task = sendTask;
		this.note = noteEntity;
		this.context = ctx;
	}

	@Override
	public void run()
	{
		// Uses tel in place of name when name is null or empty.
		if (!TextUtils.isEmpty(this.note.name))
			Toast.makeText(this.context, "发留言给 " + this.note.name + " 成功！", 1).show();
		else
			Toast.makeText(this.context, "发留言给 " + this.note.tel + " 成功！", 1).show();
	}
}
