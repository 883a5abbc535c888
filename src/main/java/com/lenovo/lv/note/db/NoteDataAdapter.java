package com.lenovo.lv.note.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lv.note.unit.AssetDownEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Data access for notes, tags, sync info and their link tables, through the shared
 * NoteDatabaseHelper instance. Each method fetches the database when it runs and closes any cursor
 * it opens before returning. Bits of the type column are set as follows: 1 by insertEventWithTags
 * with the flag true and by insertTag by default, 2 by updateEvent and updateTagRecord, 4 by
 * markCompleted and markTagCompleted. markAudioSynced and resetTagType set type back to 0.
 * queryUnsentEvents and queryVisibleTags filter on these bits.
 */
public class NoteDataAdapter
{
  public static final String TAG = NoteDataAdapter.class.getSimpleName();
  public static String EVENTS_TABLE = "note_events";
  public static String SEND_LIST_TABLE = "note_sendlist";
  public static String SEND_RECORD_TABLE = "note_sendrecord";
  public static String TAGS_TABLE = "note_tags";
  public static String CALENDAR_EVENT_TABLE = "calendar_event";
  public static String SYNC_INFO_TABLE = "note_SyncInfo";
  public static String TAGS_EVENTS_TABLE = "note_tags_events";
  public static String MESSAGE_EVENTS_TABLE = "note_message_events";
  public static String EVENT_ID_COLUMN = "c_event_id";
  public static String SEND_STATE_COLUMN = "sendstate";
  public static String KIND_COLUMN = "kind";
  private Context context = null;

  public NoteDataAdapter(Context paramContext) {
    this.context = paramContext; }

  /**
   * Turns each row into a map from column name to the column's text. Every value is read with
   * getString, so numbers come back as decimal strings and SQL NULL as null, and callers parse
   * them (for example modify_date in EventsInfo). When a join yields the same column name twice,
   * the later column overwrites the earlier one in the map. The cursor is left open for the caller
   * to close.
   */
  private static List cursorToList(Cursor paramCursor) {
    ArrayList localArrayList = new ArrayList();

    while (paramCursor.moveToNext()) {
      HashMap localHashMap = new HashMap();
      for (int i = 0; i < paramCursor.getColumnCount(); ++i) {
        String str = paramCursor.getColumnName(i);
        localHashMap.put(str, paramCursor.getString(i));
      }
      localArrayList.add(localHashMap);
    }

    return localArrayList; }

  /**
   * Makes the event's tag links exactly the given list. Old links are deleted and new ones
   * inserted in one transaction, so a failure keeps the previous links. A null array just clears
   * all links. There is one insert per array entry, duplicates included.
   */
  private void replaceTags(UUID paramUUID, String[] paramArrayOfString) {
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.beginTransaction();
    try
    {
      localSQLiteDatabase.delete(TAGS_EVENTS_TABLE, "s_events_id= ? ", new String[] { paramUUID.toString() });

      if (paramArrayOfString != null) {
        int i = paramArrayOfString.length;
        for (int j = 0; j < i; ++j) {
          String str = paramArrayOfString[j];

          ContentValues localContentValues = new ContentValues();
          localContentValues.put("s_tags_id", str);
          localContentValues.put("s_events_id", paramUUID.toString());
          localSQLiteDatabase.insert(TAGS_EVENTS_TABLE, null, localContentValues);
        }

      }

      localSQLiteDatabase.setTransactionSuccessful(); } finally { localSQLiteDatabase.endTransaction();
    }
  }

