/*
 * Click listener on a countdown's icon that switches it between running and paused and saves the
 * result to task history. Pausing records the remaining seconds, removes the controller's view and
 * deletes the calendar event and note record. Resuming creates a new calendar event and note,
 * writes the new event id and start time into the JSON and restarts the countdown on the holder's
 * views. The view holder comes from the icon's tag, which HistoryOwnerCountdown.getView sets.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.CalendarUtil;
import com.lenovo.lv.vehicle.controller.CountdownController;
import com.lenovo.lv.vehicle.controller.CountdownController.CountdownView;

import org.json.JSONException;
import org.json.JSONObject;

class HistoryOwnerCountdown$2 implements View.OnClickListener {
   final HistoryOwnerCountdown owner;

   HistoryOwnerCountdown$2(HistoryOwnerCountdown owner) {
      this.owner = owner;
   }

   // Toggles the countdown between paused (on == 0) and running (on == 1)
   @Override
   public void onClick(View v) {
      try {
         ImageView imageView = (ImageView)v;
         HistoryOwnerCountdown$ViewHolder viewHolder = (HistoryOwnerCountdown$ViewHolder)v.getTag();
         JSONObject json = viewHolder.json;
         int on = json.optInt("on");
         // A value of -1 leaves everything untouched. A missing "on" reads as 0 through optInt and
         // is treated as paused. Values other than 0 or 1 skip both branches, but the JSON is
         // still saved below.
         if(on != -1) {
            Integer id = json.optInt("EventID");
            String uuid = json.optString("UUID");
            int seconds = json.optInt("Seconds");
            if(on == 1) {
               imageView.setImageResource(R.drawable.countdown_paused);
               CountdownController.CountdownView countdownView = CountdownController.getInstance().getView(uuid);
               if(countdownView != null) {
                  // The remaining time is taken before removeView so a later resume starts where
                  // this one stopped. Without a live view, the stored "Seconds" is kept as it was.
                  json.put("Seconds", countdownView.getRemainingSeconds());
               }

               CountdownController.getInstance().removeView(uuid);
               CalendarUtil.deleteEvent((long)id.intValue());
               // Records on the renderer the id of the event just removed.
               owner.eventId = id.intValue();
               owner.noteAdapter.deleteBySearchKey((long)id.intValue());
               json.put("on", 0);
            } else if(on == 0) {
               imageView.setImageResource(R.drawable.countdown_running);
               // The new event id becomes both the note's search_key and the JSON's "EventID", so
               // a later pause can delete both by that id.
               Integer event = CalendarUtil.addEvent(seconds);
               owner.searchKey = event;
               ContentValues values = new ContentValues();
               values.put("s_id", uuid);
               values.put("kind", Integer.valueOf(2));
               values.put("title", json.optString("Content"));
               values.put("search_key", event);
               // The end time in milliseconds, for example 90 seconds gives now plus 90000.
               values.put("overdue", Long.valueOf((long)seconds * 1000L + System.currentTimeMillis()));
               NoteDataAdapter adapter = new NoteDataAdapter(owner.context);
               adapter.insertEvent(values);
               json.put("EventID", event);
               json.put("Time", System.currentTimeMillis());
               json.put("OrgSeconds", seconds);
               json.put("on", 1);
               CountdownController.getInstance().addCountdown(uuid, json, seconds, viewHolder.dayView, viewHolder.hourView, viewHolder.minuteView, imageView);
            }

            // Saves the updated JSON under the "SUPPORT_CMD_ALARM_CLOCK" tag keyed by uuid, so the
            // row shows the new state when drawn again.
            TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_ALARM_CLOCK", uuid, json, false);
         }
      } catch (JSONException e) {
         Log.e("HistoryOwnerCountdown", "initUI", e);
      } catch (TaskException e) {
         Log.e("HistoryOwnerCountdown", "initUI", e);
      }

   }
}
