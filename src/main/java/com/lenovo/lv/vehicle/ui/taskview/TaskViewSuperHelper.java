/*
 * Builds an assistant help screen as a two-page horizontal gallery: page 0 is a list of fifteen
 * task categories, and page 1 is a ViewAnimator that shows a layout of examples for the chosen
 * category. Tapping a row makes the gallery adapter display the matching layout and then scrolls
 * the gallery to page 1. The back key, a click on a view tagged "back", and one command string all
 * return to page 0 and refocus the list. The gallery's selected item id (0 or 1) is the shared
 * state that tells which page is showing; sleep empties the animator and wakeUp reselects the list
 * page.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智慧助理TaskViewSuperHelper
 */
public class TaskViewSuperHelper extends TaskBaseView implements
		OnClickListener {

	private ViewAnimator viewAnimator;
	MyGallery gallery;

	private View rootView;

	private ListAdapter listAdapter;
	private ListView listView;

	/**
	 * The itemClickListener field is initialized before this constructor body runs, so it is
	 * already non-null when it is attached to the list.
	 */
	public TaskViewSuperHelper(Context context, AttributeSet atr) {
		super(context, atr);
		rootView = View.inflate(getContext(),
				R.layout.task_view_super_helper_layout, null);

		viewAnimator = new ViewAnimator(getContext());

		// The gallery is the only child added to this view; the inflated rootView reaches the
		// screen only as the adapter's page 0.
		gallery = new MyGallery(getContext());
		gallery.setFadingEdgeLength(0);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);

		listView = (ListView) rootView
				.findViewById(R.id.super_helper_listView);
		listView.setOnItemClickListener(itemClickListener);
		listView.setDivider(null);

		gallery.setGravity(Gravity.TOP);

		// / listView
		List<Map<String, Object>> mData = this.getData();

		// Each map key in from fills the view id at the same index in to, so "img" supplies the
		// drawable for helper_image.
		String[] from = { "title", "info", "img" };
		int[] to = {R.id.helper_title, R.id.helper_info ,  R.id.helper_image};
		listAdapter = new SimpleAdapter(getContext(), mData,
				R.layout.util_listitem2_layout_addimage, from, to);

		listView.setAdapter(listAdapter);

		// gallery
		galleryAdapter = new MyAdapter(getContext(), rootView, viewAnimator);
		gallery.setAdapter(galleryAdapter);

		this.addView(gallery, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

	}

	/**
	 * Row order is significant, because onItemClick maps each position to a detail layout by
	 * index; for example, row 3 (voice memo) opens the note_write layout, and row 13 (nickname)
	 * opens the caption layout.
	 */
	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("title", "电话");
		map.put("info", "打电话给\"张飞\"");
		map.put("img", R.drawable.bt_task_call);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "短信");
		map.put("info", "发短信给\"诸葛亮\"");
		map.put("img", R.drawable.bt_task_message);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "联系人");
		map.put("info", "查看\"曹操\"的联系方式");
		map.put("img", R.drawable.bt_task_contact);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "语音记事");
		map.put("info", "新建语音记事");
		map.put("img", R.drawable.bt_task_voice_memo);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "快捷设置");
		map.put("info", "屏幕变亮");
		map.put("img", R.drawable.bt_task_quick_settings);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "天气");
		map.put("info", "“北京”的天气");
		map.put("img", R.drawable.bt_task_weather);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "股票");
		map.put("info", "“星河”的股票");
		map.put("img", R.drawable.bt_task_stocks);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "打开应用");
		map.put("info", "打开\"计算器\"");
		map.put("img", R.drawable.bt_task_app_runner);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "音乐");
		map.put("info", "播放音乐");
		map.put("img", R.drawable.bt_task_music);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "日程提醒");
		map.put("info", "提醒我后天九点开会");
		map.put("img", R.drawable.bt_task_calendar);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "本地查找");
		map.put("info", "查找\"微博\"");
		map.put("img", R.drawable.bt_task_find_local);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "搜索");
		map.put("info", "搜索\"旅游信息\"");
		map.put("img", R.drawable.bt_task_search_online);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "地图");
		map.put("info", "在地图里查\"复兴门\"");
		map.put("img", R.drawable.bt_task_map);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "昵称");
		map.put("info", "给\"曹操\"起昵称");
		map.put("img", R.drawable.bt_task_mark);
		list.add(map);

		map = new HashMap<String, Object>();

		map.put("title", "其他");
		map.put("info", "清空历史记录");
		map.put("img", R.drawable.bt_task_others);
		list.add(map);

		return list;
	}

	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Positions outside 0 to 14 change no page, but the gallery still scrolls to page 1.
			switch (position) {
			case 0:
				galleryAdapter
						.showPage(R.layout.task_view_super_helper_phone_layout);
				break;
			case 1:
				galleryAdapter
						.showPage(R.layout.task_view_super_helper_sms_layout);
				break;
			case 2:
				galleryAdapter
						.showPage(R.layout.task_view_super_helper_contacts_layout);
				break;
			case 3:
				galleryAdapter
				.showPage(R.layout.task_view_super_helper_note_write_layout);
				break;
			case 4:
				galleryAdapter.showPage(R.layout.task_view_super_helper_settings_layout);
				break;
			case 5:
				galleryAdapter.showPage(R.layout.task_view_super_helper_weather_layout);
				break;
			case 6:
				galleryAdapter.showPage(R.layout.task_view_super_helper_stock_layout);
				break;
			case 7:
				galleryAdapter.showPage(R.layout.task_view_super_helper_app_runner_layout);
				break;
			case 8:
				galleryAdapter.showPage(R.layout.task_view_super_helper_music_layout);
				break;
			case 9:
				galleryAdapter.showPage(R.layout.task_view_super_helper_calendar_layout);
				break;
			case 10:
				galleryAdapter.showPage(R.layout.task_view_super_helper_local_layout);
				break;
			case 11:
				galleryAdapter.showPage(R.layout.task_view_super_helper_search_layout);
				break;
			case 12:
				galleryAdapter.showPage(R.layout.task_view_super_helper_map_layout);
				break;
			case 13:
				galleryAdapter.showPage(R.layout.task_view_super_helper_caption_layout);
				break;
			case 14:
				galleryAdapter.showPage(R.layout.task_view_super_helper_others_layout);
				break;
			}
			// The DPAD_RIGHT press drives the gallery's own scroll toward the next item, and
			// setSelection(1) then fixes the selection on the detail page.
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			gallery.setSelection(1);
		}
	};

	/**
	 * Serves exactly two fixed gallery pages and owns the animator that holds the detail layouts.
	 */
	private static class MyAdapter extends ArrayAdapter {

		private View firstPage;
		ViewAnimator pageAnimator;

		public MyAdapter(Context context, View firstPage, ViewAnimator pager) {

			// The -1 resource is never inflated, because getView is overridden and the count is
			// fixed.
			super(context, -1);
			this.firstPage = firstPage;
			this.pageAnimator = pager;
			// Gives page 1 content before any row is tapped.
			showPage(R.layout.task_view_super_helper_phone_layout);
		}

		public final void showPage(int resId) {

			int aniId = -1;

			for (int i = 0; i < pageAnimator.getChildCount(); ++i) {
				if (resId == pageAnimator.getId()) {
					aniId = i;
					break;
				}
			}

			// When no index was found, the layout is inflated, appended as the last child and
			// becomes the target; after sleep has emptied the animator, the first call leaves one
			// child at index 0.
			if (-1 == aniId) {
				pageAnimator.addView(View.inflate(getContext(), resId, null),
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				aniId = pageAnimator.getChildCount() - 1;
			}

			// This range guard keeps setDisplayedChild from receiving an index the animator does
			// not hold.
			if (aniId >= 0 && aniId < pageAnimator.getChildCount()) {
				pageAnimator.setDisplayedChild(aniId);
			}
		}

		@Override
		public int getCount() {
			// This value is fixed at 2 whatever the ArrayAdapter's own item list holds, since the
			// pages are the fixed views below.
			return 2;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View tView = null;

			// The same view instances are returned on every call and convertView is ignored, so
			// each page keeps its state while scrolled away.
			switch (position) {
			case 0:
				tView = firstPage;
				break;
			case 1:
				tView = pageAnimator;
				break;
			default:
				TextView textView = new TextView(getContext()) {
					{
						setText("error");
					}
				};
				tView = textView;
				break;
			}

			return tView;
		}
	}

	MyAdapter galleryAdapter;

	/**
	 * Zero spacing makes the two pages sit edge to edge when the gallery scrolls.
	 */
	private static class MyGallery extends android.widget.Gallery {

		public MyGallery(Context context) {
			super(context);
			setSpacing(0);
		}

	}

	/**
	 * Walks the tree depth-first, detaching each background drawable's callback before removing a
	 * group's children, so children are released while they are still attached.
	 */
	private void releaseViews(View view) {
		if (view == null) {
			return;
		}
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				releaseViews(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	@Override
	public void sleep() {
		// Only the detail pages are torn down; the list page and its adapter survive sleep.
		releaseViews(galleryAdapter.pageAnimator);
	}

	@Override
	public void wakeUp(CmdIntent intent) {
		super.wakeUp(intent);
		gallery.setBackgroundResource(R.drawable.task_view_items);
		// Selection 0 makes every wake start on the list page.
		gallery.setSelection(0);
	}

	@Override
	public void listen(CmdIntent intent) {
		if (intent == null) {
			return;
		}

		// Only this command string is handled, and only when the detail page (item id 1, which
		// ArrayAdapter derives from the position) is showing; in every other case the command is
		// ignored.
		if ("TASK_VIEW_SUPER_HELPER_NAME".equals(intent.getCmdString())) {
			if (1L == gallery.getSelectedItemId()) {
				gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
				gallery.setSelection(0);
				listView.requestFocus();
			}
			return;
		}
	}

	@Override
	public boolean onBackPressed() {
		boolean ret = false;
		// Consumes back on the detail page by returning to the list and reporting false; on the
		// list page the decision is left to the superclass.
		if (1L == gallery.getSelectedItemId()) {
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
			gallery.setSelection(0);
			listView.requestFocus();
		} else {
			ret = super.onBackPressed();
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		// Views that route their clicks here mark themselves with the tag "back" to return the
		// gallery to the list page.
		if ("back".equals(v.getTag())) {
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
			gallery.setSelection(0);
			listView.requestFocus();
		}
	}
}
