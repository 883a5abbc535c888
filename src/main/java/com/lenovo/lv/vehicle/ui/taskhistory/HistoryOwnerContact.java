/*
 * Renders a contact history item as a name, up to three phone lines and a "more" link. getView
 * parses "name", "uri" and the "numbers" array into a Contact. It shows one line per number up to
 * three, hides the unused ones, and shows "more" only when there are more than three numbers. A
 * click on the row sends a contacts command. Each phone line opens the dialer for its own number,
 * and "more" opens the full contact. The private helpers cut long text and hide views.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.PhoneCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HistoryOwnerContact extends HistoryItemRenderer {
   /**
    * Null becomes an empty string. Text over 18 characters keeps its first 18 plus "...", so a
    * 20-character number shows as 21 characters.
    */
   private static String formatStr(String data) {
      if(data == null) {
         data = "";
      } else if(data.length() > 18) {
         data = data.substring(0, 18) + "...";
      }

      return data;
   }

   /**
    * Writes the number and its type, each cut by formatStr, into the views with the two given ids.
    * A missing view is skipped, but cache must not be null.
    */
   private static void setPhone(View view, PhoneCache cache, int ruid, int tuid) {
      if(view != null) {
         TextView textRu = (TextView)view.findViewById(ruid);
         TextView textTu = (TextView)view.findViewById(tuid);
         if(textRu != null) {
            textRu.setText(formatStr(cache.number));
         }

         if(textTu != null) {
            textTu.setText(formatStr(cache.type));
         }
      }

   }

   /**
    * GONE rather than INVISIBLE, so hidden lines take no layout space. A reused view may still
    * show lines from an earlier item, so every branch below hides what it does not fill.
    */
   private static void setViewsInvisible(View ... views) {
      if(views != null) {
         for(View view : views) {
            if(view != null) {
               view.setVisibility(View.GONE);
            }
         }
      }

   }

   @Override
   public final View getView(Context context, View convertView, JSONObject object) {
      if(convertView == null) {
         convertView = View.inflate(context, R.layout.history_contact, null);
      }

      LinearLayout line = (LinearLayout)convertView.findViewById(R.id.history_contact_line);
      // The listener is set again on every call so a reused row acts on the current item.
      line.setOnClickListener(new HistoryOwnerContact$1(this, object));
      // A contact is only built when the item has at least one number
      HistoryOwnerContact$Contact contact;
      if(object == null) {
         contact = null;
      } else {
         JSONArray array = object.optJSONArray("numbers");
         if(array != null) {
            int length = array.length();
            if(length != 0) {
               contact = new HistoryOwnerContact$Contact(this, (byte) 0);
               contact.name = object.optString("name");
               contact.uri = object.optString("uri");
               contact.numbers = new ArrayList<>();
               for(int i = 0; i < length; i++) {
                  PhoneCache cache = new PhoneCache();
                  JSONObject numberObject = array.optJSONObject(i);
                  // Missing "type" or "number" keys become empty strings through optString.
                  String type = numberObject.optString("type");
                  String number = numberObject.optString("number");
                  cache.type = type;
                  cache.number = number;
                  contact.numbers.add(cache);
               }
            } else {
               contact = null;
            }
         } else {
            contact = null;
         }
      }
      String name = contact == null ? null : contact.name;
      List<PhoneCache> numbers = contact == null ? null : contact.numbers;
      int contactCount = numbers == null?0:numbers.size();
      TextView textName = (TextView)convertView.findViewById(R.id.history_contact_name);
      textName.setText(formatStr(name));
      // The count is stored as a String tag on the name view and read back in each branch below.
      textName.setTag(-16777216, String.valueOf(contactCount));
      LinearLayout line1 = (LinearLayout)convertView.findViewById(R.id.history_contact_line1);
      LinearLayout line2 = (LinearLayout)convertView.findViewById(R.id.history_contact_line2);
      LinearLayout line3 = (LinearLayout)convertView.findViewById(R.id.history_contact_line3);
      TextView more = (TextView)convertView.findViewById(R.id.history_contact_more);
      // Four numbers give "4": all three lines plus "more" are shown. Two give "2": line1 and
      // line2 are shown and line3 and more are hidden. Zero hides all four.
      int count = Integer.parseInt((String)textName.getTag(-16777216));
      if(count > 0) {
         setPhone(convertView, (PhoneCache)numbers.get(0), R.id.history_contact_number1, R.id.history_contact_type1);
         // Each phone listener gets the whole list and picks its own index at click time.
         line1.setOnClickListener(new HistoryOwnerContact$2(this, name, numbers));
         line1.setVisibility(View.VISIBLE);
         if(Integer.parseInt((String)textName.getTag(-16777216)) >= 2) {
            setPhone(convertView, (PhoneCache)numbers.get(1), R.id.history_contact_number2, R.id.history_contact_type2);
            line2.setOnClickListener(new HistoryOwnerContact$3(this, name, numbers));
            line2.setVisibility(View.VISIBLE);
            if(Integer.parseInt((String)textName.getTag(-16777216)) >= 3) {
               setPhone(convertView, (PhoneCache)numbers.get(2), R.id.history_contact_number3, R.id.history_contact_type3);
               line3.setOnClickListener(new HistoryOwnerContact$4(this, name, numbers));
               line3.setVisibility(View.VISIBLE);
               if(Integer.parseInt((String)textName.getTag(-16777216)) > 3) {
                  more.setVisibility(View.VISIBLE);
                  // "more" gets the whole contact because it opens the contact by uri, not by
                  // number.
                  more.setOnClickListener(new HistoryOwnerContact$5(this, contact));
               } else {
                  setViewsInvisible(more);
               }
            } else {
               setViewsInvisible(line3, more);
            }
         } else {
            setViewsInvisible(line2, line3, more);
         }
      } else {
         setViewsInvisible(line1, line2, line3, more);
      }

      return convertView;
   }
}
