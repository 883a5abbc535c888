/*
 * Runs an "open app" task: a command intent's JSON lists candidate app names under "lvtapp" and
 * may carry an activity name under "KEYWORD". setData matches these against the app cache, and
 * showResult fills the name field, status text and popup list. It then starts an automatic-launch
 * countdown, starts speech recognition, or just speaks a notice. The user can retype the name,
 * which triggers a new search, pick a match from the popup, or confirm or cancel. startApp
 * launches the app and records it in history, and finishTask clears all per-task fields and
 * returns to the main task.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.DimensionUtil;
import com.lenovo.lv.util.KeywordExtractor;
import com.lenovo.lv.util.VoiceStage;
import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskViewOpenApp extends TaskBaseView {

  private static final String TAG = "APP";

  /**
   * Used by getLegalString: on-screen names longer than this are cut to this many characters plus
   * "...".
   */
  private static final int LIGAL_NAME_LENGTH = 8;

  private ListView mSelectViewNamesLiv;
  private BaseAdapter mNameAdapter;

  /**
   * Set when a tap on the name field has opened the popup; the next tap switches to keyboard input
   * instead of reopening it.
   */
  boolean mPopupWindowShowed;

  private ClickListener mClickListener;

  EditText mNameEdt;
  TextView mStateTex;
  TextView mOkTex;
  TextView mCancelTex;

  /**
   * AppCache matches for the current keyword. Null and empty both count as zero matches through
   * getAppListSize.
   */
  List mAppList;
  /**
   * Match chosen in the popup. It wins over the first list entry in getCurrentApp and is cleared
   * whenever the user edits the name.
   */
  AppCache mSelectedApp;

  String mKeyword;

  /**
   * True while the name field is in voice style with no soft keyboard; only in this mode does a
   * tap open the popup or switch to typing.
   */
  boolean mIsVoiceMode;

  /**
   * True while the countdown to an automatic launch runs; a tap on the name field or a zero result
   * from the action button ends it.
   */
  boolean mIsAntoActing;

  private View mAppView;

  /**
   * When true, the next afterTextChanged skips the search and only clears the flag, so text set by
   * code does not reset the selection.
   */
  boolean mTextChangedEventCross;

  ActionButton mBtnAction;

  private View mSelectView;

  private PopupWindow mSelectWindow;

  private InputMethodManager mInputMethodManager;

  /**
   * Marks a keyboard hide done by code, so the following onSoftKeyboardStatusChanged(false) does
   * not switch the field back to voice mode.
   */
  private boolean mSoftInputCross;

  private TextView mOkWordTex;

  private boolean mIsFromHistory;

  /**
   * Set by listen when the intent has JSON, and by wakeUp when the intent exists but has no JSON.
   * It lets talkBack run without talk-back and widens voiceFeedback's recognition case.
   */
  private boolean mIsShortcut;

  /**
   * Stage the current request came from. With a blank keyword, Callback picks the retry prompt and
   * any other stage the ask prompt.
   */
  private VoiceStage mVoiceOrigin;

  public TaskViewOpenApp(Context context, AttributeSet attrs) {
    // Order is needed: bindEvent wires the views made by initView to the listener and adapter made
    // by initData.
    super(context, attrs);
    initView();
    initData();
    bindEvent();
  }

  private void autoAct() {
    // Speaks the auto-open announcement, and only once TTS reports completion does the action
    // button start its countdown. ActionPerformObserver then launches the app or cancels auto
    // mode.
    String format = getResources().getString(R.string.open_app_auto_speech);
    String appName = getCurrentAppName();
    String text = String.format(format, appName);
    TaskViewManager.getInstance().speakByTts(text, new Observer() {

      @Override
      public void update(Observable observable, Object data) {
        mBtnAction.start();
      }
    });
    mIsAntoActing = true;
    mBtnAction.setVisibility(VISIBLE);
  }

  private void bindEvent() {
    mAppView.setOnClickListener(mClickListener);
    mNameEdt.setOnClickListener(mClickListener);
    mNameEdt.addTextChangedListener(new NameTextWatcher());

    // Together with TouchListener, a touch outside the popup dismisses it.
    mSelectWindow.setOutsideTouchable(true);
    mSelectWindow.getContentView().setOnTouchListener(new TouchListener());
    mOkTex.setOnClickListener(mClickListener);
    mCancelTex.setOnClickListener(mClickListener);
    mSelectViewNamesLiv.setAdapter(mNameAdapter);
  }

  final void dealWithCmd(ITaskListen.UserCommand cmd) {
    // Ok launches the current app, Return and Cancel end the task, and any other command is
    // ignored.
    if (cmd == null) {
      return;
    }

    if (ITaskListen.UserCommand.Ok == cmd) {
      startApp();
    } else if (ITaskListen.UserCommand.Return == cmd || ITaskListen.UserCommand.Cancel == cmd) {
      finishTask();
    }
  }

  final void execute(CmdIntent cmdIntent, VoiceStage voiceOrigin) {
    // Each request first clears the previous task, so an old selection, list or popup never
    // carries over.
    resetTask();

    setData(cmdIntent, voiceOrigin);

    showResult();
  }

  final void finishTask() {
    resetTask();
    mNameAdapter.notifyDataSetInvalidated();
    TaskViewManager.getInstance().openMainTask();
  }

  final int getAppListSize() {
    // Treats a null list as empty, so callers need no null check.
    return mAppList == null ? 0 : mAppList.size();
  }

  private AppCache getCurrentApp() {
    // Precedence: popup selection, then first match, then null when nothing matched.
    AppCache item;
    if (mSelectedApp != null) {
      item = mSelectedApp;
    } else if (getAppListSize() > 0) {
      item = (AppCache) mAppList.get(0);
    } else {
      item = null;
    }
    return item;
  }

  private String getCurrentAppName() {
    AppCache currentApp = getCurrentApp();
    return currentApp == null ? null : currentApp.Name;
  }

  private String getLegalString(String str) {
    // Null becomes empty; "ABCDEFGHIJ" (10 characters) becomes "ABCDEFGH..."; a name of exactly 8
    // characters is unchanged.
    if (str == null) {
      str = "";
    } else if (str.length() > LIGAL_NAME_LENGTH) {
      str = str.substring(0, LIGAL_NAME_LENGTH) + "...";
    }
    return str;
  }

  /**
   * isSimulateVoiceMode picks the spoken variants, which use full names; the on-screen variants
   * truncate them. isAutoAct selects the auto-launch text, but only on screen.
   */
  final String getNotifyStr(boolean isSimulateVoiceMode, boolean isAutoAct) {
    int formatResId;
    String args1 = null;
    String args2 = null;
    String str = "getNotifyStr() isVoice: " + isSimulateVoiceMode + "; isAutoAct: " + isAutoAct;
    DebugLogWriter.hookDebug();

    // Spoken text is not needed when talk-back is off, so the empty string is returned without
    // formatting.
    if (isSimulateVoiceMode && !isTalkBackEnabled()) {
      return "";
    }

    int appSize = getAppListSize();
    // Branch order matters. The auto-launch text comes first, and a missing keyword is handled
    // before the match count is looked at.
    if (!isSimulateVoiceMode && isAutoAct) {
      formatResId = R.string.open_app_auto;
      args1 = getLegalString(getCurrentAppName());
    } else if (KeywordExtractor.isBlank(mKeyword)) {
      if (mVoiceOrigin == VoiceStage.Callback) {
        formatResId = R.string.open_app_retry;
      } else {
        formatResId = R.string.open_app_ask;
      }
    } else if (appSize == 0) {
      if (isSimulateVoiceMode) {
        formatResId = R.string.open_app_none_voice;
        args1 = mKeyword;
      } else {
        formatResId = R.string.open_app_none;
        args1 = getLegalString(mKeyword);
      }
    } else if (appSize == 1) {
      if (isSimulateVoiceMode) {
        formatResId = R.string.open_app_one_voice;
      } else {
        formatResId = R.string.open_app_one;
      }
      args1 = getCurrentAppName();
    } else if (mSelectedApp != null) {
      if (isSimulateVoiceMode) {
        formatResId = R.string.open_app_selected_voice;
        args1 = getCurrentAppName();
      } else {
        formatResId = R.string.open_app_selected;
        args1 = getLegalString(getCurrentAppName());
      }
    } else {
      if (isSimulateVoiceMode) {
        formatResId = R.string.open_app_many_voice;
        // With exactly two matches the spoken text uses a word instead of the digit; with 5
        // matches args1 is "5".
        args1 = appSize == 2 ? "两" : String.valueOf(appSize);
        args2 = getCurrentAppName();
      } else {
        formatResId = R.string.open_app_many;
        args1 = String.valueOf(appSize);
      }
    }

    try {
      // Both args are always passed, and String.format ignores unused ones. A missing resource or
      // bad format yields the empty string.
      return String.format(getResources().getString(formatResId), args1, args2);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  private void initData() {
    // Same defaults that resetTask restores.
    mPopupWindowShowed = false;
    mIsVoiceMode = true;
    mClickListener = new ClickListener();
    mNameAdapter = new NameAdapter();

    mInputMethodManager = (InputMethodManager)getContext().getSystemService(
      Context.INPUT_METHOD_SERVICE);
  }

  private void initView() {
    mAppView = View.inflate(getContext(), R.layout.task_view_open_app, null);
    addView(mAppView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    mNameEdt = (EditText)mAppView.findViewById(R.id.name_edt);
    mStateTex = (TextView)mAppView.findViewById(R.id.state_tex);
    mOkTex = (TextView)mAppView.findViewById(R.id.ok_tex);
    mOkWordTex = (TextView)mAppView.findViewById(R.id.ok_word_tex);
    mCancelTex = (TextView)mAppView.findViewById(R.id.cancel_tex);
    mBtnAction = (ActionButton)mAppView.findViewById(R.id.btn_action);
    mBtnAction.setDelay(ExecuteTimeConfig.executeTime);
    mBtnAction.notifier.addObserver(new ActionPerformObserver());

    mSelectView = View.inflate(getContext(), R.layout.task_view_open_app_list, null);
    mSelectViewNamesLiv = (ListView)mSelectView.findViewById(R.id.names_liv);
    // The popup is 180dp wide; its height is set per result in updateState.
    mSelectWindow = new PopupWindow(mSelectView, DimensionUtil.dpToPx(180.0f), LayoutParams.WRAP_CONTENT);
  }

  private boolean isFromHistory(CmdIntent commandIntent) {
    if (commandIntent != null) {
      JSONObject json = commandIntent.getJson();
      // A "KEYWORD" marks the intent as coming from task history, which disables
      // auto-launch in voiceFeedback.
      if (json != null && KeywordExtractor.isNotBlank(json.optString("KEYWORD"))) {
        return true;
      }
    }
    return false;
  }

  private boolean isTalkBackEnabled() {
    return TaskViewManager.getInstance().isTalkBackEnabled();
  }

  private void notifyDataSetInvalidated() {
    mNameAdapter.notifyDataSetInvalidated();
  }

  private Data parseData(CmdIntent cmdIntent) {
    // Returns null when the intent, its JSON or the "lvtapp" array is missing. Entries for which
    // trimToNull gives null are skipped, and firstAppName is the first kept entry or null when
    // none remain.
    if (cmdIntent != null) {
      JSONObject json = cmdIntent.getJson();
      String str = "parseData() json=" + (json == null ? "null" : json.toString());
      DebugLogWriter.hookDebug();
      if (json != null) {
        JSONArray array = json.optJSONArray("lvtapp");
        if (array != null) {
          // optString gives "" when KEYWORD is absent, which searchApp treats as no activity
          // filter.
          String keyword = json.optString("KEYWORD");
          List appNames = new ArrayList();
          for (int i = 0; i < array.length(); ++i) {
            String name = KeywordExtractor.trimToNull(array.optString(i));
            if (name != null) {
              appNames.add(name);
            }
          }

          String firstAppName = appNames.isEmpty() ? null : (String)appNames.get(0);
          Data data = new Data(keyword, appNames, firstAppName);

          return data;
        }
      }
    }
    return null;
  }

  private void resetTask() {
    // Clears every per-task field and hides the popup and keyboard; both execute and finishTask
    // rely on this.
    mKeyword = null;
    mPopupWindowShowed = false;
    mIsVoiceMode = true;
    mAppList = null;
    mSelectedApp = null;
    mTextChangedEventCross = false;
    mIsAntoActing = false;
    setPopupWindowVisibility(false);
    setSoftInputVisibility(false);
  }

  private void saveTaskStatus(AppCache app) throws TaskException, JSONException {
    // Writes the same shape parseData reads: the app name in "lvtapp" and the activity name in
    // "KEYWORD". A replay from history therefore counts as from-history and is narrowed by
    // searchApp to that activity.
    JSONObject json = new JSONObject();
    JSONArray array = new JSONArray();
    array.put(app.Name);
    json.put("lvtapp", array);
    json.put("KEYWORD", app.ActivityName);
    TaskHistory.insert4Common("SUPPORT_CMD_OPEN_APP", json);
  }

  final void say(String msg) {
    if (isTalkBackEnabled()) {
      TaskViewManager.getInstance().speakByTts(msg);
    }
  }

  private List searchApp(Data data) {
    // Despite its name, packageName holds the JSON KEYWORD and is compared with each match's
    // ActivityName. When it is non-empty, only matches with that exact activity remain. Returns
    // null for no data or no matches from filterApps, but an empty list when the filter removes
    // everything.
    List appList = null;
    if (data != null) {
      String packageName = data.keyword;
      List apps = AppCacheUtils.filterApps(data.appNames, false);
      if (apps != null && !apps.isEmpty()) {
        appList = apps;
        if (!TextUtils.isEmpty(packageName)) {
          Iterator iterator = appList.iterator();
          while (iterator.hasNext()) {
            AppCache app = (AppCache)iterator.next();
            if (!packageName.equals(app.ActivityName)) {
              iterator.remove();
            }
          }
        }
      }
    }
    return appList;
  }

  private void setData(CmdIntent cmdIntent, VoiceStage voiceOrigin) {
    // When parseData returns null, mKeyword and mAppList keep the nulls resetTask set, so the task
    // shows the ask or retry prompt.
    mVoiceOrigin = voiceOrigin;
    mIsFromHistory = isFromHistory(cmdIntent);
    Data data = parseData(cmdIntent);

    if (data != null) {
      // The search keyword is the first app name, not the KEYWORD field.
      mKeyword = data.firstAppName;
      mAppList = searchApp(data);
    }
  }

  final void setInputMode(boolean isSimulateVoice) {
    String str = "setInputMode() isVoiceMode: " + isSimulateVoice;
    DebugLogWriter.hookDebug();

    // Voice mode hides the keyboard and uses the multi-match background when more than one app
    // matched. Input mode shows the keyboard. The popup is hidden in both cases.
    mIsVoiceMode = isSimulateVoice;

    boolean needOpenSoftInput = false;
    int textStyle = 0;
    int backgroundResId = 0;
    if (isSimulateVoice) {
      textStyle = R.style.open_app_voice_text;
      backgroundResId = R.drawable.voice_input_bg;
      if (getAppListSize() > 1) {
        backgroundResId = R.drawable.voice_input_multi_bg;
      }
    } else {
      textStyle = R.style.open_app_input_text;
      backgroundResId = R.drawable.keyword_input_bg;
      needOpenSoftInput = true;
    }
    setPopupWindowVisibility(false);
    setSoftInputVisibility(needOpenSoftInput);
    mNameEdt.setTextAppearance(getContext(), textStyle);
    mNameEdt.setBackgroundResource(backgroundResId);
  }

  final void setKeyworkText(boolean crossEvent) {
    DebugLogWriter.hookDebug();
    // crossEvent true makes the watcher ignore the change caused by setText below, so the match
    // list and selection survive.
    mTextChangedEventCross = crossEvent;
    String text = null;

    // Shows the same app getCurrentApp would pick, falling back to the raw keyword when nothing
    // matched.
    if (mSelectedApp != null) {
      text = mSelectedApp.Name;
    } else if (getAppListSize() > 0) {
      text = ((AppCache)mAppList.get(0)).Name;
    } else {
      text = mKeyword;
    }
    setText(mNameEdt, text);
    Editable editable = mNameEdt.getText();
    if (editable != null) {
      // Places the cursor after the last character.
      Selection.setSelection(editable, editable.length());
    }
    mNameEdt.requestFocus();
  }

  final void setPopupWindowVisibility(boolean needShow) {
    // A show request with zero or one match does nothing, and the window keeps its current state.
    if (needShow && getAppListSize() > 1) {
      mSelectWindow.showAsDropDown(mNameEdt, 0, 0);
    } else if (!needShow) {
      mSelectWindow.dismiss();
    }
  }

  private void setSoftInputVisibility(boolean visible) {
    // The flag is held true across the input type change and keyboard call, then cleared.
    // TYPE_NULL keeps the keyboard from appearing while the field is in voice style.
    mTextChangedEventCross = true;
    if (visible) {
      mNameEdt.setInputType(InputType.TYPE_CLASS_TEXT);
      mTextChangedEventCross = true;
      mInputMethodManager.showSoftInput(mNameEdt, InputMethodManager.SHOW_FORCED);
    } else {
      mSoftInputCross = true;
      mNameEdt.setInputType(InputType.TYPE_NULL);
      mTextChangedEventCross = true;
      mInputMethodManager.hideSoftInputFromWindow(mNameEdt.getWindowToken(), 0);
    }
    mTextChangedEventCross = false;
    mNameEdt.setCursorVisible(visible);
  }

  final void setText(TextView textView, String text) {
    if (textView != null) {
      // Null is shown as an empty string.
      text = text == null ? "" : text;
      textView.setText(text);
    }
  }

  private void showResult() {
    // Order: text is set with the watcher suppressed, voice style applied, feedback chosen, then
    // the status text uses whether auto-launch started.
    setKeyworkText(true);
    setInputMode(true);
    boolean talkBack = voiceFeedback();
    updateState(talkBack);
  }

  final void startApp() {
    // Does nothing when no app is current. A launch failure speaks a message; a history write
    // failure is ignored after a launch. finishTask runs in every case through finally.
    AppCache app = getCurrentApp();
    if (app != null) {
      try {
        AppCacheUtils.launchApp(app);
        try {
          saveTaskStatus(app);
        } catch (Exception saveError) {
          saveError.getMessage();
          DebugLogWriter.hookDebug();
        }
      } catch (Exception e) {
        e.getMessage();
        DebugLogWriter.hookDebug();
        say("无法打开" + app.Name);
      } finally {
        finishTask();
      }
    }
  }

  private void stopVoice() {
    TaskViewManager.getInstance().stopTtsAndRecognize();
  }

  final void talkBack() {
    boolean isTalkBackEnabled = isTalkBackEnabled();
    // Runs only for shortcut requests or when talk-back is on.
    if (!mIsShortcut && !isTalkBackEnabled) {
      return;
    }

    String hookMsg = getNotifyStr(true, false);
    // With no match, recognition uses the App grammar to hear a new app name; otherwise it uses
    // Cmd to hear ok or cancel. TaskRecognizeCallback routes the result by this type.
    CommandType commandType = getAppListSize() == 0 ? CommandType.App : CommandType.Cmd;

    TaskViewManager.getInstance().stopTtsAndRecognize();
    TaskViewManager.getInstance().startRecognize("点击说话", hookMsg, SpeechRecognizer$RecogType.Both,
      commandType, new TaskRecognizeCallback(commandType));
  }

  final void updateState(boolean isTalkBack) {
    boolean isFlag = false;
    String str = "updateState() isAutoAct： " + isTalkBack;
    DebugLogWriter.hookDebug();
    // Always the on-screen variant; isTalkBack only chooses the auto-launch text.
    String msg = getNotifyStr(isFlag, isTalkBack);
    setText(mStateTex, msg);
    // Ok is usable only when at least one app matched.
    if (getAppListSize() > 0) {
      mOkTex.setEnabled(true);
      mOkWordTex.setTextColor(getResources().getColor(R.color.open_app_ok_enabled));
    } else {
      mOkTex.setEnabled(false);
      mOkWordTex.setTextColor(getResources().getColor(R.color.open_app_ok_disabled));
    }
    mNameAdapter.notifyDataSetChanged();

    int listHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    int allHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    int appNames = mAppList == null ? 0 : mAppList.size();
    // With 3 or more matches, for example 5, the list height is fixed by calculateGapSize(3,
    // 32.0f) and the window gets 2dp more, so it scrolls. With fewer matches both wrap their
    // content.
    if (appNames < 3) {
      listHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
      allHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      listHeight = DimensionUtil.calculateGapSize(3, 32.0f);
      allHeight = listHeight + DimensionUtil.dpToPx(2.0f);
    }
    mSelectViewNamesLiv.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(180.0f),
      listHeight));
    mSelectWindow.setHeight(allHeight);
  }

  // Returns true only when the matched app is launched automatically.
  private boolean voiceFeedback() {
    int appNum = getAppListSize();
    // Auto-launch needs a match, a request not from history and the config switch on.
    if (appNum > 0 && !mIsFromHistory && ExecuteTimeConfig.enabled) {
      autoAct();
      return true;
    } else if (appNum > 0
      || (KeywordExtractor.isBlank(mKeyword) && (mVoiceOrigin == VoiceStage.Wake || (mVoiceOrigin == VoiceStage.Listen && mIsShortcut)))) {
      talkBack();
    } else {
      say(getNotifyStr(true, false));
    }
    return false;
  }

  @Override
  public void doUserCommand(UserCommand cmd) {
    super.doUserCommand(cmd);
    dealWithCmd(cmd);
  }

  @Override
  public CommandType getEGrammarType() {
    return CommandType.App;
  }

  @Override
  public List getHandToolsContent() {
    return Arrays.asList(getResources().getStringArray(R.array.open_app_handtools));
  }

  @Override
  public SpeechRecognizer$RecogType getRecogType() {
    return SpeechRecognizer$RecogType.Local;
  }

  @Override
  public void listen(CmdIntent cmdIntent) {
    super.listen(cmdIntent);
    // Here a shortcut means the intent carries JSON; wakeUp uses the opposite test.
    mIsShortcut = cmdIntent != null && cmdIntent.getJson() != null;
    String str = "listen() mIsShortcut:" + mIsShortcut + ",cmdIntent:" + cmdIntent + ",json:"
      + (cmdIntent == null ? null : cmdIntent.getJson());
    DebugLogWriter.hookDebug();
    execute(cmdIntent, VoiceStage.Listen);
  }

  @Override
  public boolean onBackPressed() {
    mPopupWindowShowed = false;
    if (mSelectWindow.isShowing()) {
      setPopupWindowVisibility(false);
    } else {
      resetTask();
      mNameAdapter.notifyDataSetInvalidated();
      return true;
    }
    return false;
  }

  @Override
  public void onClickExternal() {
    super.onClickExternal();
    // Stops any countdown so no automatic launch happens.
    mBtnAction.stop();
    mBtnAction.setVisibility(GONE);
  }

  @Override
  public void onSoftKeyboardStatusChanged(boolean soft) {
    // A keyboard closed by the user returns the field to voice style; a close done by code, marked
    // by mSoftInputCross, is skipped once.
    if (!soft && !mSoftInputCross) {
      setInputMode(true);
      mPopupWindowShowed = false;
    }
    mSoftInputCross = false;
    super.onSoftKeyboardStatusChanged(soft);
  }

  @Override
  public void sleep() {
    super.sleep();
    mBtnAction.stop();
  }

  @Override
  public void wakeUp(CmdIntent cmdIntent) {
    super.wakeUp(cmdIntent);
    mBtnAction.setVisibility(GONE);
    mBtnAction.setDelay(ExecuteTimeConfig.executeTime);
    // A wake intent without JSON counts as a shortcut.
    mIsShortcut = cmdIntent != null && cmdIntent.getJson() == null;
    String str = "wakeUp() mIsShortcut:" + mIsShortcut + ",cmdIntent:" + cmdIntent + ",json:"
      + (cmdIntent == null ? null : cmdIntent.getJson());
    DebugLogWriter.hookDebug();
    execute(cmdIntent, VoiceStage.Wake);
  }

  private class ActionPerformObserver implements Observer {
    @Override
    public void update(Observable observable, Object data) {
      // A non-zero Integer from the action button launches the app. Any other value ends auto mode
      // and restores the normal status text.
      if (data instanceof Integer && ((Integer)data) != 0) {
        startApp();
      } else {
        mIsAntoActing = false;
        setText(mStateTex, getNotifyStr(false, false));
      }
    }
  }

  private class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      if (mNameEdt == v) {
        // A tap on the name field cancels a running countdown before anything else.
        if (mIsAntoActing) {
          mBtnAction.setVisibility(GONE);
          mBtnAction.stop();
          setText(mStateTex, getNotifyStr(false, false));
          mIsAntoActing = false;
        }
        if (mIsVoiceMode) {
          // First tap with several matches opens the popup; the next tap, or any tap with one or
          // no match, switches to typing.
          if (getAppListSize() > 1 && !mPopupWindowShowed) {
            setPopupWindowVisibility(true);
            mPopupWindowShowed = true;
          } else {
            mPopupWindowShowed = false;
            setInputMode(false);
          }
        }
        // Any tap on the name field stops speech and recognition.
        stopVoice();
      } else if (mOkTex == v) {
        startApp();
      } else if (mCancelTex == v) {
        finishTask();
      }
    }
  }

  /**
   * Parsed intent: keyword is the JSON KEYWORD used as an activity filter, appNames the cleaned
   * "lvtapp" entries, and firstAppName the first of them.
   */
  class Data {
    public String keyword;
    public List appNames;
    public String firstAppName;

    public Data(String keyword, List appNames, String firstAppName) {
      this.keyword = keyword;
      this.appNames = appNames;
      this.firstAppName = firstAppName;
    }
  }

  private class NameAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      // Row count follows mAppList, so notifyDataSetChanged must follow each list change.
      return getAppListSize();
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = View.inflate(getContext(), R.layout.task_view_open_app_item, null);
      }

      TextView textView = (TextView)convertView.findViewById(R.id.name_tex);

      final AppCache entity = (AppCache)mAppList.get(position);
      String text = entity.Name;

      setText(textView, text);

      convertView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Picking a row makes it the current app, sets the text without a new search, and
          // restarts recognition. Since the popup only opens with more than one match, that
          // recognition uses the Cmd grammar.
          mSelectedApp = entity;
          setPopupWindowVisibility(false);
          setKeyworkText(true);
          setText(mStateTex, getNotifyStr(false, false));

          talkBack();
        }
      });
      return convertView;
    }
  }

  private class NameTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
      String msg = "***onTextChanged()*** mTextChangedEventCross: " + mTextChangedEventCross;
      DebugLogWriter.hookDebug();
      // Only user edits reach this branch: they drop the selection, search by the trimmed text
      // (blank clears the list) and refresh the status without auto-launch text.
      if (!mTextChangedEventCross) {
        mSelectedApp = null;
        String keyword = KeywordExtractor.trimToNull(s);
        if (keyword == null) {
          mKeyword = null;
          mAppList = null;
        } else {
          mKeyword = keyword;
          mAppList = AppCacheUtils.findAppsByName(mKeyword);
        }

        String str = "act() mKeyword: " + mKeyword;
        DebugLogWriter.hookDebug();
        updateState(false);
      }
      // Cleared every time, so a suppression covers a single text change only.
      mTextChangedEventCross = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
  }

  class TaskRecognizeCallback extends TaskViewManager$RecognizeCallback {
    private final CommandType grammarType;

    public TaskRecognizeCallback(CommandType grammarType) {
      super();
      this.grammarType = grammarType;
    }

    @Override
    public final void onIntent(boolean talkBack, CmdIntent commandIntent, UserCommand command) {
      // For the App grammar a recognized result restarts the task with the Callback origin, so a
      // blank result shows the retry prompt. For Cmd the spoken command goes to dealWithCmd.
      // Unrecognized speech only gets a spoken notice.
      if (talkBack) {
        if (grammarType == CommandType.App) {
          execute(commandIntent, VoiceStage.Callback);
        } else {
          dealWithCmd(command);
        }
      } else {
        say("没有听清");
      }
    }
  }

  private class TouchListener implements OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        setPopupWindowVisibility(false);
      }
      // Returns false so the touch still reaches the popup's normal handling.
      return false;
    }
  }
}
