package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class HistoryFindRenderer extends HistoryItemRenderer {
    @Override
    public final View getView(final Context context, final View view, final JSONObject jsonObject) {
        View view1 = null;
        if (view == null) {
            view1 = View.inflate(context, 2130903068, null);
        } else {
            view1 = view;
        }
        TextView textView = (TextView)view1.findViewById(2131492998);
        // Both texts are set on every call, so a recycled view never keeps another row's text. A
        // missing KEYWORD shows empty.
        textView.setText(view1.getResources().getString(2131165224));
        textView = (TextView)view1.findViewById(2131492961);
        textView.setText(jsonObject.optString("KEYWORD"));
        final LinearLayout linearLayout = (LinearLayout)view1.findViewById(2131492959);
        // The listener keeps a reference to this row's JSON object.
        linearLayout.setOnClickListener(new HistoryOwnerFind$1( this, jsonObject));
        return view1;
    }
}
