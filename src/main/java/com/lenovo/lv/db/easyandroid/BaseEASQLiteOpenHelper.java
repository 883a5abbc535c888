/*
 * Wraps SQLiteOpenHelper so callers can run SQL and insert, query, update or delete rows without
 * holding a database handle. Each write method asks for the writable database and each read method
 * for the readable one on every call. SQLiteOpenHelper opens and caches the connection on first
 * access, running onCreate or onUpgrade as needed. The base onCreate and onUpgrade do nothing, so
 * a subclass must create and migrate its own schema.
 */
package com.lenovo.lv.db.easyandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite open helper.
 */
public class BaseEASQLiteOpenHelper extends SQLiteOpenHelper {
	private static final String TAG = BaseEASQLiteOpenHelper.class
			.getSimpleName();
	//---------------------------------------------------------------------
	// Constructor section

	public BaseEASQLiteOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	//---------------------------------------------------------------------
	// Public section

	/**
	 * 数据库创建时会调用此方法<BR />
	 * 子类可以根据自身业务编码创建基本表,索引,视图等
	 */
	public void onCreate(SQLiteDatabase db) {
		
	}

	/**
	 * 数据库版本更新时会调用此方法<BR/>
	 * 子类通过此方法进行数据库的升级
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	/**
	 * 执行指定sql
	 */
	public void executeSQL(String sql) {
		super.getWritableDatabase().execSQL(sql);
	}
	
	
	/**
	 * 查询指定table(表/视图)
	 */
	public Cursor query(String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, 
            String having, String orderBy) {
		return super.getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}
	
	/**
	 * 执行Sql查询
	 */
	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return super.getReadableDatabase().rawQuery(sql, selectionArgs);
	}

	
	/**
	 * 插入记录
	 */
	public long insert(String table, String nullColumnHack, ContentValues values) {
		// Returns the new row ID reported by SQLiteDatabase.insert, or -1 when the insert failed.
		return super.getWritableDatabase().insert(table, nullColumnHack, values);
	}
	
	/**
	 * 更新记录
	 */
	public int update(String table, ContentValues cv, String selection, String[] selectionArgs) {
		// Returns the number of rows that matched the selection and were changed; delete below
		// returns its count the same way.
		return super.getWritableDatabase().update(table, cv, selection, selectionArgs);
	}
	
	/**
	 * 删除记录
	 */
	public int delete(String table, String whereClause, String[] whereArgs) {
		return super.getWritableDatabase().delete(table, whereClause, whereArgs);
	}
}
