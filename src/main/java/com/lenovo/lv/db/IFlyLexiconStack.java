/*
 * Keeps lexicon entries (way name, key, value) in one table that is used like a queue. insert
 * appends a row, queryTopLine returns the row with the smallest _id, and deleteLine removes a row
 * by its _id. A consumer calls queryTopLine, handles the entry, then passes that same object to
 * deleteLine. All reads and writes go through the shared EADBHelper instance, which also creates
 * and drops this table through createTableSql and dropTableSql.
 */
package com.lenovo.lv.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.lv.db.easyandroid.EABaseModel;
import com.lenovo.lv.db.easyandroid.EADBField;
import com.lenovo.lv.db.easyandroid.EADBField.EADBFieldMode;
import com.lenovo.lv.util.ChangeNotifier;

public class IFlyLexiconStack extends EABaseModel {
    @SuppressWarnings("unused")
    private static final String TAG = IFlyLexiconStack.class.getSimpleName();
    public static ChangeNotifier onChanged = new ChangeNotifier();

    @EADBField(mode = EADBFieldMode.Key)
    public long _id;

    @EADBField
    public String WayName;

    @EADBField
    public String Key;

    @EADBField
    public String Value;

    /**
     * The table name is the simple class name, so renaming the class points every query at a
     * different table.
     */
    public static final String TB_NAME = IFlyLexiconStack.class.getSimpleName();

    /**
     * Each string equals one annotated field name above, and insert and parseCursor address
     * columns only through these constants.
     */
    public static class Columns {
        public static final String _id = "_id";
        public static final String WayName = "WayName";
        public static final String Key = "Key";
        public static final String Value = "Value";
    }

    public static long getCount() {
        long retVal = 0;
        Cursor cursor = null;
        try {
            // count(0) counts every row. The int from the cursor is widened to long, and 0 stays
            // the result if no row comes back.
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

    /**
     * _id is left out, so the database assigns it; the return value is whatever the helper's
     * insert reports for the new row.
     */
    public static long insert(String wayName, String key, String value) {
        ContentValues values = new ContentValues();
        values.put(Columns.Key, key);
        values.put(Columns.Value, value);
        values.put(Columns.WayName, wayName);
        long retVal = EADBHelper.getInstance().insert(TB_NAME, null, values);
        return retVal;
    }

    /**
     * Only model._id is used, so the model should come from parseCursor or queryTopLine; a freshly
     * built model has _id 0. Returns the helper's delete result.
     */
    public static long deleteLine(IFlyLexiconStack model) {
        long retVal = EADBHelper.getInstance().delete(TB_NAME, Columns._id + "=?", new String[] {
                model._id + ""
        });
        return retVal;
    }

    /**
     * Reads the cursor's current row by column name, so the cursor must already sit on a row that
     * includes all four columns.
     */
    public static IFlyLexiconStack parseCursor(Cursor cursor) {
        IFlyLexiconStack retVal = new IFlyLexiconStack();

        retVal._id = cursor.getLong(cursor.getColumnIndex(Columns._id));
        retVal.Key = cursor.getString(cursor.getColumnIndex(Columns.Key));
        retVal.Value = cursor.getString(cursor.getColumnIndex(Columns.Value));
        retVal.WayName = cursor.getString(cursor.getColumnIndex(Columns.WayName));

        return retVal;
    }

    public static IFlyLexiconStack queryTopLine() {
        IFlyLexiconStack retVal = null;
        // LIMIT 0,1 means offset 0 and one row, which is the row with the smallest _id. An empty
        // table leaves retVal null.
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

    @Override
    public String toString() {
        return String.format("_id=%s, WayName=%s, Key=%s, Value=%s",
                _id,
                WayName,
                Key,
                Value);
    }
}
