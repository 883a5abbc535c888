package com.lenovo.lv.vehicle.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * One full-size page per image resource.
 */
public class ViewPager$PagerAdapter extends BaseAdapter {
	private final Context context;
	private final int[] images;

	public ViewPager$PagerAdapter(Context context, int[] images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView page = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		page.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		page.setScaleType(ImageView.ScaleType.FIT_CENTER);
		page.setImageResource(images[position]);
		return page;
	}
}
