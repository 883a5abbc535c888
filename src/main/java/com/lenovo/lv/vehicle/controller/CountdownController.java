/*
 * Keeps a singleton registry of on-screen alarm countdowns keyed by UUID; each CountdownView holds
 * its remaining seconds, its JSON record and optional hour/minute/second widgets. start() sets
 * running, schedules a Timer that calls postTick every second after a one-second delay, and
 * registers an observer for task-history deletions. postTick hands a message to a Handler, which
 * ticks every view under the shared lock and drops finished ones. stop() cancels the timer, saves
 * each view's seconds to TaskHistory, clears the map and unregisters the observer. removeCountdown
 * and clearAll also delete the calendar event and note tied to an EventID.
 */
package com.lenovo.lv.vehicle.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.CalendarUtil;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面倒计时控制器
 *
 */
public class CountdownController {
    /**
     * When false, tick still counts down and persists but skips writing to the text views; being
     * static, it applies to every countdown at once.
     */
    static boolean displayEnabled = true;

    public static void setDisplayEnabled(boolean enabled) {
        displayEnabled = enabled;
    }

    private static CountdownController instance = null;

    /**
     * 获取界面倒计时控制器
     *
     */
    public static CountdownController getInstance() {
        // Checked again inside the class lock so two threads that both pass the first check create
        // only one controller.
        if (null == instance) {
            synchronized (CountdownController.class) {
                if (null == instance) {
                    instance = new CountdownController();
                }
            }
        }

        return instance;
    }

    /**
     * Splits seconds into zero-padded hour, minute and second strings, e.g. 3725 gives
     * "01","02","05"; zero or negative gives all "00". Hours are not capped at 24, so 90000 gives
     * "25","00","00".
     */
    public static String[] splitTime(int sec) {
        // hour minute second
        String[] hms = { "00", "00", "00" };

        if (sec <= 0) {
            return hms;
        }

        // %02d pads each part to at least two digits, and no part can contain ':', so the split
        // always yields exactly three elements.
        String dateStr = String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
        hms = dateStr.split(":");

        return hms;
    }

    /**
     * 界面显示的倒计时
     *
     */
    public static class CountdownView {
        /**
         * The key under which the controller stores this view, and the tag used when the record is
         * written to TaskHistory.
         */
        private String uuid;
        /**
         * Decremented once per tick and copied into data under "Seconds" on every tick and on
         * save.
         */
        private int remainingSeconds;

        /**
         * The caller's JSON object is kept by reference and mutated in place ("Seconds", "on")
         * before each TaskHistory write.
         */
        private JSONObject data;

        /**
         * Any widget may be null; tick skips null ones, and clearViews nulls all four when
         * clearMatchingView detaches them.
         */
        private TextView hourView, minuteView, secondView;
        private ImageView iconView;

        public CountdownView(String uuid, int secondsLeft, JSONObject data, TextView tvHour, TextView tvMinute, TextView tvSecond,
                             ImageView iconView) {
            super();
            this.uuid = uuid;
            this.remainingSeconds = secondsLeft;
            this.data = data;

            this.hourView = tvHour;
            this.minuteView = tvMinute;
            this.secondView = tvSecond;
            this.iconView = iconView;
        }

        /**
         * @return the uuid
         */
        public final String getUuid() {
            return uuid;
        }

        /**
         * @return the remainingSeconds
         */
        public final int getRemainingSeconds() {
            return remainingSeconds;
        }

        /**
         * @param iconView
         *            the iconView to set
         */
        public final void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }

        /**
         * @param hourView
         *            the hourView to set
         */
        public final void setHourView(TextView hourView) {
            this.hourView = hourView;
        }

        /**
         * @param minuteView
         *            the minuteView to set
         */
        public final void setMinuteView(TextView minuteView) {
            this.minuteView = minuteView;
        }

        /**
         * @param secondView
         *            the secondView to set
         */
        public final void setSecondView(TextView secondView) {
            this.secondView = secondView;
        }

