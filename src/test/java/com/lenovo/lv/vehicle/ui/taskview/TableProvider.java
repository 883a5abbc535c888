package com.lenovo.lv.vehicle.ui.taskview;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

/**
 * A system provider for the tests (contacts, SMS, call log): each path is a table in an in-memory
 * database, made from the columns of its first row, so queries select and sort for real.
 */
public class TableProvider extends ContentProvider {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public static TableProvider serve(String authority) {
        return Robolectric.setupContentProvider(TableProvider.class, authority);
    }

    private static String table(Uri uri) {
        return "t_" + uri.getPath().replaceAll("\\W", "_");
    }

    public void add(Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        insert(uri, values);
    }

    /** The table of the Uri with these columns, empty until a row comes, as a phone holds it from the start. */
    public void create(Uri uri, String... columns) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(uri) + " (" + String.join(",", columns) + ")");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) {
            // A row's own Uri (its table's and its _id) selects that row.
            return query(uri.buildUpon().path(uri.getPath().replaceFirst("/\\d+$", "")).build(), projection, "_id = ?", new String[] {id}, sortOrder);
        }
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        create(uri, values.keySet().toArray(new String[0]));
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
