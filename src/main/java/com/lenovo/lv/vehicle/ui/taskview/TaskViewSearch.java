/*
 * Runs a search screen that takes a keyword from a voice intent, from typing, or from a popup list
 * of candidates, then sends it to a search channel or returns to the main task. wakeUp and listen
 * both lead into parseData2, which rebuilds the candidate list, picks an InputMode and sizes the
 * popup. It then either speaks the keyword and starts the ActionButton countdown, or starts
 * recognition straight away. Recognition results come back through TaskRecognizeCallback. The
 * textChangeCross flag is shared between code that sets text and KeywordTextWatcher, so only user
 * typing rewrites keyword and keywords.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.DimensionUtil;
import com.lenovo.lv.util.KeywordExtractor;
import com.lenovo.lv.util.SearchSlots;
import com.lenovo.lv.util.SearchUtil;
import com.lenovo.lv.util.SearchUtil$SearchChannel;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskViewSearch extends TaskBaseView {
    
    /**
     * Each mode bundles three settings that setInputMode2 applies together: the input's text
     * style, whether the soft keyboard is shown, and the recognizer type used by startRecognize2.
     * Only KeywordInput shows the keyboard, and only ContentVoiceInput uses Web recognition.
     */
    enum InputMode {
        ContentVoiceInput(R.style.TvTaskViewAppTitle, false, SpeechRecognizer$RecogType.Web), 
        KeywordInput(R.style.TvTaskViewAppTitle2, true, SpeechRecognizer$RecogType.Both), 
        CmdVoiceInput(R.style.TvTaskViewAppTitle2, false, SpeechRecognizer$RecogType.Both);
        
        final int styleRes;
        final boolean softInputVisible;
        final SpeechRecognizer$RecogType recogType;
        
        private InputMode(int styleRes, boolean softInputVisible, SpeechRecognizer$RecogType recogType) {
            this.styleRes = styleRes;
            this.softInputVisible = softInputVisible;
            this.recogType = recogType;
        }
    }
    
    /**
     * Field initializers run after super(context, attrs) returns but before the constructor body,
     * so getContext() is usable here and the constructor can add this view as a full-size child.
     */
    private View searchView = View.inflate(getContext(), R.layout.vc_task_view_search, null);
    
    EditText searchInput;
    TextView tipView;
    Button searchButton; // 搜索按钮
    TextView searchLabel; // 搜索按钮前面的描述文字
    Button cancelButton; // 取消按钮
    ActionButton actionButton;
    private View popupView;
    /**
     * keyword is the text that will be searched or confirmed; after parsing it is the first entry
     * of keywords, and after a popup tap it is the chosen entry.
     */
    String keyword;
    List keywords;
    InputMode inputMode;
    /**
     * With talk-back off, startRecognize2 starts recognition only while this is true; wakeUp and
     * listen set it from the incoming intent.
     */
    private boolean fromVoiceIntent;
    /**
     * True when the intent JSON's KEYWORD is not blank; it suppresses the
     * spoken prompt and countdown in parseData2.
     */
    private boolean hasKeyword;
    
    private ListView keywordList;
    private PopupWindow keywordPopup;
    /**
     * While true, KeywordTextWatcher leaves keyword and keywords untouched and only refreshes the
     * tip and button; the watcher sets it back to false after every change.
     */
    boolean textChangeCross; // 文本内容变化是否由软键盘以外的事件引起
    /**
     * Records that the first tap on the input opened the candidate popup, so the next tap switches
     * to keyboard input instead.
     */
    boolean popupShowed;
    /**
     * Set only when setSoftInputVisible hides the keyboard itself, so onSoftKeyboardStatusChanged
     * does not treat that hide as a user dismissal.
     */
    private boolean softInputHiding;
    
    private ClickListener clickListener;
    private KeywordListAdapter keywordAdapter;
    private SearchUtil$SearchChannel searchChannel;
    private InputMethodManager inputMethodManager;
    
    /**
     * Copied from the current InputMode in setInputMode2 and passed unchanged to startRecognize.
     */
    private SpeechRecognizer$RecogType recogType;
    
    /**
     * @param context The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public TaskViewSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        addView(searchView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
        searchInput = (EditText) searchView.findViewById(R.id.tv_search_input);
        searchInput.addTextChangedListener(new KeywordTextWatcher());
        
        tipView = (TextView) searchView.findViewById(R.id.tv_search_tip);
        searchButton = (Button) searchView.findViewById(R.id.tv_share_button);
        searchLabel = (TextView) searchView.findViewById(R.id.tv_search_label);
        cancelButton = (Button) searchView.findViewById(R.id.tv_share_cancel_button);
        
        actionButton = (ActionButton) searchView.findViewById(R.id.button_cancel);
        // wakeUp sets the delay again, so changes to ExecuteTimeConfig take effect on each wake.
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        // The observer submits the search when the countdown reports a nonzero Integer.
        actionButton.notifier.addObserver(new ActionPerformObserver());
        
        popupView = View.inflate(getContext(), R.layout.vc_task_view_search_popup, null);
        keywordList = (ListView) popupView.findViewById(R.id.tv_search_keyword_list);
        // The width of 190dp matches the list width that parseData2 sets; parseData2 also sets the
        // height on every parse.
        keywordPopup = new PopupWindow(popupView, DimensionUtil.dpToPx(190.0F), LayoutParams.WRAP_CONTENT);
        
        // Starts true so that text set before the first keyboard toggle is not taken as typing.
        textChangeCross = true;
        popupShowed = false;
        clickListener = new ClickListener();
        keywordAdapter = new KeywordListAdapter();
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        
        searchInput.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        keywordList.setAdapter(keywordAdapter);
        // Outside touches reach the content view as ACTION_OUTSIDE, which TouchListener uses to
        // dismiss the popup.
        keywordPopup.setOutsideTouchable(true);
        keywordPopup.getContentView().setOnTouchListener(new TouchListener());
        
    }
    
    // 启动语义识别
    private void startRecognize2(int recognizeType) {
        // Speech and recognition already running are stopped first, even when the network check
        // then fails and nothing new starts. A recognizeType of 0 selects the Search grammar,
        // which asks for content; any other value selects Cmd, which asks for confirmation.
        // Callers pass the keyword count, so no keywords means asking for content; a popup tap
        // passes 1.
        TaskViewManager.getInstance().stopTtsAndRecognize();
        
        CommandType eGrammarType;
        if (!isNetworkConnected()) {
            showNetworkError();
        } else {
            boolean talkBackEnabled = TaskViewManager.getInstance().isTalkBackEnabled();
            // The prompt text is set only under talk-back. For confirmation it embeds
            // keyword.trim(), so keyword must be non-null on that path.
            if (fromVoiceIntent || talkBackEnabled) {
                eGrammarType = recognizeType == 0 ? CommandType.Search : CommandType.Cmd;
                String systemVoiceText = "";
                if (talkBackEnabled) {
                    systemVoiceText = recognizeType > 0 ? "上网搜索" + keyword.trim() + "，确定还是取消" : "请说搜索内容";
                }
                // The callback keeps the grammar so that the result is routed back to parseData2
                // or to handleUserCommand.
                TaskViewManager.getInstance().startRecognize("点击说话", systemVoiceText, recogType,
                                                             eGrammarType, new TaskRecognizeCallback(eGrammarType));
                
            }
        }
    }
    
    /**
     * Keyword order of precedence: the spoken user text, trimmed and with 。 removed, wins. Next
     * comes the JSON KEYWORD, then the non-blank items of every SearchSlots.SUPPORTED_SOURCES
     * array, in that order. For example, user text "天气。" gives ["天气"]. With no user text, an empty
     * KEYWORD and arrays ["a"," "] and ["b"], the result is ["a","b"].
     */
    private void parseData2(CmdIntent intent) {
        // Clears the previous keywords, keyword, popup and keyboard, so an intent without keywords
        // leaves an empty input.
        reset();
        JSONObject intentJson = intent != null ? intent.getJson() : null;
        hasKeyword = intentJson != null && KeywordExtractor.isNotBlank(intentJson.optString("KEYWORD"));
        
        List keywords;
        if (intent == null) {
            keywords = null;
        } else {
            JSONObject json = intent.getJson();
            String userSoundString = intent.getText();

            DebugLogWriter.hookDebug();
            "parseData() json=".concat(json == null ? "null" : json.toString());
            
            DebugLogWriter.hookDebug();
            "userSoundString: ".concat(String.valueOf(userSoundString));
            if (!TextUtils.isEmpty(userSoundString)) {
                userSoundString = userSoundString.trim().replace("。", "");
            }
            boolean userSoundStringEmpty = TextUtils.isEmpty(userSoundString);
            if (json == null && userSoundStringEmpty) {
                keywords = null;
            } else {
                keywords = new ArrayList();
                if (!userSoundStringEmpty) {
                    keywords.add(userSoundString);
                } else {
                    // json cannot be null here: this branch runs only when the user text is empty,
                    // and the check above already excluded a null json with empty text.
                    String keyword = json.optString("KEYWORD");
                    if (TextUtils.isEmpty(keyword)) {
                        for (String sound : SearchSlots.SUPPORTED_SOURCES) {
                            JSONArray array = json.optJSONArray(sound);
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    String item = KeywordExtractor.trimToNull(array.optString(i));
                                    if (item != null) {
                                        keywords.add(item);
                                    }
                                }
                            }
                        }
                    } else {
                        keywords.add(keyword);
                    }
                }
            }
        }
        this.keywords = keywords;
        
        // With no candidates, keyword stays null after reset, so setSearchText clears the input.
        if (getKeywordCount() > 0) {
            keyword = (String) this.keywords.get(0);
        }
        // Passing true keeps the watcher from replacing the candidate list with the single
        // displayed text.
        setSearchText(true);
        
        int keywordCount = getKeywordCount();
        // Any candidate leads to CmdVoiceInput, which asks for confirmation; none leads to
        // ContentVoiceInput, which asks for content.
        InputMode inputMode = keywordCount > 0 ? InputMode.CmdVoiceInput : InputMode.ContentVoiceInput;
        setInputMode2(inputMode);
        
        keywordAdapter.notifyDataSetChanged();
        
        int popupHeight = LayoutParams.WRAP_CONTENT;
        int popupListHeight = LayoutParams.WRAP_CONTENT;
        // With three or more candidates, the list height is capped at
        // DimensionUtil.calculateGapSize(3, 32dp) and the popup adds 2dp, so the rest scroll. With
        // fewer candidates, both heights wrap their content.
        if (keywordCount >= 3) {
            popupListHeight = DimensionUtil.calculateGapSize(3, 32.0F);
            popupHeight = popupListHeight + DimensionUtil.dpToPx(2.0F);
        }
        keywordList.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(190.0F), popupListHeight));
        keywordPopup.setHeight(popupHeight);
        // TTS speaks first, and the countdown starts only when TTS notifies its observer; the
        // countdown then submits through ActionPerformObserver. Any other case skips speech and
        // starts recognition for content or confirmation according to the keyword count.
        if (keywordCount > 0 && !hasKeyword && ExecuteTimeConfig.enabled) {
            actionButton.setVisibility(View.VISIBLE);
            // keyword was just set to keywords.get(0), so both branches name the first candidate.
            String speech = "上网搜索" + (KeywordExtractor.isNotBlank(keyword) ? keyword : this.keywords.get(0));
            TaskViewManager.getInstance().speakByTts(speech, new java.util.Observer() {
                @Override
                public void update(Observable observable, Object data) {
                    actionButton.start();
                }
            });
        } else {
            //不需要延迟的时候，直接进入listen模式，且不执行TTS
            startRecognize2(getKeywordCount());
        }
    }
    
    /**
     * Ok submits, and Return or Cancel leaves to the main task; null and other commands do nothing
     * here.
     */
    private void handleUserCommand(UserCommand userCommand) {
        if (userCommand != null) {
            if (UserCommand.Ok == userCommand) {
                submitSearch();
                return;
            }
            
            if (UserCommand.Return == userCommand || UserCommand.Cancel == userCommand) {
                exitToMain();
            }
        }
    }
    
    /**
     * The background resource depends on both the mode and whether there is more than one
     * candidate, so keywords must already be updated before this call. The popup is always
     * dismissed on a mode change.
     */
    private void setInputMode2(InputMode inputMode) {
        
        DebugLogWriter.hookDebug();
        "setInputMode() mode: ".concat(String.valueOf(inputMode));
        this.inputMode = inputMode;
        recogType = inputMode.recogType;
        int inputDrawable = 0;
        switch (inputMode) {
            case ContentVoiceInput:
                inputDrawable = getKeywordCount() > 1 ? R.drawable.voice_input_multi_bg : R.drawable.voice_input_bg;
                break;
            case CmdVoiceInput:
                inputDrawable = getKeywordCount() > 1 ? R.drawable.search_cmd_voice_multi_bg : R.drawable.search_cmd_voice_bg;
                break;
            case KeywordInput:
                inputDrawable = R.drawable.keyword_input_bg;
                break;
        }
        
        setPopupVisible(false);
        setSoftInputVisible(inputMode.softInputVisible);
        
        searchInput.setTextAppearance(getContext(), inputMode.styleRes);
        searchInput.setBackgroundResource(inputDrawable);
    }
    
    /**
     * The flag is set before setText because the watcher's onTextChanged runs during setText; true
     * marks the change as not coming from typing. The cursor is moved to the end so that typing
     * appends.
     */
    private void setSearchText(boolean isCrossSourceEvent) {
        DebugLogWriter.hookDebug();
        textChangeCross = isCrossSourceEvent;
        setTextSafe(searchInput, keyword);
        Editable editable = searchInput.getText();
        if (editable != null) {
            Selection.setSelection(editable, editable.length());
        }
        
        searchInput.requestFocus();
    }
    
    /**
     * The message depends on the cause: airplane mode, then a negative network type, otherwise a
     * generic "not heard" message. Toasts appear only for the first two, and speech happens only
     * under talk-back.
     */
    final void showNetworkError() {
        
        DebugLogWriter.hookDebug();
        Context context = getContext();
        if (APNTool.isAirplaneModeOn(context)) {
            ToastHelper.show("飞行模式下无法识别，请更改设置后重试");
            speakError("飞行模式下无法识别，请更改设置后重试");
        } else if (APNTool.getNetworkType(context) < 0) {
            ToastHelper.show("没有检测到网络，无法识别搜索内容");
            speakError("没有检测到网络，无法识别搜索内容");
        } else {
            speakError("没有听清");
        }
    }
    
    /**
     * Null text is shown as empty, and a null view is ignored.
     */
    static void setTextSafe(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
    
    private static void speakError(String str) {
        if (TaskViewManager.getInstance().isTalkBackEnabled()) {
            TaskViewManager.getInstance().speakByTts(str);
        }
    }
    
    /**
     * Showing needs more than one candidate; a show request with zero or one candidate does
     * nothing and leaves the current popup state alone.
     */
    private void setPopupVisible(boolean isVisible) {
        
        DebugLogWriter.hookDebug();
        "setPopupWindowVisibility() isVisible: ".concat(String.valueOf(isVisible));
        if (isVisible && getKeywordCount() > 1) {
            keywordPopup.showAsDropDown(searchInput, 0, 0);
        } else if (!isVisible) {
            keywordPopup.dismiss();
        }
    }
    
    private void reset() {
        textChangeCross = true;
        popupShowed = false;
        
        keywords = null;
        keyword = null;
        
        setPopupVisible(false);
        setSoftInputVisible(false);
    }
    
    /**
     * Input type 1 (TYPE_CLASS_TEXT) allows typing and 0 (TYPE_NULL) stops IME input; flag 2 is
     * SHOW_FORCED. The flag stays true across these calls and is cleared to false at the end, so
     * the next text change counts as typing. softInputHiding is set before hiding so the keyboard
     * callback can tell the hide was internal.
     */
    private void setSoftInputVisible(boolean isVisible) {
        DebugLogWriter.hookDebug();
        "setSoftInputVisibility() isVisible: ".concat(String.valueOf(isVisible));
        
        textChangeCross = true;
        if (isVisible) {
            searchInput.setInputType(1);
            textChangeCross = true;
            inputMethodManager.showSoftInput(searchInput, 2);
        } else {
            softInputHiding = true;
            searchInput.setInputType(0);
            textChangeCross = true;
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        textChangeCross = false;
        searchInput.setCursorVisible(isVisible);
    }
    
    /**
     * The text is read from the input rather than from keyword, so typed edits count. Empty input
     * resets and rewrites the cleared keyword. When offline, it shows the error and stays on this
     * screen. Otherwise it searches on searchChannel, and the finally block exits to main whether
     * the search succeeded or threw.
     */
    final void submitSearch() {
        Editable editable = searchInput.getText();
        keyword = editable == null ? null : editable.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            reset();
            setSearchText(textChangeCross);
        } else if (!isNetworkConnected()) {
            showNetworkError();
        } else {
            try {
                SearchUtil.search(searchChannel, keyword);
                // History is written only when the keyword is not blank; the JSON
                // uses the channel and KEYWORD keys that wakeUp and parseData2 read.
                if (!KeywordExtractor.isBlank(keyword)) {
                    JSONObject json = new JSONObject();
                    json.put("channel", searchChannel);
                    json.put("KEYWORD", keyword);
                    TaskHistory.insert4Common("SUPPORT_CMD_SEARCH", json);
                }
            } catch (Exception e) {
                // Any failure here, including a JSON put, is reported by speech only under
                // talk-back.
                e.printStackTrace();
                speakError("打开失败");
            } finally {
                exitToMain();
            }
        }
    }
    
    /**
     * 退出搜索框,回到主界面
     */
    final void exitToMain() {
        // reset nulls keywords, and invalidating the adapter makes the popup list show nothing.
        reset();
        keywordAdapter.notifyDataSetInvalidated();
        TaskViewManager.getInstance().openMainTask();
    }
    
    final boolean isNetworkConnected() {
        Context context = getContext();
        // Online means not in airplane mode and a non-negative network type; showNetworkError uses
        // the same two tests to pick its message.
        return !APNTool.isAirplaneModeOn(context) && APNTool.getNetworkType(context) >= 0;
    }
    
    final int getKeywordCount() {
        // A null list counts as zero; the adapter and every size check go through this method.
        return keywords == null ? 0 : keywords.size();
    }
    
    @Override
    public boolean dealRecoFailure(SpeechRecognizer$RecogType recogType, CommandType eGrammarType) {
        // Only a failed Web recognition with the Search grammar is claimed, by returning true, and
        // reported; every other failure returns false.
        boolean isNetworkError = recogType == SpeechRecognizer$RecogType.Web && eGrammarType == CommandType.Search;
        if (isNetworkError) {
            showNetworkError();
        }
        return isNetworkError;
    }
    
    @Override
    public void doUserCommand(UserCommand userCommand) {
        super.doUserCommand(userCommand);
        handleUserCommand(userCommand);
    }
    
    @Override
    public CommandType getEGrammarType() {
        // Same rule as the enum: content mode maps to Search and Web, while both other modes map
        // to Cmd and Both.
        return InputMode.ContentVoiceInput == inputMode ? CommandType.Search : CommandType.Cmd;
    }
    
    @Override
    public List getHandToolsContent() {
        return Arrays.asList(getResources().getStringArray(R.array.handtools_list_2));
    }
    
    @Override
    public SpeechRecognizer$RecogType getRecogType() {
        return InputMode.ContentVoiceInput == inputMode ? SpeechRecognizer$RecogType.Web : SpeechRecognizer$RecogType.Both;
    }
    
    @Override
    public void listen(CmdIntent cmdIntent) {
        super.listen(cmdIntent);
        // Unlike wakeUp, a null intent here counts as not coming from voice; only a non-null
        // intent without JSON does. searchChannel and the countdown keep their values from the
        // last wakeUp.
        fromVoiceIntent = cmdIntent != null && cmdIntent.getJson() == null;
        parseData2(cmdIntent);
    }
    
    /**
     * Returns false when it only closed an open popup, and true after a full reset.
     */
    @Override
    public boolean onBackPressed() {
        
        // Result.
        boolean result;
        
        // Reset popup window showed.
        popupShowed = false;
        
        // Get whether the popup window is showing.
        boolean isShowing = keywordPopup.isShowing();
        
        // Update debug.
        DebugLogWriter.hookDebug();
        "onBackPressed() setPopupWindowVisibility: ".concat(String.valueOf(isShowing));
        
        // Checking whether the popup window is showing.
        if (isShowing) {
            // Hide the popup window.
            DebugLogWriter.hookDebug();
            setPopupVisible(false);
            // Update result.
            result = false;
        } else {
            // Reset all view modules.
            reset();
            
            // Invalidate the keyword adapter.
            keywordAdapter.notifyDataSetInvalidated();
            
            // Update result.
            result = true;
        }
        
        // Return result.
        return result;
    }
    
    @Override
    public void onClickExternal() {
        // An outside click cancels any pending countdown and hides the button, so no automatic
        // submit follows.
        super.onClickExternal();
        actionButton.stop();
        actionButton.setVisibility(GONE);
    }
    
    @Override
    public void onSoftKeyboardStatusChanged(boolean isVisible) {
        // A keyboard hide that setSoftInputVisible did not start is treated as the user leaving
        // typing, and the screen drops back to content voice input. The flag is cleared on every
        // status change, so it covers a single hide.
        if (!isVisible && !softInputHiding) {
            DebugLogWriter.hookDebug();
            setInputMode2(InputMode.ContentVoiceInput);
            popupShowed = false;
        }
        softInputHiding = false;
        super.onSoftKeyboardStatusChanged(isVisible);
    }
    
    @Override
    public void sleep() {
        super.sleep();
        // Stopping the countdown keeps it from submitting while the view sleeps.
        actionButton.stop();
    }
    
    @Override
    public void wakeUp(CmdIntent cmdIntent) {
        super.wakeUp(cmdIntent);
        // The button stays hidden until parseData2 decides whether a countdown is needed.
        actionButton.setVisibility(GONE);
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        JSONObject json = cmdIntent != null ? cmdIntent.getJson() : null;
        fromVoiceIntent = json == null;
        String channelName = json != null ? json.optString("channel") : null;
        // The channel name is compared case-insensitively with SearchChannel.Google; anything
        // else, including a missing or null name, falls back to SearchChannel.Baidu.
        if (SearchUtil$SearchChannel.Google.getName().equalsIgnoreCase(channelName)) {
            searchChannel = SearchUtil$SearchChannel.Google;
        } else {
            searchChannel = SearchUtil$SearchChannel.Baidu;
        }
        parseData2(cmdIntent);
    }
    
    class ActionPerformObserver implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // A countdown notification of zero, or data that is not an Integer, is ignored.
            if (data instanceof Integer && 0 != (Integer) data) {
                submitSearch();
            }
        }
    }
    
    class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A tap on the input cancels the countdown and any speech. In either voice mode, the
            // first tap with more than one candidate opens the popup; the next tap, or any tap
            // with one or no candidates, switches to keyboard input. In KeywordInput a tap only
            // does the stopping.
            if (searchInput == v) {
                DebugLogWriter.hookDebug();
                "mPopupWindowShowed: ".concat(String.valueOf(popupShowed));
                actionButton.setVisibility(View.GONE);
                actionButton.stop();
                
                TaskViewManager.getInstance().stopTtsAndRecognize();
                if (inputMode == InputMode.ContentVoiceInput || inputMode == InputMode.CmdVoiceInput) {
                    if (getKeywordCount() > 1 && !popupShowed) {
                        setPopupVisible(true);
                        popupShowed = true;
                        return;
                    }
                    
                    DebugLogWriter.hookDebug();
                    popupShowed = false;
                    setInputMode2(InputMode.KeywordInput);
                    return;
                }
            } else if (searchButton == v) {
                submitSearch();
            } else if (cancelButton == v) {
                exitToMain();
            }
        }
    }
    
    /**
     * The adapter reads the live keywords field, so after that field is replaced, parseData2 must
     * call notifyDataSetChanged.
     */
    class KeywordListAdapter extends BaseAdapter {
        
        @Override
        public int getCount() {
            return getKeywordCount();
        }
        
        @Override
        public Object getItem(int position) {
            return null;
        }
        
        @Override
        public long getItemId(int position) {
            return 0;
        }
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.vc_task_view_search_popup_item, null);
            }
            TextView keywordView = (TextView) convertView.findViewById(R.id.tv_keyword);
            // position is below getCount(), so keywords is non-null here.
            final String keyword = (String) keywords.get(position);
            setTextSafe(keywordView, keyword);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only keyword changes; the candidate list and the popup stay as they are.
                    // Recognition then starts with type 1, asking for confirmation of the chosen
                    // entry.
                    TaskViewSearch.this.keyword = keyword;
                    setSearchText(true);
                    startRecognize2(1);
                }
            });
            return convertView;
        }
    }
    
    class KeywordTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            DebugLogWriter.hookDebug();
            "***onTextChanged()*** mTextChangedEventCross: ".concat(String.valueOf(textChangeCross)).concat(", s: ").concat(String.valueOf(s));
            
            // Only typed changes rewrite state: blank text clears both fields, and other text
            // becomes the single candidate.
            if (!textChangeCross) {
                String trimedNonNullKeyword = KeywordExtractor.trimToNull(s);
                if (trimedNonNullKeyword == null) {
                    keyword = null;
                    keywords = null;
                } else {
                    keyword = trimedNonNullKeyword;
                    keywords = new ArrayList(1);
                    keywords.add(trimedNonNullKeyword);
                }
            }
            
            // The tip checks are ordered: offline first, then an empty keyword, then confirmation.
            // The keyword is cut to 8 characters plus "...", so "abcdefghij" becomes
            // 是否搜索"abcdefgh..."?
            String tipText;
            if (!isNetworkConnected()) {
                tipText = "没有连接到网络，无法搜索";
            } else if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
                tipText = "请说搜索内容";
            } else {
                String displayKeyword = keyword.trim();
                if (displayKeyword == null) {
                    displayKeyword = "";
                } else if (displayKeyword.length() > 8) {
                    displayKeyword = new StringBuilder(String.valueOf(displayKeyword.substring(0, 8))).append("...")
                                                                                                       .toString();
                }
                tipText = new StringBuilder("是否搜索\"").append(displayKeyword).append('"').append('?').toString();
            }
            setTextSafe(tipView, tipText);
            
            // The search button is enabled, with a brighter label, only when there is a keyword.
            if (KeywordExtractor.isNotBlank(keyword)) {
                searchButton.setEnabled(true);
                searchLabel.setTextColor(getResources().getColor(R.color.white_color_50_persen));
            } else {
                searchButton.setEnabled(false);
                searchLabel.setTextColor(getResources().getColor(R.color.white_color_20_persen));
            }
            // Clearing the flag here means a single setSearchText(true) protects only one text
            // change.
            textChangeCross = false;
        }
    }
    
    class TaskRecognizeCallback extends TaskViewManager$RecognizeCallback {
        
        private final CommandType grammarType;
        
        public TaskRecognizeCallback(CommandType grammarType) {
            this.grammarType = grammarType;
        }
        
        @Override
        public final void onIntent(boolean recoSuccess, CmdIntent cmdIntent, ITaskListen.UserCommand userCommand) {
            // On success, the Search grammar re-parses the intent, which can give new candidates,
            // and the Cmd grammar routes the command. Any failure shows the network or "not heard"
            // message whatever the grammar.
            if (recoSuccess) {
                if (grammarType == CommandType.Search) {
                    parseData2(cmdIntent);
                } else {
                    handleUserCommand(userCommand);
                }
            } else {
                showNetworkError();
            }
        }
    }
    
    class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                setPopupVisible(false);
            }
            // Returning false lets the popup's normal touch handling continue after an outside
            // touch.
            return false;
        }
    }
}
