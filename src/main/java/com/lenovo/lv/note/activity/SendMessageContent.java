package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * Forwards message contents chosen in the note list: the texts under "MessageContent" of each
 * entry are joined and open the send screen.
 */
final class SendMessageContent {
	private static final SendMessageContent content = new SendMessageContent();

	static SendMessageContent getContent() {
		return content;
	}

	final void startPopUpActivity(Activity activity, List entries) {
		StringBuilder text = new StringBuilder();
		for (Object entry : entries) {
			for (Object message : (List) ((Map) entry).get("MessageContent")) {
				if (message != null)
					text.append(text.length() > 0 ? "\n" : "").append(message);
			}
		}
		if (!TextUtils.isEmpty(text))
			activity.startActivityForResult(new Intent(activity, SendMmsToFri.class).putExtra("subject", text.toString())
					.putExtra("text", text.toString()), 2);
	}
}
