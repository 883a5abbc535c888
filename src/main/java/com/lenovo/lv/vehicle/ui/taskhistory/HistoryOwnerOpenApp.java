/*
 * Renders an open-app history row whose query text is the first entry of the JSON "lvtapp" array,
 * and hands the whole JSON to the row's click listener. An empty array makes optString(0) return
 * "", leaving the query text blank.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.json.JSONObject;

public final class HistoryOwnerOpenApp extends HistoryItemRenderer {
    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_chuzhong_openapp, null);
        }
        ((TextView) convertView.findViewById(R.id.userquery)).setText(json.optJSONArray("lvtapp").optString(0));
        ((LinearLayout) convertView.findViewById(R.id.his_item_openapp)).setOnClickListener(new HistoryOwnerOpenApp$1(this, json));
        return convertView;
    }
}
