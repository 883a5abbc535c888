/*
 * Recognition listener built for one recognition session. It mirrors recorder and recognizer
 * progress on the shared speech button and sends TTS begin, complete and interrupt events to the
 * manager's notifiers. It also turns the final result into a parsed command for the caller's
 * callback. Errors 10111 and 801007 are retried through the static retry helper while attempts
 * remain. Any other error, or an error after the attempts run out, resets the button and reports
 * failure. Every button update goes through the manager reached as outer.outer.manager.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.audio.SoundEffectPlayer;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.server.ActionLogUploader;
import com.lenovo.lv.vehicle.ui.taskview.speech.LoggingSpeechListener;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import java.util.List;

class TaskViewManager$5$1$1
  extends LoggingSpeechListener
{
  final TaskViewManager$5$1 outer;
  final SpeechRecognizer$RecogType recogType;
  final CommandType mode;
  final String phoneAddress;
  private final TaskViewManager$RecognizeCallback callback;
  /**
   * Attempts left. retry post-decrements this count, so starting at 5 allows five restarts; after
   * that, an error with either retried code falls to the failure branch.
   */
  int retryCount = 5;
  
  TaskViewManager$5$1$1(TaskViewManager$5$1 outer, SpeechRecognizer$RecogType recogType, CommandType mode, String phoneAddress, TaskViewManager$RecognizeCallback callback)
  {
    this.outer = outer;
    this.recogType = recogType;
    this.mode = mode;
    this.phoneAddress = phoneAddress;
    this.callback = callback;
  }

  // 重新发起识别，最多重试retryCount次
  static void retry(TaskViewManager$5$1$1 listener)
  {
    if (listener.retryCount-- > 0)
    {
      String tag = TaskViewManager.TAG;
      String message = "onError(10111), 重试第" + listener.retryCount + "次";
      DebugLogWriter.hookFlush();
      SpeechApiManager.getInstance().startRecognize(listener, listener.recogType, listener.mode.getText(), listener.phoneAddress);
    }
  }
  
  @Override
  public final void onErrorCode(int errorCode)
  {
    super.onErrorCode(errorCode);
    // Retries are posted to the button rather than run inline. With a null button, no retry is
    // made and nothing is reported.
    if ((10111 == errorCode) && (this.retryCount > 0))
    {
      if (this.outer.outer.manager.bigSpeechButton != null) {
        this.outer.outer.manager.bigSpeechButton.post(new TaskViewManager$5$1$1$1(this));
      }
    }
    else if ((801007 == errorCode) && (this.retryCount > 0))
    {
      if (this.outer.outer.manager.bigSpeechButton != null) {
        this.outer.outer.manager.bigSpeechButton.postDelayed(new TaskViewManager$5$1$1$2(this), 500L);
      }
    }
    else if (this.outer.outer.manager.bigSpeechButton != null)
    {
      this.outer.outer.manager.bigSpeechButton.setStatus(SoundButton.TaskStatus.Normal);
      this.outer.outer.manager.bigSpeechButton.setText("点击说话");
      this.callback.onIntent(false, null, null);
      this.callback.onError(errorCode, "");
    }
  }
  
  @Override
  public final void onInterrupted()
  {
    super.onInterrupted();
    this.outer.outer.manager.onTtsCallback.notifyObservers();
  }
  
  @Override
  public final void onPlayBegin()
  {
    this.outer.outer.manager.onTtsBegin.notifyObservers();
  }
  
  @Override
  public final void onPlayCompleted(int type)
  {
    super.onPlayCompleted(type);
    this.outer.outer.manager.onTtsCallback.notifyObservers();
  }
  
  @Override
  public final void onRecordBegin()
  {
    super.onRecordBegin();
    if (this.outer.outer.manager.bigSpeechButton != null)
    {
      this.outer.outer.manager.bigSpeechButton.setStatus(SoundButton.TaskStatus.Listening);
      this.outer.outer.manager.bigSpeechButton.setText("收听中...");
    }
  }
  
  @Override
  public final void onRecordEnd()
  {
    super.onRecordEnd();
    if (this.outer.outer.manager.bigSpeechButton != null)
    {
      this.outer.outer.manager.bigSpeechButton.setStatus(SoundButton.TaskStatus.Recognitioning);
      this.outer.outer.manager.bigSpeechButton.setText("识别中...");
    }
  }
  
  @Override
  public final void onResult(List results, boolean isLastOne)
  {
    super.onResult(results, isLastOne);
    // Only the last result ends the session, with a button reset and then parsing; partial results
    // go straight to the onResult forward at the end.
    if (isLastOne)
    {
      this.outer.outer.manager.bigSpeechButton.setText("点击说话");
      this.outer.outer.manager.bigSpeechButton.setStatus(SoundButton.TaskStatus.Normal);
      CmdManager.getInstance();
      CmdManager.CmdIntent cmdIntent = CmdManager.parseResults(results);
      // isOK is exactly cmdIntent != null, and a Null user command is passed on as null. For a
      // result that can't be parsed, the caller gets onIntent(false, null, null) followed by
      // onError(0, "").
      boolean isOK = false;
      if (cmdIntent != null) {
        isOK = true;
      }
      ITaskListen.UserCommand userCommand = null;
      if ((cmdIntent != null) && (ITaskListen.UserCommand.Null != cmdIntent.getUserCommand())) {
        userCommand = cmdIntent.getUserCommand();
      }
      this.callback.onIntent(isOK, cmdIntent, userCommand);
      if (!isOK) {
        this.callback.onError(0, "");
      }
      if (cmdIntent != null) {
        ActionLogUploader.writeActionLog(cmdIntent.getActionLog());
      }
    }
    // Forwarded for every result, partial or last; for the last one it comes after onIntent.
    this.callback.onResult(results, isLastOne);
  }
  
  @Override
  public final void onStatusChanged(SpeechRecognizer$RecoStatus lastStatus, SpeechRecognizer$RecoStatus currStatus)
  {
    super.onStatusChanged(lastStatus, currStatus);
    // The end-of-record sound plays only with talk-back on, while observers of onStatusChanged get
    // every new status.
    if ((SpeechRecognizer$RecoStatus.EndRecord == currStatus) && (this.outer.outer.manager.isTalkBackEnabled())) {
      SoundEffectPlayer.play(R.raw.end_record);
    }
    this.outer.outer.manager.onStatusChanged.notifyObservers(currStatus);
    if (currStatus == SpeechRecognizer$RecoStatus.Idle)
    {
      this.outer.outer.manager.bigSpeechButton.setText("点击说话");
      this.outer.outer.manager.bigSpeechButton.setStatus(SoundButton.TaskStatus.Normal);
    }
  }
  
  @Override
  public final void onVolumeChanged(int volume)
  {
    super.onVolumeChanged(volume);
    if (this.outer.outer.manager.bigSpeechButton != null) {
      // Maps the engine volume to the button level in a straight line: volume 0 gives 50 and
      // volume 2 gives 110.
      this.outer.outer.manager.bigSpeechButton.setLevel(volume * 30 + 50);
    }
  }
}
