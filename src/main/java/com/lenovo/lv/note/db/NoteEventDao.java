/*
 * Saves and removes notes of kind 8, each together with a companion message row that shares the
 * note's sid. saveEvent writes the note row and then the message row, using an update first and an
 * insert only when nothing matched. deleteEvent removes the message row and then the note row.
 * Both methods run inside one transaction on the helper's writable database, so an exception
 * before setTransactionSuccessful rolls back both writes.
 */
package com.lenovo.lv.note.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lenovo.lv.note.model.NoteEntity;

public final class NoteEventDao {
  /**
   * The caller supplies the helper and owns it; this class never closes it.
   */
  private SQLiteOpenHelper dbHelper;

  public NoteEventDao(SQLiteOpenHelper helper){
    this.dbHelper = helper;
  }

  // Inserts or updates the note event and its message record in one transaction
  public final void saveEvent(NoteEntity event) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    db.beginTransaction();

    try {
      ContentValues values = new ContentValues();
      values.put("s_id", event.sid);
      String title;
      // title is NOT NULL in note_events, so a null title is stored as an empty string to avoid an
      // insert failure.
      if (event.title == null)
        title = "";
      else
        title = event.title;
      values.put("title", title);
      values.put("type", Integer.valueOf(1));
      values.put("kind", Integer.valueOf(8));
      values.put("audio", event.audio);
      values.put("audio_length", Integer.valueOf(event.audioLength));
      values.put("photo", event.photo);
      values.put("photo_thumb", event.photoThumb);
      values.put("create_date", Long.valueOf(event.createDate));
      // modify_date takes the creation time, so every save resets it to createDate.
      values.put("modify_date", Long.valueOf(event.createDate));

      // On the first save of a sid the update matches 0 rows and the code inserts; on later saves
      // it matches 1 row and updates it. If duplicate rows share the sid, all of them are updated.
      if (db.update(NoteDataAdapter.EVENTS_TABLE, values, "s_id=?", new String[]{event.sid}) <= 0) {
        db.insert(NoteDataAdapter.EVENTS_TABLE, null, values);
      }
      ContentValues msm_Values = new ContentValues();
      msm_Values.put("s_events_id", event.sid);
      msm_Values.put("tel", event.tel);
      msm_Values.put("name", event.name);
      msm_Values.put("create_date", Long.valueOf(event.createDate));
      msm_Values.put("mms_send_status", Integer.valueOf(event.mmsSendStatus));
      // The message row follows the same pattern, matched by s_events_id instead of s_id.
      if (db.update(NoteDataAdapter.MESSAGE_EVENTS_TABLE, msm_Values, "s_events_id=?", new String[]{event.sid}) <= 0)
        db.insert(NoteDataAdapter.MESSAGE_EVENTS_TABLE, null, msm_Values);
      // If this line is skipped by an exception, endTransaction in the finally block rolls back
      // both tables.
      db.setTransactionSuccessful();
    }
    finally {
      db.endTransaction();
    }
  }

  public final void deleteEvent(String eventId) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      db.delete(NoteDataAdapter.MESSAGE_EVENTS_TABLE, "s_events_id=?", new String[]{eventId});
      // The message row is deleted whatever its note's kind. The format call yields "8", and
      // SQLite converts that text argument to match the integer kind column.
      db.delete(NoteDataAdapter.EVENTS_TABLE, "s_id=? AND kind=?", new String[]{eventId, String.format("%d", Integer.valueOf(8))});
      db.setTransactionSuccessful();
    }
    finally {
      db.endTransaction();
    }
  }
}
