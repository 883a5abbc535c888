/*
 * SMS composer for one contact that takes both typing and dictation. Recognition results from the
 * sound button are inserted at the cursor, and the buttons send, cancel or go back to the voice
 * desktop. onCreate reads the contact and any prefilled text, binds the views through
 * initSoundButton, wires the listeners, and switches recognition to the Web type in the Sms scene.
 * Sending either goes straight out or goes through a separate screen; that screen's result, under
 * request 45, closes this one on success.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.SendSmsHelper;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;

import java.util.List;

public class LVDesktopSendSmsActivity extends LVDesktopBaseActivity {

    private Button cancelButton;
    /**
     * These fields are package-visible so the listener classes can reach them.
     */
    TextView countView;
    PhoneCache contact;
    EditText messageInput;
    private TextView nameView;
    private TextView numberView;
    private Button sendButton;
    /**
     * The watcher is created with the activity but attached only after any prefilled text is set.
     */
    private final TextWatcher textWatcher = new LVDesktopSendSmsActivity$1(this);
    private Button toDesktopButton;

    /**
     * Extends the base setup to bind all composer views, so it must run after setContentView. The
     * contact must already be read for its name and number to show.
     */
    protected final void initSoundButton() {
        super.initSoundButton();
        this.messageInput = (EditText) findViewById(R.id.input_message);
        this.sendButton = (Button) findViewById(R.id.send_button);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.toDesktopButton = (Button) findViewById(R.id.to_desktop);
        this.nameView = (TextView) findViewById(R.id.contact_name);
        this.numberView = (TextView) findViewById(R.id.phone);
        this.countView = (TextView) findViewById(R.id.count);
        if (this.contact != null) {
            this.nameView.setText(this.contact.fullname);
            this.numberView.setText(this.contact.number);
        }
        if (this.soundButton != null) {
            this.soundButton.setStyle(DesktopSoundButton.EDesktopBtnStyle.Input);
        }
    }

    public final void startSendSmsActivity(PhoneCache contact, String content, String uuid) {
        // The extras carry the message, the id and the contact's fields, with history saving
        // turned off.
        Intent intent = new Intent(this, SendSmsHelper.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("message", content);

        intent.putExtra("number", contact.number);
        intent.putExtra("fullname", contact.fullname);
        intent.putExtra("phone_id", contact.phone_id);
        intent.putExtra("contact_id", contact.contact_id);

        intent.putExtra("isSaveHistory", false);

        // Request code 45 is what onActivityResult checks for.
        startActivityForResult(intent, 45);
    }

    protected final void showToast(String toast) {
        // Sends recognition errors from the base callback to a real toast.
        ToastHelper.show(toast);
    }

    protected final void onRecognizeResult(List<RecognizerResult> resultList, boolean bLast) {
        if (resultList != null) {
            if (resultList.size() > 0) {
                // Only partial results (bLast false) are inserted; the final result is dropped.
                // The first result's text goes in at the cursor: "hi" with the cursor at 3 in
                // "abcdef" gives "abchidef".
                if (!bLast) {
                    String content = resultList.get(0).getText();
                    int start = this.messageInput.getSelectionStart();
                    this.messageInput.getEditableText().insert(start, content);
                }
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 45:
                Log.d("myms", "mSendSmsCode");
                // -1 is Activity.RESULT_OK. Only then, and only with SendState equal to
                // SendStateSuccess, does the composer close; otherwise it stays open for another
                // try.
                if (resultCode == -1) {
                    Log.d("myms", "RESULT_OK");
                    if (data != null && data.getExtras().getString("SendState").equals("SendStateSuccess")) {
                        Log.d("myms", "finish()");
                        finish();
                        return;
                    }
                    return;
                }
                return;
            default:
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desktop_activity_send_sms);
        // getExtras() is used directly, so the starting intent must carry extras. PHONE_CACHE may
        // still be absent, which leaves contact null.
        this.contact = (PhoneCache) getIntent().getExtras().getParcelable("PHONE_CACHE");
        String smsContent = getIntent().getExtras().getString("SMS_CONTENT");
        // This must run before the text is set below, because it assigns messageInput.
        initSoundButton();
        if (!TextUtils.isEmpty(smsContent)) {
            this.messageInput.setText(smsContent);
        }
        // The watcher is added after setText, so prefilled text does not update the counter until
        // the next edit.
        this.messageInput.addTextChangedListener(this.textWatcher);
        this.sendButton.setOnClickListener(new LVDesktopSendSmsActivity$2(this));
        this.cancelButton.setOnClickListener(new LVDesktopSendSmsActivity$3(this));
        this.toDesktopButton.setOnClickListener(new LVDesktopSendSmsActivity$4(this));
        // These are set before any click can happen, which is when startVoiceRecognition reads
        // them.
        this.recogType = SpeechRecognizer$RecogType.Web;
        this.recogScene = CommandType.Sms;
    }
}
