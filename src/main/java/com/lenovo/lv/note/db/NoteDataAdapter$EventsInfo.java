/*
 * Turns flat lists of event rows, each a map of column name to string, into parallel lists of
 * section headers and section rows for display. groupByDate splits date-sorted rows into day-based
 * buckets with one header per bucket, while groupByOverdue puts all rows into a single section
 * under an empty header. Both fill in a missing title and add a formatted date_format string to
 * every row, changing the caller's maps in place. Each call appends to headers and sections rather
 * than resetting them.
 */
package com.lenovo.lv.note.db;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteDataAdapter$EventsInfo
{
  /**
   * headers.get(i) describes sections.get(i): every branch that adds a section also adds its
   * header, so the two lists always have the same length.
   */
  public List headers;
  public List sections;
  final NoteDataAdapter adapter;
  
  public NoteDataAdapter$EventsInfo(NoteDataAdapter owner)
  {
    this.adapter = owner;
    this.headers = new ArrayList();
    this.sections = new ArrayList();
  }
  
  // Splits the rows into sections (today, yesterday, this week, earlier, future) by modify date.
  public final void groupByDate(List rows)
  {
    // Rows must arrive sorted by modify_date, newest first. A row opens a new section only when
    // its local day differs from the previous row's, held in prevMillis, which starts at 0. The this-week
    // and earlier sections open at most once, so a row falling into an already passed bucket is
    // appended to whatever section is last.
    long prevMillis = 0L;
    int earlierAdded = 0;
    int thisWeekAdded = 0;
    int k = 0;
    while (k < rows.size())
    {
      Map row = (Map)rows.get(k);
      
      String title = (String)row.get("title");
      String photo = (String)row.get("photo");
      String audio = (String)row.get("audio");
      String audioUri = (String)row.get("audio_URI");
      // An empty title gets a fallback label picked by attachment: a non-empty audio path or audio
      // URI picks the voice label, otherwise a non-empty photo picks the picture label, otherwise
      // a plain untitled label is used.
      if (TextUtils.isEmpty(title)) {
        if ((TextUtils.isEmpty(audio)) && (TextUtils.isEmpty(audioUri))) {
          if (!TextUtils.isEmpty(photo)) {
            row.put("title", "无标题图片");
          } else {
            row.put("title", "无标题");
          }
        } else {
          row.put("title", "无标题语音");
        }
      }
      // modify_date must be a decimal string of epoch milliseconds; a null or non-numeric value
      // throws NumberFormatException and stops grouping partway, with earlier rows already placed.
      long millis = Long.parseLong((String)row.get("modify_date"));
      
      Date date = new Date(millis);
      Time prevTime = new Time();
      prevTime.set(prevMillis);
      int year = prevTime.year;
      int month = prevTime.month;
      int monthDay = prevTime.monthDay;
      
      Time rowTime = new Time();
      rowTime.set(millis);
      // Both Time objects are set in the device's local time zone, so the comparison is by local
      // calendar day.
      boolean sameDay = (year == rowTime.year) && (month == rowTime.month) && (monthDay == rowTime.monthDay);
      ArrayList section;
      HashMap header;
      if (!sameDay) {
        if (DateUtils.isToday(millis))
        {
          section = new ArrayList();
          this.sections.add(section);
          
          String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
          
          header = new HashMap();
          Time todayTime = new Time();
          todayTime.set(millis);
          
          String weekDayName = "";
          // Time.weekDay runs from 0 for Sunday to 6 for Saturday, and each value picks the
          // matching weekday name.
          switch (todayTime.weekDay)
          {
          case 0: 
            weekDayName = "星期日";
            break;
          case 1: 
            weekDayName = "星期一";
            break;
          case 2: 
            weekDayName = "星期二";
            break;
          case 3: 
            weekDayName = "星期三";
            break;
          case 4: 
            weekDayName = "星期四";
            break;
          case 5: 
            weekDayName = "星期五";
            break;
          case 6: 
            weekDayName = "星期六";
          }
          // The header reads label(yyyy-MM-dd weekday), with the label taken from the app's string
          // resources.
          header.put("date_format", String.format("%s(%s %s)", new Object[] { LVApplication.getInstance().getString(R.string.note_today), todayDate, weekDayName }));
          
          this.headers.add(header);
        }
        else if (DateUtils.isToday(millis + 86400000L))
        {
          // Adding one day to millis makes it today, which means millis falls in yesterday's local day.
          section = new ArrayList();
          this.sections.add(section);
          header = new HashMap();
          header.put("date_format", "昨天");
          this.headers.add(header);
        }
        else
        {
          long now = System.currentTimeMillis();
          // dayStart rounds epoch milliseconds down to a multiple of 86400000, which is midnight
          // UTC of the current day; 518400000 is six days. A row two days before dayStart lands in
          // the this-week bucket, and one seven days before lands in the earlier bucket. A
          // difference of exactly 0 or exactly six days matches no branch, so that row joins the
          // last section.
          long dayStart = now - now % 86400000L;
          if ((dayStart - millis > 0L) && (dayStart - millis < 518400000L))
          {
            if (thisWeekAdded == 0)
            {
              section = new ArrayList();
              this.sections.add(section);
              header = new HashMap();
              header.put("date_format", "这周");
              this.headers.add(header);
              
              thisWeekAdded = 1;
            }
          }
          else if (dayStart - millis > 518400000L)
          {
            if (earlierAdded == 0)
            {
              section = new ArrayList();
              this.sections.add(section);
              header = new HashMap();
              header.put("date_format", "更早");
              this.headers.add(header);
              
              earlierAdded = 1;
            }
          }
          else if (dayStart - millis < 0L)
          {
            // Unlike this-week and earlier, the future bucket opens a fresh section every time a
            // new day is seen.
            section = new ArrayList();
            this.sections.add(section);
            header = new HashMap();
            header.put("date_format", "将来");
            this.headers.add(header);
          }
        }
      } else {
        // Keeping the earlier value gives the same result on the next comparison, because both
        // times fall on the same day.
        millis = prevMillis;
      }
      // The row's own time is formatted here, because date was built from millis before any
      // reassignment.
      String dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
      row.put("date_format", dateText);
      ((List)this.sections.get(this.sections.size() - 1)).add(row);
      
      k++;
      prevMillis = millis;
    }
  }
  
  /**
   * All rows go into one section whose header map is empty and so has no date_format key. With no
   * rows, nothing is added to either list.
   */
  public final void groupByOverdue(List rows)
  {
    HashMap header = new HashMap();
    ArrayList section = new ArrayList();
    for (int i = 0; i < rows.size(); i++)
    {
      Map row = (Map)rows.get(i);
      
      String title = (String)row.get("title");
      if (TextUtils.isEmpty(title)) {
        // A missing title is replaced by a fixed new-schedule label.
        row.put("title", "您有一个新日程");
      }
      String overdue = (String)row.get("overdue");
      // An empty or missing overdue counts as 0, so date_format shows the epoch start in local
      // time. A non-numeric value throws NumberFormatException.
      Long overdueMillis = Long.valueOf(0L);
      if (!TextUtils.isEmpty(overdue)) {
        overdueMillis = Long.valueOf(Long.parseLong(overdue));
      }
      Date date = new Date(overdueMillis.longValue());
      overdue = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
      row.put("date_format", overdue);
      section.add(row);
    }
    if (section.size() > 0)
    {
      this.headers.add(header);
      this.sections.add(section);
    }
  }
}
