package com.lenovo.lv.vehicle.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.TextView;

/**
 * A row of dots, one per page of the adapter, the selected page's filled.
 */
public class PagerIndicator extends TextView implements AdapterView.OnItemSelectedListener {
	private int count;

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(Adapter adapter) {
		count = adapter.getCount();
		show(0);
	}

	private void show(int selected) {
		StringBuilder dots = new StringBuilder();
		for (int i = 0; i < count; i++) {
			dots.append(i == selected ? "●" : "○");
		}
		setText(dots);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		show(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
