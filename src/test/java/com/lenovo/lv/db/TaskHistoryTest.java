/*
 * Drives the static TaskHistory table through its insert, update, query and delete helpers and
 * checks the rows with the same newest-first query the main screen uses. An observer on the shared
 * TaskHistory.onChanged records what each change announces. It is added after NewDatabase.open,
 * because open clears every observer, and it is removed after each test. Two end rows,
 * TASK_HISTORY_LAST_ITEM_NAME and TASK_HISTORY_FIRST_ITEM_NAME, bracket the task rows, and the
 * expected row counts are written as 2 plus the task rows.
 */
package com.lenovo.lv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

@RunWith(RobolectricTestRunner.class)
public class TaskHistoryTest {

    /**
     * Holds the data argument of each onChanged notification, in order.
     */
    private final List<Object> notified = new ArrayList<Object>();
    private final Observer recorder = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            notified.add(data);
        }
    };

    @Before
    public void openNewDatabase() throws Exception {
        NewDatabase.open();
        TaskHistory.onChanged.addObserver(recorder);
        notified.clear();
    }

    @After
    public void stopRecording() {
        // onChanged is static, so without this the recorder would keep receiving notifications
        // from later tests.
        TaskHistory.onChanged.deleteObserver(recorder);
    }

    /** The rows the main screen lists, as it queries them: type and content, newest first. */
    private static List<String> listed() {
        List<String> rows = new ArrayList<String>();
        // Ordering by time puts the last end row first and the first end row last, so their times
        // lie above and below every task row.
        Cursor cursor = EADBHelper.getInstance().rawQuery("SELECT * FROM TaskHistory ORDER BY time DESC", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(cursor.getColumnIndex("type")) + " " + cursor.getString(cursor.getColumnIndex("content")));
        }
        cursor.close();
        return rows;
    }

    private static JSONObject json(String key, Object value) throws Exception {
        return new JSONObject().put(key, value);
    }

    @Test
    public void startWritesTheEndRowsAndTasksAreListedNewestFirstBetweenThem() throws Exception {
        assertTrue(TaskHistory.isEmptyTaskHistory());

        // The explicit times 1000 and 2000 fix the order: OPEN_APP, at 2000, lists before CALL.
        TaskHistory.insert4Common("SUPPORT_CMD_CALL", json("contactName", "张三"), 1000);
        TaskHistory.insert4Common("SUPPORT_CMD_OPEN_APP", json("appName", "相机"), 2000);

        assertFalse(TaskHistory.isEmptyTaskHistory());
        List<String> rows = listed();
        assertEquals(4, rows.size());
        assertEquals("TASK_HISTORY_LAST_ITEM_NAME {}", rows.get(0));
        assertEquals("SUPPORT_CMD_OPEN_APP {\"appName\":\"相机\"}", rows.get(1));
        assertEquals("SUPPORT_CMD_CALL {\"contactName\":\"张三\"}", rows.get(2));
        assertEquals("TASK_HISTORY_FIRST_ITEM_NAME {}", rows.get(3));
        // Each insert4Common produces exactly one notification; the end rows produce none here.
        assertEquals(2, notified.size());
    }

    @Test
    public void aRowFoundByTag2IsUpdatedInPlaceUnlessItsTimeIsRenewed() throws Exception {
        TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_WEATHER", json("loadingStatus", 1), "101010100", true);
        // The pause gives the CALL row a later time than the weather row, so their order reveals
        // whether the weather row's time was renewed.
        Thread.sleep(2);
        TaskHistory.insert4Common("SUPPORT_CMD_CALL", new JSONObject());
        long time = TaskHistory.queryByTag2("101010100").time;

        TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_WEATHER", json("loadingStatus", 2), "101010100", false);
        assertEquals(1, TaskHistory.getTaskHistoryCountByTag2("101010100"));
        TaskHistory row = TaskHistory.queryByTag2("101010100");
        assertEquals("{\"loadingStatus\":2}", row.content);
        assertEquals(time, row.time);
        // Index 1 is the newest task row. CALL is still there, so the update with false kept the
        // old time. The list is passed as the failure message.
        assertTrue(listed().toString(), listed().get(1).startsWith("SUPPORT_CMD_CALL"));

        Thread.sleep(2);
        // With true the row's time is renewed, so it moves ahead of CALL.
        TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_WEATHER", json("loadingStatus", 3), "101010100", true);
        assertEquals("SUPPORT_CMD_WEATHER {\"loadingStatus\":3}", listed().get(1));
        assertNull(TaskHistory.queryByTag2("600000"));
    }

    @Test
    public void tag1RowsAreKeyedByTypeAndTagAndTellTheirObserversAsAsked() throws Exception {
        TaskHistory.insertOrUpdateByTag1(true, "SUPPORT_CMD_SYSTEM_SETTINGS", "wifi", json("refresh_result", 1), true);
        assertEquals(1, TaskHistory.queryByTag1AndType("SUPPORT_CMD_SYSTEM_SETTINGS", "wifi"));
        assertEquals(0, TaskHistory.queryByTag1AndType("SUPPORT_CMD_SYSTEM_SETTINGS", "blue_tooth"));
        // The five-argument form with a leading true ends with a ScrollHistoryList notification.
        assertEquals(TaskHistory.ENotifyData.ScrollHistoryList, notified.get(notified.size() - 1));

        notified.clear();
        // The same type and tag write to one row, and the two false flags mean neither write
        // notifies.
        TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", "uuid-1", json("Seconds", 60), false, false);
        TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", "uuid-1", json("Seconds", 30), false, false);
        assertTrue(notified.isEmpty());
        assertEquals(1, TaskHistory.queryByTag1AndType("SUPPORT_CMD_ALARM_CLOCK", "uuid-1"));
        assertTrue(listed().contains("SUPPORT_CMD_ALARM_CLOCK {\"Seconds\":30}"));

        // A status update needs an existing row.
        TaskHistory.updateMmsSendStatus("SUPPORT_CMD_VOICE_RECORD", "sid-1", "{\"status\":1}");
        // The update found no row, so none was added.
        assertEquals(0, TaskHistory.queryByTag1AndType("SUPPORT_CMD_VOICE_RECORD", "sid-1"));
        TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_VOICE_RECORD", "sid-1", json("status", -1));
        TaskHistory.updateMmsSendStatus("SUPPORT_CMD_VOICE_RECORD", "sid-1", "{\"status\":1}");
        assertTrue(listed().contains("SUPPORT_CMD_VOICE_RECORD {\"status\":1}"));
    }

    @Test
    public void musicAndMissedCallsKeepOneRowEach() throws Exception {
        TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
        TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
        TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_MISSED_CALLS", "535c3d40", json("howManyMissedCalls", "1"));
        TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_MISSED_CALLS", "535c3d40", json("howManyMissedCalls", "2"));

        // The two end rows, plus one music row and one missed-call row, which holds the second
        // content.
        assertEquals(2 + 2, listed().size());
        assertTrue(listed().contains("SUPPORT_CMD_MISSED_CALLS {\"howManyMissedCalls\":\"2\"}"));
    }

    @Test
    public void deletingKeepsTheEndRowsAndWhatItIsToldToKeep() throws Exception {
        TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", "uuid-1", json("on", 1));
        TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_SMS", "uuid-2", json("smsContent", "你好"));
        TaskHistory.insert4Common("SUPPORT_CMD_FIND", new JSONObject());

        // Only the SMS row with that UUID goes, leaving the alarm and FIND rows.
        TaskHistory.deleteCalOrMessageByUUID("uuid-2");
        assertEquals(2 + 2, listed().size());

        TaskHistory.deleteExcludeCountDown();
        // One task row survives, so the history is not empty.
        assertEquals(2 + 1, listed().size());
        assertFalse(TaskHistory.isEmptyTaskHistory());

        TaskHistory.deleteAll();
        assertEquals(2, listed().size());
        // Only the two end rows remain, yet the history counts as empty, so emptiness ignores
        // them.
        assertTrue(TaskHistory.isEmptyTaskHistory());
    }
}
