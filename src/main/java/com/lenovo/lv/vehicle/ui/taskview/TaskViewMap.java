/*
 * Map task view in which the user gives a place by voice or keyboard, confirms it, and launches a
 * POI search activity. The mode field drives the edit box styling, the soft keyboard, and the
 * recognizer type and grammar that getRecogType and getEGrammarType report. wakeUp and listen fill
 * the place from an incoming CmdIntent, then handleIntent either speaks the search and lets
 * TtsFinishedObserver start the action button, whose notifications reach searchPlace through
 * MapActionObserver, or asks a spoken confirm question whose Ok or Cancel answer returns through
 * CommandInputCallback to doUserCommand.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.cn.apis.poisearch.PoiSearchDemo;
import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerMap$WaitSearchPlaceJSONObject;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.List;

public class TaskViewMap extends TaskBaseView implements View.OnClickListener {
    static final String TAG = TaskViewMap.class.getSimpleName();

    private InputMethodManager inputMethodManager;
    EditText placeEdit;
    private Button confirmButton;
    private View backButton;
    TextView promptText;
    ActionButton actionButton;

    /**
     * True once setMode has forced the soft keyboard up, so entering WaitInputText again skips
     * showSoftInput; hideKeyboard and onSoftKeyboardStatusChanged reset it.
     */
    private boolean softKeyboardShown = false;
    /**
     * Starts in WaitRecoPlace, so before any mode change the view reports Web recognition with the
     * Sms grammar.
     */
    private EMode mode = EMode.WaitRecoPlace;

    public TaskViewMap(Context context, AttributeSet attrs) {
        super(context, attrs);

        addView(View.inflate(context, R.layout.task_view_map, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 输入法管理器
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        placeEdit = (EditText) findViewById(R.id.et_taskview_map_place);
        confirmButton = (Button) findViewById(R.id.bt_taskview_map_confirm);
        backButton = findViewById(R.id.tv_taskview_map_back);
        promptText = (TextView) findViewById(R.id.tv_taskview_map_prompt);
        actionButton = (ActionButton) findViewById(R.id.app_actionbtn);
        // The delay comes from ExecuteTimeConfig.executeTime and is set again in listen and
        // wakeUp, so a changed value applies to the next intent.
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        // Non-zero notifications from the action button start searchPlace through
        // MapActionObserver.
        actionButton.notifier.addObserver(new MapActionObserver(this));

        placeEdit.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The watcher rewrites promptText on every text change, including the setText calls in
        // fillPlace and PlaceInputCallback.
        placeEdit.addTextChangedListener(new PlaceTextWatcher(this));
        placeEdit.setHint("地点");
    }

    private void fillPlace(HistoryOwnerMap$WaitSearchPlaceJSONObject placeObj) {
        String place = placeObj.getEndPlace();
        placeEdit.setText(place);
    }

    /**
     * Confirm step for the place currently in the edit box; intent is null when called after
     * recognition or from listen, which counts as not coming from History.
     */
    void handleIntent(CmdIntent intent) {
        String place = placeEdit.getText().toString();
        // With ExecuteTimeConfig.enabled the search runs without a question: the text is spoken
        // and TtsFinishedObserver starts the action button when notified, except for a History
        // intent, where the button is hidden here and hidden again by the observer.
        if (ExecuteTimeConfig.enabled) {
            if (null != intent && CmdIntent.EOrigin.History == intent.getOrigin()) {
                actionButton.setVisibility(GONE);
            } else {
                actionButton.setVisibility(VISIBLE);
            }
            String text = "在地图中查找" + place;
            promptText.setText(text);
            TaskViewManager.getInstance().speakByTts(text, new TtsFinishedObserver(this, intent));
        } else {
            // Otherwise a spoken confirm question is asked and answered through
            // CommandInputCallback; it is skipped while TTS is still speaking or when talk-back is
            // off, leaving the confirm button as the way on.
            if (!TaskViewManager.getInstance().isTtsSpeaking() && TaskViewManager.getInstance().isTalkBackEnabled()) {
                String text = "确定查找"+place+"吗";
                String tts = "查找"+place+"，确定还是取消？";
                promptText.setText(text);
                TaskViewManager.getInstance().startRecognize("点击说话", tts, SpeechRecognizer$RecogType.Both, CommandType.Cmd, new CommandInputCallback(this));
            }
        }
    }

    /**
     * Stores the mode, then applies its edit box style and keyboard: WaitInputText shows the
     * keyboard and enables text input, while the other two modes hide it and turn input off
     * through hideKeyboard.
     */
    void setMode(EMode mode) {
        this.mode = mode;
        if (EMode.WaitInputText == mode) {
            placeEdit.setTextAppearance(getContext(), R.style.place_editbox_input);
            placeEdit.setBackgroundResource(R.drawable.edit_input_map);
            // Guarded so that repeated WaitInputText calls, such as from
            // onSoftKeyboardStatusChanged(true), which sets the flag first, do not force the
            // keyboard again.
            if (!softKeyboardShown) {
                inputMethodManager.showSoftInput(placeEdit, InputMethodManager.SHOW_FORCED);
                placeEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                placeEdit.setCursorVisible(true);
                softKeyboardShown = true;
            }
        } else if (EMode.WaitRecoPlace == mode) {
            placeEdit.setTextAppearance(getContext(), R.style.place_editbox);
            placeEdit.setBackgroundResource(R.drawable.edit_input_map_press);
            hideKeyboard();
        } else if (EMode.WaitRecoCmd == mode) {
            placeEdit.setTextAppearance(getContext(), R.style.place_editbox_input);
            placeEdit.setBackgroundResource(R.drawable.edit_command);
            hideKeyboard();
        }
    }

    /**
     * Shows prompt on screen; only with talk-back on does it stop current TTS and recognition and
     * then speak tts, so speech already in progress is cut off first.
     */
    final void showPrompt(String prompt, String tts) {
        promptText.setText(prompt);
        if (TaskViewManager.getInstance().isTalkBackEnabled()) {
            TaskViewManager.getInstance().stopTtsAndRecognize();
            TaskViewManager.getInstance().speakByTts(tts);
        }
    }

    /**
     * Checks in order: airplane mode first, then no network (network type below 0), otherwise the
     * not-heard prompt; the first two messages are also shown as a toast.
     */
    final void reportRecognizeError() {
        if (APNTool.isAirplaneModeOn(LVApplication.getInstance())) {
            String prompt = "飞行模式下无法识别地点，请更改设置后重试";
            ToastHelper.show(prompt);
            showPrompt(prompt, prompt);
        } else if (APNTool.getNetworkType(getContext()) < 0) {
            String prompt = "没有检测到网络，无法识别地点";
            ToastHelper.show(prompt);
            showPrompt(prompt, prompt);
        } else {
            showPrompt("没有听清", "没有听清");
        }
    }

    /**
     * TYPE_NULL and a hidden cursor keep the box from taking keyboard input outside WaitInputText,
     * while taps still reach onClick.
     */
    private void hideKeyboard() {
        placeEdit.setInputType(InputType.TYPE_NULL);
        placeEdit.setCursorVisible(false);
        inputMethodManager.hideSoftInputFromWindow(placeEdit.getWindowToken(), 0);
        softKeyboardShown = false;
    }

    /**
     * 启动地点语音识别
     */
    private void startPlaceRecognize() {
        // 先关闭TTS和识别
        TaskViewManager.getInstance().stopTtsAndRecognize();
        // Checked right after stopTtsAndRecognize; if TTS is still reported as speaking, no
        // recognition starts and the prompt stays unchanged.
        if (!TaskViewManager.getInstance().isTtsSpeaking()) {
            String tts = "请说要查找的地点";
            promptText.setText(tts);
            // Web recognition with the Sms grammar is the pair dealRecoFailure claims as a place
            // failure; results go to PlaceInputCallback.
            TaskViewManager.getInstance().startRecognize("点击说话", tts,
                    SpeechRecognizer$RecogType.Web, CommandType.Sms, new PlaceInputCallback(this));
        }
    }

    /**
     * 在地图中搜索地点
     */
    public final void searchPlace() {
        // Without a network the search is not started and the mode is left as it was.
        if (APNTool.getNetworkType(getContext()) < 0) {
            String prompt = "没有检测到网络无法定位";
            showPrompt(prompt, prompt);
            return;
        }
        // Switching to WaitRecoCmd before launching also hides the keyboard.
        setMode(EMode.WaitRecoCmd);
        final String place = placeEdit.getText().toString();
        final String prompt = "地图搜索" + place;
        DebugLogWriter.hookReset();
        // The POI search activity gets the edit box text as its ACTION_SEARCH query, and the main
        // task is opened right after it is started.
        Intent intent = new Intent(getContext(), PoiSearchDemo.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, place);
        TaskViewManager.getInstance().startActivityForResult(intent, 8);
        TaskViewManager.getInstance().openMainTask();
    }

    @Override
    public boolean dealRecoFailure(SpeechRecognizer$RecogType type, CommandType eGrammarType) {
        // Claims only failures of the place recognition started by startPlaceRecognize (Web type,
        // Sms grammar); returning false leaves every other failure to the caller.
        if (SpeechRecognizer$RecogType.Web == type && CommandType.Sms == eGrammarType) {
            reportRecognizeError();
            return true;
        }
        return false;
    }

    @Override
    public void doUserCommand(UserCommand command) {
        super.doUserCommand(command);
        // Ok searches, Cancel returns to the main task, and any other command, Null included, only
        // shows the not-heard text without speech.
        if (UserCommand.Ok == command) {
            // 查找地点
            searchPlace();
        } else if (UserCommand.Cancel == command) {
            // 取消识别
            TaskViewManager.getInstance().openMainTask();
        } else {
            promptText.setText("没有听清");
        }
    }

    @Override
    public CommandType getEGrammarType() {
        // Called for its prompt side effect too: WaitRecoCmd selects the Cmd grammar and shows the
        // confirm question when a place is present, while the other modes select Sms and reset the
        // prompt to ask for a place.
        CommandType eGrammar = CommandType.Sms;
        if (EMode.WaitRecoCmd == mode) {
            // 命令识别
            eGrammar = CommandType.Cmd;
            String place = placeEdit.getText().toString();
            if (!TextUtils.isEmpty(place)) {
                String tips = TextUtils.isEmpty(place) ? "请说要查找的地点" : "确定查找" + place + "吗？";
                promptText.setText(tips);
            }
        } else {
            promptText.setText("请说要查找的地点");
        }
        return eGrammar;
    }

    @Override
    public List getHandToolsContent() {
        List<String> cmds = new ArrayList<>();
        cmds.add("点击收音按钮重说地点");
        cmds.add("点击内容框可手动修改");
        return cmds;
    }

    @Override
    public SpeechRecognizer$RecogType getRecogType() {
        // 命令模式使用本地识别
        SpeechRecognizer$RecogType type = EMode.WaitRecoCmd == mode ? SpeechRecognizer$RecogType.Local : SpeechRecognizer$RecogType.Web;
        // WaitRecoCmd pairs Local recognition with the Cmd grammar from getEGrammarType; the other
        // two modes pair Web with Sms.
        return type;
    }

    /**
     * @param intent 智能指令
     */
    @Override
    public void listen(CmdIntent intent) {
        // The action button is hidden and its delay refreshed before the base class handles the
        // intent.
        actionButton.setVisibility(GONE);
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        super.listen(intent);
        // Shortcut intents are handed to wakeUp, which starts place recognition at once; other
        // intents fill the edit box from the intent.
        if (CmdIntent.EOrigin.Shortcut == intent.getOrigin()) {
            wakeUp(intent);
        } else {
            HistoryOwnerMap$WaitSearchPlaceJSONObject placeObj = new HistoryOwnerMap$WaitSearchPlaceJSONObject(intent);
            fillPlace(placeObj);
            // With a place present, the confirm step runs only when talk-back is on, while the
            // switch to WaitRecoCmd below happens either way.
            if (!TextUtils.isEmpty(placeObj.getEndPlace())) {
                if (TaskViewManager.getInstance().isTalkBackEnabled()) {
                    handleIntent(null);
                }
            }
            if (!TextUtils.isEmpty(placeObj.getEndPlace())) {
                setMode(EMode.WaitRecoCmd);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.et_taskview_map_place:
                // 直接点击编辑框时，切换输入模式
                TaskViewManager.getInstance().stopTtsAndRecognize();
                // Tapping the box moves WaitRecoCmd to WaitRecoPlace and WaitRecoPlace to
                // WaitInputText; a tap in WaitInputText changes no mode.
                if (EMode.WaitRecoCmd == mode) {
                    // 提示进行地点识别
                    setMode(EMode.WaitRecoPlace);
                } else if (EMode.WaitRecoPlace == mode) {
                    setMode(EMode.WaitInputText);
                }
                break;
            case R.id.bt_taskview_map_confirm:
                String sign = placeEdit.getText().toString();
                // Because of trim, a box holding only spaces counts as empty and gets the
                // ask-for-place prompt; the search itself uses the untrimmed text.
                if (TextUtils.isEmpty(sign.trim())) {
                    String prefix = "请说要查找的地点";
                    showPrompt(prefix, prefix);
                } else {
                    searchPlace();
                }
                break;
            case R.id.tv_taskview_map_back:
                TaskViewManager.getInstance().openMainTask();
                break;
        }
    }

    @Override
    public void onClickExternal() {
        super.onClickExternal();
        // Stopping and hiding the button here matches what sleep and listen do to it before
        // another place is handled.
        actionButton.stop();
        actionButton.setVisibility(GONE);
    }

    @Override
    public void onSoftKeyboardStatusChanged(boolean shown) {
        super.onSoftKeyboardStatusChanged(shown);
        // The flag is set before setMode, so a shown keyboard skips the forced showSoftInput
        // inside setMode.
        this.softKeyboardShown = shown;
        if (shown) {
            setMode(EMode.WaitInputText);
        } else {
            setMode(EMode.WaitRecoPlace);
        }
    }

    @Override
    public void sleep() {
        super.sleep();
        // Sleeping stops the action button and returns to WaitRecoPlace, which hides the keyboard.
        actionButton.stop();
        setMode(EMode.WaitRecoPlace);
    }

    @Override
    public void wakeUp(CmdIntent intent) {
        super.wakeUp(intent);
        actionButton.setVisibility(GONE);
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        // The edit box is filled from the intent first, and the branches below read that text.
        HistoryOwnerMap$WaitSearchPlaceJSONObject placeObj = new HistoryOwnerMap$WaitSearchPlaceJSONObject(intent);
        fillPlace(placeObj);
        // 如果是快捷方式调用，则直接启动识别
        if (CmdIntent.EOrigin.Shortcut == intent.getOrigin()) {
            startPlaceRecognize();
        } else if (placeEdit.getText().toString().length() > 0) {
            handleIntent(intent);
        } else {
            if (TaskViewManager.getInstance().isTalkBackEnabled()) {
                startPlaceRecognize();
            }
        }

        // After the branch above, the prompt and mode follow the box text, overwriting any prompt
        // set by handleIntent or startPlaceRecognize: for example a filled box gives the confirm
        // question and WaitRecoCmd, an empty one the ask prompt and WaitRecoPlace.
        String place = placeEdit.getText().toString();
        if (!TextUtils.isEmpty(place)) {
            String tips = TextUtils.isEmpty(place) ? "请说要查找的地点" : "确定查找" + place + "吗？";
            promptText.setText(tips);
            setMode(EMode.WaitRecoCmd);
        } else {
            promptText.setText("请说要查找的地点");
            setMode(EMode.WaitRecoPlace);
        }

        placeEdit.requestFocus();
        // The network check runs last, so its message replaces the prompt above and, with
        // talk-back on, stops any TTS or recognition just started.
        if (APNTool.getNetworkType(getContext()) < 0) {
            String prompt = "没有检测到网络无法定位";
            showPrompt(prompt, prompt);
        }
    }
}
