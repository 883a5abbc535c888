/*
 * Task view that lets the user give a phone contact a nickname, or an app an alias, by voice or by
 * typing. wakeUp passes the command JSON to parseCmdIntent, which fills contactList or appList,
 * selects the first match and builds the choice popups; refresh then draws the fields. Speech
 * recognition or the keyboard supplies the nickname, and speak asks for confirmation. inputState
 * decides which text view holds the nickname, and targetType decides which save branch runs. Every
 * confirm path (button, actionButton notification, spoken Ok) must pass validateInput and then
 * posts message 0 to handler, which saves; reset returns every field to its fresh value.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.ContextDensityUtil;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.LooperUtil;
import com.lenovo.lv.util.NicknameHelper;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.TalkBackUtil;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.command.PhoneCallSession;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskViewNickname extends TaskBaseView
{
  
  
  private static final String TAG = TaskViewNickname.class.getSimpleName();
  private TextView titleText;
  TextView nameText;
  TextView numberText;
  TextView nicknameText;
  EditText nicknameEdit;
  ImageView editIcon;
  ImageView confirmIcon;
  TextView hintText1;
  TextView hintText2;
  ActionButton actionButton;
  ImageButton confirmButton;
  private ImageButton cancelButton;
  /**
   * Set by showNicknameState. While it is true, hideKeyboard does nothing, and a tap on
   * nicknameText in state 2 only clears it, so the following tap opens the editor.
   */
  boolean nicknameShown = false;
  // 1: name selected, 2: nickname selected, 3: nickname being edited by hand
  int inputState = 1;
  // 0: nothing chosen yet, 1: contact, 2: app
  int targetType = 0;
  /**
   * Built by showContactPopup. For contacts it is built even when there is a single match, with
   * the list hidden. For a single app it stays null, so tapping the name does nothing.
   */
  PopupWindow nicknamePopup;
  PopupWindow phoneNumberPopup;
  /**
   * Cleared when a click opens the popup and set again 200 ms after a row or callback dismisses
   * it. While false, clicks cannot reopen the popup.
   */
  boolean nicknamePopupReady = true;
  boolean phonePopupReady = true;
  /**
   * Picks the name field's background in showFixedState and showNicknameState, so the field looks
   * selectable only when there is a choice.
   */
  private boolean hasMultipleMatches = false;
  /**
   * Holds PhoneCallSession entries in the same order as the rows of the name popup, which index it
   * by row position.
   */
  List contactList = new ArrayList();
  /**
   * Holds AppCache entries, indexed by row position in the name popup when targetType is 2.
   */
  List appList = new ArrayList();
  /**
   * The contact being named; handler saves the nickname to its PhoneCache.
   */
  PhoneCallSession currentContact = new PhoneCallSession();
  AppCache currentApp = new AppCache();
  /**
   * Runs on the looper that LooperUtil returns for "TaskViewNickname". Only message 0 is handled,
   * and every sender posts it only after validateInput has passed.
   */
  Handler handler = new Handler(LooperUtil.getLooper("TaskViewNickname"))
  {
    public void handleMessage(Message msg) {
      if (msg.what == 0) {
        // Stays empty for any inputState other than 1, 2 or 3.
        String nickname = "";
        if ((TaskViewNickname.this.inputState == 2) || (TaskViewNickname.this.inputState == 1)) {
          nickname = TaskViewNickname.this.nicknameText.getText().toString().trim();
        }
        else if (TaskViewNickname.this.inputState == 3) {
          nickname = TaskViewNickname.this.nicknameEdit.getText().toString().trim();
        }

        // When targetType is 0, nothing is saved.
        if (TaskViewNickname.this.targetType == 1) {
          PhoneCache currentPhoneCache = TaskViewNickname.this.currentContact.getPhoneCache();
          List<PhoneCache> nickList = PhoneContacts.removeDuplicateContacts(PhoneContacts.getNicknamedContacts());

          if (nickList == null) {
            nickList = new ArrayList();
          }

          // At most 10 contacts may carry a nickname; one already in the list may still be changed.
          boolean isValidForSetNickname = false;
          // Example: with 10 nicknamed contacts, changing the nickname of a contact whose fullname
          // equals one of the entries is allowed, but an eleventh contact is refused. Only the
          // list entry's name is trimmed before the comparison.
          if (nickList.size() >= 10)
          {
            for (PhoneCache nickItem : nickList) {
              if (nickItem.fullname.trim().equals(currentPhoneCache.fullname)) {
                isValidForSetNickname = true;
                break;
              }
            }
          }
          else
          {
            isValidForSetNickname = true;
          }

          if (isValidForSetNickname)
            NicknameHelper.setContactNickname(TaskViewNickname.this.currentContact.getPhoneCache(), nickname);
          else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(TaskViewNickname.this.getContext(), "已经达到最大设置昵称的人数——10个", 1).show();
          }

        }
        else if (TaskViewNickname.this.targetType == 2) {
          // For apps the only gate is NicknameHelper.isAppNameUnique; when it fails, the same "10"
          // cap message is shown as for contacts.
          boolean isValidForSetNickname = NicknameHelper.isAppNameUnique(TaskViewNickname.this.currentApp);
          if (isValidForSetNickname)
            NicknameHelper.setAppNickname(TaskViewNickname.this.currentApp, nickname);
          else
            Toast.makeText(TaskViewNickname.this.getContext(), "已经达到最大设置昵称的应用数——10个", 1).show();
        }
      }
    }
  };

  /**
   * Created without a looper argument, so it runs on the looper of the thread that constructs the
   * view. Callers post message 0 with a 200 ms delay after each dismissal.
   */
  Handler nicknamePopupDismissHandler = new Handler()
  {
    public void handleMessage(Message msg) {
      if (msg.what == 0)
        TaskViewNickname.this.nicknamePopupReady = true;
    }
  };

  Handler phonePopupDismissHandler = new Handler()
  {
    public void handleMessage(Message msg) {
      if (msg.what == 0)
        TaskViewNickname.this.phonePopupReady = true;
    }
  };

  /**
   * Inflates the layout, binds the widgets and wires the listeners. No popup is built here; both
   * stay null until parseCmdIntent runs.
   */
  public TaskViewNickname(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    DebugLogWriter.hookDebug();

    View root = View.inflate(context, R.layout.taskview_nickname_view, null);

    this.titleText = ((TextView)root.findViewById(R.id.textview_nickname_name));

    this.nameText = ((TextView)root.findViewById(R.id.textview_nickname_nameText));

    this.numberText = ((TextView)root.findViewById(R.id.textview_nickname_numberText));

    this.nicknameText = ((TextView)root.findViewById(R.id.textview_nickname_Text));
    this.nicknameEdit = ((EditText)root.findViewById(R.id.edit_nickname_edit));

    this.hintText1 = ((TextView)root.findViewById(R.id.textview_nickname_hintText1));
    this.hintText2 = ((TextView)root.findViewById(R.id.textview_nickname_hintText2));

    this.confirmButton = ((ImageButton)root.findViewById(R.id.btn_taskview_confirm));

    this.cancelButton = ((ImageButton)root.findViewById(R.id.btn_taskview_cancel));

    this.editIcon = ((ImageView)root.findViewById(R.id.taskview_nickname_edit_icon));
    this.confirmIcon = ((ImageView)root.findViewById(R.id.taskview_nickname_confirm_icon));

    this.actionButton = ((ActionButton)root.findViewById(R.id.nameAction));
    this.actionButton.setDelay(ExecuteTimeConfig.executeTime);
    // Any non-zero Integer from actionButton confirms the same way as confirmButton: speech stops,
    // open popups close, and after validation the main task opens, the keyboard hides and the save
    // message is posted.
    this.actionButton.notifier.addObserver(new Observer() {
      public void update(Observable observable, Object o) {
        if ((o instanceof Integer)) {
          int actionflag = ((Integer)o).intValue();
          if (actionflag != 0) {
            TaskViewManager.getInstance().stopTtsAndRecognize();
            if ((TaskViewNickname.this.nicknamePopup != null) && (TaskViewNickname.this.nicknamePopup.isShowing())) {
              TaskViewNickname.this.nicknamePopup.dismiss();
            }

            if ((TaskViewNickname.this.phoneNumberPopup != null) && (TaskViewNickname.this.phoneNumberPopup.isShowing())) {
              TaskViewNickname.this.phoneNumberPopup.dismiss();
            }

            if (TaskViewNickname.this.validateInput()) {
              TaskViewManager.getInstance().openMainTask();
              TaskViewNickname.this.hideKeyboard();
              TaskViewNickname.this.handler.sendEmptyMessage(0);
            }
            // Locks confirmButton for 1000 ms whether or not validation passed.
            ViewEnableLocker.lockView(TaskViewNickname.this.confirmButton, 1000);
          }
        }
      }
    });
    this.nameText.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        TaskViewManager.getInstance().stopTtsAndRecognize();
        // In state 1 the name field opens the choice popup. In states 2 and 3 a tap pins the
        // current nickname through showFixedState, which returns to state 1.
        if (TaskViewNickname.this.inputState == 1) {
          if ((TaskViewNickname.this.nicknamePopupReady) && (TaskViewNickname.this.nicknamePopup != null) && (!TaskViewNickname.this.nicknamePopup.isShowing())) {
            TaskViewNickname.this.nicknamePopupReady = false;
            TaskViewNickname.this.nicknamePopup.showAsDropDown(TaskViewNickname.this.nameText, 0, 0);
          }
        }
        else {
          String name = TaskViewNickname.this.nameText.getText().toString();
          String nickname = "";
          if (TaskViewNickname.this.inputState == 2)
            nickname = TaskViewNickname.this.nicknameText.getText().toString();
          else if (TaskViewNickname.this.inputState == 3) {
            nickname = TaskViewNickname.this.nicknameEdit.getText().toString();
          }

          TaskViewNickname.this.showFixedState(name, nickname);
        }
        // Stops and hides actionButton, cancelling any pending automatic confirmation.
        TaskViewNickname.this.onClickExternal();
      }
    });
    // Opens the number popup only if showPhonePopup built one, which needs more than one number,
    // and no dismissal is waiting on its 200 ms rearm.
    this.numberText.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        TaskViewManager.getInstance().stopTtsAndRecognize();
        if ((TaskViewNickname.this.phonePopupReady) && (TaskViewNickname.this.phoneNumberPopup != null) && (!TaskViewNickname.this.phoneNumberPopup.isShowing())) {
          TaskViewNickname.this.phonePopupReady = false;
          TaskViewNickname.this.phoneNumberPopup.showAsDropDown(TaskViewNickname.this.numberText, 0, 0);
        }
        
      }
    });
    this.nicknameText.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        TaskViewManager.getInstance().stopTtsAndRecognize();
        // Selects the nickname field and keeps its text (null means no change). nicknameShown is
        // then cleared so that the next tap opens the editor.
        if (TaskViewNickname.this.inputState == 1) {
          TaskViewNickname.this.showNicknameState(null);
          TaskViewNickname.this.nicknameShown = false;
        }
        else if (TaskViewNickname.this.inputState == 2) {
          if (TaskViewNickname.this.nicknameShown) {
            TaskViewNickname.this.nicknameShown = false;
          }
          else {
            TaskViewNickname.this.nicknameShown = false;
            // Enters edit mode: the EditText is filled with the current nickname and replaces the
            // read-only field and its icon and hint. Visibility 0 is VISIBLE and 8 is GONE.
            TaskViewNickname.this.inputState = 3;
            String nickname = TaskViewNickname.this.nicknameText.getText().toString();
            TaskViewNickname.this.nicknameEdit.setText(nickname);
            TaskViewNickname.this.nicknameEdit.setVisibility(0);
            TaskViewNickname.this.confirmIcon.setVisibility(0);
            TaskViewNickname.this.hintText2.setVisibility(0);

            TaskViewNickname.this.nicknameText.setVisibility(8);
            TaskViewNickname.this.editIcon.setVisibility(8);
            TaskViewNickname.this.hintText1.setVisibility(8);
            // Waits 100 ms so the EditText is laid out and visible before it takes focus and the
            // keyboard is requested.
            new Handler().postDelayed(new Runnable() {
              public void run() {
                TaskViewNickname.this.nicknameEdit.requestFocus();
                // 131073 is InputType.TYPE_CLASS_TEXT combined with TYPE_TEXT_FLAG_MULTI_LINE.
                TaskViewNickname.this.nicknameEdit.setInputType(131073);
                InputMethodManager m = (InputMethodManager)LVApplication.getInstance().getSystemService("input_method");

                // Flag 2 is InputMethodManager.SHOW_FORCED.
                m.showSoftInput(TaskViewNickname.this.nicknameEdit, 2);
              }
            }
            , 100L);
          }
        }
        TaskViewNickname.this.onClickExternal();
      }
    });
    // Same confirm sequence as the actionButton observer, including the 1000 ms lock.
    this.confirmButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        TaskViewManager.getInstance().stopTtsAndRecognize();
        if ((TaskViewNickname.this.nicknamePopup != null) && (TaskViewNickname.this.nicknamePopup.isShowing())) {
          TaskViewNickname.this.nicknamePopup.dismiss();
        }

        if ((TaskViewNickname.this.phoneNumberPopup != null) && (TaskViewNickname.this.phoneNumberPopup.isShowing())) {
          TaskViewNickname.this.phoneNumberPopup.dismiss();
        }

        if (TaskViewNickname.this.validateInput()) {
          TaskViewManager.getInstance().openMainTask();
          TaskViewNickname.this.hideKeyboard();
          TaskViewNickname.this.handler.sendEmptyMessage(0);
        }
        ViewEnableLocker.lockView(TaskViewNickname.this.confirmButton, 1000);
      }
    });
    this.cancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        TaskViewNickname.this.close();
      }
    });
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
    addView(root, -1, -1);
    DebugLogWriter.hookDebug();
  }

  /**
   * Redraws the fields from targetType and the current selection. It also hides actionButton and
   * reapplies ExecuteTimeConfig.executeTime, so a changed delay takes effect on the next refresh.
   */
  final void refresh()
  {
    if (this.targetType == 1) {
      // Runs before the name and number texts are set. parseCmdIntent has already turned a null
      // nickname into "", so the previous nickname text is always replaced.
      showNicknameState(this.currentContact.getPhoneCache().nickname);
      this.titleText.setText("起昵称给");
      this.nameText.setText(this.currentContact.getPhoneCache().fullname);
      this.numberText.setText(this.currentContact.getPhoneCache().number);
      this.numberText.setVisibility(0);

      // Clears the flag that showNicknameState set, so the first tap on the nickname field opens
      // the editor straight away.
      this.nicknameShown = false;
    } else if (this.targetType == 2)
    {
      showNicknameState(this.currentApp.nickName);
      this.nameText.setText(this.currentApp.Name);
      this.titleText.setText("起别名给");

      this.numberText.setVisibility(8);

      this.nicknameShown = false;
    }
    else {
      // The placeholder is the exact string validateInput treats as "no target", so confirming in
      // this state fails with a toast.
      String fixedHint = "联系人、应用";
      String fixedNickText = "";
      showFixedState(fixedHint, fixedNickText);
    }

    this.actionButton.setVisibility(8);
    this.actionButton.setDelay(ExecuteTimeConfig.executeTime);
  }

  /**
   * Fills contactList or appList from a command's JSON and selects the first match. The contact
   * branch runs if "lvtcontact" is present; "50121" without names asks for a target like "50120".
   * Any JSON error is printed and swallowed, and targetType may already have changed by then.
   */
  final void parseCmdIntent(CmdManager.CmdIntent intent) {
    JSONObject json = intent.getJson();
    String str = TAG;
    DebugLogWriter.hookDebug();
    try {
      // A missing "actionid" throws JSONException before any branch runs, even when "lvtcontact"
      // is present.
      String actionid = json.getString("actionid").trim();
      if (json.has("lvtcontact"))
      {
        this.targetType = 1;
        JSONArray contactsJson = json.getJSONArray("lvtcontact");
        List<String> strContactList = new ArrayList();
        for (int i = 0; i < contactsJson.length(); i++) {
          strContactList.add(contactsJson.getString(i).trim());
        }

        List<PhoneCache> cacheList = PhoneContacts.prioritizeMatches(strContactList, null);
        if ((cacheList == null) || (cacheList.size() == 0))
        {
          TalkBackUtil.speakIfTalkBackEnabled("没有查到联系人");
          // Returns with targetType already set to 1 while contactList and currentContact still
          // hold the previous selection.
          return;
        }
        // Clears the list in place, so earlier results do not mix with the new ones.
        this.contactList.removeAll(this.contactList);
        // Numbers of the same contact are merged into one session entry.
        for (int j = 0; j < cacheList.size(); j++) {
          PhoneCache cache = (PhoneCache)cacheList.get(j);
          boolean isDuplicate = false;
          // Example: PhoneCache rows (contact_id "7", "123", type "mobile") and (contact_id "7",
          // "456", no type) produce one session whose list is ["123-mobile", "456"]. Because each
          // contact_id gets at most one session, at most one entry is appended per row.
          for (PhoneCallSession session : (List<PhoneCallSession>)this.contactList) {
            if (session.getPhoneCache().contact_id.equals(cache.contact_id)) {
              StringBuffer numberType = new StringBuffer(cache.number);
              if ((cache.type != null) && (!cache.type.trim().equals(""))) {
                numberType.append("-").append(cache.type);
              }
              session.getList().add(numberType.toString());
              isDuplicate = true;
            }
          }
          if (!isDuplicate) {
            PhoneCallSession pcs = new PhoneCallSession();
            pcs.setPhoneCache(cache);
            StringBuffer numberType = new StringBuffer(cache.number);
            if ((cache.type != null) && (!cache.type.trim().equals(""))) {
              numberType.append("-").append(cache.type);
            }
            pcs.getList().add(numberType.toString());
            this.contactList.add(pcs);
          }
        }
        String str1 = TAG;
        DebugLogWriter.hookDebug();
        if ((this.contactList != null) && (this.contactList.size() > 0))
        {
          // The first match becomes the selection; cacheList is non-empty here, so contactList
          // holds at least one session.
          this.currentContact = ((PhoneCallSession)this.contactList.get(0));
          if (this.currentContact.getPhoneCache().nickname == null) {
            this.currentContact.getPhoneCache().nickname = "";
          }
          // State 2 makes getRecogType return Web, for free-text nickname dictation.
          this.inputState = 2;
          // isNetworkBlocked also shows and speaks the reason when it returns true. The voice
          // prompt starts 500 ms later and names the selected contact.
          if ((!isNetworkBlocked()) && (TaskViewManager.getInstance().isTalkBackEnabled())) {
            new Handler().postDelayed(new Runnable() {
              public void run() {
                TaskViewNickname.this.listenForSpeech("请说" + TaskViewNickname.this.currentContact.getPhoneCache().fullname + "的昵称");
              }
            }, 500L);
          }

          if (this.contactList.size() > 1) {
            this.hintText1.setText("找到" + this.contactList.size() + "个联系人，可点击更改选择");
            this.hintText2.setText("找到" + this.contactList.size() + "个联系人，可点击更改选择");
            this.hasMultipleMatches = true;
          } else {
            this.hintText1.setText("请语音或手动输入昵称");
            this.hintText2.setText("请语音或手动输入昵称");
            this.hasMultipleMatches = false;
          }
        } else {
          this.currentContact = new PhoneCallSession();
          this.currentContact.setPhoneCache(new PhoneCache());
          this.currentContact.getPhoneCache().fullname = "";
        }
        // Numbers come only from the first match. A later row choice in the name popup rebuilds
        // the number popup for the chosen contact.
        List<String> nameList = new ArrayList();

        List<String> numberList = new ArrayList();
        for (PhoneCallSession pcs : (List<PhoneCallSession>)this.contactList) {
          nameList.add(pcs.getPhoneCache().fullname);
        }
        for (String str2 : (List<String>)this.currentContact.getList()) {
          numberList.add(str2);
        }
        // The name popup is always built for contacts. The number popup is built only when the
        // first contact has more than one number.
        showContactPopup(getContext(), nameList);
        showPhonePopup(getContext(), numberList);
      } else if (json.has("lvtapp"))
      {
        this.targetType = 2;
        JSONArray AppJson = json.getJSONArray("lvtapp");
        List<String> strAppList = new ArrayList();
        for (int i = 0; i < AppJson.length(); i++) {
          strAppList.add(AppJson.getString(i).trim());
        }

        // AppCacheUtils.findAppsByNames replaces appList outright; an empty or null result ends
        // the method with targetType already 2.
        this.appList = AppCacheUtils.findAppsByNames(strAppList);
        if ((this.appList == null) || (this.appList.size() <= 0))
        {
          TalkBackUtil.speakIfTalkBackEnabled("没有查到该应用");
          return;
        }

        this.currentApp = ((AppCache)this.appList.get(0));
        if (this.currentApp.nickName == null) {
          this.currentApp.nickName = "";
        }
        this.inputState = 2;
        // Unlike the contact branch, the alias prompt starts at once, with no 500 ms delay.
        if ((!isNetworkBlocked()) && (TaskViewManager.getInstance().isTalkBackEnabled())) {
          String tts = "请说" + this.currentApp.Name + "的别名";
          listenForSpeech(tts);
        }

        if (this.appList.size() > 1) {
          this.hintText1.setText("找到" + this.appList.size() + "个应用，可点击更改选择。");
          this.hintText2.setText("找到" + this.appList.size() + "个应用，可点击更改选择。");
          this.hasMultipleMatches = true;
        } else {
          this.hintText1.setText("请语音或手动输入别名");
          this.hintText2.setText("请语音或手动输入别名");
          this.hasMultipleMatches = false;
        }

        List appNameList = new ArrayList();
        for (AppCache cache : (List<AppCache>)this.appList) {
          appNameList.add(cache.Name);
        }
        // The popup is dropped and rebuilt only for more than one app. phoneNumberPopup is left as
        // it was, and refresh hides the number field.
        this.nicknamePopup = null;
        if (appNameList.size() > 1)
          showContactPopup(getContext(), appNameList);
      }
      else if (actionid.equals("50120") || actionid.equals("50121") || actionid.equals("50122")) {
        // No target was named. The view goes back to choosing a target and, with TalkBack on, asks
        // by voice; a recognised reply runs parseCmdIntent and refresh again with the new intent.
        this.targetType = 0;
        this.inputState = 1;
        if (TaskViewManager.getInstance().isTalkBackEnabled())
          TaskViewManager.getInstance().startRecognize("请说联系人名或应用名", CommandType.Nickname, new TaskViewManager$RecognizeCallback()
          {
            public final void onIntent(boolean isOK, CmdManager.CmdIntent intent, ITaskListen.UserCommand command)
            {
              if (isOK)
              {
                TaskViewNickname.this.parseCmdIntent(intent);
                TaskViewNickname.this.refresh();
              }
              else {
                TaskViewNickname.speakIfTalkBack("没有听清");
              }
            }
          });
      }
    }
    catch (Exception e) {
      // Any failure, including a missing key or an unexpected JSON type, is printed and the method
      // returns with whatever state it had already changed.
      e.printStackTrace();
    }
  }

  /**
   * Returns to state 1 with the name field styled as active and the nickname field styled as
   * empty. The read-only nickname field, its edit icon and hintText1 are shown, and the editor,
   * its confirm icon and hintText2 are hidden.
   */
  private void showFixedState(String name, String nickname)
  {
    this.nicknameShown = false;
    this.inputState = 1;

    if (this.hasMultipleMatches) {
      this.nameText.setBackgroundResource(R.drawable.bg_taskview_nickname_fixedtext_select);
    }
    else this.nameText.setBackgroundResource(R.drawable.bg_taskview_nickname_nametext);

    this.nameText.setText(name);
    this.nameText.setTextAppearance(getContext(), R.style.Text_Fixed);
    // Every "。" is removed before display, so text that ends with a full stop is pinned without
    // it.
    nickname = nickname.replace("。", "");
    this.nicknameText.setText(nickname);
    this.nicknameText.setBackgroundResource(R.drawable.bg_taskview_nickname_fixedtext_null);
    this.nicknameText.setTextAppearance(getContext(), R.style.Text_Fixed_Null);

    this.nicknameText.setVisibility(0);
    this.editIcon.setVisibility(0);
    this.hintText1.setVisibility(0);

    this.nicknameEdit.setVisibility(8);
    this.confirmIcon.setVisibility(8);
    this.hintText2.setVisibility(8);
  }

  /**
   * Restores the field values of a new instance. The popups are dropped without being dismissed,
   * and widget visibility is left as it is.
   */
  private void reset() {
    this.nicknameShown = false;
    this.inputState = 1;
    this.targetType = 0;
    this.nicknamePopupReady = true;
    this.phonePopupReady = true;
    this.nicknamePopup = null;
    this.phoneNumberPopup = null;
    this.hasMultipleMatches = false;
    this.contactList = new ArrayList();
    this.appList = new ArrayList();
    this.currentContact = new PhoneCallSession();
    this.currentApp = new AppCache();

    this.nameText.setText("");
    this.nicknameText.setText("");
    this.nicknameEdit.setText("");
    this.numberText.setText("");
    this.hintText1.setText("");
    this.hintText2.setText("");
    this.numberText.setBackgroundResource(R.drawable.bg_taskview_nickname_fixedtext);
  }

  /**
   * Makes the number field a dropdown only when the list has more than one entry. A null list
   * changes nothing; zero or one entries drop the popup and give the field the plain background.
   */
  final void showPhonePopup(Context context, List dataAllList) {
    if (dataAllList == null)
      return;
    if (dataAllList.size() > 1) {
      TaskViewNickname$PhoneNumberPOP phoneNumberPOP = new TaskViewNickname$PhoneNumberPOP(this, context, "");
      this.phoneNumberPopup = phoneNumberPOP.getPopupWindow();

      phoneNumberPOP.setHeaderVisible(false);

      String[] from = { "phoneNum" };
      int[] to = { R.id.textview_item };
      List data = new ArrayList();
      for (int i = 0; i < dataAllList.size(); i++) {
        Map item = new HashMap();
        item.put(from[0], ((String)dataAllList.get(i)).trim());
        data.add(item);
      }
      SimpleAdapter adapter = new SimpleAdapter(context, data, R.layout.dialog_listitem, from, to)
      {
        public View getView(final int position, View convertView, ViewGroup parent)
        {
          final View view = super.getView(position, convertView, parent);

          view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try {
                TextView textview = (TextView)view.findViewById(R.id.textview_item);

                String strTemp = textview.getText().toString().trim();
                // Keeps only the text before the first "-", so the row "123-mobile" puts "123" in
                // the number field.
                strTemp = strTemp.split("-")[0];
                TaskViewNickname.this.numberText.setText(strTemp);
                TaskViewNickname.this.phoneNumberPopup.dismiss();
                TaskViewNickname.this.phonePopupDismissHandler.sendEmptyMessageDelayed(0, 200L);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          });
          return view;
        }
      };
      phoneNumberPOP.setAdapter(adapter);
      // The list height is fitted to at most 3 rows; longer lists scroll within that height.
      int rows = dataAllList.size();
      if (rows > 3) {
        rows = 3;
      }
      phoneNumberPOP.fitListHeight(adapter, rows);

      this.numberText.setBackgroundResource(R.drawable.bg_taskview_nickname_coutacttext);
      // Width is 252 dp converted to pixels for the current density.
      phoneNumberPOP.setPopupWidth((int)ContextDensityUtil.dpToPx(getContext(), 252.0F));
    } else {
      this.phoneNumberPopup = null;
      this.numberText.setBackgroundResource(R.drawable.bg_taskview_nickname_fixedtext);
    }
  }

  /**
   * Selects the nickname field (state 2) and sets nicknameShown. A null oldName keeps the current
   * nickname text; otherwise its "。" characters are removed and it is shown. The name field gets
   * the dropdown background only when there are several matches.
   */
  final void showNicknameState(String oldName)
  {
    this.nicknameShown = true;
    this.inputState = 2;

    if (this.hasMultipleMatches)
      this.nameText.setBackgroundResource(R.drawable.bg_taskview_nickname_coutacttext);
    else {
      this.nameText.setBackgroundResource(R.drawable.bg_taskview_nickname_fixedtext);
    }
    this.nameText.setTextAppearance(getContext(), R.style.Text_Fixed_Null);
    if (oldName != null) {
      oldName = oldName.replace("。", "");
      this.nicknameText.setText(oldName);
    }

    this.nicknameText.setBackgroundResource(R.drawable.bg_taskview_nickname_fixedtext_focus);
    this.nicknameText.setTextAppearance(getContext(), R.style.Text_Fixed);

    this.nicknameText.setVisibility(0);
    this.editIcon.setVisibility(0);
    this.hintText1.setVisibility(0);

    this.nicknameEdit.setVisibility(8);
    this.confirmIcon.setVisibility(8);
    this.hintText2.setVisibility(8);
  }

  /**
   * Prompts for confirmation. With ExecuteTimeConfig.enabled, actionButton is shown and started
   * from the TTS observer, and its non-zero notification later confirms. Otherwise, with TalkBack
   * on, the prompt is spoken and a spoken Ok or Cancel is awaited. With neither, nothing happens.
   */
  final void speak(String text) {
    if (ExecuteTimeConfig.enabled) {
      this.actionButton.setVisibility(0);

      // With TalkBack off, an empty string is still passed so that the observer starts
      // actionButton.
      if (TaskViewManager.getInstance().isTalkBackEnabled())
        TaskViewManager.getInstance().speakByTts(text, new Observer()
        {
          public void update(Observable observable, Object data) {
            TaskViewNickname.this.actionButton.start();
          }
        });
      else
        TaskViewManager.getInstance().speakByTts("", new Observer()
        {
          public void update(Observable observable, Object data) {
            TaskViewNickname.this.actionButton.start();
          }
        });
    }
    else
    {
      if (TaskViewManager.getInstance().isTalkBackEnabled())
        TaskViewManager.getInstance().startRecognize(text, CommandType.Nickname, new TaskViewManager$RecognizeCallback()
        {
          public final void onIntent(boolean isOK, CmdManager.CmdIntent intent, ITaskListen.UserCommand command)
          {
            if (isOK) {
              // A spoken Ok runs the same confirm sequence as the button; a spoken Cancel closes
              // the view.
              if (command == ITaskListen.UserCommand.Ok) {
                if (TaskViewNickname.this.validateInput()) {
                  TaskViewManager.getInstance().stopTtsAndRecognize();
                  TaskViewManager.getInstance().openMainTask();
                  TaskViewNickname.this.hideKeyboard();
                  TaskViewNickname.this.handler.sendEmptyMessage(0);
                }
              }
              else if (command == ITaskListen.UserCommand.Cancel)
                TaskViewNickname.this.close();
            }
            else {
              TaskViewNickname.speakIfTalkBack("没有听清");
            }
          }
        });
    }
  }

  /**
   * Builds the name-choice popup. Row positions map directly to contactList or appList, because
   * the name list is built from that list in the same order.
   */
  private void showContactPopup(Context context, List<String> contactNameList)
  {
    TaskViewNickname$NicknamePOP nicknamePOP = new TaskViewNickname$NicknamePOP(this, context, "联系人");
    this.nicknamePopup = nicknamePOP.getPopupWindow();

    // The header (title "联系人") is hidden for apps.
    if (this.targetType == 2) {
      nicknamePOP.setHeaderVisible(false);
    }
    if ((contactNameList != null) && (contactNameList.size() > 1)) {
      String[] from = { "fullname" };
      final int[] to = { R.id.textview_item };
      List data = new ArrayList();
      for (int i = 0; i < contactNameList.size(); i++) {
        Map item = new HashMap();
        item.put(from[0], ((String)contactNameList.get(i)).trim());
        data.add(item);
      }
      SimpleAdapter adapter = new SimpleAdapter(context, data, R.layout.dialog_listitem, from, to)
      {
        public View getView(final int position, View convertView, ViewGroup parent)
        {
          final View view = super.getView(position, convertView, parent);
          view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try {
                String nickname = "";

                // Choosing a contact updates currentContact, its number and name, and rebuilds the
                // number popup for that contact's numbers.
                if (TaskViewNickname.this.targetType == 1) {
                  TaskViewNickname.this.currentContact = ((PhoneCallSession)TaskViewNickname.this.contactList.get(position));
                  TaskViewNickname.this.numberText.setText(TaskViewNickname.this.currentContact.getPhoneCache().number);

                  if (TaskViewNickname.this.currentContact.getPhoneCache().nickname != null) {
                    nickname = TaskViewNickname.this.currentContact.getPhoneCache().nickname;
                  }
                  nickname = nickname.replace("。", "");
                  TaskViewNickname.this.nameText.setText(TaskViewNickname.this.currentContact.getPhoneCache().fullname);

                  TaskViewNickname.this.showPhonePopup(context, TaskViewNickname.this.currentContact.getList());
                } else if (TaskViewNickname.this.targetType == 2)
                {
                  TaskViewNickname.this.currentApp = ((AppCache)TaskViewNickname.this.appList.get(position));

                  if (TaskViewNickname.this.currentApp.nickName != null) {
                    nickname = TaskViewNickname.this.currentApp.nickName;
                  }

                  nickname = nickname.replace("。", "");
                  TaskViewNickname.this.nameText.setText(TaskViewNickname.this.currentApp.Name);
                }

                // Selects the nickname field with the chosen entry's existing nickname ("" if
                // none). This sets nicknameShown, so the first tap on the nickname field only
                // clears it.
                TaskViewNickname.this.showNicknameState(nickname);

                TaskViewNickname.this.nicknamePopup.dismiss();
                TaskViewNickname.this.nicknamePopupDismissHandler.sendEmptyMessageDelayed(0, 200L);
              }
              catch (Exception e) {
                e.printStackTrace();
              }
            }
          });
          return view;
        }
      };
      nicknamePOP.setAdapter(adapter);
      int rows = contactNameList.size();
      if (rows > 3) {
        rows = 3;
      }
      nicknamePOP.fitListHeight(adapter, rows);
    } else {
      // With zero or one names, the popup is still created for the contact case but its list is
      // hidden.
      nicknamePOP.hideMoreView();
      nicknamePOP.setListVisible(false);
    }
    // Width is 153 dp converted to pixels.
    nicknamePOP.setPopupWidth((int)ContextDensityUtil.dpToPx(getContext(), 153.0F));
  }

  /**
   * Reads the nickname from the field that matches inputState. Both checks always run, so an empty
   * target and an empty nickname each show a short toast (duration 0 is LENGTH_SHORT). Example:
   * the placeholder name with an empty nickname gives two toasts and false.
   */
  final boolean validateInput()
  {
    String strContact = this.nameText.getText().toString().trim();
    String strNickname = "";
    if ((this.inputState == 2) || (this.inputState == 1)) {
      strNickname = this.nicknameText.getText().toString().trim();
    }
    else if (this.inputState == 3) {
      strNickname = this.nicknameEdit.getText().toString().trim();
    }

    boolean result = true;
    if ((strContact.equals("")) || (strContact.equals("联系人、应用"))) {
      Toast.makeText(getContext(), "请输入联系人或应用名", 0).show();
      result = false;
    }
    if (strNickname.equals("")) {
      result = false;
      Toast.makeText(getContext(), "请输入昵称、别名", 0).show();
    }
    return result;
  }

  /**
   * Stops speech, opens the main task, then clears all state.
   */
  final void close() {
    TaskViewManager.getInstance().stopTtsAndRecognize();
    TaskViewManager.getInstance().openMainTask();
    // Runs before reset. While nicknameShown is still true, the keyboard is not hidden here.
    hideKeyboard();
    reset();
  }

  /**
   * Dictates the nickname itself. Nothing starts when the network check fails, and that check has
   * already announced the reason.
   */
  final void listenForSpeech(String scene) {
    if (isNetworkBlocked()) {
      return;
    }
    // Web recognition with CommandType.Sms is used, so the reply comes back as free text rather
    // than a nickname command.
    TaskViewManager.getInstance().startRecognize("点击说话", scene, SpeechRecognizer$RecogType.Web, CommandType.Sms, new TaskViewManager$RecognizeCallback()
    {
      public final void onIntent(boolean isOK, CmdManager.CmdIntent intent, ITaskListen.UserCommand command)
      {
        if (isOK) {
          String asr = intent.getText();

          TaskViewNickname.this.nicknameText.setText(asr.replace("。", ""));
          // The recognised text is pinned, and the view goes back to state 1 with the target name
          // unchanged.
          TaskViewNickname.this.showFixedState(TaskViewNickname.this.nameText.getText().toString(), asr);

          String speak = "";
          // The confirmation sentence is built only with TalkBack on; otherwise speak receives ""
          // and still starts actionButton when ExecuteTimeConfig.enabled is set.
          if (TaskViewManager.getInstance().isTalkBackEnabled()) {
            if (TaskViewNickname.this.targetType == 1)
              speak = "给" + TaskViewNickname.this.currentContact.getPhoneCache().fullname + "起的昵称为" + asr + "。";
            else if (TaskViewNickname.this.targetType == 2)
              speak = "给" + TaskViewNickname.this.currentApp.Name + "起的别名为" + asr + "。";

            if (!ExecuteTimeConfig.enabled) {
              speak = speak + "确定还是取消?";
            }
          }
          TaskViewNickname.this.speak(speak);
        } else {
          TaskViewNickname.speakIfTalkBack("没有听清");
        }
      }
    });
  }

  /**
   * Does nothing while nicknameShown is true; otherwise it hides the keyboard using the editor's
   * window token.
   */
  final void hideKeyboard()
  {
    if (!this.nicknameShown) {
      InputMethodManager m = (InputMethodManager)LVApplication.getInstance().getSystemService("input_method");

      m.hideSoftInputFromWindow(this.nicknameEdit.getWindowToken(), 0);
    }
  }

  static void speakIfTalkBack(String speak)
  {
    if (TaskViewManager.getInstance().isTalkBackEnabled())
      TaskViewManager.getInstance().speakByTts(speak);
  }

  /**
   * Has side effects on every call: when blocked, it shows a toast and speaks the reason. Airplane
   * mode is checked first; a negative APNTool network type counts as no network.
   */
  private boolean isNetworkBlocked()
  {
    boolean result = false;
    if (APNTool.isAirplaneModeOn(LVApplication.getInstance())) {
      result = true;
      String speak = "飞行模式下无法识别昵称或别名内容，请更改设置后重试";
      ToastHelper.show(speak);
      speakIfTalkBack(speak);
    } else if (APNTool.getNetworkType(getContext()) < 0) {
      result = true;
      String speak = "没有检测到网络\t，请手动输入昵称或别名";
      ToastHelper.show(speak);
      speakIfTalkBack(speak);
    }
    return result;
  }

  @Override
  public boolean dealRecoFailure(SpeechRecognizer$RecogType recogType, CommandType commandType)
  {
    // Only Nickname recognitions are handled here. A Web failure says "没有听清" only if the network
    // check passes, since that check announces its own reason otherwise. Returning true marks the
    // failure as handled, and any other combination returns false.
    if ((recogType == SpeechRecognizer$RecogType.Web) && (commandType == CommandType.Nickname))
    {
      if (!isNetworkBlocked()) {
        speakIfTalkBack("没有听清");
      }
      return true;
    }

    if ((recogType == SpeechRecognizer$RecogType.Local) && (commandType == CommandType.Nickname))
    {
      speakIfTalkBack("没有听清");

      return true;
    }
    return false;
  }

  /**
   * Ok runs the same confirm sequence as the confirm button, and Cancel closes the view.
   */
  @Override
  public void doUserCommand(ITaskListen.UserCommand command) {
    if (command == ITaskListen.UserCommand.Ok) {
      if (validateInput()) {
        TaskViewManager.getInstance().stopTtsAndRecognize();
        TaskViewManager.getInstance().openMainTask();
        hideKeyboard();
        this.handler.sendEmptyMessage(0);
      }
    } else if (command == ITaskListen.UserCommand.Cancel)
      close();
  }

  @Override
  public CommandType getEGrammarType()
  {
    return CommandType.Nickname;
  }

  @Override
  public List getHandToolsContent() {
    List list = new ArrayList();

    list.add("联系人或应用名选中时点击收音按钮说人名或应用名(仅说名称)");
    list.add("内容框选中时点击收音按钮可输入昵称");
    list.add("再次点击内容框可手动修改");
    return list;
  }

  /**
   * Web is used only while the nickname field is selected (state 2). States 1 and 3 use Local
   * recognition for names and commands.
   */
  @Override
  public SpeechRecognizer$RecogType getRecogType() {
    SpeechRecognizer$RecogType type = SpeechRecognizer$RecogType.Local;
    if (this.inputState == 2) {
      return SpeechRecognizer$RecogType.Web;
    }
    return type;
  }

  @Override
  public void listen(CmdManager.CmdIntent intent)
  {
    wakeUp(intent);
  }

  /**
   * Clears all state as a side effect and always returns true.
   */
  @Override
  public boolean needWakeUp(CmdManager.CmdIntent intent)
  {
    reset();
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    switch (requestCode) {
    case 77:
      // Only request code 77 with RESULT_OK (-1) and a non-null Intent is processed.
      if ((resultCode == -1) && (data != null)) {
        try {
          PhoneCache cache = PhoneContacts.getContactFromIntent(data);

          JSONObject json = new JSONObject();
          // The picked contact is wrapped in the same JSON shape a voice command produces, so it
          // takes parseCmdIntent's contact path by full name.
          json.put("actionid", "50121");
          JSONArray array = new JSONArray();
          array.put(cache.fullname);
          json.put("lvtcontact", array);

          CmdManager.CmdIntent intent = new CmdManager.CmdIntent();
          intent.setJson(json);

          parseCmdIntent(intent);
          refresh();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      break;
    }
  }

  @Override
  public boolean onBackPressed()
  {
    if ((this.nicknamePopup != null) && (this.nicknamePopup.isShowing())) {
      this.nicknamePopup.dismiss();
    }

    if ((this.phoneNumberPopup != null) && (this.phoneNumberPopup.isShowing())) {
      this.phoneNumberPopup.dismiss();
    }

    // While editing, Back pins the edited text and returns false without resetting or delegating
    // to the base class.
    if (this.inputState == 3) {
      String nikcname = this.nicknameEdit.getText().toString();
      showFixedState(this.nameText.getText().toString(), nikcname);
      return false;
    }

    // Otherwise all state is reset before the base class handles Back.
    reset();
    return super.onBackPressed();
  }

  @Override
  public void onClickExternal()
  {
    super.onClickExternal();
    this.actionButton.stop();
    this.actionButton.setVisibility(8);
  }

  @Override
  public void onSoftKeyboardStatusChanged(boolean isShow)
  {
    // When the keyboard hides in state 3, the text in nicknameEdit is pinned.
    if ((!isShow) && 
      (this.inputState == 3)) {
      String nikcname = this.nicknameEdit.getText().toString();
      showFixedState(this.nameText.getText().toString(), nikcname);
    }

    super.onSoftKeyboardStatusChanged(isShow);
  }

  @Override
  public void sleep()
  {
    super.sleep();
    this.actionButton.stop();
  }

  /**
   * With JSON, the command is parsed and the view redrawn. Without JSON, the intent text itself is
   * the nickname: it is shown, pinned, and read back for confirmation.
   */
  @Override
  public void wakeUp(CmdManager.CmdIntent intent)
  {
    JSONObject json = intent.getJson();
    String str = TAG;
    DebugLogWriter.hookDebug();
    if (json != null) {
      parseCmdIntent(intent);
    }
    refresh();

    if (json == null) {
      String tts = "";
      String nickname = intent.getText();

      this.nicknameText.setText(nickname.replace("。", ""));
      showFixedState(this.nameText.getText().toString(), nickname);

      if (this.targetType == 1) {
        // Example: targetType 1, contact "A", text "小明" gives "给A起的昵称为小明。"; "确定还是取消?" is appended
        // when ExecuteTimeConfig.enabled is false. Unlike listenForSpeech, the sentence is built
        // whether or not TalkBack is on.
        tts = "给" + this.currentContact.getPhoneCache().fullname + "起的昵称为" + nickname + "。";
      }
      else if (this.targetType == 2) {
        tts = "给" + this.currentApp.Name + "起的别名为" + nickname + "。";
      }

      if (!ExecuteTimeConfig.enabled) {
        tts = tts + "确定还是取消?";
      }
      speak(tts);
    }
  }
}