        /**
         * Compares by reference identity, so it matches only when all four arguments are the very
         * objects registered, nulls included.
         */
        public final boolean matchesViews(TextView tvHour, TextView tvMinute, TextView tvSecond, ImageView iv) {
            if (hourView == tvHour && minuteView == tvMinute && secondView == tvSecond && iconView == iv) {
                return true;
            }
            return false;
        }

        /**
         * After this the countdown keeps counting and persisting but no longer writes to any
         * widget.
         */
        public final void clearViews() {
            hourView = null;
            minuteView = null;
            secondView = null;
            iconView = null;
        }

        /**
         * Counts down one second.
         *
         * @return false once the countdown has finished
         */
        public final boolean tick() {
            try {
                // Decrements before displaying and checking, so a countdown created with 3 seconds
                // shows 00:00:02 on the first tick and finishes on the third.
                remainingSeconds -= 1;
                // Keeps the record's seconds in step so any later save or history write sees the
                // current value.
                data.put("Seconds", remainingSeconds);

                if (displayEnabled) {

                    // refresh the view
                    String[] hms = splitTime(remainingSeconds);
                    // check if view exist
                    if (null != hms && hms.length > 2) {
                        if (hourView != null) {
                            hourView.setText(hms[0]);
                        }
                        if (minuteView != null) {
                            minuteView.setText(hms[1]);
                        }
                        if (secondView != null) {
                            secondView.setText(hms[2]);
                        }
                    }
                }

                // 判断定时结束
                if (remainingSeconds <= 0) {
                    // on = -1 marks the alarm as finished; restoreCountdown returns early for
                    // records with this value.
                    data.put("on", -1);
                    data.optLong("EventID");

                    // Persists the finished record; the following false makes the handler remove
                    // this view from the map.
                    TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", uuid, data, false);
                    // Remove after time out
                    return false;
                }

            } catch (Exception e) {
                // On any JSON or persistence failure the method falls through to return true, so
                // the countdown stays registered and ticks again next second.
                Log.e(TAG, "doCountdown", e);
            }
            return true;
        }

