/*
 * Creates and upgrades the app's SQLite database "note.db" at schema version 34 through one shared
 * helper per process. getInstance builds that helper on first use and returns it after that. On a
 * fresh database the framework calls onCreate, which runs nine CREATE TABLE IF NOT EXISTS
 * statements one at a time and then seeds five rows into note_tags. On any version change
 * onUpgrade drops the same nine tables and calls onCreate again, so an upgrade discards every
 * stored row and leaves only the seed tags.
 */
package com.lenovo.lv.note.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NoteDatabaseHelper extends SQLiteOpenHelper
{
  /**
   * The single shared helper; it is set only inside the synchronized getInstance, so every caller
   * gets the same object.
   */
  private static NoteDatabaseHelper instance = null;

  private NoteDatabaseHelper(Context context, String name){
    // The null cursor factory selects the default cursors; changing 34 makes the framework call
    // onUpgrade, which wipes all data.
    super(context, name, null, 34);
  }

  /**
   * Synchronized so two threads making the first call together cannot build two helpers; the
   * context from the first call is the one kept, and contexts passed later are ignored.
   */
  public static synchronized NoteDatabaseHelper getInstance(Context context){
    if (instance == null)
      instance = new NoteDatabaseHelper(context, "note.db");
    return instance;
  }

  @Override
  public final void onCreate(SQLiteDatabase database) {
    // SQLite gives the declared type LONG on the date columns NUMERIC affinity, which still stores
    // whole millisecond values as integers.
    StringBuilder builder = new StringBuilder();
    builder.append("CREATE TABLE IF NOT EXISTS  [note_events] ");
    builder.append(" (");
    builder.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    // s_id has no UNIQUE constraint; NoteEventDao keeps one row per s_id by running an update and
    // inserting only when no row matched.
    builder.append(" [s_id] TEXT NOT NULL,");
    builder.append(" [title] TEXT NOT NULL,");
    builder.append(" [content] TEXT,");
    builder.append(" [type] INTEGER NOT NULL,");
    // Rows inserted without a kind get 1; NoteEventDao writes 8 and deletes only rows whose kind
    // is 8.
    builder.append(" [kind] INTEGER NOT NULL DEFAULT(1),");
    builder.append(" [audio] TEXT,");
    builder.append(" [audio_URI] TEXT,");
    builder.append(" [audio_auth] TEXT,");
    builder.append(" [audio_length] TEXT,");
    builder.append(" [audio_size] INTEGER DEFAULT (0),");
    builder.append(" [audio_download_success] INTEGER DEFAULT (0),");
    builder.append(" [audio_download_times] INTEGER DEFAULT (0),");
    builder.append(" [audio_INFO] TEXT,");
    builder.append(" [audio_sync_value] TEXT,");
    builder.append(" [photo] TEXT,");
    builder.append(" [photo_thumb] TEXT,");
    builder.append(" [photo_URI] TEXT,");
    builder.append(" [photo_size] INTEGER DEFAULT (0),");
    builder.append(" [photo_download_success] INTEGER DEFAULT (0),");
    builder.append(" [photo_download_times] INTEGER DEFAULT (0),");
    builder.append(" [photo_thumb_size] INTEGER DEFAULT (0),");
    builder.append(" [photo_thumb_download_success] INTEGER DEFAULT (0),");
    builder.append(" [photo_thumb_download_times] INTEGER DEFAULT (0),");
    builder.append(" [photo_auth] TEXT,");
    builder.append(" [photo_sync_value] TEXT,");
    builder.append(" [photo_INFO] TEXT,");
    builder.append(" [create_date] LONG NOT NULL DEFAULT (0),");
    builder.append(" [modify_date] LONG DEFAULT (0),");
    builder.append(" [state] INTEGER DEFAULT (0),");
    builder.append(" [versioncode] INTEGER DEFAULT (0),");
    builder.append(" [orderby] INTEGER DEFAULT (0),");
    builder.append(" [sendstate] INTEGER DEFAULT (0),");
    builder.append(" [overdue] INTEGER DEFAULT (0),");
    // The last column takes no trailing comma, because the closing parenthesis follows directly;
    // SQLite does not enforce the 80 length.
    builder.append(" [search_key] NVARCHAR(80)");
    builder.append(" )");
    // Each table gets its own execSQL call because Android's execSQL runs a single statement.
    database.execSQL(builder.toString());
    // note_sendlist holds queued send tasks whose send_state defaults to 0.
    StringBuilder createSendList = new StringBuilder();
    createSendList.append("CREATE TABLE IF NOT EXISTS  [note_sendlist] ");
    createSendList.append(" (");
    createSendList.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    createSendList.append(" [task_id] TEXT NOT NULL,");
    createSendList.append(" [task_uri] TEXT NOT NULL,");
    createSendList.append(" [task_body] TEXT NOT NULL,");
    createSendList.append(" [send_entity] TEXT NOT NULL,");
    createSendList.append(" [send_state] INTEGER DEFAULT(0)");
    createSendList.append(" )");
    database.execSQL(createSendList.toString());
    StringBuilder createSendreCord = new StringBuilder();
    // note_sendrecord stores the outcome of each send attempt, linked to a send through the
    // integer send_id.
    createSendreCord.append("CREATE TABLE IF NOT EXISTS  [note_sendrecord] ");
    createSendreCord.append(" (");
    createSendreCord.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    createSendreCord.append(" [send_id] INT NOT NULL,");
    createSendreCord.append(" [send_date] LONG NOT NULL,");
    createSendreCord.append(" [send_state] INTEGER NOT NULL,");
    createSendreCord.append(" [send_message] TEXT");
    createSendreCord.append(" )");
    database.execSQL(createSendreCord.toString());

    // note_tags_events links tag ids to event ids as plain text, with no foreign keys, so removing
    // a tag or event leaves these rows in place.
    StringBuilder tagsEvents = new StringBuilder();
    tagsEvents.append("CREATE TABLE IF NOT EXISTS  [note_tags_events] ");
    tagsEvents.append(" (");
    tagsEvents.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    tagsEvents.append(" [s_tags_id] TEXT NOT NULL,");
    tagsEvents.append(" [s_events_id] TEXT NOT NULL,");
    tagsEvents.append(" [orderby] INTEGER DEFAULT(0)");
    tagsEvents.append(" )");
    database.execSQL(tagsEvents.toString());
    // note_tags receives the seed rows inserted at the end of this method.
    StringBuilder noteTags = new StringBuilder();
    noteTags.append("CREATE TABLE IF NOT EXISTS  [note_tags] ");
    noteTags.append(" (");
    noteTags.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    noteTags.append(" [s_id] TEXT NOT NULL,");
    // SQLite ignores the NVARCHAR length, so names longer than 10 characters are still stored; the
    // declared type only gives the column TEXT affinity.
    noteTags.append(" [tags_name] NVARCHAR(10) NOT NULL,");
    noteTags.append(" [tags_description] NVARCHAR(50),");
    noteTags.append(" [type] INTEGER DEFAULT(0),");
    noteTags.append(" [state] INTEGER DEFAULT(0),");
    noteTags.append(" [orderby] INTEGER DEFAULT(0),");
    noteTags.append(" [versioncode] INTEGER DEFAULT (0),");
    noteTags.append(" [tags_group] INTEGER DEFAULT(0)");
    noteTags.append(" )");
    database.execSQL(noteTags.toString());
    // calendar_event stores its start and end times as integers that default to 0.
    StringBuilder calendarEvent = new StringBuilder();
    calendarEvent.append("CREATE TABLE IF NOT EXISTS  [calendar_event] ");
    calendarEvent.append(" (");
    calendarEvent.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    calendarEvent.append(" [s_id] TEXT NOT NULL,");
    calendarEvent.append(" [c_event_id] TEXT NOT NULL,");
    calendarEvent.append(" [client_mess_id] TEXT NOT NULL,");
    calendarEvent.append(" [client_event_id] TEXT NOT NULL,");
    calendarEvent.append(" [cv_title] TEXT NOT NULL,");
    calendarEvent.append(" [cv_position] TEXT,");
    calendarEvent.append(" [cv_type] TEXT,");
    calendarEvent.append(" [cv_start_time] INTEGER DEFAULT(0),");
    calendarEvent.append(" [cv_end_time] INTEGER DEFAULT(0),");
    calendarEvent.append(" [cv_desc_text] TEXT,");
    calendarEvent.append(" [state] INTEGER DEFAULT(0)");
    calendarEvent.append(" )");
    database.execSQL(calendarEvent.toString());
    // note_sendlist_attachment requires every column except _id, so each insert must supply all
    // six values.
    StringBuilder siggleAuthSendList = new StringBuilder();
    siggleAuthSendList.append("CREATE TABLE IF NOT EXISTS  [note_sendlist_attachment] ");
    siggleAuthSendList.append(" (");
    siggleAuthSendList.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    siggleAuthSendList.append(" [task_id] TEXT NOT NULL,");
    siggleAuthSendList.append(" [task_sub_id] TEXT NOT NULL,");
    siggleAuthSendList.append(" [task_uri] TEXT NOT NULL,");
    siggleAuthSendList.append(" [task_body] TEXT NOT NULL,");
    siggleAuthSendList.append(" [attachment] TEXT NOT NULL,");
    siggleAuthSendList.append(" [expire] TEXT NOT NULL");
    siggleAuthSendList.append(" )");
    database.execSQL(siggleAuthSendList.toString());
    // note_SyncInfo keeps a sync_date integer and free text for each sync.
    StringBuilder syncInfo = new StringBuilder();
    syncInfo.append("CREATE TABLE IF NOT EXISTS  [note_SyncInfo] ");
    syncInfo.append(" (");
    syncInfo.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    syncInfo.append(" [sync_date] INTEGER  DEFAULT(0),");
    syncInfo.append(" [sync_info] TEXT");
    syncInfo.append(" )");
    database.execSQL(syncInfo.toString());
    // note_message_events holds one row per note, matched through s_events_id;
    // NoteEventDao.saveEvent fills it.
    StringBuilder messageEvents = new StringBuilder();
    messageEvents.append("CREATE TABLE IF NOT EXISTS  [note_message_events] ");
    messageEvents.append(" (");
    messageEvents.append(" [_id] INTEGER PRIMARY KEY AUTOINCREMENT,");
    messageEvents.append(" [s_events_id] TEXT NOT NULL,");
    // mms_send_status has TEXT affinity, so the integer that NoteEventDao writes is stored as
    // text.
    messageEvents.append(" [tel] NVARCHAR(32),");
    messageEvents.append(" [name] TEXT,");
    messageEvents.append(" [mms_send_status] TEXT,");
    messageEvents.append(" [create_date] LONG NOT NULL DEFAULT (0)");
    messageEvents.append(" )");
    database.execSQL(messageEvents.toString());
    // Default tags
    database.execSQL("INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('f8190470-1def-4307-8546-f70ac81a1c30','学习','与学习相关',1,0,600,0,0)");
    // The seed tags all have type 1 and state 0, and their orderby runs 600, 500, 400, 300, 200,
    // so sorting by orderby descending lists them in insertion order; after an upgrade they are
    // inserted again.
    database.execSQL("INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('63cfc817-5b3e-4570-ad9c-a58f753fc431','工作','与工作相关',1,0,500,0,0)");
    database.execSQL("INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('94f7bcc6-ec1a-4716-8873-cc8590206c5e','记帐','你不理财，财不理你',1,0,400,0,0)");
    database.execSQL("INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('b2b9eaee-edca-4791-9b34-cbd5fd7e945d','生活','活着真好',1,0,300,0,0)");
    database.execSQL("INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('cadd7ea8-5357-41a7-8781-02bea218febb','想法','21世纪，人活着得靠想法',1,0,200,0,0)");
  }

  // Drops every table and recreates the schema
  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    // The schema declares no foreign keys, so the drop order does not matter; this runs for every
    // oldVersion and newVersion pair.
    db.execSQL("DROP TABLE IF EXISTS note_events");
    db.execSQL("DROP TABLE IF EXISTS note_sendlist");
    db.execSQL("DROP TABLE IF EXISTS note_sendrecord");
    db.execSQL("DROP TABLE IF EXISTS note_tags");
    db.execSQL("DROP TABLE IF EXISTS note_tags_events");
    db.execSQL("DROP TABLE IF EXISTS calendar_event");
    db.execSQL("DROP TABLE IF EXISTS note_sendlist_attachment");
    db.execSQL("DROP TABLE IF EXISTS note_SyncInfo");
    db.execSQL("DROP TABLE IF EXISTS note_message_events");
    // Rebuilds all tables empty and inserts the five default tags again.
    onCreate(db);
  }
}
