/*
 * Acts only when scrolling comes to rest with the last row visible. It reads the activity's
 * childLists, calendarList, searchTodayCalendars and dataAdapter, so these must be set before the
 * list scrolls.
 */
package com.lenovo.lv.note.activity;

import android.widget.AbsListView;

import com.lenovo.lv.note.db.NoteDataAdapter$EventsInfo;
import com.lenovo.lv.note.ui.adapter.RequestedCalendarAdapter;

import java.util.List;

/**
 * Pages the calendar tab (group list index 1): when scrolling reaches the last row, the next 10
 * events are added to its one section.
 */
class NoteCalendarOnScrollListener implements AbsListView.OnScrollListener {
	final NoteActivity activity;
	private final RequestedCalendarAdapter adapter;

	NoteCalendarOnScrollListener(NoteActivity activity, RequestedCalendarAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Group 1 of childLists holds the calendar tab's sections; an empty list of sections means
		// there is nothing to page.
		List sections = (List) activity.childLists.get(1);
		if (scrollState != SCROLL_STATE_IDLE || sections.size() == 0
				|| activity.calendarList.getLastVisiblePosition() != activity.calendarList.getCount() - 1)
			return;
		List section = (List) sections.get(sections.size() - 1);
		// The size of the last section is the offset of the next load: with 10 events shown, the
		// load starts at 10. The filter in effect picks today's loader or the upcoming one.
		NoteDataAdapter$EventsInfo page = activity.searchTodayCalendars ? activity.dataAdapter.loadTodayEvents(section.size())
				: activity.dataAdapter.loadUpcomingEvents(section.size());
		// An empty page means no more events, so the list is left unchanged; otherwise only the
		// page's first section is appended.
		if (page.sections.size() > 0) {
			section.addAll((List) page.sections.get(0));
			adapter.notifyDataSetChanged();
		}
	}
}
