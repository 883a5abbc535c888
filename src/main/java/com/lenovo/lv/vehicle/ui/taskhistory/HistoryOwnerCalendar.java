/*
 * Renders a calendar history item into a reused or newly inflated layout. The title is a date
 * built from "CalendarTime", and the body is "Content" cut to 30 characters. A click on the row
 * opens the note screen. The first getView call on a renderer also adds a deletion observer, so
 * the calendar entry goes away when its history item is deleted.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import java.sql.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryOwnerCalendar extends HistoryItemRenderer {
   /**
    * Set on every getView so the click listener can build its intent.
    */
   Context context;
   /**
    * Keeps each renderer from adding more than one deletion observer.
    */
   private boolean observerRegistered;

   @Override
   public final View getView(Context context, View convertView, JSONObject object) {
      int eventId = 0;
      long calendarTime = 0L;
      this.context = context;
      if(convertView == null) {
         convertView = View.inflate(context, R.layout.history_calendar, null);
      }

      TextView con = (TextView)convertView.findViewById(R.id.history_calendar_content);
      LinearLayout line = (LinearLayout)convertView.findViewById(R.id.history_calendar_line);
      TextView title = (TextView)convertView.findViewById(R.id.history_calendar_title);
      String text = null;

      // The keys are read in order, so a missing one stops the later reads: if "Content" is
      // absent, text stays null and eventId and calendarTime stay 0.
      try {
         text = object.getString("Content");
         eventId = object.getInt("EventID");
         calendarTime = object.getLong("CalendarTime");
      } catch (JSONException e) {
         e.printStackTrace();
      }

      Date d = new Date(calendarTime);
      // java.sql.Date's getYear counts years since 1900 and getMonth starts at 0, hence the +1900
      // and +1; January gives month 1.
      int year = d.getYear() + 1900;

      int month = d.getMonth() + 1;
      int day = d.getDate();
      title.setText(year + "年 " + month + "月 " + day + "日的日程");
      // Longer content keeps its first 30 characters plus "...", so 45 characters become 33.
      if(!TextUtils.isEmpty(text) && text.length() > 30) {
         text = text.substring(0, 30) + "...";
      }

      con.setText(text);
      // The listener is replaced on every call so a reused row carries the current item's event
      // id.
      line.setOnClickListener(new HistoryOwnerCalendar$ViewListener(this, eventId));
      if(!this.observerRegistered) {
         this.observerRegistered = true;
         // Added once per renderer, so each deletion reaches this single observer.
         TaskViewManager.getInstance().onTaskHistoryItemDeleted.addObserver(new HistoryOwnerCalendar$1(this));
      }

      return convertView;
   }
}
