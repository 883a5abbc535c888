/*
 * Voice-launched desktop screen that listens for one spoken command and passes the result to
 * another screen. onNewIntent reads the intent action to set actionType, shows the matching prompt
 * and chooses the recognizer type and scene. It then either starts recognition or, when the
 * grammar is not ready, may run the lexicon sync task behind a progress overlay. Recognition
 * results arrive in handleCmdIntent, which routes them by actionType, and in speech mode by
 * command id, to the call, SMS, app or system-setting handler. Unhandled results open the result
 * screen, and the activity finishes after every result.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.SettingTypeParser;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;
import com.lenovo.lv.vehicle.server.ActionLogUploader;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;
import com.lenovo.lv.vehicle.ui.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LVDesktopActivity extends LVDesktopBaseActivity {

    /**
     * These preference keys are the same ones the sync task writes, so the two must stay in step.
     */
    private final String grammarReadyKey = "grammar_is_ready";
    private final String lexiconSyncTimeKey = "PREF_KEY_LEXICON_LAST_SYNC_TIME";

    private LinearLayout hintLayout;
    private TextView promptText;  // 点击说话区上面的提示语，比如“正在收听”
    private TextView actionText;  // 点击说话区


    private TextView titleText;
    private TextView subtitleText;

    /**
     * Defaults to free speech mode; an intent with an unrecognized action keeps whatever mode was
     * set before.
     */
    private LVDesktopActivity$ActionType actionType = LVDesktopActivity$ActionType.DesktopSpeech;

    /**
     * Created on the first showProgress call and reused afterwards; both stay null until then.
     */
    LinearLayout overlayLayout;
    ProgressView progressView;

    /**
     * SMS body from the launching intent, forwarded to SMS-related screens; may be null.
     */
    private String smsContent;


    /**
     * Converts each entry with optString, keeping the array's order and length.
     */
    private static ArrayList<String> jsonArrayToStringList(JSONArray jsonArray) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            String item = jsonArray.optString(i);
            arrayList.add(item);
        }
        return arrayList;
    }

    // 显示生成词典时的进度遮罩
    void showProgress() {
        try {
            // The first call builds a full-screen dimmed overlay holding the progress view and
            // adds it over the content; later calls only show it again and restart the animation.
            if (progressView == null) {
                overlayLayout = new LinearLayout(this);
                // Setting a listener, even a null one, makes the overlay clickable, so taps are
                // consumed instead of reaching the screen beneath.
                overlayLayout.setOnClickListener(null);
                overlayLayout.setGravity(Gravity.CENTER);
                // Alpha 200 of 255 darkens the screen while leaving it faintly visible.
                overlayLayout.setBackgroundColor(Color.argb(200, 0, 0, 0));
                progressView = new ProgressView(this, null);
                overlayLayout.addView(progressView);

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                addContentView(overlayLayout, params);

            }
            ((View) progressView.getParent()).setVisibility(View.VISIBLE);
            progressView.start();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Opens the contact chooser with the matched list and the task type (the callers use 1 for
     * call and 2 for SMS); the SMS body is added only for type 2 and only when it is non-empty.
     */
    private void startContactActivity(List<PhoneCache> contacts, int taskType) {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), LVDesktopContactActivity.class);
        intent.putExtra("com.lenovo.lv.vehicle.activity.TaskType", taskType);
        if(!TextUtils.isEmpty(this.smsContent) && taskType == 2){      //  发短信，且有短信内容
            intent.putExtra("SMS_CONTENT", this.smsContent);
        }
        intent.putExtra("com.lenovo.lv.vehicle.activity.ContactArrayList", (ArrayList) contacts);
        startActivity(intent);                                   // 跳转到联系人选择页面
    }

    // 隐藏进度遮罩
    void hideProgress() {
        // If showProgress never ran, overlayLayout is null and the exception is caught and printed
        // here.
        try {
            overlayLayout.setVisibility(View.GONE);
            progressView.stop();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Returns true only when at least one contact matches. One match goes straight to the action
     * screen with task type 1, several go to the chooser. A null result, a missing or empty
     * lvtcontact array, or no match returns false, so handleCmdIntent opens the result screen.
     */
    private boolean handleCallCommand(CmdManager.CmdIntent cmdIntent) {
        boolean hasMatch = false;
        JSONObject contactResult = cmdIntent.getResultJson();
        if (contactResult != null) {
            JSONArray jsonArray = contactResult.optJSONArray("lvtcontact");
            if (jsonArray != null && jsonArray.length() != 0) {                      // 有匹配到联系人
                List<String> contactNames = jsonArrayToStringList(jsonArray);
                List<PhoneCache> contacts = PhoneContacts.prioritizeMatches(contactNames,
                        "contact_id,phone_id");
                if (contacts != null && contacts.size() != 0) {
                    if (contacts.size() == 1) {                       // 只有一个，直接拨打

                        PhoneCache phoneCache = contacts.get(0);
                        Intent intent = new Intent();
                        intent.putExtra("KEY_TASK_TYPE", 1);
                        intent.putExtra("PHONE_CACHE", phoneCache);
                        intent.setClass(getApplicationContext(), LVDesktopActionActivity.class);
                        startActivity(intent);
                    } else {                                           // 多个，跳转到选择页面
                       startContactActivity(contacts, 1);
                    }
                    hasMatch = true;
                }
            }
        }
        return hasMatch;
    }

    /**
     * Same matching as handleCallCommand, but one match opens the SMS screen directly, carrying
     * the stored SMS body if there is one, and several open the chooser with task type 2.
     */
    private boolean handleSmsCommand(CmdManager.CmdIntent cmdIntent) {
        boolean hasMatch = false;
        JSONObject contactResult = cmdIntent.getResultJson();
        if (contactResult != null) {
            JSONArray jsonArray = contactResult.optJSONArray("lvtcontact");
            if (jsonArray != null && jsonArray.length() != 0) {
                List<String> contactNames = jsonArrayToStringList(jsonArray);
                List<PhoneCache> contacts = PhoneContacts.prioritizeMatches(contactNames,
                        "contact_id,phone_id");
                if (contacts != null && contacts.size() != 0) {
                    if (contacts.size() == 1) {                       // 只有一个联系人，直接发短信

                        PhoneCache phoneCache = contacts.get(0);
                        Intent intent = new Intent();
                        intent.putExtra("PHONE_CACHE", phoneCache);
                        if(!TextUtils.isEmpty(this.smsContent)){
                            intent.putExtra("SMS_CONTENT", this.smsContent);
                        }

                        intent.setClass(getApplicationContext(), LVDesktopSendSmsActivity.class);
                        startActivity(intent);
                    } else {                                           // 多个联系人，跳转到选择联系人页面
                        startContactActivity(contacts, 2);
                    }
                    hasMatch = true;
                }
            }
        }
        return hasMatch;
    }

    /**
     * Matches the names in lvtapp against cached apps. One match is launched through the action
     * screen with task type 3, and several open the app chooser. Returns false when the array is
     * missing or empty or nothing matches.
     */
    private boolean handleAppCommand(CmdManager.CmdIntent cmdIntent) {

        boolean hasMatch = false;
        JSONObject appResult = cmdIntent.getResultJson();
        if (appResult != null) {
            JSONArray jsonArray = appResult.optJSONArray("lvtapp");
            if (jsonArray != null && jsonArray.length() != 0) {
                List<String> appNames = jsonArrayToStringList(jsonArray);
                List<AppCache> apps = AppCacheUtils.filterApps(appNames, false);
                if (apps != null && apps.size() != 0) {                      // 有匹配到本地应用
                    if (apps.size() == 1) {                                  // 只有一个应用，直接打开

                        AppCache appCache = apps.get(0);
                        Intent intent = new Intent();
                        intent.putExtra("KEY_TASK_TYPE", 3);
                        intent.putExtra("APP_CACHE", appCache);
                        intent.setClass(getApplicationContext(), LVDesktopActionActivity.class);
                        startActivity(intent);
                    } else {                                               // 有多个匹配应用，跳转到选择应用页面
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), LVDesktopAppActivity.class);

                        intent.putExtra("com.lenovo.lv.vehicle.activity.AppArrayList", (ArrayList) apps);
                        startActivity(intent);

                    }
                    hasMatch = true;
                }
            }
        }
        return hasMatch;
    }

    /**
     * Builds a setting type from actionid and the rest of the JSON. The setting runs, with its
     * status text shown first, only when the controller reports that a change is needed. A missing
     * actionid or any thrown exception leaves the result false.
     */
    private boolean handleSystemCommand(CmdManager.CmdIntent cmdIntent) {
        boolean hasMatch = false;
        JSONObject jsonObject = cmdIntent.getResultJson();
        if (jsonObject != null) {
            try {
                int actionId = jsonObject.getInt("actionid");
                SettingType settingType = SettingTypeParser.parseSettingType(actionId, jsonObject);
                if (SystemSettingController.checkNeedExecute(settingType, getApplicationContext(), false)) {   // 需要执行才继续执行，否则啥都不做
                    String toastText = SystemSettingController.getStatusText(settingType,
                            getApplicationContext());
                    LVDesktopToastActivity.showToast(LVDesktopActivity.this, toastText);    // 提示操作结果
                    SystemSettingController.execute(settingType, LVDesktopActivity.this,
                            false, false, false);
                }
                // Counts as handled whether or not the setting ran, so no result screen follows a
                // no-op.
                hasMatch = true;
            } catch (Exception e) {
                Log.e("LVDesktopActivity", "system setting command failed", e);
                DebugLogWriter.hookStop();
            }
        }
        return hasMatch;
    }

    /**
     * Opens the result screen with result 1 and a speech code for the mode: call 1, SMS 2, app 3,
     * speech 4. Search mode adds no speech extra. The SMS body is put in even when it is null.
     */
    private void startResultActivity() {     // 跳转到错误提示页面
        Intent resultIntent = new Intent(this, LVDesktopResultActivity.class);
        resultIntent.putExtra("result", 1);
        switch (actionType) {
            case DesktopCall: {
                resultIntent.putExtra("speech", 1);
            }
            break;
            case DesktopSms: {
                resultIntent.putExtra("speech", 2);
            }
            break;
            case DesktopApp: {
                resultIntent.putExtra("speech", 3);
            }
            break;
            case DesktopSpeech: {
                resultIntent.putExtra("speech", 4);
            }
            break;
            default:
                break;
        }
        resultIntent.putExtra("SMS_CONTENT", this.smsContent);  // 需要发短信的短信内容
        startActivity(resultIntent);
    }

    /**
     * Besides giving the sound button its big style, this looks up the prompt, action, title and
     * hint views. onNewIntent calls it before using promptText and hintLayout, so they must be
     * assigned here first.
     */
    @Override
    protected final void initSoundButton() {
        super.initSoundButton();
        if (soundButton != null) {
            soundButton.setStyle(DesktopSoundButton.EDesktopBtnStyle.Big);  // 大图标样式
        }


        promptText = (TextView) findViewById(R.id.desktop_promptText);
        actionText = (TextView) findViewById(R.id.desktop_actionText);

        titleText = (TextView) findViewById(R.id.desktop_titile);
        subtitleText = (TextView) findViewById(R.id.desktop_subtitile);

        actionText.setText("点击停止收音");

        hintLayout = (LinearLayout) findViewById(R.id.desktop_hint_layout);

    }

    /**
     * The base class's toast requests are not shown here; instead this screen closes and the
     * result screen opens.
     */
    @Override
    protected final void showToast(String text) {
        finish();
        startResultActivity();
    }



    /**
     * Routes a recognition result. In call, SMS or app mode only that mode's handler is tried. In
     * speech mode the command id picks the handler; an unknown id still counts as handled, a
     * system-settings id depends on handleSystemCommand, and a note id opens the note screen.
     * Search mode has no branch, so its results always reach the result screen, as do a null
     * intent and a false handler result.
     */
    @Override
    protected final boolean handleCmdIntent(CmdManager.CmdIntent cmdIntent) {

        boolean handled = false;

        if(cmdIntent != null) {

            if (actionType.equals(LVDesktopActivity$ActionType.DesktopCall)) {

                handled = this.handleCallCommand(cmdIntent);
            } else if (actionType.equals(LVDesktopActivity$ActionType.DesktopSms)) {

                handled = this.handleSmsCommand(cmdIntent);
            } else if (actionType.equals(LVDesktopActivity$ActionType.DesktopApp)) {

                handled = this.handleAppCommand(cmdIntent);
            } else if (actionType.equals(LVDesktopActivity$ActionType.DesktopSpeech)) {

                String cmdId = cmdIntent.getCmdId();

                if (cmdId.equals("SUPPORT_CMD_CALL")) {
                    handled = this.handleCallCommand(cmdIntent);
                } else if (cmdId.equals("SUPPORT_CMD_SMS")) {
                    handled = this.handleSmsCommand(cmdIntent);
                } else if (cmdId.equals("SUPPORT_CMD_OPEN_APP")) {
                    handled = this.handleAppCommand(cmdIntent);
                } else {
                    handled = true;
                    if (cmdId.equals("SUPPORT_CMD_SYSTEM_SETTINGS")) {
                        handled = this.handleSystemCommand(cmdIntent);
                    } else if(cmdId.equals("NOTE_CMD_SHOW")){        // 笑点记事本
                        Intent intent = new Intent(this, NoteActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }
        if(!handled){ // 没有处理，跳转到错误提示页面
            startResultActivity();
        }
        // Finish comes after any startActivity call, so the next screen takes this one's place in
        // every case.
        finish();
        return handled;
    }

    @Override
    protected final void onStartListen() {      // 开始人声识别

        // Only speech mode changes the prompt, so the other modes keep their contact or app-name
        // prompt while listening.
        if (actionType == LVDesktopActivity$ActionType.DesktopSpeech) {
            promptText.setText("正在收听");
        }
        actionText.setText("点击停止收音");
    }

    @Override
    protected final void onStartRecognition() {

        // The recognition-phase text replaces the prompt in every mode, including the
        // mode-specific ones.
        promptText.setText("正在识别");
        actionText.setText("点击取消");
    }

    @Override
    protected final  void  onStopRecognition() {
        Log.i("LVDesktopActivity", "onBigBtnRegStatus");
        // As in onStartListen, only speech mode resets the prompt.
        if (actionType == LVDesktopActivity$ActionType.DesktopSpeech) {
            promptText.setText("请说话");
        }
        actionText.setText("点击说话");
    }


    /**
     * Back is ignored while the sync overlay is visible, so the screen can't be left mid-sync;
     * otherwise it just finishes.
     */
    @Override
    public void onBackPressed() {
        boolean isShown = (overlayLayout != null && overlayLayout.getVisibility() == View.VISIBLE);

        if (!isShown) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lvdesktop);
        // Creation runs the same setup as a newly delivered intent.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // setIntent makes later getIntent calls return this newest intent.
            setIntent(intent);
            String action = intent.getAction();
            // Each known action sets the mode and logs its own action code; any other action
            // changes neither.
            if (action.equals("android.intent.action.desktop_call")) {
                actionType = LVDesktopActivity$ActionType.DesktopCall;
                ActionLogUploader.writeActionLog(40003);
            } else if (action.equals("android.intent.action.desktop_app")) {
                actionType = LVDesktopActivity$ActionType.DesktopApp;
                ActionLogUploader.writeActionLog(40004);
            } else if (action.equals("android.intent.action.desktop_sms")) {
                actionType = LVDesktopActivity$ActionType.DesktopSms;
                ActionLogUploader.writeActionLog(40005);
            }else if (action.equals("android.intent.action.desktop_speech")) {
                actionType = LVDesktopActivity$ActionType.DesktopSpeech;
                ActionLogUploader.writeActionLog(40006);
            }
            // Read on every intent, so an intent without the extra resets the stored body to null.
            this.smsContent = intent.getStringExtra("SMS_CONTENT");
            // Must run before the prompt and hint views are used below, because it assigns them.
            initSoundButton();

            if (actionType == LVDesktopActivity$ActionType.DesktopCall) {
                promptText.setText("请说联系人");   // 打电话
                // Call, SMS and app modes use the local recognizer with a scene for that task;
                // search uses the web recognizer, and speech the local one, both with the main
                // scene.
                recogType = SpeechRecognizer$RecogType.Local;
                recogScene = CommandType.Call;

            }
            else if (actionType == LVDesktopActivity$ActionType.DesktopSms) {
                promptText.setText("请说联系人");
                recogType = SpeechRecognizer$RecogType.Local;
                recogScene = CommandType.Sms;

            } else if (actionType == LVDesktopActivity$ActionType.DesktopApp) {   // 应用
                promptText.setText("请说应用名");
                recogType = SpeechRecognizer$RecogType.Local;
                recogScene = CommandType.App;

            }
            else if (actionType == LVDesktopActivity$ActionType.DesktopSearch) {   // 搜索
                promptText.setText("请说搜索或记事内容");
                recogType = SpeechRecognizer$RecogType.Web;
                recogScene = CommandType.Main;

            }
            else
            {    // 语音识别

                promptText.setText("正在收听");
                recogType = SpeechRecognizer$RecogType.Local;
                recogScene = CommandType.Main;
                // Only speech mode makes the hint layout visible.
                hintLayout.setVisibility(View.VISIBLE);
            }



            // When the grammar is not marked ready, the sync runs only if the last successful sync
            // is over three days old (259200000 ms = 72 h) or lies in the future. Otherwise
            // nothing on this path starts recognition. When the grammar is ready, recognition
            // starts at once.
            if (!SettingsStore.getBoolean(grammarReadyKey, false)) {   // 词典没准备好
                LVDesktopActivity$1 syncRunnable = new LVDesktopActivity$1(this);
                long now = System.currentTimeMillis();
                long lastSyncTime = SettingsStore.getLong(lexiconSyncTimeKey, 0L);
                if (lastSyncTime > now || (now - lastSyncTime) > 259200000L) {
                    // onNewIntent already runs on the UI thread, so the runnable runs at once, and
                    // the AsyncTask is started from the UI thread.
                    runOnUiThread(syncRunnable);                           // 生成词典
                }
            } else {
                startVoiceRecognition();
            }
        }
    }





    /**
     * Puts the idle prompts back when the screen leaves the foreground; as elsewhere, only speech
     * mode touches promptText.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (actionType == LVDesktopActivity$ActionType.DesktopSpeech) {
            promptText.setText("请说话");
        }
        actionText.setText("点击说话");
    }
}
