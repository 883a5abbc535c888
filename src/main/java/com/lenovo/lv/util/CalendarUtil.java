package com.lenovo.lv.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.lenovo.lv.LVApplication;

import java.util.TimeZone;

/**
 * Keeps the countdowns in the phone's calendar, as events that remind when they run out.
 */
public class CalendarUtil {

    /**
     * Adds an event that ends and reminds the given number of seconds from now, in the first
     * calendar of the phone, titled 倒计时. Returns the event's id, or -1 when there is no calendar.
     */
    public static Integer addEvent(int seconds) {
        return addEvent(System.currentTimeMillis() + seconds * 1000L, "倒计时");
    }

    /** As addEvent(seconds), ending at the time end (ms), with the given title. */
    public static Integer addEvent(long end, String title) {
        ContentResolver resolver = LVApplication.getInstance().getContentResolver();
        long calendarId = -1;
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[] {CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
            cursor.close();
        }
        if (calendarId == -1) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DTSTART, end);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        if (event == null) {
            return -1;
        }
        int eventId = (int) ContentUris.parseId(event);
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        return eventId;
    }

    /** Removes the event and its reminders; an unknown id changes nothing. */
    public static void deleteEvent(long eventId) {
        LVApplication.getInstance().getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
    }
}
