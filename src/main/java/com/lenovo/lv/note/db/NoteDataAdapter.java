/*
 * Gives the notes feature access to its SQLite tables of events, tags, event-tag links, message
 * events, calendar events and sync info, fetching the database from NoteDatabaseHelper on every
 * call. Read methods build SQL, turn each cursor row into a map of column name to string with
 * cursorToList, and close the cursor in finally. The load methods then hand those rows to
 * NoteDataAdapter$EventsInfo for grouping. Sync state lives in bit flags on type, with 1 set on a
 * synced insert, 2 on a synced update and 4 by markCompleted. Attachment downloads pair a success
 * flag with an attempt counter, which queryUndownloadedAssets reads to choose what to fetch.
 */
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

public class NoteDataAdapter
{
  public static final String TAG = NoteDataAdapter.class.getSimpleName();
  /**
   * Most SQL strings read these non-final statics when they are built, so reassigning one
   * redirects later queries; getTel names its table literally instead.
   */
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

  public NoteDataAdapter(Context ctx) {
    this.context = ctx; }

  /**
   * Every column is read with getString, so numbers come back as text and callers parse them, for
   * example Long.parseLong on modify_date. When joined tables share a column name, the later
   * column overwrites the earlier one under that key. The cursor is left open for the caller to
   * close.
   */
  private static List cursorToList(Cursor cursor) {
    ArrayList rows = new ArrayList();

    while (cursor.moveToNext()) {
      HashMap row = new HashMap();
      for (int i = 0; i < cursor.getColumnCount(); ++i) {
        String columnName = cursor.getColumnName(i);
        row.put(columnName, cursor.getString(i));
      }
      rows.add(row);
    }

    return rows; }

  /**
   * Deletes all links of the event and then inserts one per tag id inside a single transaction, so
   * a failure leaves the old links in place. Null tag ids leave the event with no links. A
   * repeated id is inserted twice.
   */
  private void replaceTags(UUID eventId, String[] tagIds) {
    SQLiteDatabase db = getWritableDb();
    db.beginTransaction();
    try
    {
      db.delete(TAGS_EVENTS_TABLE, "s_events_id= ? ", new String[] { eventId.toString() });

      if (tagIds != null) {
        int i = tagIds.length;
        for (int j = 0; j < i; ++j) {
          String tagId = tagIds[j];

          ContentValues values = new ContentValues();
          values.put("s_tags_id", tagId);
          values.put("s_events_id", eventId.toString());
          db.insert(TAGS_EVENTS_TABLE, null, values);
        }

      }

      db.setTransactionSuccessful(); } finally { db.endTransaction();
    }
  }

  /**
   * Returns one page of up to 10 events whose kind has bit 1 set and whose state bit 1 is clear,
   * newest modify_date first. offset is a row offset, not a page number: 20 returns rows 21 to
   * 30. When tag ids are given, only events linked to at least one of them are returned. DISTINCT
   * stops an event linked to several matching tags from appearing more than once.
   */
  private List queryTaggedEvents(String[] tagIds, int offset)
  {
    String sql = "SELECT DISTINCT " + EVENTS_TABLE + ".* FROM " + EVENTS_TABLE + " LEFT JOIN   " + TAGS_EVENTS_TABLE + " ON " + new StringBuilder(String.valueOf(EVENTS_TABLE)).append(".s_id = ").append(TAGS_EVENTS_TABLE).append(".s_events_id  ").append(" WHERE  ").toString();
    if ((tagIds != null) && (tagIds.length > 0)) {
      sql = new StringBuilder(String.valueOf(sql)).append(TAGS_EVENTS_TABLE).append(" .s_tags_id in(").toString();

      for (int i = 0; i < tagIds.length; ++i) {
        if (i > 0)
          sql = new StringBuilder(String.valueOf(sql)).append(",").toString();

        // Each id is wrapped in single quotes with embedded quotes doubled, which is SQL's
        // string-literal escape. A null element becomes the text null.
        sql = new StringBuilder(String.valueOf(sql)).append("'").append(String.valueOf(tagIds[i]).replace("'", "''")).append("'").toString();
      }

      sql = new StringBuilder(String.valueOf(sql)).append(") AND ").toString();
    }

    // kind&1=1 and state&1==0 are bit tests (== is SQLite equality), and LIMIT offset , 10 is
    // SQLite's offset-then-count form.
    String query = new StringBuilder(String.valueOf(sql)).append(EVENTS_TABLE).append(".kind&1=1 AND ").append(EVENTS_TABLE).append(".state&1==0 ORDER BY ").append(EVENTS_TABLE).append(".modify_date DESC LIMIT ").append(offset).append(" , 10").toString();

    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    Cursor cursor = null;
    try {
      cursor = db.rawQuery(query, null);

      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }

    return rows; }

