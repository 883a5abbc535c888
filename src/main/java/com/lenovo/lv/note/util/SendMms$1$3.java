/*
 * Shows a long toast reporting an error while switching network; SendMms$1 posts it when
 * MmsSender.configureMmsApn throws.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.widget.Toast;

class SendMms$1$3 implements Runnable
{
	final SendMms$1 task;
	private final Context context;

	SendMms$1$3(SendMms$1 sendTask, Context ctx)
	{
		this.task = sendTask;
		this.context = ctx;
	}

	@Override
	public void run()
	{
		Toast.makeText(this.context, "尝试切换网络时出错", 1).show();
	}
}
