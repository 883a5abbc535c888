package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.vehicle.layout.SmsContentScrollView;
import com.lenovo.lv.vehicle.layout.UnreadSmsGallery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The unread messages of the inbox, one page each, newest first. The count is spoken; actions
 * 50041 and 50043 (朗读) read every message aloud. Each showing updates the one history row.
 */
public class TaskViewUnreadSms extends TaskBaseView {
	private final TextView title;
	private final UnreadSmsGallery gallery;

	public TaskViewUnreadSms(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = inflate(context, R.layout.task_view_unread_sms, null);
		title = (TextView) view.findViewById(R.id.unread_sms_title);
		gallery = (UnreadSmsGallery) view.findViewById(R.id.unread_sms_gallery);
		view.findViewById(R.id.unread_sms_close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TaskViewManager.getInstance().openMainTask();
			}
		});
		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	/** "来自<name or number>：<body>" for each unread inbox message. */
	static List<String> readUnread(Context context) {
		List<String> messages = new ArrayList<String>();
		Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
				new String[] {"address", "body"}, "read=?", new String[] {"0"}, "date DESC");
		while (cursor != null && cursor.moveToNext()) {
			PhoneCache contact = PhoneContacts.getContactByNumber(cursor.getString(0));
			String from = contact == null || contact.fullname == null || contact.fullname.length() == 0
					? cursor.getString(0) : contact.fullname;
			messages.add("来自" + from + "：" + cursor.getString(1));
		}
		if (cursor != null) {
			cursor.close();
		}
		return messages;
	}

	@Override
	public void wakeUp(CmdManager.CmdIntent cmdIntent) {
		List<String> messages = readUnread(getContext());
		String prompt = messages.isEmpty() ? "您没有未读短信" : "您有" + messages.size() + "条未读短信";
		title.setText(prompt);
		gallery.setAdapter(new ArrayAdapter<String>(getContext(), 0, messages) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// SmsContentScrollView hands side swipes to the gallery two levels up.
				FrameLayout page = new FrameLayout(getContext());
				SmsContentScrollView scroll = new SmsContentScrollView(getContext(), null);
				TextView text = new TextView(getContext());
				text.setTextSize(20);
				text.setText(getItem(position));
				scroll.addView(text);
				page.addView(scroll);
				return page;
			}
		});
		JSONObject json = cmdIntent == null ? null : cmdIntent.getJson();
		int actionId = json == null ? 0 : json.optInt("actionid");
		StringBuilder speech = new StringBuilder(prompt);
		if (actionId == 50041 || actionId == 50043) {
			for (String message : messages) {
				speech.append("。").append(message);
			}
		}
		TaskViewManager.getInstance().speakByTts(speech.toString());
		try {
			JSONObject row = new JSONObject();
			row.put("count", messages.size());
			row.put("timeStamp", System.currentTimeMillis());
			TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_UNREAD_SMS", "unread", row);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void listen(CmdManager.CmdIntent cmdIntent) {
		wakeUp(cmdIntent);
	}

	@Override
	public void doUserCommand(ITaskListen.UserCommand command) {
		if (command == ITaskListen.UserCommand.Cancel || command == ITaskListen.UserCommand.Return) {
			TaskViewManager.getInstance().openMainTask();
		}
	}
}
