/*
 * Renders a search history row. It reuses or inflates the find layout, shows a fixed title string
 * and the record's KEYWORD value, and attaches a click listener that gets this renderer and the
 * record.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.json.JSONObject;

public final class HistoryFindRenderer extends HistoryItemRenderer {
    @Override
    public final View getView(final Context context, final View view, final JSONObject jsonObject) {
        View view1 = null;
        if (view == null) {
            view1 = View.inflate(context, R.layout.history_find, null);
        } else {
            view1 = view;
        }
        TextView textView = (TextView)view1.findViewById(R.id.history_row_title);
        textView.setText(view1.getResources().getString(R.string.history_find_title));
        textView = (TextView)view1.findViewById(R.id.history_row_text);
        // A missing KEYWORD shows empty text.
        textView.setText(jsonObject.optString("KEYWORD"));
        final LinearLayout linearLayout = (LinearLayout)view1.findViewById(R.id.history_row_back);
        // The listener is built per bind with the current record, so a recycled row acts on the
        // record it now shows.
        linearLayout.setOnClickListener(new HistoryOwnerFind$1( this, jsonObject));
        return view1;
    }
}
