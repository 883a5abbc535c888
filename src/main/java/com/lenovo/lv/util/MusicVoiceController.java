/*
 * Pauses music while speech output, calls, navigation, note syncing or the phone need the audio,
 * and resumes it once all of them are idle. registerObservers creates the handler and subscribes
 * to the task-view, recognizer, TTS, call-status and note-sync notifiers. When TTS begins,
 * ttsActive is set and the music pauses; when it ends, the flag is cleared and a resume is
 * scheduled 10 seconds later. Each resume attempt runs through handler message 0 and retries every
 * 10 seconds while a flag or the recognizer is busy. registerObservers must run before delayResume
 * or resumeMusic, since both use handler.
 */
package com.lenovo.lv.util;

import android.os.Handler;
import android.os.Message;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.note.util.NoteSyncState;
import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.ui.taskview.DesktopTaskViewManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import java.util.Observable;
import java.util.Observer;

public class MusicVoiceController {

    final static String TAG = MusicVoiceController.class.getSimpleName();
    /**
     * Set and cleared by the observers; while any of these flags is true, resumeMusic keeps
     * postponing.
     */
    static boolean ttsActive = false;
    static boolean callActive = false;
    static boolean navigationActive = false;
    static boolean noteActive = false;
    static boolean phoneActive = false;
    /**
     * Created by registerObservers on the calling thread's Looper; every message it gets is
     * treated as a resume attempt.
     */
    static Handler handler;

    protected static void registerObservers() {
        DebugLogWriter.hookDebug();
        // A TaskException is only printed; no retry is scheduled from here.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    resumeMusic();
                } catch (TaskException e) {
                    e.printStackTrace();
                }
            }
        };
        TaskViewManager.getInstance().onStatusChanged.addObserver(new MusicProxy$2());
        DesktopTaskViewManager.getInstance().recognizeNotifier.addObserver(new MusicProxy$3());
        TaskViewManager.getInstance().onTtsBegin.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                MusicVoiceController.ttsActive = true;
                try {
                    pauseMusic();
                } catch (TaskException e) {
                    e.printStackTrace();
                }
            }
        });
        TaskViewManager.getInstance().onTtsCallback.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                MusicVoiceController.ttsActive = false;
                delayResume();
            }
        });
        PhoneStatusListener.callStatusObserver.addObserver(new MusicProxy$6());
        NoteSyncState.stateNotifier.addObserver(new MusicProxy$7());

    }

    // resumes the music when nothing else uses the audio, otherwise tries again later
    static void resumeMusic() throws TaskException {
        DebugLogWriter.hookDebug();
        // The recognizer counts as busy while it is speaking or in any state other than Idle.
        boolean recognizerBusy = SpeechApiManager.getInstance().isSpeaking()
                || SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.Idle;
        if (!recognizerBusy && !ttsActive && !callActive && !navigationActive && !noteActive && !phoneActive
                && MediaUtil.isSdCardAvailable()) {
            MusicManager.handleMusicOperation(LVApplication.getInstance().getApplicationContext(),
                    MediaOptType.MEDIA_START_FROM_SPEEK);
        } else {
            DebugLogWriter.hookDebug();
            // Removing pending messages first keeps at most one retry queued, so repeated calls
            // push the resume back instead of stacking.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 10000L);
        }
    }

    static void pauseMusic() throws TaskException {
        // Without mounted storage no pause is sent.
        if (MediaUtil.isSdCardAvailable()) {
            MusicManager.handleMusicOperation(LVApplication.getInstance().getApplicationContext(),
                    MediaOptType.MEDIA_PAUSE_FROM_SPEEK);
        }
    }

    /**
     * Waits 10 seconds before the first check and replaces any retry already pending.
     */
    static void delayResume() {
        DebugLogWriter.hookDebug();
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000L);
    }

}
