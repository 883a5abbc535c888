package com.lenovo.lv.vehicle.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lenovo.lv.db.PhoneCache;

/**
 * Rows of a contact popup, one number of the same contact each (PhoneCache items). A tap on a row
 * reports its position to the ListItemClick given at construction.
 */
public class PayoutContactNumberAdapter extends ArrayAdapter {
	public interface ListItemClick {
		void onItemClick(int position);
	}

	private final ListItemClick listener;

	public PayoutContactNumberAdapter(Context context, ListItemClick listener) {
		super(context, 0);
		this.listener = listener;
	}

	/** The text a row shows for the item. */
	String textOf(Object item) {
		return ((PhoneCache) item).number;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) convertView;
		if (row == null) {
			row = new TextView(getContext());
			int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
			row.setPadding(padding, padding, padding, padding);
			row.setTextSize(18);
		}
		row.setText(textOf(getItem(position)));
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onItemClick(position);
			}
		});
		return row;
	}
}
