/*
 * Renders a search history row: a fixed list icon and talk-back string, the JSON "KEYWORD" as the
 * query text ("" when missing), and a click listener given the whole JSON. All four views are set
 * on every bind, so a recycled row never shows an earlier keyword.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.json.JSONObject;

public final class HistoryOwnerSearch extends HistoryItemRenderer {
    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_openapp, null);
        }
        ((TextView) convertView.findViewById(R.id.AIdetial)).setBackgroundResource(R.drawable.img_lvt_list);
        ((TextView) convertView.findViewById(R.id.AIdetialcont)).setText(convertView.getResources().getString(R.string.search_app_talk_back));
        ((TextView) convertView.findViewById(R.id.userquery)).setText(json.optString("KEYWORD"));
        ((LinearLayout) convertView.findViewById(R.id.his_item_openapp)).setOnClickListener(new HistoryOwnerSearch$1(this, json));
        return convertView;
    }
}
