/*
 * Renders the missed-call summary row. It reuses or inflates the missed-call layout, shows the
 * record's timestamp as relative time and a message built from the missed-call count, and attaches
 * a new click listener.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.TimeFormatter;

import org.json.JSONObject;

public final class HistoryMissedCallRenderer extends HistoryItemRenderer {
    @Override
    public final View getView(final Context context, final View view, final JSONObject jsonObject) {
        View view1 = null;
        if (view == null) {
            view1 = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.history_missed_call, null);
        } else {
            view1 = view;
        }
        final TextView textView = (TextView)view1.findViewById(R.id.history_text);
        final TextView textView2 = (TextView)view1.findViewById(R.id.history_time);
        // The count is read as text and inserted unchanged; a missing key gives "", which builds
        // the count sentence with nothing between its two parts.
        final String howManyCall = jsonObject.optString("howManyMissedCalls");
        // A missing timestamp reads as 0.
        final long l = jsonObject.optLong("timeStamp");
        textView2.setText(TimeFormatter.formatRelativeTime(l));
        // Only the exact string "0" selects the no-missed-calls text; "3" gives the count sentence
        // with 3 inserted.
        if ("0".equals(howManyCall)) {
            textView.setText("您目前没有未接来电");
        } else {
            textView.setText((new StringBuilder("您有")).append(howManyCall).append("个未接来电").toString());
        }
        final LinearLayout linearLayout = (LinearLayout)view1.findViewById(R.id.history_back);
        linearLayout.setOnClickListener(new HistoryOwnerMissedCall$1( this));
        return view1;
    }
}