  /**
   * Joins events whose kind is exactly 8 to their message row, which adds tel, mms_send_status and
   * name. Events without a message row are left out. Paging is the same as in queryTaggedEvents:
   * offset is the row offset and a page holds at most 10 rows.
   */
  private List queryMessageEvents(int offset) {
    Cursor cursor = null;

    String sql = "SELECT a.*,tel,mms_send_status,name FROM " + EVENTS_TABLE + " a " + "," + MESSAGE_EVENTS_TABLE + " b " + "where a.s_id=b.s_events_id and kind=" + 8 + " ORDER BY modify_date DESC LIMIT " + offset + " , 10";

    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    try {
      cursor = db.rawQuery(sql, null);

      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }

    return rows;
  }

  /**
   * The window runs from local midnight, built with the deprecated Date(year, month, day, ...)
   * constructor that takes the same year-minus-1900 form getYear returns, to 24 hours later.
   * BETWEEN is inclusive, so an overdue exactly at the next midnight also matches. Only kinds 2
   * and 4 are included, latest overdue first, 10 per page from offset.
   */
  private List queryTodayEvents(int offset) {
    Date now = new Date();
    int year = now.getYear();
    int month = now.getMonth();
    int day = now.getDate();
    long dayStart = new Date(year, month, day, 0, 0, 0).getTime();
    long dayEnd = dayStart + 86400000L;
    String sql = "SELECT  * FROM " + EVENTS_TABLE + " WHERE (kind=2 OR kind=4) AND (overdue BETWEEN " + dayStart + " AND " + dayEnd + ") " + "ORDER BY " + "overdue" + " DESC LIMIT " + offset + " , 10";
    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    Cursor cursor = null;
    try {
      cursor = db.rawQuery(sql, null);
      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return rows; }

  /**
   * Events of kind 2 or 4 due strictly after now, soonest first, 10 per page starting at row
   * offset given by offset.
   */
  private List queryUpcomingEvents(int offset) {
    Cursor cursor = null;

    String sql = "SELECT  * FROM " + EVENTS_TABLE + " WHERE (kind=2 OR kind=4) AND (overdue > " + System.currentTimeMillis() + ") ORDER BY " + "overdue" + " ASC LIMIT " + offset + " , 10";

    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    try {
      cursor = db.rawQuery(sql, null);

      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return rows;
  }

  /**
   * Returns kind exactly 1 with state bit 1 clear, newest first. It always returns at most the
   * first 10 rows, because there is no offset.
   */
  private List queryTodos() {
    Cursor cursor = null;
    String sql = "SELECT * FROM " + EVENTS_TABLE;
    sql = new StringBuilder(String.valueOf(sql)).append(" WHERE kind =1 AND").toString();
    sql = new StringBuilder(String.valueOf(sql)).append(" state&1=0 ORDER BY modify_date DESC LIMIT 0 , 10").toString();
    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    try {
      cursor = db.rawQuery(sql, null);

      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return rows;
  }

  /**
   * The database is asked of the helper on each call rather than kept in a field.
   */
  private SQLiteDatabase getReadableDb() {
    return NoteDatabaseHelper.getInstance(this.context).getReadableDatabase();
  }

  private SQLiteDatabase getWritableDb() {
    return NoteDatabaseHelper.getInstance(this.context).getWritableDatabase();
  }

  /**
   * Counts the same set queryTaggedEvents pages through, without the page limit: kind&1>0 equals
   * kind&1=1, and COUNT(DISTINCT s_id) matches that query's DISTINCT. The trailing ORDER BY does
   * not change a single-row count.
   */
  public final int countTaggedEvents(String[] tagIds) {
    int count = 0;
    String sql = "SELECT COUNT(DISTINCT " + EVENTS_TABLE + ".s_id) FROM " + EVENTS_TABLE + " LEFT JOIN  " + TAGS_EVENTS_TABLE + " ON " + new StringBuilder(String.valueOf(EVENTS_TABLE)).append(".s_id=").append(TAGS_EVENTS_TABLE).append(".s_events_id  ").toString();

    sql = new StringBuilder(String.valueOf(sql)).append(" WHERE kind &1>0 AND ").toString();
    if ((tagIds != null) && (tagIds.length > 0)) {
      sql = new StringBuilder(String.valueOf(sql)).append(" s_tags_id in(").toString();
      for (int j = 0; j < tagIds.length; ++j) {
        if (j > 0)
          sql = new StringBuilder(String.valueOf(sql)).append(",").toString();

        sql = new StringBuilder(String.valueOf(sql)).append("'").append(String.valueOf(tagIds[j]).replace("'", "''")).append("'").toString();
      }

      sql = new StringBuilder(String.valueOf(sql)).append(") AND ").toString();
    }

    sql = new StringBuilder(String.valueOf(sql)).append(EVENTS_TABLE).append(".state&1==0 ORDER BY ").append(EVENTS_TABLE).append(".modify_date DESC").toString();

    SQLiteDatabase db = getReadableDb();

    Cursor cursor = null;
    try {
      cursor = db.rawQuery(sql, null);
      if ((cursor != null) && (cursor.moveToFirst()))
        count = cursor.getInt(0);
    }
    finally
    {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return count;
  }

  /**
   * Deletes every row before inserting, in one transaction, so the table holds at most one sync
   * record afterwards. Returns the new row id, or -1 if the insert fails; in that case the delete
   * still commits.
   */
  public final long saveSyncInfo(long syncDate, String syncInfo) {
    ContentValues values = new ContentValues();
    values.put("sync_date", Long.valueOf(syncDate));
    values.put("sync_info", syncInfo);
    SQLiteDatabase db = getWritableDb();
    db.beginTransaction();
    try
    {
      db.delete(SYNC_INFO_TABLE, null, null);
      long rowId = db.insert(SYNC_INFO_TABLE, null, values);

      db.setTransactionSuccessful();
      return rowId;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Marks the event for sync as type 1. Passing null tag ids clears any links already stored under
   * its s_id.
   */
  public final long insertEvent(ContentValues values) {
    return insertEventWithTags(values, true, null); }

  /**
   * Changes only the given columns of the tag whose s_id equals tagId and returns the number of
   * rows changed. Unlike updateTagRecord, it leaves type unchanged.
   */
  public final long updateTag(ContentValues values, String tagId) {
    return getWritableDb().update(TAGS_TABLE, values, "s_id=?", new String[] { tagId });
  }

  /**
   * Sets type to 1 when needsSync is true, else 0. create_date, modify_date, search_key, s_id
   * and title are filled only when the caller left them out. The caller's ContentValues are
   * modified in place. The event's tag links are replaced after the insert.
   */
  public final long insertEventWithTags(ContentValues values, boolean needsSync, String[] tagIds)
  {
    if (needsSync)
      values.put("type", Integer.valueOf(1));
    else {
      values.put("type", Integer.valueOf(0));
    }

    if (!values.containsKey("create_date")) {
      values.put("create_date", Long.valueOf(new Date().getTime()));
    }
    if (!values.containsKey("modify_date")) {
      values.put("modify_date", Long.valueOf(new Date().getTime()));
    }
    if (!values.containsKey("search_key")) {
      values.put("search_key", "");
    }
    if (!values.containsKey("s_id")) {
      values.put("s_id", UUID.randomUUID().toString());
    }
    if (!values.containsKey("title")) {
      values.put("title", "");
    }

    // A caller-supplied s_id must be UUID text, or UUID.fromString throws IllegalArgumentException
    // after the event row has already been inserted. replaceTags runs even when insert returned
    // -1.
    String eventId = values.getAsString("s_id");
    long rowId = getWritableDb().insert(EVENTS_TABLE, null, values);
    replaceTags(UUID.fromString(eventId), tagIds);
    return rowId;
  }

  /**
   * Re-keys the existing event sourceId to newId instead of inserting a new row. The row
   * gets the new id, type 1, a suffixed title and cleared sync values, and its tag links move with
   * it in the same transaction. Returns 0 if the source event is missing and -1 if an update
   * throws, in which case the transaction is rolled back. Otherwise it returns the number of event
   * rows changed.
   */
  public final long copyEvent(UUID sourceId, UUID newId) {
    Map event = findEvent(sourceId);
    if (event == null) {
      Log.e(TAG, "不存在冲突所描述的记事信息");
      return 0L;
    }
    String title = (String)event.get("title");

    ContentValues eventValues = new ContentValues();
    eventValues.put("s_id", newId.toString());
    eventValues.put("type", Integer.valueOf(1));
    // A null title becomes the text null followed by the suffix, because String.valueOf is applied
    // to it.
    eventValues.put("title", new StringBuilder(String.valueOf(title)).append("(副本)").toString());
    eventValues.put("audio_sync_value", "");
    eventValues.put("photo_sync_value", "");

    ContentValues linkValues = new ContentValues();
    linkValues.put("s_events_id", newId.toString());

    SQLiteDatabase db = getWritableDb();
    db.beginTransaction();
    long changed = -1L;
    try {
      // UUID.toString yields only hex digits and hyphens, so quoting it inline keeps the where
      // clause well-formed.
      changed = db.update(EVENTS_TABLE, eventValues, "s_id='" + sourceId + "'", null);

      // The link update's row count is not checked, so an event with no links still commits.
      db.update(TAGS_EVENTS_TABLE, linkValues, "s_events_id='" + sourceId + "'", null);

      db.setTransactionSuccessful();
    } catch (Exception e) {
      changed = -1L;
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
    return changed;
  }

  /**
   * queryMessageEvents returns modify_date newest first, which is the order groupByDate expects.
   */
  public final NoteDataAdapter$EventsInfo loadMessageEvents(int offset) {
    NoteDataAdapter$EventsInfo info = new NoteDataAdapter$EventsInfo(this);
    List rows = queryMessageEvents(offset);

    info.groupByDate(rows);
    return info;
  }

  /**
   * Grouping by modify date relies on queryTaggedEvents sorting modify_date newest first.
   */
  public final NoteDataAdapter$EventsInfo loadTaggedEvents(String[] tagIds, int offset)
  {
    NoteDataAdapter$EventsInfo info = new NoteDataAdapter$EventsInfo(this);
    List rows = queryTaggedEvents(tagIds, offset);

    info.groupByDate(rows);
    return info;
  }

  /**
   * Unlike queryUpcomingEvents, this takes kind 4 only, with no ordering and no page limit.
   */
  public final List getUpcomingIds()
  {
    Cursor cursor = null;
    String sql = "SELECT s_id FROM " + EVENTS_TABLE + " WHERE " + "(" + "kind" + " = " + "4" + ")" + " AND " + "(" + "overdue" + " > " + System.currentTimeMillis() + " )";

    ArrayList ids = new ArrayList();
    SQLiteDatabase db = getReadableDb();

    try
    {
      cursor = db.rawQuery(sql, null);

      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }

    return ids;
  }

  /**
   * Deletes every event whose search_key equals the number, the same key getAlarmKeys returns. It
   * runs on the handle from getReadableDb, and an SQLException is printed, not rethrown.
   */
  public final void deleteBySearchKey(long searchKey) {
    String sql = "DELETE FROM " + EVENTS_TABLE + " WHERE search_key = " + searchKey;
    SQLiteDatabase db = getReadableDb();
    try {
      db.execSQL(sql); } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  /**
   * Deletes the links and then the event in one transaction, so either both go or neither does.
   * Rows in the message and calendar tables are left untouched.
   */
  public final void deleteEvent(String eventId) {
    SQLiteDatabase db = getWritableDb();
    db.beginTransaction();
    try
    {
      db.delete(TAGS_EVENTS_TABLE, "s_events_id= ? ", new String[] { eventId });

      db.delete(EVENTS_TABLE, "s_id=?", new String[] { eventId });

      db.setTransactionSuccessful(); } finally { db.endTransaction();
    }
  }

  public final void markCompleted(UUID eventId) {
    SQLiteDatabase db = getWritableDb();
    // OR keeps the other bits. An event inserted with type 1 becomes 5, which queryUnsentEvents
    // excludes. State bit 1 hides the event from every query that filters on state&1==0.
    db.execSQL("UPDATE " + EVENTS_TABLE + "  SET state=state|1 , type=type|4" + " WHERE " + new StringBuilder(String.valueOf(EVENTS_TABLE)).append(".s_id='").append(eventId.toString()).append("'").toString());
  }

  /**
   * Fills in defaults only for missing keys: tags_description gets the current time in
   * milliseconds, s_id a random UUID, and type 1. Returns the new row id or -1.
   */
  public final long insertTag(ContentValues values)
  {
    if (!values.containsKey("tags_description")) {
      values.put("tags_description", Long.valueOf(new Date().getTime()));
    }
    if (!values.containsKey("s_id")) {
      values.put("s_id", UUID.randomUUID().toString());
    }
    if (!values.containsKey("type")) {
      values.put("type", Integer.valueOf(1));
    }
    SQLiteDatabase db = getWritableDb();
    return db.insert(TAGS_TABLE, null, values);
  }

  /**
   * Requires s_id in the values. Without it nothing is written and -1 is returned. modify_date
   * defaults to now. After the update, type bit 2 is ORed in when needsSync is true, or type is
   * set to 0 when it is false, overriding any type passed in. The tag links are then replaced, so
   * s_id must parse as a UUID. Returns the rows changed by the first update.
   */
  public final long updateEvent(ContentValues values, boolean needsSync, String[] tagIds)
  {
    long changed = -1L;
    String[] whereArgs = new String[1];
    if (values.containsKey("s_id")) {
      String where = "";
      where = new StringBuilder(String.valueOf(where)).append(" s_id= ? ").toString();
      whereArgs[0] = values.getAsString("s_id");

      if (!values.containsKey("modify_date")) {
        values.put("modify_date", Long.valueOf(new Date().getTime()));
      }
      SQLiteDatabase db = getWritableDb();
      // values still contains s_id, so the update writes the same id back.
      changed = db.update(EVENTS_TABLE, values, where, whereArgs);

      if (needsSync) {
        db.execSQL("UPDATE " + EVENTS_TABLE + " SET type=type|2" + " WHERE s_id=?", new Object[] { whereArgs[0] });
      }
      else {
        db.execSQL("UPDATE " + EVENTS_TABLE + " SET type=0" + " WHERE s_id=?", new Object[] { whereArgs[0] });
      }

      replaceTags(UUID.fromString(whereArgs[0]), tagIds);
    }
    return changed;
  }

  /**
   * groupByOverdue puts the page into a single section, keeping the soonest-first order from the
   * query.
   */
  public final NoteDataAdapter$EventsInfo loadUpcomingEvents(int offset) {
    NoteDataAdapter$EventsInfo info = new NoteDataAdapter$EventsInfo(this);
    List rows = queryUpcomingEvents(offset);

    info.groupByOverdue(rows);
    return info;
  }

  /**
   * Uses the same filter as getUpcomingIds but returns search_key as a Long, the type
   * deleteBySearchKey takes.
   */
  public final List getAlarmKeys() {
    Cursor cursor = null;
    String sql = "SELECT search_key FROM " + EVENTS_TABLE + " WHERE " + "(" + "kind" + " = " + "4" + ")" + " AND " + "(" + "overdue" + " > " + System.currentTimeMillis() + " )";

    ArrayList keys = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    try
    {
      cursor = db.rawQuery(sql, null);

      while (cursor.moveToNext()) {
        keys.add(Long.valueOf(cursor.getLong(0)));
      }
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return keys; }

  /**
   * Returns the first row whose s_id equals the bound argument, or null when none matches.
   */
  public final Map findEvent(String eventId) {
    Map event = null;
    String sql = "SELECT * FROM " + EVENTS_TABLE;
    sql = new StringBuilder(String.valueOf(sql)).append(" WHERE s_id=? ").toString();

    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    Cursor cursor = null;
    try {
      cursor = db.rawQuery(sql, new String[] { eventId });

      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    if (rows.size() > 0) {
      event = (Map)rows.get(0);
    }
    return event; }

  /**
   * Same lookup as the String overload, with the id turned into text by toString; copyEvent
   * depends on this overload.
   */
  public final Map findEvent(UUID eventId) {
    Map event = null;
    String sql = "SELECT * FROM " + EVENTS_TABLE;
    sql = new StringBuilder(String.valueOf(sql)).append(" WHERE s_id=? ").toString();

    List rows = new ArrayList();
    SQLiteDatabase db = getReadableDb();
    Cursor cursor = null;
    try {
      cursor = db.rawQuery(sql, new String[] { eventId.toString() });

      rows = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    if (rows.size() > 0) {
      event = (Map)rows.get(0);
    }
    return event; }

  /**
   * s_id in values selects the tag. A second statement then ORs in type bit 2, so bits already set
   * stay and any type passed in values gains bit 2.
   */
  public final long updateTagRecord(ContentValues values) {
    String where = "";
    String[] whereArgs = new String[1];

    if (values.containsKey("s_id")) {
      where = new StringBuilder(String.valueOf(where)).append(" s_id=?").toString();
      whereArgs[0] = values.getAsString("s_id");
    }

    SQLiteDatabase db = getWritableDb();
    long changed = db.update(TAGS_TABLE, values, where, whereArgs);
    db.execSQL("UPDATE " + TAGS_TABLE + " SET type=type|2" + " WHERE s_id=?", new Object[] { whereArgs[0] });
    return changed;
  }

  public final NoteDataAdapter$EventsInfo loadTodos() {
    NoteDataAdapter$EventsInfo info = new NoteDataAdapter$EventsInfo(this);
    List rows = queryTodos();
    info.groupByDate(rows);
    return info;
  }

  /**
   * groupByOverdue puts the page into a single section, latest overdue first as queried.
   */
  public final NoteDataAdapter$EventsInfo loadTodayEvents(int offset) {
    NoteDataAdapter$EventsInfo info = new NoteDataAdapter$EventsInfo(this);
    List rows = queryTodayEvents(offset);
    info.groupByOverdue(rows);
    return info;
  }

  /**
   * Returns tel from the first message row linked to the event, or null when there is none.
   */
  public final String getTel(String eventId) {
    String tel = null;
    SQLiteDatabase db = getReadableDb();
    Cursor cursor = null;
    try {
      cursor = db.rawQuery("SELECT tel FROM note_message_events WHERE s_events_id = ?", new String[] { eventId });

      if (cursor.moveToFirst())
        tel = cursor.getString(0);
    }
    finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return tel;
  }

  /**
   * state is set to exactly 1 rather than ORed, and type bit 4 is ORed in, both in one
   * transaction. queryAllTags and queryTagsOfEvent filter on state=0, so the tag drops out of
   * both. Returns the rows changed by the first update.
   */
  public final long markTagCompleted(String tagId) {
    long changed = -1L;
    ContentValues values = new ContentValues();
    values.put("state", Integer.valueOf(1));
    SQLiteDatabase db = getWritableDb();
    db.beginTransaction();
    try
    {
      changed = db.update(TAGS_TABLE, values, "s_id=?", new String[] { String.valueOf(tagId) });

      db.execSQL("UPDATE " + TAGS_TABLE + " SET type=type|4" + " WHERE s_id=?", new Object[] { tagId.toString() });

      db.setTransactionSuccessful(); } finally { db.endTransaction();
    }
    return changed;
  }

  /**
   * Only tags whose state is exactly 0 are returned, in descending orderby.
   */
  public final List queryAllTags()
  {
    Cursor cursor = null;
    List tags = new ArrayList();
    String sql = "SELECT * FROM " + TAGS_TABLE + " WHERE state=0 ORDER BY orderby DESC";
    SQLiteDatabase db = getReadableDb();
    try {
      cursor = db.rawQuery(sql, null);

      tags = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }

    return tags;
  }

  /**
   * Returns the newest sync_date, or 0 when the table is empty or the query throws, since the
   * exception is caught and printed.
   */
  public final long getLastSyncDate()
  {
    Cursor cursor = null;
    long syncDate = 0L;
    String sql = "SELECT * FROM " + SYNC_INFO_TABLE + " ORDER BY sync_date DESC " + " LIMIT 1";
    SQLiteDatabase db = getReadableDb();
    try {
      cursor = db.rawQuery(sql, null);

      if (cursor.moveToNext()) {
        syncDate = cursor.getLong(cursor.getColumnIndex("sync_date"));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return syncDate;
  }

  /**
   * Only the tag row is removed; link rows pointing at it stay, and queryTagsOfEvent's inner join
   * leaves them out.
   */
  public final void deleteTag(String tagId) {
    SQLiteDatabase db = getWritableDb();
    db.delete(TAGS_TABLE, "s_id=?", new String[] { tagId });
  }

  /**
   * Selects events with kind bit 1 and type above 0, excluding those with both bits 1 and 4 set.
   * For example, type 1 gives 1&5=1 and is kept, type 3 gives 1 and is kept, type 5 gives 5 and is
   * dropped, and type 0, set by markAudioSynced, fails type>0.
   */
  public final List queryUnsentEvents()
  {
    ArrayList rows = new ArrayList();
    String sql = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + new StringBuilder(String.valueOf("kind")).append("&1>0 AND ").toString() + "type>?" + " AND " + new StringBuilder(String.valueOf("type")).append("&").append(5).append(" <>").append(5).append(" ").toString();

    SQLiteDatabase db = getReadableDb();

    Cursor cursor = null;
    try {
      cursor = db.rawQuery(sql, new String[] { "0" });

      while (cursor.moveToNext()) {
        HashMap row = new HashMap();
        for (int i = 0; i < cursor.getColumnCount(); ++i) {
          String columnName = cursor.getColumnName(i);
          row.put(columnName, cursor.getString(i));
        }
        rows.add(row);
      }
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return rows;
  }

  /**
   * The inner join drops links whose tag row is gone, and state=0 drops tags marked by
   * markTagCompleted. Both tables' columns come back in one map each, so cursorToList's overwrite
   * rule applies to shared names.
   */
  public final List queryTagsOfEvent(String eventId) {
    List tags = new ArrayList();
    String joinSql = "SELECT * FROM " + TAGS_EVENTS_TABLE + "  inner join " + TAGS_TABLE + " ON " + TAGS_EVENTS_TABLE + ".s_tags_id=" + TAGS_TABLE + ".s_id";
    String sql = new StringBuilder(String.valueOf(joinSql)).append(" WHERE ").append(TAGS_EVENTS_TABLE).append(".s_events_id=? ").toString();
    sql = new StringBuilder(String.valueOf(sql)).append(" AND ").append(TAGS_TABLE).append(".state=0").toString();

    SQLiteDatabase db = getReadableDb();

    Cursor cursor = null;
    try {
      cursor = db.rawQuery(sql, new String[] { eventId.toString() });

      tags = cursorToList(cursor);
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return tags; }

  /**
   * Applies the same type test as queryUnsentEvents to tags: type above 0 and not both bits 1 and
   * 4. An exception is printed, and the rows read before it are returned.
   */
  public final List queryVisibleTags() {
    ArrayList tags = new ArrayList();
    String sql = "SELECT * FROM " + TAGS_TABLE + " WHERE " + "type" + ">?" + " AND " + new StringBuilder(String.valueOf("type")).append("&").append(5).append(" <>").append(5).toString() + " " + "ORDER BY " + "orderby" + " DESC";

    SQLiteDatabase db = getReadableDb();

    Cursor cursor = null;
    try
    {
      cursor = db.rawQuery(sql, new String[] { "0" });

      while ((cursor != null) && (cursor.moveToNext())) {
        HashMap row = new HashMap();
        for (int i = 0; i < cursor.getColumnCount(); ++i) {
          String columnName = cursor.getColumnName(i);
          row.put(columnName, cursor.getString(i));
        }

        tags.add(row);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return tags;
  }

  /**
   * Copies the current audio and photo values into their sync columns, sets sendstate to 1, and
   * resets type to 0, so queryUnsentEvents stops returning the event. Nothing runs if the database
   * is closed, and errors are printed.
   */
  public final void markAudioSynced(String eventId)
  {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [audio_sync_value]=[audio] ," + "[photo_sync_value]=[photo] " + ",[type]=0" + ",[sendstate]=1 WHERE s_id=?";
    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { eventId });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The outer join keeps events without a calendar row, whose cv_end_time is then NULL, so they
   * are counted. An event with several calendar rows is counted once per row that passes the
   * end-time test.
   */
  public final int countActiveEvents() {
    String sql = "SELECT COUNT(*) FROM " + EVENTS_TABLE + " LEFT OUTER JOIN " + CALENDAR_EVENT_TABLE + " ON " + EVENTS_TABLE + ".s_id=" + CALENDAR_EVENT_TABLE + ".client_mess_id " + "WHERE (kind=" + 2 + " OR kind=" + 4 + ")" + " AND (" + "cv_end_time" + " IS NULL OR " + "cv_end_time" + ">" + (System.currentTimeMillis() + 0L) + ") ";

    Cursor cursor = null;
    int count = 0;

    SQLiteDatabase db = getReadableDb();
    try
    {
      cursor = db.rawQuery(sql, null);

      if ((cursor != null) && (cursor.moveToFirst()))
        count = cursor.getInt(0);
    }
    finally
    {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return count;
  }

  /**
   * Marks every kind-1 event with this audio URI, so queryUndownloadedAssets no longer lists its
   * audio.
   */
  public final void markAudioDownloaded(String audioUri) {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [audio_download_success]=1 WHERE audio_URI=? AND " + "kind=" + "1";

    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { audioUri });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Tests kind bit 8, so it counts rows queryMessageEvents can leave out: kinds such as 9, and
   * events without a message row. The ORDER BY does not affect the count.
   */
  public final int countMessageEvents() {
    String sql = "SELECT COUNT(0) FROM " + EVENTS_TABLE;
    Cursor cursor = null;

    sql = new StringBuilder(String.valueOf(sql)).append(" WHERE kind &8>0 AND ").toString();
    sql = new StringBuilder(String.valueOf(sql)).append(EVENTS_TABLE).append(".state&1==0 ORDER BY ").append(EVENTS_TABLE).append(".modify_date DESC").toString();

    int count = 0;
    SQLiteDatabase db = getReadableDb();
    try
    {
      cursor = db.rawQuery(sql, null);

      if ((cursor != null) && (cursor.moveToFirst()))
        count = cursor.getInt(0);
    }
    finally
    {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return count;
  }

  /**
   * Counts one more audio attempt. Once the counter reaches 5 it fails the < 5 test, so a counter
   * at 4 is still listed and one increment later it is not.
   */
  public final void incrementAudioDownloadTimes(String audioUri) {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [" + "audio_download_times" + "]" + "=[" + "audio_download_times" + "]" + "+1" + " WHERE " + "audio_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { audioUri });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds download jobs for kind-1 events in three passes, in this order: photo thumbnails,
   * audio, full photos. Each pass requires a URI, its success flag to be 0 and fewer than 5
   * attempts. attachmentType is 1 for photos and 0 for audio, and attachmentIcon holds the text
   * true or false.
   * cursor is reused, and each pass closes its cursor in its own finally before the next
   * query runs.
   */
  public final List queryUndownloadedAssets()
  {
    ArrayList assets = new ArrayList();
    String thumbSql = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + "kind" + "=? AND " + "photo_URI" + " IS NOT NULL AND " + "photo_URI" + "!='' AND " + "photo_thumb_download_success" + "=? AND " + "photo_thumb_download_times" + "<?";

    SQLiteDatabase db = getReadableDb();
    Cursor cursor = null;
    try
    {
      cursor = db.rawQuery(thumbSql, new String[] { "1", "0", String.valueOf(5) });

      if (cursor != null) {
        while (cursor.moveToNext()) {
          String photoUri = cursor.getString(cursor.getColumnIndex("photo_URI"));
          if (!TextUtils.isEmpty(photoUri)) {
            // The thumbnail job and the full-photo job share the same photo_URI as attachmentId
            // and are told apart by attachmentIcon, true here. The thumbnail job sets no fileSize.
            AssetDownEntity asset = new AssetDownEntity();
            asset.noteId = cursor.getString(cursor.getColumnIndex("s_id"));
            asset.attachmentId = photoUri;
            asset.attachmentType = 1;
            asset.attachmentIcon = String.valueOf(true);
            asset.filePath = cursor.getString(cursor.getColumnIndex("photo_thumb"));
            assets.add(asset);
          }
        }
      }
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }

    String audioSql = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + "kind" + "=? AND " + "audio_URI" + " IS NOT NULL AND " + "audio_URI" + "!='' AND " + "audio_download_success" + "=? AND " + "audio_download_times" + "<?";

    try
    {
      cursor = db.rawQuery(audioSql, new String[] { "1", "0", String.valueOf(5) });

      if (cursor != null) {
        while (cursor.moveToNext()) {
          String audioUri = cursor.getString(cursor.getColumnIndex("audio_URI"));
          if (!TextUtils.isEmpty(audioUri)) {
            AssetDownEntity asset = new AssetDownEntity();
            asset.noteId = cursor.getString(cursor.getColumnIndex("s_id"));
            asset.attachmentId = audioUri;
            asset.fileSize = cursor.getLong(cursor.getColumnIndex("audio_size"));
            asset.attachmentType = 0;
            asset.attachmentIcon = String.valueOf(false);
            asset.filePath = cursor.getString(cursor.getColumnIndex("audio"));
            assets.add(asset);
          }
        }
      }
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }

    String photoSql = "SELECT * FROM " + EVENTS_TABLE + " WHERE " + "kind" + "=? AND " + "photo_URI" + " IS NOT NULL AND " + "photo_URI" + "!='' AND " + "photo_download_success" + "=? AND " + "photo_download_times" + "<?";

    try
    {
      cursor = db.rawQuery(photoSql, new String[] { "1", "0", String.valueOf(5) });

      if (cursor != null) {
        while (cursor.moveToNext()) {
          String photoUri = cursor.getString(cursor.getColumnIndex("photo_URI"));
          if (!TextUtils.isEmpty(photoUri)) {
            AssetDownEntity asset = new AssetDownEntity();
            asset.noteId = cursor.getString(cursor.getColumnIndex("s_id"));
            asset.attachmentId = photoUri;
            asset.attachmentType = 1;
            asset.attachmentIcon = String.valueOf(false);
            asset.filePath = cursor.getString(cursor.getColumnIndex("photo"));
            asset.fileSize = cursor.getLong(cursor.getColumnIndex("photo_size"));
            assets.add(asset);
          }
        }
      }
    } finally {
      if ((cursor != null) && (!cursor.isClosed())) {
        cursor.close();
      }
    }
    return assets;
  }

  /**
   * Marks the full photo done for every kind-1 event with this URI. The thumbnail flag is a
   * separate column and stays unchanged.
   */
  public final void markPhotoDownloaded(String photoUri) {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [photo_download_success]=1 WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { photoUri });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Counts one more full-photo attempt; at 5 the full-photo pass of queryUndownloadedAssets skips
   * the row.
   */
  public final void incrementPhotoDownloadTimes(String photoUri) {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [" + "photo_download_times" + "]" + "=[" + "photo_download_times" + "]" + "+1" + " WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { photoUri });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Marks the thumbnail done, which removes it from the first pass of queryUndownloadedAssets.
   */
  public final void markPhotoThumbDownloaded(String photoUri) {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [" + "photo_thumb_download_success" + "]" + "=1 WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { photoUri });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Counts one more thumbnail attempt; the thumbnail pass requires fewer than 5.
   */
  public final void incrementPhotoThumbDownloadTimes(String photoUri) {
    String sql = "UPDATE " + EVENTS_TABLE + " SET [" + "photo_thumb_download_times" + "]" + "=[" + "photo_thumb_download_times" + "]" + "+1" + " WHERE " + "photo_URI" + "=? AND " + "kind" + "=" + "1";
    try
    {
      SQLiteDatabase db = getWritableDb();
      if (db.isOpen())
        db.execSQL(sql, new Object[] { photoUri });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Clearing type to 0 makes the tag fail queryVisibleTags' type>0 test.
   */
  public final void resetTagType(String tagId) {
    String sql = "UPDATE " + TAGS_TABLE + " SET " + "type" + "=0" + " WHERE " + "s_id" + "=?";
    getWritableDb().execSQL(sql, new Object[] { tagId });
  }

  /**
   * Runs the statement exactly as given on the writable database. Any failure is printed and not
   * rethrown, so callers cannot tell it happened.
   */
  public final void execRaw(String sql) {
    SQLiteDatabase db = getWritableDb();
    try
    {
      db.execSQL(sql); } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
