/*
 * Opens the app's SQLite database through a single lazily built helper. It creates six model
 * tables after the base class's own setup, and on a version change it drops and recreates them.
 * Model classes reach the database only through getInstance(), so all of them share one helper.
 * Once the tables exist, onDBCreatedObservable receives the database on the main looper, both
 * after a fresh create and after an upgrade, because onUpgrade ends by calling onCreate.
 */
package com.lenovo.lv.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.easyandroid.BaseEASQLiteOpenHelper;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.LooperUtil;

/**
 * 备注:应用程序的数据库帮助类, 负责建表和升级<br />
 */
public class EADBHelper extends BaseEASQLiteOpenHelper {
    /**
     * Raising this value sends opening through onUpgrade, which drops the six tables below and
     * loses their rows.
     */
    public static final int DB_VERSION = 6;
    public static final String DB_NAME = "lv";
    private static EADBHelper instance;

    public ChangeNotifier onDBCreatedObservable = new ChangeNotifier();

    /**
     * The first call builds the helper from the application context, and later calls return that
     * same object.
     */
    public static EADBHelper getInstance() {
        if (instance == null) {
            instance = new EADBHelper(LVApplication.getInstance(), DB_NAME, null, DB_VERSION);
        }
        return instance;
    }

    private EADBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public int getLineCount(String DBTableName, String whereStr, String[] whereArgs) {
        int retVal = 0;
        Cursor cursor = null;
        try {
            // A null whereStr drops the WHERE clause; otherwise each ? in it is bound from
            // whereArgs. For example, ("MusicCache", "id=?", {"7"}) runs SELECT COUNT(*) FROM
            // MusicCache WHERE id=? with 7 bound.
            final String sql = String.format("SELECT COUNT(*) FROM %s %s",
                    DBTableName,
                    null == whereStr ? "" : ("WHERE " + whereStr));
            cursor = EADBHelper.getInstance().rawQuery(sql, whereArgs);
            if (cursor.moveToFirst()) {
                retVal = cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return retVal;
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        /*
         * 备注:先执行父类的建表, 再创建本应用的各张表, 最后在主线程通知数据库已创建
         */
        super.onCreate(database);
        database.execSQL(new TaskHistory().createTableSql());
        database.execSQL(new PhoneCache().createTableSql());
        database.execSQL(new AppCache().createTableSql());
        database.execSQL(new IFlyLexiconStack().createTableSql());
        database.execSQL(new IFlyResultsLog().createTableSql());
        database.execSQL(new MusicCache().createTableSql());
        // Posting defers the notification to the main looper, so observers are called there rather
        // than from within onCreate itself.
        new Handler(LooperUtil.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onDBCreatedObservable.notifyObservers(database);
            }
        });
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int currentVersion) {
        /*
         * 备注:先执行父类的升级, 再删除本应用的各张表并重新建表
         */
        super.onUpgrade(database, oldVersion, currentVersion);
        // The drops come first so that the onCreate call below can build each table again from its
        // current definition; every row in these tables is discarded.
        database.execSQL(new TaskHistory().dropTableSql());
        database.execSQL(new PhoneCache().dropTableSql());
        database.execSQL(new AppCache().dropTableSql());
        database.execSQL(new IFlyLexiconStack().dropTableSql());
        database.execSQL(new IFlyResultsLog().dropTableSql());
        database.execSQL(new MusicCache().dropTableSql());
        onCreate(database);
    }
}
