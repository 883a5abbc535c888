/*
 * Keeps the sign-in settings rows in memory and matches them by the selection arguments alone, not
 * the selection text: the first argument must equal sid, a second one confname, and null arguments
 * match nothing. Inserts never replace a row; updates change only confvalue.
 */
package stubserver;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.lenovo.lv.http.ServerAddress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the sign-in service's user data (content://com.android.provider.pushsetting/userdata),
 * which com.lenovo.lsf.account's UserDataStore reads and writes: rows of sid, confname and
 * confvalue, kept in memory, selected by "(sid=?)" or "(sid=?) AND (confname=?)". Until one is
 * written, the service's address lookup ("DataCache", "lds") is the stand-in server's.
 */
public final class SignInDataStandIn extends ContentProvider {

    private static final String[] COLUMNS = {"_id", "sid", "confname", "confvalue"};
    private final List<Object[]> rows = new ArrayList<Object[]>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            if (matches(row, args)) {
                cursor.addRow(row);
            }
        }
        if (cursor.getCount() == 0 && args != null && args.length == 2 && "DataCache".equals(args[0]) && "lds".equals(args[1])) {
            cursor.addRow(new Object[] {0L, "DataCache", "lds", ServerAddress.of("http://lds.service.example/")});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        rows.add(new Object[] {id, values.getAsString("sid"), values.getAsString("confname"), values.getAsString("confvalue")});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        int count = 0;
        for (Object[] row : rows) {
            if (matches(row, args)) {
                row[3] = values.getAsString("confvalue");
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        for (Iterator<Object[]> it = rows.iterator(); it.hasNext();) {
            if (matches(it.next(), args)) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** args hold the sid and, if given, the confname. */
    private static boolean matches(Object[] row, String[] args) {
        return args != null && args[0].equals(row[1]) && (args.length < 2 || args[1].equals(row[2]));
    }
}
