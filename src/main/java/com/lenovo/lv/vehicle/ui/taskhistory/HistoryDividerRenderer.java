/*
 * Supplies the divider row, creating an ImageView with the divider background only when no view is
 * recycled, and hides it whenever the task history is empty.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.TaskHistory;

import org.json.JSONObject;

public final class HistoryDividerRenderer extends HistoryItemRenderer {
    @Override
    public final View getView(final Context context, final View convertView,
            final JSONObject jsonObject) {
        View imageView = null;

        if (null != convertView) {
            imageView = convertView;
        } else {
            imageView = new ImageView(context);
            // The background is set only at creation; recycled views already have it.
            imageView.setBackgroundResource(R.drawable.history_divider);

        }

        // Visibility is set on every call because a recycled divider may still hold the state from
        // an earlier bind.
        if (TaskHistory.isEmptyTaskHistory()) {

            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        return imageView;
    }
}
