/*
 * Keeps a timestamped log of text results in one table and tells observers through onChanged
 * whenever a row is added or removed. insert stamps each row with the current time in
 * milliseconds, the queryTopLine overloads read rows from the lowest _id upward, and the
 * deleteLine overloads remove rows by _id. demo shows the intended order: count, insert, read a
 * batch from the top, delete each item read, then count again. Every database call goes through
 * the shared EADBHelper instance.
 */
package com.lenovo.lv.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.lv.db.easyandroid.EABaseModel;
import com.lenovo.lv.db.easyandroid.EADBField;
import com.lenovo.lv.db.easyandroid.EADBField.EADBFieldMode;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.DebugLogWriter;

import java.util.ArrayList;
import java.util.List;

public class IFlyResultsLog extends EABaseModel {
    @SuppressWarnings("unused")
    private static final String TAG = IFlyResultsLog.class.getSimpleName();
    /**
     * Static and shared by all callers. insert passes the new row's id, and each deleteLine passes
     * the helper's delete result, so the meaning of the argument depends on which method fired.
     */
    public static ChangeNotifier onChanged = new ChangeNotifier();

    @EADBField(mode = EADBFieldMode.Key)
    public long _id;

    @EADBField
    public String Content;

    @EADBField
    public long Time;

    public static final String TB_NAME = IFlyResultsLog.class.getSimpleName();

    public static class Columns {
        public static final String _id = "_id";
        public static final String Content = "Content";
        public static final String Time = "Time";
    }

    /**
     * Demo
     */
    private static void demo() {
        String message = "初始时, 共" + getCount() + "条";
        DebugLogWriter.hookDebug();
        insert("hello");
        insert("你好");
        insert("好吗");
        message = "加入三条数据后时, 共" + getCount() + "条";
        DebugLogWriter.hookDebug();
        // At most five rows are read, the three just added plus any older ones first by _id, and
        // each one is deleted right after it is logged.
        for (IFlyResultsLog item : queryTopLine(5)) {
            message = "" + item;
            DebugLogWriter.hookDebug();
            deleteLine(item);
        }
        message = "删除后, 共" + getCount() + "条";
        DebugLogWriter.hookDebug();
    }

    public static long getCount() {
        long retVal = 0;
        Cursor cursor = null;
        try {
            // count(0) counts all rows; the int read is widened to long, with 0 if nothing comes
            // back.
            final String sql = "SELECT count(" + 0 + ") FROM " + TB_NAME;
            cursor = EADBHelper.getInstance().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                retVal = cursor.getInt(0);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return retVal;
    }

    public static long insert(String content) {
        ContentValues values = new ContentValues();
        values.put(Columns.Content, content);
        // The time is taken at insert, so Time records when the row was stored in milliseconds
        // since the epoch.
        values.put(Columns.Time, System.currentTimeMillis());
        final long retVal = EADBHelper.getInstance().insert(TB_NAME, null, values);
        // Observers are notified after every call, whatever value the helper returned.
        onChanged.notifyObservers(retVal);
        return retVal;
    }

    /**
     * <p>删除指定 _id 的数据
     */
    public static long deleteLine(long _id) {
        // The id is bound as a string. Observers are notified even when no row matched, with
        // whatever count the helper returns.
        final long retVal = EADBHelper.getInstance().delete(TB_NAME, Columns._id + "=?", new String[] {
                _id + ""
        });
        onChanged.notifyObservers(retVal);
        return retVal;
    }

    public static long deleteLine(IFlyResultsLog model) {
        final long retVal = EADBHelper.getInstance().delete(TB_NAME, Columns._id + "=?", new String[] {
                model._id + ""
        });
        onChanged.notifyObservers(retVal);
        return retVal;
    }

    public static IFlyResultsLog parseCursor(Cursor cursor) {
        IFlyResultsLog retVal = new IFlyResultsLog();

        retVal._id = cursor.getLong(cursor.getColumnIndex(Columns._id));
        retVal.Content = cursor.getString(cursor.getColumnIndex(Columns.Content));
        retVal.Time = cursor.getLong(cursor.getColumnIndex(Columns.Time));

        return retVal;
    }

    public static IFlyResultsLog queryTopLine() {
        IFlyResultsLog retVal = null;
        final String sql = String.format("SELECT * FROM %s ORDER BY %s ASC LIMIT 0,1", TB_NAME, Columns._id);
        Cursor cursor = null;
        try {
            cursor = EADBHelper.getInstance().rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                retVal = parseCursor(cursor);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retVal;
    }

    public static List<IFlyResultsLog> queryTopLine(int count) {
        Cursor cursor = null;
        List<IFlyResultsLog> retVal = new ArrayList<IFlyResultsLog>();
        // count goes straight into the LIMIT. With 5 and a three-row table the list has three
        // items, and an empty table gives an empty list.
        final String sql = String.format("SELECT * FROM %s ORDER BY %s ASC LIMIT 0,%s", TB_NAME, Columns._id, count);
        try {
            cursor = EADBHelper.getInstance().rawQuery(sql, null);
            // The result of moveToFirst is ignored; on an empty cursor isAfterLast is already
            // true, so the loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                retVal.add(parseCursor(cursor));
                cursor.moveToNext();
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return retVal;
    }

    @Override
    public String toString() {
        return String.format("_id=%s, Content=%s, Time=%s",
                _id,
                Content,
                Time);
    }
}
