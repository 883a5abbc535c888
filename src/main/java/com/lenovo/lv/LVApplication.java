/*
 * Sets up the app process. onCreate installs a default uncaught-exception handler that logs
 * crashes to a file and then exits, and stores this object for getInstance. It then registers a
 * one-shot database observer that seeds two task-history rows, loads SettingsStore, passes the
 * stored local-first flag to SpeechApiManager, and starts NoteEventService to retry attachment
 * downloads. getInstance returns null until onCreate has run.
 */
package com.lenovo.lv;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.EADBHelper;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.service.NoteEventService;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingsStore;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

public class LVApplication extends Application {

    static final String TAG = LVApplication.class.getSimpleName();

    /**
     * Assigned in onCreate. Static callers such as SoundEffectPlayer read it through getInstance
     * and get null before that.
     */
    private static LVApplication instance;

    public static LVApplication getInstance() {
        return instance;
    }

    private Activity currentActivity;
    public final void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
    /**
     * Returns whatever setCurrentActivity last stored, or null if it was never called or was given
     * null.
     */
    public final Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity;
        }
        return null;
    }

    private AlarmManager alarmManager;

    /**
     * Sends the retry action to NoteEventService as a started-service intent. onCreate calls this,
     * so each process start triggers one retry pass.
     */
    public final void scheduleRetryDownloadNoteAttaches() {
        Log.d(TAG, "scheduleRetryDownloadNoteEventAttaches");
        Intent intent = new Intent("com.lenovo.lv.note.service.ACTION_RETRY_DOWNLOAD_NOTE_ATTACH");
        intent.setClass(this, NoteEventService.class);
        startService(intent);
    }

    /**
     * Renders the stack trace into a string and appends it to sdcard/bug.txt after a timestamp
     * line. Newlines are converted to CRLF so they match the header lines.
     */
    private Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            try {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                DebugLogWriter.hookStop();
                DebugLogWriter.hookStop();
                DebugLogWriter.hookStop();
                ex.printStackTrace(printWriter);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                // Append mode keeps entries from earlier crashes.
                FileWriter fileWriter = new FileWriter(new File("sdcard/bug.txt"), true);
                fileWriter.write("\r\n" + sdf.format(new Date(System.currentTimeMillis())) + "\r\n");
                fileWriter.write(stringWriter.toString().replace("\n", "\r\n"));
                fileWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when writing the log throws, so every uncaught exception ends the
                // process with status 0.
                System.exit(0);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first so that failures in the remaining startup steps are also logged.
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        instance = this;
        SpeechApiManager.getInstance();

        DebugLogWriter.hookDebug();
        // 创建数据库
        EADBHelper.getInstance().onDBCreatedObservable.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object o) {
                observable.deleteObserver(this);
                try {
                    TaskHistory.insert4Common("TASK_HISTORY_FIRST_ITEM_NAME", new JSONObject(), 0);
                    TaskHistory.insert4Common("TASK_HISTORY_LAST_ITEM_NAME", new JSONObject(), Long.MAX_VALUE);
                } catch (TaskException e) {
                    e.printStackTrace();
                }
            }
        });

        // init runs before the getBoolean read on the next line. The local-first flag defaults to
        // false when it is unset.
        SettingsStore.init();
        SpeechApiManager.setLocalFirstEnabled(SettingsStore.getBoolean("lv_pref_reg_localfirst", false));

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        scheduleRetryDownloadNoteAttaches();

    }
}