        /**
         * 停止计时
         */
        public final void save() {

            // Writes the current remaining seconds without changing "on"; this uses the
            // five-argument insertOrUpdateByTag1, unlike tick's final write. Exceptions are logged
            // and swallowed.
            try {
                data.put("Seconds", remainingSeconds);
                TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", uuid, data, false, false);
            } catch (Exception e) {
                Log.e(TAG, "stopAndSave", e);
            }
        }
    }

    /**
     * Set by start and cleared by stop; addCountdown, restoreCountdown and clearMatchingView
     * return early while it is false.
     */
    private boolean running = false;
    /**
     * timer and timerTask are non-null only between start and stop; start checks them so a second
     * call does not schedule a second timer.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    /**
     * Held around every tick pass and around the map changes made by addCountdown, the remove
     * methods, stop and clearAll.
     */
    Object lock = new Object();
    /**
     * Active countdowns keyed by UUID; an entry leaves when it finishes, when removed by UUID, or
     * when stop or clearAll empties the map.
     */
    HashMap<String, CountdownView> views = new HashMap<String, CountdownView>();

    /**
     * Notified through TaskViewManager's onTaskHistoryItemDeleting observable while running; for
     * an alarm-clock TaskHistory item it parses item.content and passes it to removeCountdown.
     * Other payloads are ignored and unparsable content is only logged.
     */
    private Observer historyObserver = new Observer() {

        @Override
        public void update(Observable observable, Object data) {
            if (data instanceof TaskHistory) {
                TaskHistory item = (TaskHistory) data;
                if ("SUPPORT_CMD_ALARM_CLOCK".equals(item.type)) {
                    try {
                        JSONObject extraInfoObj = new JSONObject(item.content);
                        removeCountdown(extraInfoObj);

                    } catch (JSONException e) {
                        Log.e(TAG, "deleteCountdown", e);
                    }
                }
            }
        }
    };

    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * controller; ticks and widget updates run there, not on the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 0 is the only message postTick sends.
                case 0:
                    synchronized (lock) {
                        Collection<CountdownView> views = CountdownController.this.views.values();
                        // Finished UUIDs are collected and removed after the loop, because
                        // removing from the map while iterating its values would throw
                        // ConcurrentModificationException.
                        ArrayList<String> deletedUuids = new ArrayList<String>();
                        for (CountdownView item : views) {
                            if (item.tick()) {
                                // still running
                            } else {
                                // push deleted task into list
                                deletedUuids.add(item.getUuid());
                            }
                        }

                        // delete tasks from view list
                        for (String item : deletedUuids) {
                            CountdownController.this.views.remove(item);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private static final String TAG = CountdownController.class.getSimpleName();

    /**
     * Builds a fresh adapter on the application context each call and returns getUpcomingIds as a
     * raw List.
     */
    public static List getNoteList() {
        Context context = LVApplication.getInstance();
        NoteDataAdapter adapter = new NoteDataAdapter(context);
        return adapter.getUpcomingIds();
    }

    /**
     * Get CountdownView object
     *
     * @param uuid
     * @return
     */
    public final CountdownView getView(String uuid) {
        // Returns null when no countdown is registered for the UUID.
        return views.get(uuid);
    }

    /**
     * Detaches the widgets from the first countdown whose four views are exactly these objects, so
     * later ticks stop writing to them while the countdown keeps running.
     */
    public final void clearMatchingView(TextView tv1, TextView tv2, TextView tv3, ImageView tv4) {
        if (!running) {
            return;
        }

        synchronized (lock) {
            Collection<CountdownView> values = views.values();
            for (CountdownView item : values) {
                if (item.matchesViews(tv1, tv2, tv3, tv4)) {
                    item.clearViews();
                    break;
                }
            }
        }
    }

    /**
     * Removes the countdown described by the info and deletes its calendar event and note.
     *
     * @param info
     */
    public final void removeCountdown(JSONObject info) {
        long eventID = info.optLong("EventID");
        String uuid = info.optString("UUID");

        CountdownView view = views.get(uuid);
        if (null != view) {
            synchronized (lock) {
                Log.i(TAG, "remove" + " : " + uuid);
                views.remove(uuid);
            }
        }
        // The calendar event and note are deleted even when no countdown with this UUID is
        // registered.
        CalendarUtil.deleteEvent(eventID);
        NoteDataAdapter adapter = new NoteDataAdapter(LVApplication.getInstance());
        adapter.deleteBySearchKey(eventID);
    }

    /**
     * Returns true only when a new countdown was registered; for a UUID already present it rebinds
     * the four widgets and returns false, leaving its seconds and data unchanged. Returns false
     * while stopped.
     */
    public final boolean addCountdown(String uuid, JSONObject data, int secondsLeft, TextView tvHour, TextView tvMinute, TextView tvSecond,
                                      ImageView iconView) {
        if (!running) {
            return false;
        }
        long eventID = data.optLong("EventID");

        // validate the uuid exist ?
        synchronized (lock) {
            CountdownView view = views.get(uuid);
            if (null == view) {
                // create view
                view = new CountdownView(uuid, secondsLeft, data, tvHour, tvMinute, tvSecond, iconView);
                views.put(uuid, view);
                return true;
            } else {
                // update view
                view.setHourView(tvHour);
                view.setMinuteView(tvMinute);
                view.setSecondView(tvSecond);
                view.setIconView(iconView);
                return false;
            }
        }
    }

    public final void start() {
        this.running = true;
        // running is set just before, so the condition reduces to the timer not existing yet;
        // repeated calls keep the existing timer.
        if (running && timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                public void run() {
                    CountdownController.this.postTick();
                }
            };

            // First run one second after start, then every second; each run only posts a message
            // to the handler.
            timer.schedule(timerTask, 1000, 1000);
        }
        // add observer to countdown history
        TaskViewManager.getInstance().onTaskHistoryItemDeleting.addObserver(historyObserver);
    }

    /**
     * Removes the view of the given countdown.
     *
     * @param uuid
     */
    public final void removeView(String uuid) {
        // Drops the countdown without persisting it or deleting its calendar event or note, unlike
        // removeCountdown.
        CountdownView view = views.get(uuid);
        if (null != view) {
            synchronized (lock) {
                views.remove(uuid);
            }
        }
    }

    /**
     * restore a countdown to view
     *
     * @param extraInfoObj
     * @return
     */
    public final boolean restoreCountdown(JSONObject extraInfoObj) {
        // Returns false while stopped, when the UUID is already active, or when the record's Time
        // is within two seconds of now; otherwise true, after updating the stored record where
        // needed. It never adds to the map itself.
        if (!running) {
            return false;
        }

        String uuid = extraInfoObj.optString("UUID");
        int on = extraInfoObj.optInt("on");
        // Records with on equal to -1 or 0 need no countdown and return true at once.
        if (on == -1 || on == 0) {
            return true;
        }

        CountdownView view = views.get(uuid);
        if (null != view) {
            return false;
        } else {
            // Time is compared with currentTimeMillis, so it is epoch milliseconds; OrgSeconds is
            // the countdown's full length.
            long restoreTime = extraInfoObj.optLong("Time");
            extraInfoObj.optInt("Seconds");
            int origin = extraInfoObj.optInt("OrgSeconds");

            long now = System.currentTimeMillis();

            // Expired when Time plus OrgSeconds has passed, e.g. Time 1,000,000 ms with 300
            // seconds is expired once now exceeds 1,300,000; this branch applies only when on is
            // 1.
            if (now > restoreTime + origin * 1000 && on == 1) {
                // expired meanwhile
                try {
                    extraInfoObj.put("on", -1);
                    extraInfoObj.put("Seconds", 0);
                    TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", uuid, extraInfoObj, false);
                } catch (Exception e) {
                    Log.e(TAG, "doTimeout", e);
                }
                return true;
            } else if (now - restoreTime > 2000) {
                int left = origin - (int) ((now - restoreTime) / 1000);
                try {
                    extraInfoObj.put("Seconds", left);
                    TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", uuid, extraInfoObj, false);
                } catch (Exception e) {
                    Log.e(TAG, "doTimeout", e);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the timer and saves all running countdowns.
     */
    public final void stop() {
        // Clearing running first makes addCountdown, restoreCountdown and clearMatchingView refuse
        // work during teardown.
        this.running = false;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }

        // Each remaining countdown writes its seconds before the map is emptied; a tick message
        // already queued will then find no views.
        synchronized (lock) {
            Collection<CountdownView> allIterator = this.views.values();
            for (CountdownView item : allIterator) {
                item.save();
            }

            // clean the view list, some of them are not in task history
            views.clear();
        }

        // remove observer from countdown history
        TaskViewManager.getInstance().onTaskHistoryItemDeleting.deleteObserver(historyObserver);
    }

    /**
     * Deletes the calendar event and note for each key from getAlarmKeys, each cast to Long, then
     * empties the map without saving; the timer and running flag are left as they are.
     */
    public final void clearAll() {
        synchronized (lock) {
            NoteDataAdapter adapter = new NoteDataAdapter(LVApplication.getInstance());
            List keyList = adapter.getAlarmKeys();
            for (int i = 0; i < keyList.size(); i++) {
                long eventID = (Long) keyList.get(i);
                CalendarUtil.deleteEvent(eventID);
                new NoteDataAdapter(LVApplication.getInstance()).deleteBySearchKey(eventID);
            }
            views.clear();
        }
    }

    /**
     * Called from the Timer thread; sending the message moves the tick onto the handler's thread,
     * and Message.obtain reuses pooled messages.
     */
    public final void postTick() {
        if (null != handler) {
            Message msg = Message.obtain(handler, 0);
            handler.sendMessage(msg);
        }
    }
}
