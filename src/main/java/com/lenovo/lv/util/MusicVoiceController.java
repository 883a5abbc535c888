package com.lenovo.lv.util;

import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.lenovo.levoice.voiceapi.SpeechManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.exception.CommandException;
import com.lenovo.lv.note.util.NoteSyncState;
import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.ui.taskview.DesktopTaskViewManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

/**
 * Pauses music while speech, TTS, calls or note sync need the audio, and resumes it 10 seconds
 * after they end. The state is held in static flags.
 */
public class MusicVoiceController {

    final static String TAG = MusicVoiceController.class.getSimpleName();
    static boolean ttsActive = false;
    static boolean callActive = false;
    static boolean navigationActive = false;
    static boolean noteActive = false;
    static boolean phoneActive = false;
    static Handler handler;

    /**
     * Call once, on a thread with a Looper. Each call adds another set of observers.
     */
    protected static void registerObservers() {
        DebugLogWriter.hookDebug();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    resumeMusic();
                } catch (CommandException e) {
                    e.printStackTrace();
                }
            }
        };
        TaskViewManager.getInstance().onStatusChanged.addObserver(new ChangeNotifier.Observer() {
            @Override
            public void notify(Object observable, Object data, Object arg) {
                try {
                    // Recording pauses the music. tts_end clears the flag and schedules a resume.
                    if (data == TaskViewManager.RecognizeStatus.tts_prepare) {
                        MusicVoiceController.ttsActive = true;
                    } else if (data == TaskViewManager.RecognizeStatus.tts_end) {
                        MusicVoiceController.ttsActive = false;
                        delayResume();
                    } else if (data == TaskViewManager.RecognizeStatus.recording) {
                        pauseMusic();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        DesktopTaskViewManager.getInstance().recognizeNotifier.addObserver(new ChangeNotifier.Observer() {
            @Override
            public void notify(Object observable, Object data, Object arg) {
                if (data == SpeechRecognizer.RecoStatus.Idle)
                    delayResume();
            }
        });
        TaskViewManager.getInstance().onTtsBegin.addObserver(new ChangeNotifier.Observer() {
            @Override
            public void notify(Object observable, Object data, Object arg) {
                MusicVoiceController.ttsActive = true;
                try {
                    pauseMusic();
                } catch (CommandException e) {
                    e.printStackTrace();
                }
            }
        });
        TaskViewManager.getInstance().onTtsCallback.addObserver(new ChangeNotifier.Observer() {
            @Override
            public void notify(Object observable, Object data, Object arg) {
                MusicVoiceController.ttsActive = false;
                delayResume();
            }
        });
        PhoneStatusListener.callStatusObserver.addObserver(new ChangeNotifier.Observer() {

            @Override
            public void notify(Object observable, Object data, Object arg) {
                // Any state other than CALL_STATE_IDLE counts as an active call. The data is
                // compared as an Integer.
                MusicVoiceController.callActive = !Integer.valueOf(TelephonyManager.CALL_STATE_IDLE).equals(data);
                if (!MusicVoiceController.callActive)
                    delayResume();
            }
        });
        NoteSyncState.stateNotifier.addObserver(new ChangeNotifier.Observer() {

            @Override
            public void notify(Object observable, Object data, Object arg) {
                // Only Boolean.TRUE counts as active, so null means inactive.
                MusicVoiceController.noteActive = Boolean.TRUE.equals(data);
                if (!MusicVoiceController.noteActive)
                    delayResume();
            }
        });

    }

    // resumes the music when nothing else uses the audio, otherwise tries again later
    private static void resumeMusic() throws CommandException {
        DebugLogWriter.hookInfo();
        // The recognizer also counts as busy whenever its status is not Idle.
        boolean recognizerBusy = SpeechManager.getInstance().isBusy()
                || SpeechManager.getInstance().getRecoStatus() != SpeechRecognizer.RecoStatus.Idle;
        if (!recognizerBusy && !ttsActive && !callActive && !navigationActive && !noteActive && !phoneActive
                && MediaUtil.isSdCardAvailable()) {
            MediaCommandDispatcher.dispatch(LVApplication.getInstance().getApplicationContext(),
                    MediaOptType.MEDIA_START_FROM_SPEEK);
        } else {
            DebugLogWriter.hookDebug();
            // Removing first keeps a single pending retry. Retries repeat every 10 seconds until
            // the audio is free.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 10000L);
        }
    }

    /**
     * The pause is sent only while storage is mounted.
     */
    private static void pauseMusic() throws CommandException {
        if (MediaUtil.isSdCardAvailable()) {
            MediaCommandDispatcher.dispatch(LVApplication.getInstance().getApplicationContext(),
                    MediaOptType.MEDIA_PAUSE_FROM_SPEEK);
        }
    }

    /**
     * Restarts the 10-second timer, so a burst of end events leads to one resume 10 seconds after
     * the last one.
     */
    private static void delayResume() {
        DebugLogWriter.hookInfo();
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000L);
    }

}
