/*
 * Renders a map history entry. It reuses the given view or inflates the map item layout, rebuilds
 * a place object from the entry's JSON, and shows its end place as the destination. One listener
 * is shared by the navigation and search buttons, so both send the same map command.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.json.JSONObject;

public final class HistoryOwnerMap extends HistoryItemRenderer
{
    @Override
    public final View getView(final Context context, View view, JSONObject object)
    {
        if (view == null)
        {
            view = View.inflate(context, R.layout.view_history_item_map, null);
        }
        // Going through toString and the string constructor keeps only beginPlace and endPlace
        // from the entry.
        HistoryOwnerMap$WaitSearchPlaceJSONObject historysearchplaceobject = new HistoryOwnerMap$WaitSearchPlaceJSONObject(object.toString());
        ((TextView)view.findViewById(R.id.history_map_destination)).setText(historysearchplaceobject.getEndPlace());
        // A new listener is made on each call and replaces the one on a recycled view, so a reused
        // row never sends an earlier entry's place.
        HistoryOwnerMap$1 listener = new HistoryOwnerMap$1(this, historysearchplaceobject);
        view.findViewById(R.id.btn_navigation).setOnClickListener(listener);
        view.findViewById(R.id.btn_search).setOnClickListener(listener);
        return view;
    }

}
