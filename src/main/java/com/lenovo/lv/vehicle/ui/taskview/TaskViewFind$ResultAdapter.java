/*
 * Renders the combined search results of a TaskViewFind as icon-and-name rows. The icon and text
 * depend on whether each item is a contact, an app or a song, and each row gets a click handler
 * that opens its item.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.vehicle.command.MediaInfo;

class TaskViewFind$ResultAdapter extends BaseAdapter {
	
	final TaskViewFind find;
	
	TaskViewFind$ResultAdapter(TaskViewFind find) {
		this.find = find;
	}
	
	@Override
	public int getCount() {
		
		return find.getItemCount();
	}

	@Override
	public Object getItem(int position) {
		
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		String itemStr = null;
		int drawableId = 0;

		if (view == null) {
			view = View.inflate(find.getContext(), R.layout.task_view_find_item, null);
		}
		
		// Read from find.items at draw time, so the list must be notified whenever items is
		// replaced.
		Object item =  find.items.get(position);
		
		// Contacts show fullname, apps show Name and songs show the file name. The icons match the
		// drawables used by ItemType.
		if (item instanceof PhoneCache) {
			drawableId = R.drawable.contact;
			itemStr = ((PhoneCache) item).fullname;
			
		} else if (item instanceof AppCache) {
			drawableId = R.drawable.application;
			itemStr = ((AppCache) item).Name;
			
		} else if (item instanceof MediaInfo) {
			drawableId = R.drawable.voice_play;
			itemStr = ((MediaInfo) item).getFileName();
		}
		
		ImageView imageView =  (ImageView) view.findViewById(R.id.iv_icon);
		imageView.setImageDrawable(LVApplication.getInstance().getResources().getDrawable(drawableId));
		
		TextView textView =  (TextView) view.findViewById(R.id.tv_name);
		
		TaskViewFind.setTextOrEmpty(textView, itemStr);
		
		// Each bind attaches a new listener, so a click on a recycled row acts on the item it now
		// shows.
		view.setOnClickListener(new TaskViewFind$ResultAdapter$1(this, item));
		
		return view;
	}

}
