/*
 * Feeds the keyword popup list from the keywords list of a TaskViewFind, with one text row per
 * keyword and each row wired to select its own keyword.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lenovo.lv.R;

class TaskViewFind$KeywordListAdapter extends BaseAdapter {
	
	final TaskViewFind find;
	
	TaskViewFind$KeywordListAdapter(TaskViewFind find) {
		this.find = find;
	}
	
	@Override
	public int getCount() {
		return find.getKeywordCount();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		
		if (view == null) {
			view = View.inflate(find.getContext(), R.layout.task_view_find_popup_item, null);
		}
		
		TextView textView = (TextView) view.findViewById(R.id.tv_keyword_item);
		
		// getCount is getKeywordCount, so keywords is non-null for any requested position. A
		// recycled row gets a fresh listener bound to its new keyword.
		String keyword = (String) find.keywords.get(position);
		
		TaskViewFind.setTextOrEmpty(textView, keyword);
		
		view.setOnClickListener(new TaskViewFind$KeywordListAdapter$1(this, keyword));
		
		return view;
	}

}
