/*
 * Returns the static empty-history layout, inflating it only when no view is passed for reuse; the
 * record is ignored.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;

import com.lenovo.lv.R;

import org.json.JSONObject;

public final class HistoryEmptyRenderer extends HistoryItemRenderer {
    @Override
    public final View getView(final Context context, final View view, final JSONObject jsonObject) {
        return view == null ? View.inflate(context, R.layout.history_empty, null) : view;
    }
}