  /**
   * Returns one page of up to 10 events whose kind has bit 1 set and whose state bit 1 is clear,
   * newest modify_date first. paramInt is a row offset, not a page number: 20 returns rows 21 to
   * 30. When tag ids are given, only events linked to at least one of them are returned. DISTINCT
   * stops an event linked to several matching tags from appearing more than once.
   */
  private List queryTaggedEvents(String[] paramArrayOfString, int paramInt)
  {
    // The kind and state conditions are appended after the optional tag filter, so this prefix
    // must end with WHERE whether or not tags are given.
    String str1 = "SELECT DISTINCT " + EVENTS_TABLE + ".* FROM " + EVENTS_TABLE + " LEFT JOIN   " + TAGS_EVENTS_TABLE + " ON " + new StringBuilder(String.valueOf(EVENTS_TABLE)).append(".s_id = ").append(TAGS_EVENTS_TABLE).append(".s_events_id  ").append(" WHERE  ").toString();
    if ((paramArrayOfString != null) && (paramArrayOfString.length > 0)) {
      str1 = new StringBuilder(String.valueOf(str1)).append(TAGS_EVENTS_TABLE).append(" .s_tags_id in(").toString();

      for (int i = 0; i < paramArrayOfString.length; ++i) {
        if (i > 0)
          str1 = new StringBuilder(String.valueOf(str1)).append(",").toString();

        // Tag ids are inlined as SQL literals with single quotes doubled, so O'Neil becomes
        // 'O''Neil'. A null entry becomes the literal 'null'.
        str1 = new StringBuilder(String.valueOf(str1)).append("'").append(String.valueOf(paramArrayOfString[i]).replace("'", "''")).append("'").toString();
      }

      str1 = new StringBuilder(String.valueOf(str1)).append(") AND ").toString();
    }

    String str3 = new StringBuilder(String.valueOf(str1)).append(EVENTS_TABLE).append(".kind&1=1 AND ").append(EVENTS_TABLE).append(".state&1==0 ORDER BY ").append(EVENTS_TABLE).append(".modify_date DESC LIMIT ").append(paramInt).append(" , 10").toString();

    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str3, null);

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }

    return localArrayList; }

  /**
   * Joins events whose kind is exactly 8 to their message row, which adds tel, mms_send_status and
   * name. Events without a message row are left out. Paging is the same as in queryTaggedEvents:
   * paramInt is the row offset and a page holds at most 10 rows.
   */
  private List queryMessageEvents(int paramInt) {
    Cursor localCursor = null;

    String str1 = "SELECT a.*,tel,mms_send_status,name FROM " + EVENTS_TABLE + " a " + "," + MESSAGE_EVENTS_TABLE + " b " + "where a.s_id=b.s_events_id and kind=" + 8 + " ORDER BY modify_date DESC LIMIT " + paramInt + " , 10";

    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try {
      localCursor = localSQLiteDatabase.rawQuery(str1, null);

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }

    return localArrayList;
  }

  /**
   * Events of kind 2 or 4 whose overdue falls in today's local calendar day. The deprecated Date
   * constructor builds local midnight. BETWEEN is inclusive at both ends, so an overdue exactly at
   * the next midnight also matches. Results are latest first, 10 per page.
   */
  private List queryTodayEvents(int paramInt) {
    Date localDate = new Date();
    int i = localDate.getYear();
    int j = localDate.getMonth();
    int k = localDate.getDate();
    long l1 = new Date(i, j, k, 0, 0, 0).getTime();
    long l2 = l1 + 86400000L;
    String str = "SELECT  * FROM " + EVENTS_TABLE + " WHERE (kind=2 OR kind=4) AND (overdue BETWEEN " + l1 + " AND " + l2 + ") " + "ORDER BY " + "overdue" + " DESC LIMIT " + paramInt + " , 10";
    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, null);
      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList; }

  /**
   * Events of kind 2 or 4 due strictly after now, soonest first, 10 per page starting at row
   * offset paramInt.
   */
  private List queryUpcomingEvents(int paramInt) {
    Cursor localCursor = null;

    String str = "SELECT  * FROM " + EVENTS_TABLE + " WHERE (kind=2 OR kind=4) AND (overdue > " + System.currentTimeMillis() + ") ORDER BY " + "overdue" + " ASC LIMIT " + paramInt + " , 10";

    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList;
  }

  /**
   * Always the first 10 kind-1 events with state bit 1 clear, newest first. There is no offset
   * parameter.
   */
  private List queryTodos() {
    Cursor localCursor = null;
    String str = "SELECT * FROM " + EVENTS_TABLE;
    str = new StringBuilder(String.valueOf(str)).append(" WHERE kind =1 AND").toString();
    str = new StringBuilder(String.valueOf(str)).append(" state&1=0 ORDER BY modify_date DESC LIMIT 0 , 10").toString();
    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList;
  }

  private SQLiteDatabase getReadableDb() {
    return NoteDatabaseHelper.getInstance(this.context).getReadableDatabase();
  }

  private SQLiteDatabase getWritableDb() {
    return NoteDatabaseHelper.getInstance(this.context).getWritableDatabase();
  }

  /**
   * Counts events with kind bit 1 set and state bit 1 clear, optionally limited to the given tag
   * ids. Tag ids are quoted the same way as in queryTaggedEvents. Returns 0 when the query yields
   * no row.
   */
  public final int countTaggedEvents(String[] paramArrayOfString) {
    int i = 0;
    String str1 = "SELECT COUNT(DISTINCT " + EVENTS_TABLE + ".s_id) FROM " + EVENTS_TABLE + " LEFT JOIN  " + TAGS_EVENTS_TABLE + " ON " + new StringBuilder(String.valueOf(EVENTS_TABLE)).append(".s_id=").append(TAGS_EVENTS_TABLE).append(".s_events_id  ").toString();

    str1 = new StringBuilder(String.valueOf(str1)).append(" WHERE kind &1>0 AND ").toString();
    if ((paramArrayOfString != null) && (paramArrayOfString.length > 0)) {
      str1 = new StringBuilder(String.valueOf(str1)).append(" s_tags_id in(").toString();
      for (int j = 0; j < paramArrayOfString.length; ++j) {
        if (j > 0)
          str1 = new StringBuilder(String.valueOf(str1)).append(",").toString();

        str1 = new StringBuilder(String.valueOf(str1)).append("'").append(String.valueOf(paramArrayOfString[j]).replace("'", "''")).append("'").toString();
      }

      str1 = new StringBuilder(String.valueOf(str1)).append(") AND ").toString();
    }

    str1 = new StringBuilder(String.valueOf(str1)).append(EVENTS_TABLE).append(".state&1==0 ORDER BY ").append(EVENTS_TABLE).append(".modify_date DESC").toString();

    SQLiteDatabase localSQLiteDatabase = getReadableDb();

    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str1, null);
      if ((localCursor != null) && (localCursor.moveToFirst()))
        i = localCursor.getInt(0);
    }
    finally
    {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return i;
  }

  /**
   * Keeps a single sync record: all rows are deleted and the new one inserted in one transaction,
   * so a failed insert rolls the delete back. Returns the new row id, or -1 when insert fails.
   */
  public final long saveSyncInfo(long paramLong, String paramString) {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("sync_date", Long.valueOf(paramLong));
    localContentValues.put("sync_info", paramString);
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.beginTransaction();
    try
    {
      localSQLiteDatabase.delete(SYNC_INFO_TABLE, null, null);
      long l = localSQLiteDatabase.insert(SYNC_INFO_TABLE, null, localContentValues);

      localSQLiteDatabase.setTransactionSuccessful();
      return l;
    } finally {
      localSQLiteDatabase.endTransaction();
    }
  }

  public final long insertEvent(ContentValues paramContentValues) {
    return insertEventWithTags(paramContentValues, true, null); }

  public final long updateTag(ContentValues paramContentValues, String paramString) {
    return getWritableDb().update(TAGS_TABLE, paramContentValues, "s_id=?", new String[] { paramString });
  }

  /**
   * Sets type to 1 when paramBoolean is true, else 0. create_date, modify_date, search_key, s_id
   * and title are filled only when the caller left them out. The caller's ContentValues are
   * modified in place. The event's tag links are replaced after the insert.
   */
  public final long insertEventWithTags(ContentValues paramContentValues, boolean paramBoolean, String[] paramArrayOfString)
  {
    if (paramBoolean)
      paramContentValues.put("type", Integer.valueOf(1));
    else {
      paramContentValues.put("type", Integer.valueOf(0));
    }

    if (!paramContentValues.containsKey("create_date")) {
      paramContentValues.put("create_date", Long.valueOf(new Date().getTime()));
    }
    if (!paramContentValues.containsKey("modify_date")) {
      paramContentValues.put("modify_date", Long.valueOf(new Date().getTime()));
    }
    if (!paramContentValues.containsKey("search_key")) {
      paramContentValues.put("search_key", "");
    }
    // A caller-supplied s_id must parse as a UUID, because UUID.fromString below throws
    // IllegalArgumentException otherwise.
    if (!paramContentValues.containsKey("s_id")) {
      paramContentValues.put("s_id", UUID.randomUUID().toString());
    }
    if (!paramContentValues.containsKey("title")) {
      paramContentValues.put("title", "");
    }

    // s_id is read before the insert so the tag links use the same id as the stored row.
    String str = paramContentValues.getAsString("s_id");
    long l = getWritableDb().insert(EVENTS_TABLE, null, paramContentValues);
    replaceTags(UUID.fromString(str), paramArrayOfString);
    return l;
  }

  /**
   * Re-keys the existing event paramUUID1 to paramUUID2 instead of inserting a new row. The row
   * gets the new id, type 1, a suffixed title and cleared sync values, and its tag links move with
   * it in the same transaction. Returns 0 if the source event is missing and -1 if an update
   * throws, in which case the transaction is rolled back. Otherwise it returns the number of event
   * rows changed.
   */
  public final long copyEvent(UUID paramUUID1, UUID paramUUID2) {
    Map localMap = findEvent(paramUUID1);
    if (localMap == null) {
      Log.e(TAG, "不存在冲突所描述的记事信息");
      return 0L;
    }
    String str = (String)localMap.get("title");

    ContentValues localContentValues1 = new ContentValues();
    localContentValues1.put("s_id", paramUUID2.toString());
    localContentValues1.put("type", Integer.valueOf(1));
    localContentValues1.put("title", new StringBuilder(String.valueOf(str)).append("(副本)").toString());
    // Clearing these makes them differ from audio and photo, which markAudioSynced copies into
    // them.
    localContentValues1.put("audio_sync_value", "");
    localContentValues1.put("photo_sync_value", "");

    ContentValues localContentValues2 = new ContentValues();
    localContentValues2.put("s_events_id", paramUUID2.toString());

    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.beginTransaction();
    long l = -1L;
    try {
      // UUIDs are inlined inside quotes; their text holds only hex digits and dashes.
      l = localSQLiteDatabase.update(EVENTS_TABLE, localContentValues1, "s_id='" + paramUUID1 + "'", null);

      localSQLiteDatabase.update(TAGS_EVENTS_TABLE, localContentValues2, "s_events_id='" + paramUUID1 + "'", null);

      localSQLiteDatabase.setTransactionSuccessful();
    } catch (Exception localException) {
      l = -1L;
      localException.printStackTrace();
    } finally {
      localSQLiteDatabase.endTransaction();
    }
    return l;
  }

  /**
   * Uses groupByDate, which relies on the newest-first order of the query.
   */
  public final NoteDataAdapter$EventsInfo loadMessageEvents(int paramInt) {
    NoteDataAdapter$EventsInfo localEventsInfo = new NoteDataAdapter$EventsInfo(this);
    List localList = queryMessageEvents(paramInt);

    localEventsInfo.groupByDate(localList);
    return localEventsInfo;
  }

  public final NoteDataAdapter$EventsInfo loadTaggedEvents(String[] paramArrayOfString, int paramInt)
  {
    NoteDataAdapter$EventsInfo localEventsInfo = new NoteDataAdapter$EventsInfo(this);
    List localList = queryTaggedEvents(paramArrayOfString, paramInt);

    localEventsInfo.groupByDate(localList);
    return localEventsInfo;
  }

  /**
   * s_id of every kind-4 event due after now. There is no ORDER BY, so the order is whatever
   * SQLite returns.
   */
  public final List getUpcomingIds()
  {
    Cursor localCursor = null;
    String str = "SELECT s_id FROM " + EVENTS_TABLE + " WHERE " + "(" + "kind" + " = " + "4" + ")" + " AND " + "(" + "overdue" + " > " + System.currentTimeMillis() + " )";

    ArrayList localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();

    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      while (localCursor.moveToNext()) {
        localArrayList.add(localCursor.getString(0));
      }
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }

    return localArrayList;
  }

  /**
   * SQL errors are printed and swallowed, so the caller cannot tell whether anything was deleted.
   */
  public final void deleteBySearchKey(long paramLong) {
    String str = "DELETE FROM " + EVENTS_TABLE + " WHERE search_key = " + paramLong;
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try {
      localSQLiteDatabase.execSQL(str); } catch (SQLException localSQLException) {
      localSQLException.printStackTrace();
    }
  }

  /**
   * Links are deleted first, and both deletes share a transaction, so no tag link outlives its
   * event and a failure keeps both.
   */
  public final void deleteEvent(String paramString) {
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.beginTransaction();
    try
    {
      localSQLiteDatabase.delete(TAGS_EVENTS_TABLE, "s_events_id= ? ", new String[] { paramString });

      localSQLiteDatabase.delete(EVENTS_TABLE, "s_id=?", new String[] { paramString });

      localSQLiteDatabase.setTransactionSuccessful(); } finally { localSQLiteDatabase.endTransaction();
    }
  }

  /**
   * State bit 1 hides the event from the list and count queries that require state&1 to be 0. Type
   * bit 4 is ORed in alongside it.
   */
  public final void markCompleted(UUID paramUUID) {
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.execSQL("UPDATE " + EVENTS_TABLE + "  SET state=state|1 , type=type|4" + " WHERE " + new StringBuilder(String.valueOf(EVENTS_TABLE)).append(".s_id='").append(paramUUID.toString()).append("'").toString());
  }

  /**
   * Defaults tags_description to the current time in milliseconds, s_id to a random UUID and type
   * to 1. The caller's values are changed in place.
   */
  public final long insertTag(ContentValues paramContentValues)
  {
    if (!paramContentValues.containsKey("tags_description")) {
      paramContentValues.put("tags_description", Long.valueOf(new Date().getTime()));
    }
    if (!paramContentValues.containsKey("s_id")) {
      paramContentValues.put("s_id", UUID.randomUUID().toString());
    }
    if (!paramContentValues.containsKey("type")) {
      paramContentValues.put("type", Integer.valueOf(1));
    }
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    return localSQLiteDatabase.insert(TAGS_TABLE, null, paramContentValues);
  }

  /**
   * Requires s_id in the values. Without it nothing is written and -1 is returned. modify_date
   * defaults to now. After the update, type bit 2 is ORed in when paramBoolean is true, or type is
   * set to 0 when it is false, overriding any type passed in. The tag links are then replaced, so
   * s_id must parse as a UUID. Returns the rows changed by the first update.
   */
  public final long updateEvent(ContentValues paramContentValues, boolean paramBoolean, String[] paramArrayOfString)
  {
    long l = -1L;
    String[] arrayOfString = new String[1];
    if (paramContentValues.containsKey("s_id")) {
      String str = "";
      str = new StringBuilder(String.valueOf(str)).append(" s_id= ? ").toString();
      arrayOfString[0] = paramContentValues.getAsString("s_id");

      if (!paramContentValues.containsKey("modify_date")) {
        paramContentValues.put("modify_date", Long.valueOf(new Date().getTime()));
      }
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      l = localSQLiteDatabase.update(EVENTS_TABLE, paramContentValues, str, arrayOfString);

      if (paramBoolean) {
        localSQLiteDatabase.execSQL("UPDATE " + EVENTS_TABLE + " SET type=type|2" + " WHERE s_id=?", new Object[] { arrayOfString[0] });
      }
      else {
        localSQLiteDatabase.execSQL("UPDATE " + EVENTS_TABLE + " SET type=0" + " WHERE s_id=?", new Object[] { arrayOfString[0] });
      }

      replaceTags(UUID.fromString(arrayOfString[0]), paramArrayOfString);
    }
    return l;
  }

  public final NoteDataAdapter$EventsInfo loadUpcomingEvents(int paramInt) {
    NoteDataAdapter$EventsInfo localEventsInfo = new NoteDataAdapter$EventsInfo(this);
    List localList = queryUpcomingEvents(paramInt);

    localEventsInfo.groupByOverdue(localList);
    return localEventsInfo;
  }

  /**
   * search_key of the same events that getUpcomingIds selects, each read as a long.
   */
  public final List getAlarmKeys() {
    Cursor localCursor = null;
    String str = "SELECT search_key FROM " + EVENTS_TABLE + " WHERE " + "(" + "kind" + " = " + "4" + ")" + " AND " + "(" + "overdue" + " > " + System.currentTimeMillis() + " )";

    ArrayList localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      while (localCursor.moveToNext()) {
        localArrayList.add(Long.valueOf(localCursor.getLong(0)));
      }
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList; }

  /**
   * Returns the first matching row as a string map, or null when there is none.
   */
  public final Map findEvent(String paramString) {
    Map localObject = null;
    String str = "SELECT * FROM " + EVENTS_TABLE;
    str = new StringBuilder(String.valueOf(str)).append(" WHERE s_id=? ").toString();

    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, new String[] { paramString });

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    if (localArrayList.size() > 0) {
      localObject = (Map)localArrayList.get(0);
    }
    return localObject; }

  public final Map findEvent(UUID paramUUID) {
    Map localObject = null;
    String str = "SELECT * FROM " + EVENTS_TABLE;
    str = new StringBuilder(String.valueOf(str)).append(" WHERE s_id=? ").toString();

    List localArrayList = new ArrayList();
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, new String[] { paramUUID.toString() });

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    if (localArrayList.size() > 0) {
      localObject = (Map)localArrayList.get(0);
    }
    return localObject; }

  /**
   * Updates the tag named by s_id in the values, then ORs type bit 2 into it.
   */
  public final long updateTagRecord(ContentValues paramContentValues) {
    String str = "";
    String[] arrayOfString = new String[1];

    if (paramContentValues.containsKey("s_id")) {
      str = new StringBuilder(String.valueOf(str)).append(" s_id=?").toString();
      arrayOfString[0] = paramContentValues.getAsString("s_id");
    }

    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    long l = localSQLiteDatabase.update(TAGS_TABLE, paramContentValues, str, arrayOfString);
    localSQLiteDatabase.execSQL("UPDATE " + TAGS_TABLE + " SET type=type|2" + " WHERE s_id=?", new Object[] { arrayOfString[0] });
    return l;
  }

  public final NoteDataAdapter$EventsInfo loadTodos() {
    NoteDataAdapter$EventsInfo localEventsInfo = new NoteDataAdapter$EventsInfo(this);
    List localList = queryTodos();
    localEventsInfo.groupByDate(localList);
    return localEventsInfo;
  }

  public final NoteDataAdapter$EventsInfo loadTodayEvents(int paramInt) {
    NoteDataAdapter$EventsInfo localEventsInfo = new NoteDataAdapter$EventsInfo(this);
    List localList = queryTodayEvents(paramInt);
    localEventsInfo.groupByOverdue(localList);
    return localEventsInfo;
  }

  /**
   * tel of the first message row for the event, or null when there is none.
   */
  public final String getTel(String paramString) {
    String localObject = null;
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery("SELECT tel FROM note_message_events WHERE s_events_id = ?", new String[] { paramString });

      if (localCursor.moveToFirst())
        localObject = localCursor.getString(0);
    }
    finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localObject;
  }

  /**
   * Sets state 1, which hides the tag from queryAllTags and queryTagsOfEvent, and ORs in type bit
   * 4, both in one transaction. A tag of type 1 becomes 5 and drops out of queryVisibleTags, while
   * one of type 2 becomes 6 and stays. Returns the rows changed by the state update.
   */
  public final long markTagCompleted(String paramString) {
    long l = -1L;
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("state", Integer.valueOf(1));
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.beginTransaction();
    try
    {
      l = localSQLiteDatabase.update(TAGS_TABLE, localContentValues, "s_id=?", new String[] { String.valueOf(paramString) });

      localSQLiteDatabase.execSQL("UPDATE " + TAGS_TABLE + " SET type=type|4" + " WHERE s_id=?", new Object[] { paramString.toString() });

      localSQLiteDatabase.setTransactionSuccessful(); } finally { localSQLiteDatabase.endTransaction();
    }
    return l;
  }

  /**
   * Tags with state 0, highest orderby first.
   */
  public final List queryAllTags()
  {
    Cursor localCursor = null;
    List localArrayList = new ArrayList();
    String str = "SELECT * FROM " + TAGS_TABLE + " WHERE state=0 ORDER BY orderby DESC";
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }

    return localArrayList;
  }

  /**
   * sync_date of the newest sync record, or 0 when there is none or the query fails.
   */
  public final long getLastSyncDate()
  {
    Cursor localCursor = null;
    long l = 0L;
    String str = "SELECT * FROM " + SYNC_INFO_TABLE + " ORDER BY sync_date DESC " + " LIMIT 1";
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      if (localCursor.moveToNext()) {
        l = localCursor.getLong(localCursor.getColumnIndex("sync_date"));
      }
    }
    catch (Exception localException) {
      localException.printStackTrace();
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return l;
  }

  /**
   * Removes only the tag row. Link rows that point at it remain, and the inner join in
   * queryTagsOfEvent skips them.
   */
  public final void deleteTag(String paramString) {
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    localSQLiteDatabase.delete(TAGS_TABLE, "s_id=?", new String[] { paramString });
  }

  /**
   * Events with kind bit 1 whose type is nonzero but lacks at least one of bits 1 and 4. Under
   * type&5<>5, types 1, 2, 4 and 6 qualify, while 5 and 7 do not, and type>0 excludes 0. Rows are
   * mapped the same way as in cursorToList.
   */
  public final List queryUnsentEvents()
  {
    ArrayList localArrayList = new ArrayList();
    String str = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + new StringBuilder(String.valueOf("kind")).append("&1>0 AND ").toString() + "type>?" + " AND " + new StringBuilder(String.valueOf("type")).append("&").append(5).append(" <>").append(5).append(" ").toString();

    SQLiteDatabase localSQLiteDatabase = getReadableDb();

    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str, new String[] { "0" });

      while (localCursor.moveToNext()) {
        HashMap localHashMap = new HashMap();
        for (int i = 0; i < localCursor.getColumnCount(); ++i) {
          String str2 = localCursor.getColumnName(i);
          localHashMap.put(str2, localCursor.getString(i));
        }
        localArrayList.add(localHashMap);
      }
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList;
  }

  /**
   * Tags with state 0 linked to the event. If both tables have an s_id column, the map keeps the
   * tag table's value because its columns come last in SELECT *.
   */
  public final List queryTagsOfEvent(String paramString) {
    List localArrayList = new ArrayList();
    String str1 = "SELECT * FROM " + TAGS_EVENTS_TABLE + "  inner join " + TAGS_TABLE + " ON " + TAGS_EVENTS_TABLE + ".s_tags_id=" + TAGS_TABLE + ".s_id";
    String str2 = new StringBuilder(String.valueOf(str1)).append(" WHERE ").append(TAGS_EVENTS_TABLE).append(".s_events_id=? ").toString();
    str2 = new StringBuilder(String.valueOf(str2)).append(" AND ").append(TAGS_TABLE).append(".state=0").toString();

    SQLiteDatabase localSQLiteDatabase = getReadableDb();

    Cursor localCursor = null;
    try {
      localCursor = localSQLiteDatabase.rawQuery(str2, new String[] { paramString.toString() });

      localArrayList = cursorToList(localCursor);
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList; }

  /**
   * Tags with nonzero type that lack at least one of bits 1 and 4, highest orderby first. This is
   * the same type test as queryUnsentEvents. On an error, whatever rows were read so far are
   * returned.
   */
  public final List queryVisibleTags() {
    ArrayList localArrayList = new ArrayList();
    String str = "SELECT * FROM " + TAGS_TABLE + " WHERE " + "type" + ">?" + " AND " + new StringBuilder(String.valueOf("type")).append("&").append(5).append(" <>").append(5).toString() + " " + "ORDER BY " + "orderby" + " DESC";

    SQLiteDatabase localSQLiteDatabase = getReadableDb();

    Cursor localCursor = null;
    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str, new String[] { "0" });

      while ((localCursor != null) && (localCursor.moveToNext())) {
        HashMap localHashMap = new HashMap();
        for (int i = 0; i < localCursor.getColumnCount(); ++i) {
          String str2 = localCursor.getColumnName(i);
          localHashMap.put(str2, localCursor.getString(i));
        }

        localArrayList.add(localHashMap);
      }
    } catch (Exception localException) {
      localException.printStackTrace();
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList;
  }

  /**
   * Copies audio and photo into their sync_value columns and sets sendstate to 1. It also sets
   * type to 0, which drops the event from queryUnsentEvents. Errors are printed and swallowed.
   */
  public final void markAudioSynced(String paramString)
  {
    String str = "UPDATE " + EVENTS_TABLE + " SET [audio_sync_value]=[audio] ," + "[photo_sync_value]=[photo] " + ",[type]=0" + ",[sendstate]=1 WHERE s_id=?";
    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Counts kind 2 and 4 events that have no calendar end time or end after now. The outer join
   * keeps events with no calendar row, and their cv_end_time is NULL, so they are counted.
   */
  public final int countActiveEvents() {
    String str = "SELECT COUNT(*) FROM " + EVENTS_TABLE + " LEFT OUTER JOIN " + CALENDAR_EVENT_TABLE + " ON " + EVENTS_TABLE + ".s_id=" + CALENDAR_EVENT_TABLE + ".client_mess_id " + "WHERE (kind=" + 2 + " OR kind=" + 4 + ")" + " AND (" + "cv_end_time" + " IS NULL OR " + "cv_end_time" + ">" + (System.currentTimeMillis() + 0L) + ") ";

    Cursor localCursor = null;
    int i = 0;

    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      if ((localCursor != null) && (localCursor.moveToFirst()))
        i = localCursor.getInt(0);
    }
    finally
    {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return i;
  }

  /**
   * Matches on audio_URI among kind-1 events, so every such event sharing the URI is marked.
   * Errors are printed and swallowed.
   */
  public final void markAudioDownloaded(String paramString) {
    String str = "UPDATE " + EVENTS_TABLE + " SET [audio_download_success]=1 WHERE audio_URI=? AND " + "kind=" + "1";

    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Tests kind bit 8 rather than kind=8 and needs no message row, so it does not mirror
   * queryMessageEvents exactly.
   */
  public final int countMessageEvents() {
    String str = "SELECT COUNT(0) FROM " + EVENTS_TABLE;
    Cursor localCursor = null;

    str = new StringBuilder(String.valueOf(str)).append(" WHERE kind &8>0 AND ").toString();
    str = new StringBuilder(String.valueOf(str)).append(EVENTS_TABLE).append(".state&1==0 ORDER BY ").append(EVENTS_TABLE).append(".modify_date DESC").toString();

    int i = 0;
    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str, null);

      if ((localCursor != null) && (localCursor.moveToFirst()))
        i = localCursor.getInt(0);
    }
    finally
    {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return i;
  }

  /**
   * The attempt counter is compared with the limit of 5 in queryUndownloadedAssets. URI matching
   * and error handling are the same as in markAudioDownloaded.
   */
  public final void incrementAudioDownloadTimes(String paramString) {
    String str = "UPDATE " + EVENTS_TABLE + " SET [" + "audio_download_times" + "]" + "=[" + "audio_download_times" + "]" + "+1" + " WHERE " + "audio_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Builds download jobs for kind-1 events in three passes, in this order: photo thumbnails,
   * audio, full photos. Each pass requires a URI, its success flag to be 0 and fewer than 5
   * attempts. attachmentType is 1 for photos and 0 for audio, and attachmentIcon holds the text
   * true or false.
   * localCursor is reused, and each pass closes its cursor in its own finally before the next
   * query runs.
   */
  public final List queryUndownloadedAssets()
  {
    ArrayList localArrayList = new ArrayList();
    String str = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + "kind" + "=? AND " + "photo_URI" + " IS NOT NULL AND " + "photo_URI" + "!='' AND " + "photo_thumb_download_success" + "=? AND " + "photo_thumb_download_times" + "<?";

    SQLiteDatabase localSQLiteDatabase = getReadableDb();
    Cursor localCursor = null;
    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str, new String[] { "1", "0", String.valueOf(5) });

      if (localCursor != null) {
        while (localCursor.moveToNext()) {
          String str2 = localCursor.getString(localCursor.getColumnIndex("photo_URI"));
          if (!TextUtils.isEmpty(str2)) {
            AssetDownEntity localAssetDownEntity1 = new AssetDownEntity();
            localAssetDownEntity1.noteId = localCursor.getString(localCursor.getColumnIndex("s_id"));
            localAssetDownEntity1.attachmentId = str2;
            localAssetDownEntity1.attachmentType = 1;
            localAssetDownEntity1.attachmentIcon = String.valueOf(true);
            localAssetDownEntity1.filePath = localCursor.getString(localCursor.getColumnIndex("photo_thumb"));
            localArrayList.add(localAssetDownEntity1);
          }
        }
      }
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }

    String str3 = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + "kind" + "=? AND " + "audio_URI" + " IS NOT NULL AND " + "audio_URI" + "!='' AND " + "audio_download_success" + "=? AND " + "audio_download_times" + "<?";

    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str3, new String[] { "1", "0", String.valueOf(5) });

      if (localCursor != null) {
        while (localCursor.moveToNext()) {
          String str4 = localCursor.getString(localCursor.getColumnIndex("audio_URI"));
          if (!TextUtils.isEmpty(str4)) {
            AssetDownEntity localAssetDownEntity2 = new AssetDownEntity();
            localAssetDownEntity2.noteId = localCursor.getString(localCursor.getColumnIndex("s_id"));
            localAssetDownEntity2.attachmentId = str4;
            localAssetDownEntity2.fileSize = localCursor.getLong(localCursor.getColumnIndex("audio_size"));
            localAssetDownEntity2.attachmentType = 0;
            localAssetDownEntity2.attachmentIcon = String.valueOf(false);
            localAssetDownEntity2.filePath = localCursor.getString(localCursor.getColumnIndex("audio"));
            localArrayList.add(localAssetDownEntity2);
          }
        }
      }
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }

    String str5 = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + "kind" + "=? AND " + "photo_URI" + " IS NOT NULL AND " + "photo_URI" + "!='' AND " + "photo_download_success" + "=? AND " + "photo_download_times" + "<?";

    try
    {
      localCursor = localSQLiteDatabase.rawQuery(str5, new String[] { "1", "0", String.valueOf(5) });

      if (localCursor != null) {
        while (localCursor.moveToNext()) {
          String str6 = localCursor.getString(localCursor.getColumnIndex("photo_URI"));
          if (!TextUtils.isEmpty(str6)) {
            AssetDownEntity localAssetDownEntity3 = new AssetDownEntity();
            localAssetDownEntity3.noteId = localCursor.getString(localCursor.getColumnIndex("s_id"));
            localAssetDownEntity3.attachmentId = str6;
            localAssetDownEntity3.attachmentType = 1;
            localAssetDownEntity3.attachmentIcon = String.valueOf(false);
            localAssetDownEntity3.filePath = localCursor.getString(localCursor.getColumnIndex("photo"));
            localAssetDownEntity3.fileSize = localCursor.getLong(localCursor.getColumnIndex("photo_size"));
            localArrayList.add(localAssetDownEntity3);
          }
        }
      }
    } finally {
      if ((localCursor != null) && (!localCursor.isClosed())) {
        localCursor.close();
      }
    }
    return localArrayList;
  }

  /**
   * Matches on photo_URI among kind-1 events, so every event sharing the URI is marked.
   */
  public final void markPhotoDownloaded(String paramString) {
    String str = "UPDATE " + EVENTS_TABLE + " SET [photo_download_success]=1 WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Photo attempt counter checked against the limit of 5 in queryUndownloadedAssets.
   */
  public final void incrementPhotoDownloadTimes(String paramString) {
    String str = "UPDATE " + EVENTS_TABLE + " SET [" + "photo_download_times" + "]" + "=[" + "photo_download_times" + "]" + "+1" + " WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * The thumbnail flag is also keyed by photo_URI, since thumbnails have no URI column of their
   * own.
   */
  public final void markPhotoThumbDownloaded(String paramString) {
    String str = "UPDATE " + EVENTS_TABLE + " SET [" + "photo_thumb_download_success" + "]" + "=1 WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Thumbnail attempt counter checked against the limit of 5 in queryUndownloadedAssets.
   */
  public final void incrementPhotoThumbDownloadTimes(String paramString) {
    String str = "UPDATE " + EVENTS_TABLE + " SET [" + "photo_thumb_download_times" + "]" + "=[" + "photo_thumb_download_times" + "]" + "+1" + " WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase localSQLiteDatabase = getWritableDb();
      if (localSQLiteDatabase.isOpen())
        localSQLiteDatabase.execSQL(str, new Object[] { paramString });
    }
    catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Setting type to 0 removes the tag from queryVisibleTags.
   */
  public final void resetTagType(String paramString) {
    String str = "UPDATE " + TAGS_TABLE + " SET " + "type" + "=0" + " WHERE " + "s_id" + "=?";
    getWritableDb().execSQL(str, new Object[] { paramString });
  }

  /**
   * Runs any statement on the writable database. Errors are printed and swallowed.
   */
  public final void execRaw(String paramString) {
    SQLiteDatabase localSQLiteDatabase = getWritableDb();
    try
    {
      localSQLiteDatabase.execSQL(paramString); } catch (Exception localException) {
      localException.printStackTrace();
    }
  }
}
