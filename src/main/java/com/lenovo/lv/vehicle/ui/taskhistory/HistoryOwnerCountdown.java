/*
 * Renders a countdown history item: it fills the day, hour and minute fields and the content text,
 * then sets the icon from the item's "on" state and binds the views to the shared
 * CountdownController. A running item (on == 1) takes its time from the controller's live view
 * when one exists and is bound to these views again. Paused and other states only detach the
 * views. A click on the icon toggles the state through a view holder tag, and a click on the row
 * opens the note screen.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.vehicle.controller.CountdownController;
import com.lenovo.lv.vehicle.controller.CountdownController.CountdownView;

import org.json.JSONObject;

public final class HistoryOwnerCountdown extends HistoryItemRenderer {
   /**
    * The latest getView context, read by both click listeners.
    */
   Context context;
   /**
    * Created on first use and reused; the toggle listener deletes note records through it.
    */
   NoteDataAdapter noteAdapter;
   /**
    * Written by the toggle listener with the id of the event it last created.
    */
   int searchKey;
   /**
    * Written by the toggle listener with the id of the event it last removed.
    */
   int eventId;

   @Override
   public final View getView(final Context context, View convertView, JSONObject jsonObject) {
      this.context = context;
      if(this.noteAdapter == null) {
         this.noteAdapter = new NoteDataAdapter(context);
      }

      if(convertView == null) {
         LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
         convertView = inflater.inflate(R.layout.history_countdown, null);
      }

      // Handed to the controller before the fields below are read.
      CountdownController.getInstance().restoreCountdown(jsonObject);
      final LinearLayout task_historycount_down_layout = (LinearLayout)convertView.findViewById(R.id.history_countdown_layout);
      task_historycount_down_layout.setOnClickListener(new HistoryOwnerCountdown$1(this));
      // Missing keys give 0 or an empty string through optInt and optString, so an item without
      // "on" renders as paused.
      int seconds = jsonObject.optInt("Seconds");
      final int on = jsonObject.optInt("on");
      String uuid = jsonObject.optString("UUID");
      String content = jsonObject.optString("Content");
      TextView tv_day = (TextView)convertView.findViewById(R.id.history_countdown_day);
      TextView tv_hour = (TextView)convertView.findViewById(R.id.history_countdown_hour);
      TextView tv_minute = (TextView)convertView.findViewById(R.id.history_countdown_minute);
      TextView tv_content = (TextView)convertView.findViewById(R.id.history_countdown_content);
      ImageView imageView = (ImageView)convertView.findViewById(R.id.history_countdown_icon);
      HistoryOwnerCountdown$ViewHolder viewHolder = new HistoryOwnerCountdown$ViewHolder(this, (byte) 0);
      viewHolder.json = jsonObject;
      viewHolder.dayView = tv_day;
      viewHolder.hourView = tv_hour;
      viewHolder.minuteView = tv_minute;
      viewHolder.iconView = imageView;
      viewHolder.contentView = tv_content;
      // Longer content keeps its first 30 characters plus "...".
      if(!TextUtils.isEmpty(content) && content.length() > 30) {
         content = content.substring(0, 30) + "...";
      }

      viewHolder.contentView.setText(content);
      imageView.setTag(viewHolder);
      imageView.setOnClickListener(new HistoryOwnerCountdown$2(this));
      CountdownController.CountdownView view = CountdownController.getInstance().getView(uuid);
      // The live count replaces the stored seconds only while running; a paused item's "Seconds"
      // was saved when it was paused.
      if(view != null && on == 1) {
         seconds = view.getRemainingSeconds();
      }

      // The split is used only if it has at least three parts. Otherwise the fields keep their
      // previous text, which on a reused view came from an earlier item.
      String[] ary = CountdownController.splitTime(seconds);
      if(ary != null && ary.length > 2) {
         tv_day.setText(ary[0]);
         tv_hour.setText(ary[1]);
         tv_minute.setText(ary[2]);
      }

      if(on == 1) {
         imageView.setImageResource(R.drawable.countdown_running);
         // Each branch calls clearMatchingView on these views; only a running item then binds them
         // again with addCountdown.
         CountdownController.getInstance().clearMatchingView(tv_day, tv_hour, tv_minute, imageView);
         CountdownController.getInstance().addCountdown(uuid, jsonObject, seconds, tv_day, tv_hour, tv_minute, imageView);
      } else if(on == 0) {
         imageView.setImageResource(R.drawable.countdown_paused);
         CountdownController.getInstance().clearMatchingView(tv_day, tv_hour, tv_minute, imageView);
      } else {
         imageView.setImageResource(R.drawable.countdown_done);
         CountdownController.getInstance().clearMatchingView(tv_day, tv_hour, tv_minute, imageView);
      }

      return convertView;
   }
}
