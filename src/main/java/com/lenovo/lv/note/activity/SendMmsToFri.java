/*
 * The screen is built in code as a vertical column: the subject, a contact button and a send
 * button. The contact button starts the phone picker under request 6, and onActivityResult stores
 * the chosen list in contacts. The send button reads that list, checks the SIM, then turns each
 * contact plus the intent's extras into a NoteEntity for MmsSender. So contacts, set by the result
 * callback, is the state the two buttons share.
 */
package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.note.util.MmsSender;
import com.lenovo.lv.util.PhoneContacts;

import java.util.List;

/**
 * Sends a note to contacts as MMS: its subject, text, photo and audio come with the intent, the
 * contacts are picked here. Each contact gets its own message, listed in the messages tab.
 */
public class SendMmsToFri extends Activity implements View.OnClickListener {
	Button contactButton;
	Button sendButton;
	List contacts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView subject = new TextView(this);
		subject.setText(getIntent().getStringExtra("subject"));
		contactButton = new Button(this);
		contactButton.setText("选择联系人");
		contactButton.setOnClickListener(this);
		sendButton = new Button(this);
		sendButton.setText("发送");
		sendButton.setOnClickListener(this);
		layout.addView(subject);
		layout.addView(contactButton);
		layout.addView(sendButton);
		setContentView(layout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result of request 6 counts; a cancelled pick keeps the contacts chosen
		// before.
		if (requestCode == 6 && resultCode == RESULT_OK && data != null) {
			contacts = PhoneContacts.getContactsFromIntent(data);
			if (contacts != null && contacts.size() > 0) {
				PhoneCache cache = (PhoneCache) contacts.get(0);
				// The label names the first contact only, however many were picked.
				contactButton.setText(cache.fullname + "\n" + cache.number);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == contactButton) {
			Intent pick = new Intent(Intent.ACTION_PICK);
			pick.setType("vnd.android.cursor.dir/phone_v2");
			startActivityForResult(pick, 6);
			return;
		}
		// Any click that is not on the contact button is a send.
		if (contacts == null || contacts.size() == 0) {
			Toast.makeText(this, "请选择联系人", Toast.LENGTH_LONG).show();
			return;
		}
		// Status 0 falls through to sending; 1 and 2 stop here with a message.
		switch (MmsSender.getSimStatus(this)) {
		case 1:
			Toast.makeText(this, "没有找到SIM卡！", Toast.LENGTH_LONG).show();
			return;
		case 2:
			Toast.makeText(this, "请先关闭飞行模式！", Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = getIntent();
		String audioLength = intent.getStringExtra("audioLen");
		for (int i = 0; i < contacts.size(); i++) {
			PhoneCache cache = (PhoneCache) contacts.get(i);
			NoteEntity note = new NoteEntity();
			// The first contact's message keeps the id given by the caller.
			if (i == 0 && intent.getStringExtra("s_id") != null)
				note.sid = intent.getStringExtra("s_id");
			note.tel = cache.number;
			note.name = cache.fullname;
			note.title = intent.getStringExtra("subject");
			note.subject = note.title;
			note.text = intent.getStringExtra("text");
			note.photo = intent.getStringExtra("photo");
			note.photoThumb = intent.getStringExtra("photo_thumb");
			note.audio = intent.getStringExtra("audioPath");
			// A missing or empty "audioLen" gives 0, and "12" gives 12; text that is not a number
			// throws NumberFormatException.
			note.audioLength = TextUtils.isEmpty(audioLength) ? 0 : Integer.parseInt(audioLength);
			// Each call saves the note as sending and starts its own thread, so the loop does not
			// wait for delivery; true also adds a history entry.
			new MmsSender().sendMms(getApplicationContext(), note, true);
		}
		// RESULT_OK only means the sends were started, since they finish in the background.
		setResult(RESULT_OK);
		finish();
	}
}
