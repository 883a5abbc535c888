/*
 * Base activity for the desktop voice screens. It owns the sound button and runs a three-state
 * cycle on it (Normal, Listening, Recognitioning) through the shared DesktopTaskViewManager and
 * SpeechApiManager singletons. Each click moves the cycle one step, and recognition callbacks come
 * back through LVDesktopBaseActivity$2 into protected hooks that subclasses override. Subclasses
 * must call initSoundButton after setContentView. recogType and recogScene are read only when
 * listening starts, so a subclass may change them at any point before the click.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.audio.SoundEffectPlayer;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.DesktopTaskViewManager;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import java.util.List;

public class LVDesktopBaseActivity extends BaseActivity {

    /**
     * Every click vibrates for 50 ms. The vibrator is assigned in onCreate, so clicks must not
     * arrive before onCreate has run.
     */
    protected final void onSoundButtonClick() {
        vibrator.vibrate(50);
        // From Normal, the subclass is told first and then listening starts with the current type
        // and scene.
        if (this.soundButton.getTaskStatus() == SoundButton.TaskStatus.Normal) {
            onStartListen();
            startVoiceRecognition();
        } else if (this.soundButton.getTaskStatus() == SoundButton.TaskStatus.Listening) {
            DesktopTaskViewManager.getInstance();
            // From Listening, speaking must stop and then recording must stop before the button
            // moves to Recognitioning. If either wait returns false, the state stays as it is.
            if (SpeechApiManager.getInstance().stopSpeakAndWait()) {
                DesktopTaskViewManager.getInstance();
                if (SpeechApiManager.getInstance().stopRecordAndWait()) {
                    onStartRecognition();
                    this.soundButton.setTaskStatus(SoundButton.TaskStatus.Recognitioning);
                }
            }
        } else if (this.soundButton.getTaskStatus() == SoundButton.TaskStatus.Recognitioning) {
            DesktopTaskViewManager.getInstance();
            // From Recognitioning, the return sound plays only when the lv_desktop_button_sound
            // setting is on; the setting counts as true when it is unset.
            if (SettingsStore.getBoolean("lv_desktop_button_sound", true)) {
                SoundEffectPlayer.play(R.raw.menu_return);
            }
            ViewEnableLocker.lockView(this.soundButton, 800);
            DesktopTaskViewManager.getInstance();
            // onStopRecognition is called and the button goes back to Normal only once the engine
            // reports that it is idle.
            if (SpeechApiManager.getInstance().waitUntilIdle()) {
                onStopRecognition();
                this.soundButton.setTaskStatus(SoundButton.TaskStatus.Normal);
            }
        }
    }

    protected final void startVoiceRecognition() {
        // The fields are copied into locals so the callback is built with the type and scene in
        // effect at this click.
        final SpeechRecognizer$RecogType recogType = this.recogType;
        final CommandType commandType = this.recogScene;
        DesktopTaskViewManager.getInstance().startRecognize(recogType, commandType,
                new LVDesktopBaseActivity$2(this, recogType, commandType));
    }

    /**
     * These hooks do nothing in the base class, and subclasses override the ones they need. For
     * example, LVDesktopSendSmsActivity shows toasts and inserts dictated text.
     */
    protected void showToast(String toast) {
    }

    protected void onRecognizeResult(List<RecognizerResult> resultList, boolean bLast) {
    }

    /**
     * The default returns true, but the recognition callback never reads the return value.
     */
    protected boolean handleCmdIntent(CmdManager.CmdIntent intent) {
        return true;
    }

    protected void onStartListen() {
    }

    protected void onStartRecognition() {
    }

    protected void onStopRecognition() {
    }

    protected DesktopSoundButton soundButton;
    /**
     * These are the default recognition type and scene; LVDesktopSendSmsActivity replaces them
     * with Web and Sms.
     */
    protected SpeechRecognizer$RecogType recogType = SpeechRecognizer$RecogType.Both;
    protected CommandType recogScene = CommandType.Main;
    private Vibrator vibrator;


    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be assigned before any click, because onSoundButtonClick calls vibrate on this
        // field.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }


    protected void initSoundButton() {
        soundButton = (DesktopSoundButton) findViewById(R.id.sound_button);
        // If the layout has no sound_button view, no listener is attached and the manager is not
        // given a button.
        if (soundButton != null) {
            soundButton.setOnClickListener(new LVDesktopBaseActivity$1(this));
            DesktopTaskViewManager.getInstance().setSoundButton(soundButton);
        }
    }

    protected void onPause() {
        super.onPause();
        // Pausing stops speech output and recognition, so nothing keeps running while the screen
        // is hidden.
        DesktopTaskViewManager.getInstance().stopTtsAndRecognize();
    }

    protected void onResume() {
        super.onResume();
        if (this.soundButton != null) {
            // Resuming registers this activity's button with the shared manager again and resets
            // it to Normal, because onPause stopped any recognition that was under way.
            DesktopTaskViewManager.getInstance().setSoundButton(this.soundButton);
            this.soundButton.setTaskStatus(SoundButton.TaskStatus.Normal);
        }
    }
}
