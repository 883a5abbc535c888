package com.lenovo.lv.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.easyandroid.EABaseModel;
import com.lenovo.lv.db.easyandroid.EADBField;
import com.lenovo.lv.db.easyandroid.EADBField.EADBFieldMode;
import com.lenovo.lv.util.ChangeNotifier;

import org.json.JSONObject;

/**
 * The history of tasks that the main screen lists, newest time first. Each row has the task's
 * command type, two tags that find it again (tag1: a uuid or setting name, tag2: a city id or stock
 * code), its data as JSON text and its time. Two rows of their own, written at start with the
 * times 0 and Long.MAX_VALUE, close the list at both ends and are never deleted.
 */
public class TaskHistory extends EABaseModel {
    public static final String TB_NAME = TaskHistory.class.getSimpleName();
    public static final String FIRST_ITEM = "TASK_HISTORY_FIRST_ITEM_NAME";
    public static final String LAST_ITEM = "TASK_HISTORY_LAST_ITEM_NAME";
    /** Every change is told to these observers, with null or an ENotifyData as data. */
    public static ChangeNotifier onChanged = new ChangeNotifier();

    public enum ENotifyData {
        /** The list should scroll to its newest row. */
        ScrollHistoryList
    }

    @EADBField(mode = EADBFieldMode.Key)
    public long _id;
    @EADBField
    public String type;
    @EADBField
    public String tag1;
    @EADBField
    public String tag2;
    @EADBField
    public String content;
    @EADBField
    public long time;

    /** Rows other than the two end rows. */
    private static final String NOT_ENDS = "type NOT IN (?, ?)";

    public static void insert4Common(String type, JSONObject content) throws TaskException {
        insert4Common(type, content, System.currentTimeMillis());
    }

    public static void insert4Common(String type, JSONObject content, long time) throws TaskException {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("content", content.toString());
        values.put("time", time);
        if (EADBHelper.getInstance().insert(TB_NAME, null, values) == -1) {
            throw new TaskException("cannot store the history of " + type);
        }
        onChanged.notifyObservers();
    }

    public static void insertOrUpdateByTag1(String type, String tag1, JSONObject content) throws TaskException {
        insertOrUpdateByTag1(type, tag1, content, true);
    }

    /**
     * With updateTime the row moves to the top of the list; without it, it keeps its place.
     */
    public static void insertOrUpdateByTag1(String type, String tag1, JSONObject content, boolean updateTime)
            throws TaskException {
        insertOrUpdateByTag1(type, tag1, content, updateTime, true);
    }

    /**
     * Without notify the observers are not told, as when a countdown saves itself on stopping.
     */
    public static void insertOrUpdateByTag1(String type, String tag1, JSONObject content, boolean updateTime,
            boolean notify) throws TaskException {
        if (!save(type, tag1, null, content, updateTime, "type=? AND tag1=?", new String[] {type, tag1})) {
            throw new TaskException("cannot store the history of " + type);
        }
        if (notify) {
            onChanged.notifyObservers();
        }
    }

    /**
     * A task the user asked for (scroll) also scrolls the list to the top.
     */
    public static void insertOrUpdateByTag1(boolean scroll, String type, String tag1, JSONObject content,
            boolean updateTime) throws TaskException {
        insertOrUpdateByTag1(type, tag1, content, updateTime);
        if (scroll) {
            scrollUp();
        }
    }

    public static void insertOrUpdateByTag2(String type, JSONObject content, String tag2, boolean updateTime) {
        save(type, null, tag2, content, updateTime, "type=? AND tag2=?", new String[] {type, tag2});
        onChanged.notifyObservers();
    }

    /** A message, keyed by its uuid, moves to the top on each change of its state. */
    public static void insertOrUpdate4SMS(String type, String uuid, JSONObject content) throws TaskException {
        insertOrUpdateByTag1(type, uuid, content, true);
    }

    /** The one music row, which shows the player, moves to the top. */
    public static void insertOrUpdate4Music(String type) throws TaskException {
        if (!save(type, null, null, new JSONObject(), true, "type=?", new String[] {type})) {
            throw new TaskException("cannot store the history of " + type);
        }
        onChanged.notifyObservers();
    }

    /** Changes the data of an existing row only; the row keeps its place. */
    public static void updateMmsSendStatus(String type, String tag1, String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        EADBHelper.getInstance().update(TB_NAME, values, "type=? AND tag1=?", new String[] {type, tag1});
        onChanged.notifyObservers();
    }

    public static void deleteCalOrMessageByUUID(String uuid) {
        EADBHelper.getInstance().delete(TB_NAME, "tag1=?", new String[] {uuid});
        onChanged.notifyObservers();
    }

    public static void deleteAll() {
        EADBHelper.getInstance().delete(TB_NAME, NOT_ENDS, new String[] {FIRST_ITEM, LAST_ITEM});
        onChanged.notifyObservers();
    }

    /** Deletes all rows but the running countdowns. */
    public static void deleteExcludeCountDown() {
        EADBHelper.getInstance().delete(TB_NAME, NOT_ENDS + " AND type!=?", new String[] {FIRST_ITEM, LAST_ITEM, "SUPPORT_CMD_ALARM_CLOCK"});
        onChanged.notifyObservers();
    }

    public static boolean isEmptyTaskHistory() {
        return EADBHelper.getInstance().getLineCount(TB_NAME, NOT_ENDS, new String[] {FIRST_ITEM, LAST_ITEM}) == 0;
    }

    public static int getTaskHistoryCountByTag2(String tag2) {
        return EADBHelper.getInstance().getLineCount(TB_NAME, "tag2=?", new String[] {tag2});
    }

    public static int queryByTag1AndType(String type, String tag1) {
        return EADBHelper.getInstance().getLineCount(TB_NAME, "type=? AND tag1=?", new String[] {type, tag1});
    }

    /** The newest row with this tag2, or null. */
    public static TaskHistory queryByTag2(String tag2) {
        Cursor cursor = EADBHelper.getInstance().query(TB_NAME, null, "tag2=?", new String[] {tag2}, null, null,
                "time DESC");
        try {
            return cursor.moveToFirst() ? parseCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Tells the main screen to scroll to the newest row. */
    public static void scrollUp() {
        onChanged.notifyObservers(ENotifyData.ScrollHistoryList);
    }

    /** The row the cursor stands on. */
    public static TaskHistory parseCursor(Cursor cursor) {
        TaskHistory item = new TaskHistory();
        item._id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        item.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        item.tag1 = cursor.getString(cursor.getColumnIndexOrThrow("tag1"));
        item.tag2 = cursor.getString(cursor.getColumnIndexOrThrow("tag2"));
        item.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        item.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
        return item;
    }

    /**
     * Updates the rows that match where, or inserts a new row. Returns false when nothing could be
     * stored.
     */
    private static boolean save(String type, String tag1, String tag2, JSONObject content, boolean updateTime,
            String where, String[] whereArgs) {
        ContentValues values = new ContentValues();
        values.put("content", content.toString());
        if (updateTime) {
            values.put("time", System.currentTimeMillis());
        }
        if (EADBHelper.getInstance().update(TB_NAME, values, where, whereArgs) > 0) {
            return true;
        }
        values.put("type", type);
        values.put("tag1", tag1);
        values.put("tag2", tag2);
        values.put("time", System.currentTimeMillis());
        return EADBHelper.getInstance().insert(TB_NAME, null, values) != -1;
    }
}
