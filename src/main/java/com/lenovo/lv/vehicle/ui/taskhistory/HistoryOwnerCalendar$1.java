/*
 * Observer that clears the calendar data behind a task history item once that item is deleted. It
 * parses the item's JSON content and, when an "EventID" is present, deletes the note record keyed
 * by that id and the calendar event with the same id. HistoryOwnerCalendar adds one instance per
 * renderer to the task view manager's deletion observable.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.CalendarUtil;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerCalendar$1 implements Observer {
   final HistoryOwnerCalendar calendar;

   HistoryOwnerCalendar$1(HistoryOwnerCalendar calendar) {
      this.calendar = calendar;
   }

   @Override
   public void update(Observable observable, Object data) {
      // The notified data must be a TaskHistory; any other type throws ClassCastException here.
      TaskHistory history = (TaskHistory) data;
      JSONObject object = null;

      try {
         // If parsing fails, object stays null, and the check below treats that as nothing to
         // delete.
         object = new JSONObject(history.content);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // Items without an "EventID" are not calendar items, so there is nothing to delete.
      if (object == null || !object.has("EventID")) {
         return;
      }
      long calendarId = object.optLong("EventID");
      NoteDataAdapter db = new NoteDataAdapter(LVApplication.getInstance());
      // The note record and the calendar event share one id, so the same value removes both.
      db.deleteBySearchKey(calendarId);
      CalendarUtil.deleteEvent(calendarId);
   }
}
