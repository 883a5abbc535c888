/*
 * Voice command callback for QuickRecord$6. A recognized command that carries a JSON payload goes
 * to handleRecognizeResult; any other outcome shows a didn't-hear-clearly toast and speaks the
 * same words through TTS.
 */
package com.lenovo.lv.note.activity;

import android.util.Log;
import android.widget.Toast;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager$RecognizeCallback;

import org.json.JSONObject;

class QuickRecord$6$1 extends TaskViewManager$RecognizeCallback
{
	QuickRecord$6 owner;

	@Override
	public final void onIntent(boolean recognized, CmdManager.CmdIntent cmdIntent, ITaskListen.UserCommand userCommand)
	{
		if (recognized)
		{
			// A recognized intent without JSON falls back to the same feedback as an unrecognized
			// one.
			JSONObject json = cmdIntent.getJson();

			if (json != null)
			{
				owner.handleRecognizeResult(json);
				Log.d("mycall", "ttsCallbackContact json=" + json);
			}
			else
			{
				Toast.makeText(owner.owner, "没有听清", 1).show();
				TaskViewManager.getInstance().speakByTts("没有听清");
			}
		}
		else
		{
			Toast.makeText(owner.owner, "没有听清", 1).show();
			TaskViewManager.getInstance().speakByTts("没有听清");
		}
	}
}
