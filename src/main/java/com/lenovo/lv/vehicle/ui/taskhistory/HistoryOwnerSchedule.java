/*
 * Renders a schedule history card with up to three "time  title" rows from the JSON "Schedules"
 * array, plus a "more" marker when there are more than three entries. getView fills and shows a
 * row for each entry it has, then hideRowsFrom hides the unused rows. The JSON is kept as the
 * card's tag next to its click listener.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HistoryOwnerSchedule extends HistoryItemRenderer {
    /**
     * Hides the rows from index up to the third; the "more" marker is hidden only when index is at
     * most 3. Example: index 1 hides the second and third rows and the marker, while index 5 hides
     * nothing, so the marker shown by getView stays visible.
     */
    private static void hideRowsFrom(View convertView, int index) {
        for (int i = index; i < 3; i++) {
            TextView tmp = null;
            if (i == 0) {
                tmp = (TextView) convertView.findViewById(R.id.tv_schedule_first);
            } else if (i == 1) {
                tmp = (TextView) convertView.findViewById(R.id.tv_schedule_second);
            } else if (i == 2) {
                tmp = (TextView) convertView.findViewById(R.id.tv_schedule_third);
            }
            tmp.setVisibility(8);
        }
        if (index <= 3) {
            ((TextView) convertView.findViewById(R.id.tv_schedule_more)).setVisibility(8);
        }
    }

    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.home_chuzhong_schedule, null);
        }
        try {
            JSONArray schedules = json.getJSONArray("Schedules");
            int size = schedules.length();
            // The fourth entry shows the "more" marker and ends the loop, so entries past the
            // third are never read.
            for (int i = 0; i < size; i++) {
                TextView tvScheduleTextView = null;
                if (i == 0) {
                    tvScheduleTextView = (TextView) convertView.findViewById(R.id.tv_schedule_first);
                } else if (i == 1) {
                    tvScheduleTextView = (TextView) convertView.findViewById(R.id.tv_schedule_second);
                } else if (i == 2) {
                    tvScheduleTextView = (TextView) convertView.findViewById(R.id.tv_schedule_third);
                } else {
                    TextView tvMoreTextView = (TextView) convertView.findViewById(R.id.tv_schedule_more);
                    tvMoreTextView.setVisibility(0);
                    break;
                }
                JSONObject o = schedules.getJSONObject(i);
                String time = o.optString("time");
                String title = o.optString("title");
                // Two spaces separate time and title, e.g. "09:00  Meeting"; a missing key gives
                // "".
                tvScheduleTextView.setText(time + "  " + title);
                tvScheduleTextView.setVisibility(0);
            }
            hideRowsFrom(convertView, size);
            LinearLayout llSchedule = (LinearLayout) convertView.findViewById(R.id.ll_schedule);
            llSchedule.setTag(json);
            llSchedule.setOnClickListener(new HistoryOwnerSchedule$1(this));
        } catch (Exception e) {
            Log.i("HistoryOwnerSchedule", "getViewUesCache", e);
        }
        return convertView;
    }
}
