/*
 * Shows a long toast saying that sending the message to the note's recipient failed; SendMms$1
 * posts it to MmsSender.handler when MMSHelper.sendMms throws an IOException.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lenovo.lv.note.model.NoteEntity;

class SendMms$1$1 implements Runnable
{
	final SendMms$1 task;
	private final NoteEntity note;
	private final Context context;

	SendMms$1$1(SendMms$1 sendTask, NoteEntity noteEntity, Context ctx)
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
			Toast.makeText(this.context, "发留言给 " + this.note.name + " 失败！", 1).show();
		else
			Toast.makeText(this.context, "发留言给 " + this.note.tel + " 失败！", 1).show();
	}
}
