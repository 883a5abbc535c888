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

/**
 * Grouped rows for display. headers.get(i) is the header map for sections.get(i), and the two
 * lists always grow together.
 */
public class NoteDataAdapter$EventsInfo
{
  public List headers;
  public List sections;
  final NoteDataAdapter adapter;
  
  public NoteDataAdapter$EventsInfo(NoteDataAdapter paramAdapter)
  {
    this.adapter = paramAdapter;
    this.headers = new ArrayList();
    this.sections = new ArrayList();
  }
  
  // Splits the rows into sections (today, yesterday, this week, earlier, future) by modify date.
  public final void groupByDate(List paramList)
  {
    // Rows must arrive sorted by modify_date, newest first. A row opens a new section only when
    // its local day differs from the previous row's, held in l1, which starts at 0. The this-week
    // and earlier sections open at most once, so a row falling into an already passed bucket is
    // appended to whatever section is last.
    long l1 = 0L;
    int earlierAdded = 0;
    int thisWeekAdded = 0;
    int k = 0;
    while (k < paramList.size())
    {
      Map localMap = (Map)paramList.get(k);
      
      String str1 = (String)localMap.get("title");
      String str2 = (String)localMap.get("photo");
      String str3 = (String)localMap.get("audio");
      String str4 = (String)localMap.get("audio_URI");
      // Empty titles get a placeholder. An audio path or audio URI takes precedence over a photo.
      if (TextUtils.isEmpty(str1)) {
        if ((TextUtils.isEmpty(str3)) && (TextUtils.isEmpty(str4))) {
          if (!TextUtils.isEmpty(str2)) {
            localMap.put("title", "无标题图片");
          } else {
            localMap.put("title", "无标题");
          }
        } else {
          localMap.put("title", "无标题语音");
        }
      }
      // Throws NumberFormatException if modify_date is null or not numeric.
      long l2 = Long.parseLong((String)localMap.get("modify_date"));
      
      Date localDate = new Date(l2);
      Time localTime1 = new Time();
      localTime1.set(l1);
      int year = localTime1.year;
      int month = localTime1.month;
      int monthDay = localTime1.monthDay;
      
      Time localTime2 = new Time();
      localTime2.set(l2);
      boolean sameDay = (year == localTime2.year) && (month == localTime2.month) && (monthDay == localTime2.monthDay);
      ArrayList section;
      HashMap header;
      if (!sameDay) {
        if (DateUtils.isToday(l2))
        {
          section = new ArrayList();
          this.sections.add(section);
          
          String str5 = new SimpleDateFormat("yyyy-MM-dd").format(localDate);
          
          header = new HashMap();
          Time localTime3 = new Time();
          localTime3.set(l2);
          
          String str7 = "";
          // Time.weekDay runs from 0 for Sunday to 6 for Saturday.
          switch (localTime3.weekDay)
          {
          case 0: 
            str7 = "星期日";
            break;
          case 1: 
            str7 = "星期一";
            break;
          case 2: 
            str7 = "星期二";
            break;
          case 3: 
            str7 = "星期三";
            break;
          case 4: 
            str7 = "星期四";
            break;
          case 5: 
            str7 = "星期五";
            break;
          case 6: 
            str7 = "星期六";
          }
          header.put("date_format", String.format("%s(%s %s)", new Object[] { LVApplication.getInstance().getString(R.string.note_today), str5, str7 }));
          
          this.headers.add(header);
        }
        else if (DateUtils.isToday(l2 + 86400000L))
        {
          // Adding one day to l2 makes it today, which means l2 falls in yesterday's local day.
          section = new ArrayList();
          this.sections.add(section);
          header = new HashMap();
          header.put("date_format", "昨天");
          this.headers.add(header);
        }
        else
        {
          long l3 = System.currentTimeMillis();
          // dayStart is UTC midnight, not local. For now = 1,000,000,000,000 it is
          // 1,000,000,000,000 − 6,400,000 = 999,993,600,000. 518400000 ms is 6 days.
          long dayStart = l3 - l3 % 86400000L;
          if ((dayStart - l2 > 0L) && (dayStart - l2 < 518400000L))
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
          else if (dayStart - l2 > 518400000L)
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
          else if (dayStart - l2 < 0L)
          {
            // Future rows open a new section for each distinct day, unlike the this-week and
            // earlier sections.
            section = new ArrayList();
            this.sections.add(section);
            header = new HashMap();
            header.put("date_format", "将来");
            this.headers.add(header);
          }
        }
      } else {
        l2 = l1;
      }
      // Every row gets its own date_format, the same key the header maps use, overwriting any
      // column of that name.
      String str6 = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(localDate);
      localMap.put("date_format", str6);
      ((List)this.sections.get(this.sections.size() - 1)).add(localMap);
      
      k++;
      l1 = l2;
    }
  }
  
  /**
   * Puts all rows into one section under an empty header map, keeping the given order. Nothing is
   * added for an empty list. A missing or empty overdue is formatted as epoch 0 in local time.
   */
  public final void groupByOverdue(List paramList)
  {
    HashMap localHashMap = new HashMap();
    ArrayList localArrayList = new ArrayList();
    for (int i = 0; i < paramList.size(); i++)
    {
      Map localMap = (Map)paramList.get(i);
      
      String str1 = (String)localMap.get("title");
      if (TextUtils.isEmpty(str1)) {
        localMap.put("title", "您有一个新日程");
      }
      String str2 = (String)localMap.get("overdue");
      Long localLong = Long.valueOf(0L);
      if (!TextUtils.isEmpty(str2)) {
        localLong = Long.valueOf(Long.parseLong(str2));
      }
      Date localDate = new Date(localLong.longValue());
      str2 = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(localDate);
      localMap.put("date_format", str2);
      localArrayList.add(localMap);
    }
    if (localArrayList.size() > 0)
    {
      this.headers.add(localHashMap);
      this.sections.add(localArrayList);
    }
  }
}
