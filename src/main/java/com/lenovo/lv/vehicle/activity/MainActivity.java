/*
 * Main voice screen. A sound button starts and stops recognition, a history list shows past tasks
 * from the database, and side menus offer shortcut commands. Speech and task-view state live in
 * the TaskViewManager singleton, and this activity forwards clicks, keys, results and lifecycle
 * events to its current task listener. onCreate builds the views and the history cursor. onResume
 * checks the guide and licence screens before re-querying history and adding the history observer,
 * and onPause removes that observer. Lexicon sync runs at start-up once three days have passed, or
 * on demand from the menu.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.R;
import com.lenovo.lv.audio.SoundEffectPlayer;
import com.lenovo.lv.db.EADBHelper;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.activity.QuickRecord;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.ViewClickLocker;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.controller.CountdownController;
import com.lenovo.lv.vehicle.server.ActionLogUploader;
import com.lenovo.lv.vehicle.ui.adapter.HistoryCursorAdapter;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.view.ProgressView;
import com.lenovo.lv.vehicle.ui.view.SoundButton;
import com.lenovo.lv.vehicle.ui.view.SoundButton.TaskStatus;

import java.util.List;
import java.util.Observer;

public class MainActivity extends BaseActivity {

  /**
   * Same key that SyncLexiconTask sets after building the grammar.
   */
  private final String grammarReadyKey = "grammar_is_ready";
  /**
   * Written by SyncLexiconTask on success and read here to decide whether to sync again.
   */
  private final String lexiconSyncTimeKey = "PREF_KEY_LEXICON_LAST_SYNC_TIME";
  /**
   * Backed by a cursor over all TaskHistory rows, newest first. It is re-queried on resume and on
   * change notifications, and closed in onDestroy.
   */
  HistoryCursorAdapter historyAdapter;
  private Vibrator vibrator;
  // 语音提示
  PopupWindow tipPopup;
  /**
   * Cleared when the user touches outside the tip popup. Nothing here sets it back to true, so the
   * tip stays off for this instance.
   */
  boolean tipAllowed = true;
  /**
   * True between onResume and onPause; gates tip toasts and the delayed tip popup.
   */
  boolean resumed;
  /**
   * Static notifier; observers receive the keyboard state as a Boolean on each change.
   */
  public static ChangeNotifier softKeyboardSubject = new ChangeNotifier();

  /**
   * Created by SyncLexiconTask.onPreExecute. Its visibility is how isProgressShowing detects a
   * running sync.
   */
  LinearLayout progressLayout;
  ProgressView progressView;
  /**
   * One toast is created on the first tip and reused afterwards.
   */
  private Toast toast;

  void showTip(String text) {
    if (TaskViewManager.getInstance().isMainTask()) {//只在主任务界面提示
      if (toast == null) {
        toast = new MainActivity$19(this, this);
      }
      // The text is updated even while paused, but the toast is shown only while resumed.
      toast.setText(text);
      // 只在界面处于前台时显示
      if (resumed) {
        toast.show();
      }

    }
  }

  /**
   * 距上次更新词库超过3天（或强制）时同步词库
   *
   * @param forceSyncTask 是否强制同步
   */
  private void syncLexiconIfNeeded(final boolean forceSyncTask) {
    final Runnable syncTask = new MainActivity$18(this);

    // 更新词库
    if (!forceSyncTask) {
      long currentTime = System.currentTimeMillis();
      // Skips when the stored time is not in the future and at most three days old. For example, a
      // sync 2 days ago skips, while 4 days ago syncs. A stored time later than now, after the
      // clock moved back, also syncs. The default 0 always gives a gap far above three days.
      long lastSyncLexiconTime = SettingsStore.getLong(lexiconSyncTimeKey, 0L);
      // 时钟未被回调且距上次同步不足3天时不同步
      if (lastSyncLexiconTime <= currentTime
          && currentTime - lastSyncLexiconTime <= AlarmManager.INTERVAL_DAY * 3) {
        return;
      }
    }
    // Run on the UI thread because the runnable starts an AsyncTask.
    runOnUiThread(syncTask);

  }

  /**
   * 清除历史记录
   */
  final void clearHistory() {
    // Speech and recognition stop before the dialog appears.
    TaskViewManager.getInstance().stopTtsAndRecognize();

    CountdownController.getInstance();
    List countdownList = CountdownController.getNoteList();

    // When countdowns exist, dialog 4 offers to keep them. Otherwise dialog 2 asks for
    // confirmation while the countdown controller is cleared right away.
    if (countdownList != null && countdownList.size() != 0) {
      showDialog(4);
    } else {
      showDialog(2);
      CountdownController.getInstance().clearAll();
    }
  }

  /**
   * 打开帮助
   */
  final void openHelp() {
    resetButtons();
    // The helper task is requested by name rather than by a command intent.
    TaskViewManager.getInstance().say("TASK_VIEW_SUPER_HELPER_NAME");
  }

  /**
   * 直接主界面录音模式
   */
  private static void openRecordMode() {
    // Switches to the main task first so the spoken request is handled there.
    TaskViewManager.getInstance().openMainTask();
    TaskViewManager.getInstance().say("录音");
  }

  /**
   * 底部快捷菜单打电话
   */
  private void sayCall() {
    resetButtons();
    // Each shortcut helper closes the menus and sends a command intent marked with Shortcut origin
    // and Other engine. Only the call and schedule commands carry display text; the others pass an
    // empty string.
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_CALL", "打电话", CmdManager.CmdIntent.EOrigin.Shortcut,
            CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 底部快捷菜单发短信
   */
  private void saySms() {
    resetButtons();
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_SMS", "", CmdManager.CmdIntent.EOrigin.Shortcut,
            CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 底部快捷菜单打开应用
   */
  private void sayOpenApp() {
    resetButtons();
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_OPEN_APP", "", CmdManager.CmdIntent.EOrigin.Shortcut,
            CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 底部快捷菜单看日程
   */
  private void saySchedule() {
    resetButtons();
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_NETWORK_SCHEDULE", "日程",
            CmdManager.CmdIntent.EOrigin.Shortcut, CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 底部快捷菜单找手机
   */
  private void sayFind() {
    resetButtons();
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_FIND", "", CmdManager.CmdIntent.EOrigin.Shortcut,
            CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 底部快捷菜单搜一搜
   */
  private void saySearch() {
    resetButtons();
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_SEARCH", "", CmdManager.CmdIntent.EOrigin.Shortcut,
            CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 底部快捷菜单看地图
   */
  private void sayMap() {
    resetButtons();
    TaskViewManager.getInstance().say(
        new CmdManager.CmdIntent("SUPPORT_CMD_MAP", "", CmdManager.CmdIntent.EOrigin.Shortcut,
            CmdManager.CmdIntent.EEngine.Other));
  }

  /**
   * 快捷菜单-提交语音意见
   */
  private void openQuickRecord() {
    resetButtons();

    Intent i = new Intent();
    i.setClass(this, QuickRecord.class);
    // QuickRecord reads these extras; this entry point passes flag 4 and from_where 2.
    i.putExtra("flag", 4);
    i.putExtra("from_where", 2);
    this.startActivity(i);
  }

  /**
   * 重置菜单按钮为初始状态
   */
  final void resetButtons() {
    // Returns to the idle layout: both toggles unselected and visible, and both menus hidden with
    // slide-out animations. It runs before every shortcut command and from the wake-up observer.
    viewHandle.shortcutToggle.setSelected(false);
    viewHandle.helpToggle.setSelected(false);

    if (viewHandle.cmdMenu.getVisibility() == View.VISIBLE) {
      viewHandle.cmdMenu.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_out));
      viewHandle.cmdMenu.setVisibility(View.GONE);
    }

    if (viewHandle.moreMenu.getVisibility() == View.VISIBLE) {
      viewHandle.moreMenu.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_out));
      viewHandle.moreMenu.setVisibility(View.GONE);
    }

    // 快捷菜单的state改变是因为更多菜单被显示（隐藏）时进行的相应（反向）改变。也就是说，更多菜单没有被显示时，快捷菜单的visibility应该是visible
    // 所以只需要判断快捷菜单（或帮助菜单）是否为visible就可以了
    if (View.GONE == viewHandle.shortcutToggle.getVisibility()) {
      viewHandle.shortcutToggle.setVisibility(View.VISIBLE);
      viewHandle.helpToggle.setVisibility(View.VISIBLE);
      viewHandle.shortcutToggle.startAnimation(
          AnimationUtils.loadAnimation(this, R.anim.slide_right_in));
    }

    // If the block above already ran, helpToggle is visible by now and this block is skipped, so
    // only one slide-in plays.
    if (View.GONE == viewHandle.helpToggle.getVisibility()) {
      viewHandle.helpToggle.setVisibility(View.VISIBLE);
      viewHandle.shortcutToggle.setVisibility(View.VISIBLE);
      viewHandle.helpToggle.startAnimation(
          AnimationUtils.loadAnimation(this, R.anim.slide_left_in));
    }

  }

  /**
   * Offers the tip only with no sync overlay, the tip not dismissed by an outside touch, the main
   * task current and the history empty. The popup appears 200 ms later, and only if the activity
   * is still resumed then.
   */
  final void maybeShowTip() {
    // 当前task在main task中
    if (!isProgressShowing() && tipAllowed && TaskViewManager.getInstance().isMainTask() && TaskHistory
        .isEmptyTaskHistory()) {
      viewHandle.soundButton.postDelayed(new MainActivity$17(this), 200);
    }
  }

  final void dismissTip() {
    // Does nothing when the popup was never built or is already hidden; dismiss errors are
    // ignored.
    if (null != tipPopup) {
      if (tipPopup.isShowing()) {
        try {
          tipPopup.dismiss();
        } catch (Exception e) {
          // empty
        }
      }
    }
  }

  private boolean isProgressShowing() {
    return progressLayout != null && progressLayout.getVisibility() == View.VISIBLE;
  }

  /**
   * 显示SoundButton正上方的提示
   */
  public final void showSoundButtonHints() {
    viewHandle.statusText.setVisibility(View.VISIBLE);
    viewHandle.hintText.setVisibility(View.VISIBLE);

    viewHandle.statusText.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
    viewHandle.hintText.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
  }

  public final void setButtonsVisibility(int visibility) {
    viewHandle.shortcutToggle.setVisibility(visibility);
    viewHandle.helpToggle.setVisibility(visibility);
  }

  /**
   * 软键盘打开时的操作
   *
   * @param isOpen 软键盘是否打开
   */
  final void onSoftKeyboardChanged(boolean isOpen) {
    String log = "softkeyboard is open?" + isOpen;
    DebugLogWriter.hookReset();
    // Observers learn the new state before the views change.
    softKeyboardSubject.notifyObservers(isOpen);

    // Opening the keyboard closes both menus first.
    if (isOpen) {
      resetButtons();
    }
    // 设置显示状态
    int visibility = isOpen ? View.GONE : View.VISIBLE;
    // Hides the hints and toggles while the keyboard is open and shows them when it closes.
    viewHandle.hintView.setVisibility(visibility);
    viewHandle.shortcutToggle.setVisibility(visibility);
    viewHandle.helpToggle.setVisibility(visibility);
    // The current task listener is notified on every change, open or closed.
    TaskViewManager.getInstance().getCurrentTaskListen().onSoftKeyboardStatusChanged(isOpen);
  }

  /**
   * Kept in a field so the same runnable is posted on each hide.
   */
  private Runnable hideHintsRunnable = new MainActivity$1(this);

  /**
   * 隐藏SoundButton正上方的提示
   */
  public final void hideSoundButtonHints() {
    viewHandle.statusText.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
    viewHandle.hintText.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
    // 淡出动画结束后隐藏提示
    getWindow().getDecorView().postDelayed(hideHintsRunnable, 200);
  }

  /**
   * 震动提示
   */
  public final void vibrate() {
    // 50 ms pulse on each sound-button click.
    vibrator.vibrate(50);
  }

  /**
   * The history observer is added in onResume and removed in onPause. The wake and sleep observers
   * are added in onCreate and removed in finish.
   */
  private Observer historyChangedObserver = new MainActivity$2(this);
  private Observer wakeUpObserver = new MainActivity$3(this);
  private Observer sleepObserver = new MainActivity$4(this);
  private SoundButton.TaskStatusChangedListener statusChangedListener = new MainActivity$5(this);

  @Override
  public void finish() {

    // Observers are detached and TaskViewManager is recycled as soon as finishing starts, before
    // the activity's own teardown.
    TaskViewManager.getInstance().onChildTaskViewWakeUp.deleteObserver(wakeUpObserver);
    TaskViewManager.getInstance().onChildTaskViewSleep.deleteObserver(sleepObserver);
    CountdownController.getInstance().stop();
    TaskViewManager.getInstance().recycle();

    super.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 1 (guide) ignores the result. Requests 2 (licence) and 3 close the activity unless
    // the result is RESULT_OK. Every other code goes to the current task listener.
    switch (requestCode) {
      case 1:
        break;

      case 2:
        if (RESULT_OK != resultCode) {
          finish();
        }
        break;

      case 3:
        if (RESULT_OK != resultCode) {
          finish();
        }
        break;

      default:
        // 其余结果交给当前TaskListen处理
        TaskViewManager.getInstance().getCurrentTaskListen()
            .onActivityResult(requestCode, resultCode, data);
        break;
    }

  }

  @Override
  public void onBackPressed() {
    // Back does nothing while the sync overlay shows. Otherwise each press takes the first step
    // that applies: close the tip, close an open menu, ask to exit on the main task, or let the
    // child task decide. A true return from the child's onBackPressed reopens the main task.
    if (!isProgressShowing()) {
      if (null != tipPopup && tipPopup.isShowing()) {
        dismissTip();
      }
      // 优先查看More按钮有没有显示
      else if (viewHandle.moreMenu.getVisibility() == View.VISIBLE
          || viewHandle.cmdMenu.getVisibility() == View.VISIBLE) {
        resetButtons();
      }
      // 处在子Task中是否返回到主Task
      else if (TaskViewManager.getInstance().isMainTask()) {
        showDialog(1);
      } else {
        if (TaskViewManager.getInstance().getCurrentTaskListen().onBackPressed()) {
          TaskViewManager.getInstance().openMainTask();
        }
      }
    }
  }

  public void onClick(View v) {
    // Every click first closes the tip popup. Ids not listed below go to the current task
    // listener.
    int id = v.getId();
    dismissTip();

    switch (id) {

      case R.id.activity_sound: {

        //处理SoundButton点击状态

        vibrate();
        String log = "" + viewHandle.soundButton.getStatus();
        DebugLogWriter.hookReset();

        // In the Normal state, recognition starts with the current listener's type and grammar and
        // reports to a new recognition callback.
        if (viewHandle.soundButton.getStatus() == TaskStatus.Normal) {

          hideSoundButtonHints();

          final SpeechRecognizer$RecogType recogType = TaskViewManager.getInstance()
              .getCurrentTaskListen().getRecogType();
          final CommandType grammarType = TaskViewManager.getInstance()
              .getCurrentTaskListen().getEGrammarType();
          TaskViewManager.getInstance().startRecognize("点击说话", "", recogType,
              grammarType, new MainActivity$11(this, recogType, grammarType));

        } else if (viewHandle.soundButton.getStatus() == TaskStatus.Listening) {
          // 正在录音，点击结束语音录制，开始识别
          if (TaskViewManager.getInstance().getSpeechApi().stopSpeakAndWait()) {
            // While listening, speech is stopped first, then recording. The button moves to
            // Recognitioning only if both waits succeed.
            if (TaskViewManager.getInstance().getSpeechApi().stopRecordAndWait()) {
              viewHandle.soundButton.setText("识别中...");
              viewHandle.soundButton.setStatus(TaskStatus.Recognitioning);
            }
          }

        } else if (viewHandle.soundButton.getStatus() == TaskStatus.Recognitioning) {
          // 结束语音识别
          if (TaskViewManager.getInstance().isTalkBackEnabled()) {
            // 结束语音识别的音效提醒
            SoundEffectPlayer.play(R.raw.jieshujiting);
          }
          // 暂时锁定按钮，防止重复点击
          ViewEnableLocker.lockView(viewHandle.soundButton, 800);

          // While recognising, the button is locked for 800 ms, and it returns to Normal only if
          // stopping recognition succeeds.
          if (TaskViewManager.getInstance().getSpeechApi().stopRecognizeAndWait()) {
            viewHandle.soundButton.setText("点击说话");
            viewHandle.soundButton.setStatus(TaskStatus.Normal);
          }

        }
        // Applied after every sound-button click, whatever the state.
        ViewClickLocker.lockView(v);
      }
      break;
      case R.id.activity_talk_back:
        // 播放音效
        if (v instanceof CheckBox) {
          CheckBox cb = (CheckBox) v;
          // The sound plays only if talk-back was on before setTalkBack. Turning talk-back on is
          // therefore silent, while turning it off plays the closing sound.
          if (TaskViewManager.getInstance().isTalkBackEnabled()) {
            SoundEffectPlayer.play(cb.isChecked() ? R.raw.duihuakaiqi : R.raw.duihuaguanbi);
          }
          TaskViewManager.getInstance().setTalkBack(cb.isChecked());
          showTip("语音提示已" + (cb.isChecked() ? "打开" : "关闭"));
          viewHandle.statusText
              .setText(TaskViewManager.getInstance().isTalkBackEnabled() ? "对话打开" : "对话关闭");
        }
        break;

      case R.id.help_search://more

        // 关闭主界面上的More菜单
        if (viewHandle.moreMenu.getVisibility() == View.VISIBLE) {
          viewHandle.moreMenu
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_out));
          viewHandle.moreMenu.setVisibility(View.GONE);

          // 显示Short按钮
          viewHandle.shortcutToggle.setVisibility(View.VISIBLE);
          viewHandle.shortcutToggle
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_in));
          viewHandle.helpToggle.setSelected(false);
        }
        // more按钮逻辑
        else {
          if (viewHandle.cmdMenu.getVisibility() == View.VISIBLE) {
            viewHandle.cmdMenu
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_out));
            viewHandle.cmdMenu.setVisibility(View.GONE);
          }

          // 显示Help Menu
          viewHandle.moreMenu.setVisibility(View.VISIBLE);
          viewHandle.moreMenu
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_in));

          // 隐藏快捷菜单
          viewHandle.shortcutToggle
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_out));
          viewHandle.shortcutToggle.setVisibility(View.GONE);

          // 选中more按钮
          viewHandle.helpToggle.setSelected(true);

          // 填充手边工具列表
          if (viewHandle.handToolsList.getAdapter() == null) {
            // The adapter is created once. Each opening clears and refills it from the current
            // task listener, so the list follows the active task.
            MainActivity$10 adapter = new MainActivity$10(this, this);

            viewHandle.handToolsList.setAdapter(adapter);
          }
          ArrayAdapter<String> adapter = (ArrayAdapter<String>) viewHandle.handToolsList
              .getAdapter();
          adapter.clear();

          List<String> content = TaskViewManager.getInstance().getCurrentTaskListen()
              .getHandToolsContent();
          for (String string : content) {
            adapter.add(string);
          }
          viewHandle.handToolsList.setSelection(0);
        }
        break;
      case R.id.activity_help:
        // 打开帮助界面
        ViewEnableLocker.lockView(v, 1500);
        openHelp();
        break;

      case R.id.hand_list_button_shortcut://点击快捷按钮
        // 关闭主界面上的快捷菜单
        if (viewHandle.cmdMenu.getVisibility() == View.VISIBLE) {
          viewHandle.cmdMenu
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_out));
          viewHandle.cmdMenu.setVisibility(View.GONE);

          // 显示Help
          viewHandle.helpToggle.setVisibility(View.VISIBLE);
          viewHandle.helpToggle
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_in));
          // 取消选中Short按钮
          viewHandle.shortcutToggle.setSelected(false);
        } else {
          // 关闭more菜单
          if (viewHandle.moreMenu.getVisibility() == View.VISIBLE) {
            viewHandle.moreMenu
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_out));
            viewHandle.moreMenu.setVisibility(View.GONE);
          }

          // 显示Short Menu
          viewHandle.cmdMenu.setVisibility(View.VISIBLE);
          viewHandle.cmdMenu.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right_in));
          viewHandle.helpToggle
              .startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_out));
          // 隐藏help按钮
          viewHandle.helpToggle.setVisibility(View.GONE);
          // 选中Short按钮
          viewHandle.shortcutToggle.setSelected(true);
        }

        break;
      case R.id.cmd_call:
        // Command buttons are disabled after a click for 1000 ms; feedback uses 2000 ms and record
        // mode 3000 ms.
        ViewEnableLocker.lockView(v, 1000);
        sayCall();
        break;

      case R.id.cmd_find:
        ViewEnableLocker.lockView(v, 1000);
        sayFind();
        break;

      case R.id.cmd_map:
        ViewEnableLocker.lockView(v, 1000);
        sayMap();
        break;

      case R.id.cmd_open_app:
        ViewEnableLocker.lockView(v, 1000);
        sayOpenApp();
        break;

      case R.id.cmd_schedule:
        ViewEnableLocker.lockView(v, 1000);
        saySchedule();
        break;

      case R.id.cmd_search:
        ViewEnableLocker.lockView(v, 1000);
        saySearch();
        break;

      case R.id.cmd_sms:
        ViewEnableLocker.lockView(v, 1000);
        saySms();
        break;

      case R.id.cmd_feedback:
        ViewEnableLocker.lockView(v, 2000);
        openQuickRecord();
        break;

      case R.id.cmd_record_mode:
        ViewEnableLocker.lockView(v, 3000);
        openRecordMode();
        break;

      default:
        TaskViewManager.getInstance().getCurrentTaskListen().onClick(v);
        break;
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The screen stays on while this activity is shown.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);
    ActionLogUploader.writeActionLog(40005);
    // Content is the keyboard-detecting wrapper around activity_main.
    setContentView(new MainActivity$6(this, this));

    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

    CountdownController.getInstance().start();
    // The view holder has to follow setContentView, since it looks views up by id.
    viewHandle = new MainActivity$ViewHandle(this);
    // 隐藏更多菜单和快捷菜单
    findViewById(R.id.activity_more_menu).setVisibility(View.GONE);
    findViewById(R.id.hand_list_button).setVisibility(View.GONE);
    viewHandle.talkBackBox.setChecked(TaskViewManager.getInstance().isTalkBackEnabled());
    // TaskViewManager gets the sound button and animator here, before the listener-based calls
    // that follow.
    TaskViewManager.getInstance().init(viewHandle.soundButton, viewHandle.animator);
    // Selects every TaskHistory row, newest time first; the table name is the class's simple name.
    String sql = String.format("SELECT * FROM %s ORDER BY %s DESC",
        TaskHistory.class.getSimpleName(), "time");

    Cursor cursor = EADBHelper.getInstance().rawQuery(sql, null);
    historyAdapter = new HistoryCursorAdapter(MainActivity.this, cursor);

    viewHandle.historyList.setAdapter(historyAdapter);
    viewHandle.statusText
        .setText(TaskViewManager.getInstance().isTalkBackEnabled() ? "对话打开" : "对话关闭");
    viewHandle.moreMenu.setOnClickListener(new MainActivity$8(this));
    viewHandle.historyList.setOnScrollListener(new MainActivity$9(this));

    TaskViewManager.getInstance().onChildTaskViewWakeUp.addObserver(wakeUpObserver);
    TaskViewManager.getInstance().onChildTaskViewSleep.addObserver(sleepObserver);

    viewHandle.cmdMenu.setOnClickListener(null);

    viewHandle.soundButton.setStatusChangedListener(statusChangedListener);

    // 处理启动时携带的快捷命令
    onNewIntent(getIntent());

    // A null intent gives "" and a null action gives the text "null"; neither counts as a
    // shortcut. A shortcut launch skips the sync check unless the grammar is not yet ready. Any
    // other launch runs the three-day check.
    String action = getIntent() == null ? "" : "" + getIntent().getAction();
    boolean isShortCutCall = action.startsWith("android.intent.action.shortcut_"); // 是否是快捷命令
    if (!isShortCutCall || !SettingsStore.getBoolean(grammarReadyKey, false)) {
      syncLexiconIfNeeded(false);
    }

  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Dialog ids: 1 is the exit confirmation, 2 the plain clear confirmation, 4 the clear dialog
    // with a keep-countdowns option, and 6 a transparent dialog that cannot be cancelled. Any
    // other id returns null.
    switch (id) {
      case 1:
        return new AlertDialog.Builder(this).setTitle("提示").setMessage("您确定要退出吗？")
            .setNegativeButton("取消", null).setPositiveButton("确定", new MainActivity$12(this))
            .create();

      case 2:
        return new AlertDialog.Builder(this).setTitle("提示").setMessage("您确定要清空历史记录吗？")
            .setNegativeButton("取消", null).setPositiveButton("确定", new MainActivity$13(this))
            .create();

      case 4:
        View clearView = (View) LayoutInflater.from(this).inflate(R.layout.clear_dialog, null);
        Button clearAll = (Button) clearView.findViewById(R.id.button_clear_all);
        Button clearExceptCount = (Button) clearView.findViewById(R.id.button_clear_except_count);
        Button clearCancel = (Button) clearView.findViewById(R.id.button_cancel);

        clearAll.setOnClickListener(new MainActivity$14(this));
        clearExceptCount.setOnClickListener(new MainActivity$15(this));
        clearCancel.setOnClickListener(new MainActivity$16(this));

        return new AlertDialog.Builder(this).setTitle("提示").setView(clearView).create();

      case 6:
        // 设置弹出框为透明
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.drawable.dialog_transparent_content);
        dialog.setCancelable(false);
        return dialog;

      default:
        return null;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // These item ids are matched in onMenuItemSelected; all items share order 1.
    menu.add(0, 65284, 1, "同步词条");
    menu.add(0, 65281, 1, "清空记录");
    menu.add(0, 65282, 1, "设置");
    menu.add(0, 65283, 1, "退出");
    return super.onCreateOptionsMenu(menu);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActionLogUploader.writeActionLog(40006);
    viewHandle.soundButton.startAnimations();
    // Closes the history cursor opened in onCreate.
    historyAdapter.getCursor().close();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      // A menu key event whose event time differs from its down time is a repeat from holding the
      // key. It is consumed, so only the first press reaches the default handling.
      if (event.getDownTime() != event.getEventTime()) {
        return true;
      } else {
        return super.onKeyDown(keyCode, event);
      }

    } else {
      return super.onKeyDown(keyCode, event);
    }

  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    switch (item.getItemId()) {
      case 65283:
        showDialog(1);
        break;

      case 65282: {
        // 停止播报和识别
        TaskViewManager.getInstance().stopTtsAndRecognize();
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), LVSettingActivity.class);
        startActivity(intent);
      }
      break;

      case 65281:
        clearHistory();
        break;

      case 65284:
        syncLexiconIfNeeded(true);
        break;

      default:
        break;
    }

    // Menu.NONE is 0, which none of the added items use, so this branch runs only for an item
    // whose id is 0.
    if (item.getItemId() == Menu.NONE) {
      TaskViewManager.getInstance().getSpeechApi().stopSpeak();

      Intent i = new Intent(this, NoteActivity.class);
      this.startActivity(i);
    }

    return true;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent != null) {
      // setIntent lets onResume see the latest action, which decides whether speech is stopped.
      setIntent(intent);
      String action = intent.getAction();
      // Shortcut actions map to the same helpers as the bottom shortcut menu; an unknown or null
      // action does nothing.
      if ("android.intent.action.shortcut_tel".equals(action)) {// 打电话
        sayCall();
      } else if ("android.intent.action.shortcut_msg".equals(action)) {// 发短信
        saySms();
      } else if ("android.intent.action.shortcut_alarm".equals(action)) {// 看日程
        saySchedule();
      } else if ("android.intent.action.shortcut_find".equals(action)) {// 找手机
        sayFind();
      } else if ("android.intent.action.shortcut_search".equals(action)) {// 搜索
        saySearch();
      } else if ("android.intent.action.shortcut_map".equals(action)) {// 导航
        sayMap();
      } else if ("android.intent.action.shortcut_app".equals(action)) {// 打开APP
        sayOpenApp();
      } else if ("android.intent.action.shortcut_feedback".equals(action)) {// 提交语音意见
        openQuickRecord();
      } else if ("android.intent.action.shortcut_write_note".equals(action)) {// 写笔记
        openRecordMode();
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    resumed = false;

    // The observer is removed while hidden; onResume re-queries history to pick up changes made in
    // the meantime.
    TaskHistory.onChanged.deleteObserver(historyChangedObserver);

    // When finishing, finish has already stopped the countdown controller and recycled
    // TaskViewManager, so these calls are skipped.
    if (!isFinishing()) {
      viewHandle.soundButton.setActive(false);
      viewHandle.soundButton.setLoading(false);

      TaskViewManager.getInstance().stopTtsAndRecognize();
      TaskViewManager.getInstance().getCurrentTaskListen().onPause();
    }

  }

  @Override
  protected void onResume() {

    super.onResume();
    resumed = true;

    // The guide comes first, then the licence, each with startActivityForResult (codes 1 and 2).
    // Only when both have passed does the normal resume below run.
    if (!GuideActivity.isSkipped((Context) this)) {
      // 引导界面
      startActivityForResult(new Intent(this, GuideActivity.class), 1);
    } else if (!LicenceActivity.isLicenceAllowed()) {
      // 用户协议
      startActivityForResult(new Intent(this, LicenceActivity.class), 2);
    } else {
      // 检测是否显示语音提示
      maybeShowTip();
      viewHandle.soundButton.setActive(true);
      viewHandle.soundButton.setLoading(true);

      // Same null handling as onCreate. A shortcut action keeps any speech started by onNewIntent.
      String action = getIntent() == null ? "" : "" + getIntent().getAction();
      // 如果是快捷命令,不停止播报
      if (!action.startsWith("android.intent.action.shortcut_")) {
        TaskViewManager.getInstance().stopTtsAndRecognize();
      }

      viewHandle.soundButton.setStatus(TaskStatus.Normal);
      viewHandle.soundButton.setText("点击说话");

      // 更新历史记录
      historyAdapter.getCursor().requery();
      historyAdapter.notifyDataSetChanged();
      // Added after the requery, so the observer handles only changes from now on.
      TaskHistory.onChanged.addObserver(historyChangedObserver);
      // 通知当前TaskListen
      TaskViewManager.getInstance().getCurrentTaskListen().onResume();
      // 设置SoundButton模型
      if ("SETTING_SOUNDBUTTON_MODEL_VALUE_SIMPLE".equals(SettingsStore.getString(
          "SETTING_SOUNDBUTTON_MODEL", "SETTING_SOUNDBUTTON_MODEL_VALUE_SIMPLE"))) {
        // The simple model is the default when the setting is absent.
        viewHandle.soundButton.setModel(SoundButton.Model.Simple);
      } else {
        viewHandle.soundButton.setModel(SoundButton.Model.Avatar);
      }

      // The first prompt appears one second after each normal resume.
      getWindow().getDecorView().postDelayed(new MainActivity$7(this), 1000);

    }

  }

  /**
   * Set in onCreate; every view access in this class goes through it.
   */
  MainActivity$ViewHandle viewHandle;

}
