/*
 * Click handler for one row of the keyword popup. It makes that row's keyword the selected one,
 * writes it into the keyword field and closes the popup.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

class TaskViewFind$KeywordListAdapter$1 implements View.OnClickListener {
	private final String keyword;
	final TaskViewFind$KeywordListAdapter adapter;
	
	TaskViewFind$KeywordListAdapter$1(TaskViewFind$KeywordListAdapter adapter, String keyword) {
		this.adapter = adapter;
		this.keyword = keyword;
	}
	
	@Override
	public void onClick(View view) {
		
		adapter.find.selectedKeyword = keyword;
		adapter.find.refreshKeywordText();
		
		adapter.find.setPopupVisible(false);
	}
}
