/*
 * Runs voice recognition for the desktop view and mirrors its progress on an optional sound
 * button. startRecognize on the lazily created singleton first halts playback and any running
 * session through stopTtsAndRecognize. It then starts the speech engine with a RecognizeListener
 * that wraps the caller's callback. The listener moves the button through Listening,
 * Recognitioning and Normal, publishes each new recognizer status through recognizeNotifier, and
 * turns the final result into a command. The idle flag is shared: cleared when recognition starts,
 * set again on stop or when the recognizer reports Idle.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.util.Log;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.audio.AudioPlayer;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.ui.taskview.speech.LoggingSpeechListener;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public final class DesktopTaskViewManager {
  private static DesktopTaskViewManager instance;
  DesktopSoundButton soundButton = null; 
  public ChangeNotifier recognizeNotifier;
  public ChangeNotifier statusNotifier;
  public ChangeNotifier wakeNotifier;

  private DesktopTaskViewManager() {
	idle = true;
    recognizeNotifier = new ChangeNotifier();
    statusNotifier = new ChangeNotifier();
    wakeNotifier = new ChangeNotifier();
  }

  public static synchronized DesktopTaskViewManager getInstance() {
	if(instance == null) {
		instance = new DesktopTaskViewManager();
	}
	return instance;
  }

  public final void startRecognize(SpeechRecognizer$RecogType recogType, CommandType commandType, TaskViewManager$RecognizeCallback callback)
  {
    // Waits until the engine is idle, so the new session does not start on top of a running one.
    stopTtsAndRecognize();
    this.idle = false;
    SettingsStore.getBoolean("SETTING_TALK_BACK_SWITCH", true);
    Observer observer = new Observer(){
    
    @Override
    public void update(Observable observable, Object data) {
      // data carries the talk-back switch
      boolean talkBack = Boolean.TRUE.equals(data);
      if (talkBack) {
        idle = false;
      }
      // As on the main screen, web dictation into a message uses the "sms" scene.
      String webScene = (SpeechRecognizer$RecogType.Web == recogType && CommandType.Sms == commandType) ? "sms" : "all";
      // commandType must be non-null because its text is read here; callback must be non-null as
      // well, since the listener calls it without a check.
      SpeechApiManager.getInstance().startRecognize(new RecognizeListener(callback), recogType, commandType.getText(), webScene);
    }
  	}; 
    SettingsStore.getBoolean("SETTING_TALK_BACK_SWITCH", true);
    // The observer is invoked directly with true, so the talk-back branch runs and recognition
    // starts synchronously on this call.
    observer.update(null, true);
  }

  public final void setSoundButton(DesktopSoundButton soundButton) {
	this.soundButton = soundButton;
  }

  public final void stopTtsAndRecognize() {
	// Order matters: idle is set and audio output is stopped before the engine is stopped and
	// waited on, and the button is reset only once the engine is idle. An exception skips the
	// remaining steps and is only logged as a warning.
	try {
      this.idle = true;
      AudioPlayer.getInstance().stop();
      SpeechApiManager.getInstance().stopSpeakAndWait();
      SpeechApiManager.getInstance().stopRecordAndWait();
      SpeechApiManager.getInstance().waitUntilIdle();
      if (soundButton != null)
    	soundButton.setTaskStatus(SoundButton.TaskStatus.Normal);
	} catch (Exception e) {
	  Log.w("DesktopTaskViewManager", "stopTtsAndRecognize " + e.getMessage());
	}
  }
  
  boolean idle = true;

  /**
   * Shows the recognizer's progress on the sound button and hands its outcome to the callback:
   * the final result is parsed into a command, as on the main screen.
   */
  private final class RecognizeListener extends LoggingSpeechListener {
    private final TaskViewManager$RecognizeCallback callback;

    RecognizeListener(TaskViewManager$RecognizeCallback callback) {
      this.callback = callback;
    }

    private void show(SoundButton.TaskStatus status) {
      if (soundButton != null)
        soundButton.setTaskStatus(status);
    }

    @Override
    public void onRecordBegin() {
      show(SoundButton.TaskStatus.Listening);
    }

    @Override
    public void onRecordEnd() {
      show(SoundButton.TaskStatus.Recognitioning);
    }

    @Override
    public void onVolumeChanged(int volume) {
      if (soundButton != null)
        soundButton.setVolume(volume);
    }

    @Override
    public void onErrorCode(int errorCode) {
      // A failure reaches the callback twice: first as a failed intent, then as the error code
      // with an empty message.
      super.onErrorCode(errorCode);
      callback.onIntent(false, null, null);
      callback.onError(errorCode, "");
    }

    @Override
    public void onResult(List results, boolean isLast) {
      super.onResult(results, isLast);
      // Only the last result is parsed. Example: if parseResults gives null, the callback gets
      // onIntent(false, null, null) and then onError(0, ""). Partial and final results alike are
      // forwarded to onResult afterwards.
      if (isLast) {
        CmdManager.CmdIntent cmdIntent = CmdManager.parseResults(results);
        callback.onIntent(cmdIntent != null, cmdIntent, cmdIntent == null ? null : cmdIntent.getUserCommand());
        if (cmdIntent == null)
          callback.onError(0, "");
      }
      callback.onResult(results, isLast);
    }

    @Override
    public void onStatusChanged(SpeechRecognizer$RecoStatus from, SpeechRecognizer$RecoStatus to) {
      super.onStatusChanged(from, to);
      recognizeNotifier.notifyObservers(to);
      // Reaching Idle frees the manager and returns the button to its resting state.
      if (to == SpeechRecognizer$RecoStatus.Idle) {
        idle = true;
        show(SoundButton.TaskStatus.Normal);
      }
    }
  }
}
