/*
 * Shows notes, calendar reminders and messages as three tabs, each an ExpandableListView inside
 * one ViewFlipper. A tab click, a horizontal fling or a reload request goes through selectTab,
 * which updates the tab header and selectedTab, and then through showSelectedTab, which flips to
 * the matching child and reloads that tab from NoteDataAdapter. Each load fills the per-tab slot
 * of groupLists and childLists and builds a new adapter over those same lists, so later in-place
 * edits appear after notifyDataSetChanged. The edit bars act on the "checked" flag of each row map
 * and remove rows from the lists and, for deletes, from the database. Note audio (player) and
 * calendar audio (calendarAdapter.mediaPlayer) are stopped on tab changes and paused on pause and
 * during calls; onCreate must create the three list slots before onRecordBegin loads the first
 * tab.
 */
package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.R;
import com.lenovo.lv.note.api.ApiNoteSync;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapter$EventsInfo;
import com.lenovo.lv.note.db.NoteDatabaseHelper;
import com.lenovo.lv.note.db.NoteEventDao;
import com.lenovo.lv.note.ui.NoteTagLinearLayout;
import com.lenovo.lv.note.ui.NoteTagsBase;
import com.lenovo.lv.note.ui.adapter.RequestedCalendarAdapter;
import com.lenovo.lv.note.ui.adapter.RequestedCalendarAdapter.RequestedCalendarViewHolder;
import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.note.util.NoteSyncState;
import com.lenovo.lv.util.CalendarUtil;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.StorageUtil;
import com.lenovo.lv.util.TimeFormatter2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.UUID;

public class NoteActivity extends NoteActivityBase {
	
	/**
	 * Static, so it is shared by every instance; onKeyboardVisibilityChanged passes the keyboard's
	 * open state to its observers.
	 */
	public static ChangeNotifier keyboardObservable = new ChangeNotifier();
	final public static String TAG = NoteActivity.class.getSimpleName();

	NoteTagLinearLayout tagLayout;
	LinearLayout.LayoutParams tagLayoutParams;
	NoteDataAdapter dataAdapter;
	RequestedCalendarAdapter calendarAdapter = null;
	EditText searchEdit = null;
	
	/**
	 * Set in onCreate to 50 dp plus 5 pixels. scrollListToKeepVisible adds it below the target row
	 * and uses it as the default scroll distance; at density 2.0 it is 105.
	 */
	private static int rowHeight;
	
	/**
	 * Read from the flipper's measured height in onCreate and used by scrollListToKeepVisible as
	 * the height of the list area.
	 */
	public static int flipperHeight;
	
	/**
	 * onPrepareOptionsMenu looks these items up by position, not by id, so the two must stay added
	 * in this order: notes item first, messages item second.
	 */
	final private static int MENU_NOTE_BATCH_DELETE = 0;
	final private static int MENU_MESSAGE_BATCH_DELETE = 1;
	
	TextView tabEvents;
	TextView tabCalendar;
	TextView tabMessage;

	private RelativeLayout tabEventsLayout;
	private RelativeLayout tabCalendarLayout;
	private RelativeLayout tabMessageLayout;
	private ImageView tabEventsIndicator;
	private ImageView tabCalendarIndicator;
	private ImageView tabMessageIndicator;
	
	ViewFlipper contentFlipper;
	ExpandableListView eventsList;
	ExpandableListView calendarList;
	ExpandableListView messageList;
	
	/**
	 * Holds three inner lists, indexed by tab: 0 notes, 1 calendar, 2 messages. The loaders clear
	 * and refill the slot of selectedTab, and the adapters keep references to the inner lists.
	 */
	List groupLists = new ArrayList();
	/**
	 * Per tab, a list of groups, each a list of row maps whose keys include "checked", "s_id",
	 * "title", "photo" and "audio".
	 */
	List childLists = new ArrayList();
	
	SimpleExpandableListAdapter eventsAdapter;
	SimpleExpandableListAdapter messageAdapter;
	
	private View emptyEventsView;
	private View emptyCalendarView;
	private View emptyMessageView;
	
	LinearLayout eventsEditBar;
	LinearLayout messagesEditBar;
	
	private Button eventsButtonFirst;
	Button eventsButtonSecond;
	Button eventsButtonThird;
	private Button messageButtonFirst;
	Button messageButtonSecond;
	Button messageButtonThird;
	
	private TextView emptyEventsText;
	private ImageView emptyEventsImage;
	
	/**
	 * Cleared after each batch action and when an edit bar is closed.
	 */
	Set selectedEvents = new HashSet();
	Set selectedMessages = new HashSet();
	
	private ImageButton headerButton;
	private ImageButton calendarFilterButton;
	
	Button eventsEditButton;
	Button messagesEditButton;
	
	/**
	 * Ranges over 0..2 and indexes groupLists, childLists and the flipper child at the same time.
	 */
	int selectedTab = 0;
	
	Animation inAnimationForward;
	Animation outAnimationForward;
	Animation inAnimationBackward;
	Animation outAnimationBackward;
	
	/**
	 * Play button of the note whose audio is playing; it is set back to the idle drawable on
	 * completion or on a tab change.
	 */
	View playingView;
	
	boolean eventsLoaded;
	boolean calendarLoaded;
	boolean messagesLoaded;
		
	int spareCounter;
	
	/**
	 * Chooses whether the calendar tab loads today's events or upcoming ones; it comes from the
	 * launch intent and from the filter screen's result.
	 */
	boolean searchTodayCalendars;
	/**
	 * Set when the notes tab comes up empty with no tag filter; only then does the keyboard toggle
	 * the empty image.
	 */
	private boolean eventsEmpty = false;
	
	/**
	 * onCreate can finish before registering the receiver, so onDestroy unregisters only when this
	 * is true.
	 */
	private boolean receiverRegistered = false;
	
	/**
	 * Plays note audio; releasePlayer stops and releases it and sets it to null.
	 */
	MediaPlayer player = null;
	
	/**
	 * Records that the calendar player, not player, was paused by a call, so "call_end" resumes
	 * the right one.
	 */
	boolean pausedByCall = false;

	/** Status bar entry of the note audio being played. */
	NoteActivity$AudioNotificationManager audioNotificationManager = new NoteActivity$AudioNotificationManager(this);
	/** Follows the playback position while a note's audio plays. */
	NoteActivity$SubTask subTask;
	/** Last playback position, where a resumed playback continues. */
	int curSeekTo;

	/**
	 * Playback of a note ended: its button goes back to idle and the player is released.
	 */
	MediaPlayer.OnCompletionListener playCompletedListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Returns the playing row's button to the idle drawable and forgets it.
			if (playingView != null) {
				playingView.setBackgroundResource(R.drawable.bg_play);
				playingView = null;
			}
			// Stops the position-tracking task so it no longer reads a released player.
			if (subTask != null) {
				subTask.cancel(true);
				subTask = null;
			}
			// A reset seek position makes the next playback start from the beginning.
			curSeekTo = 0;
			releasePlayer();
			((NoteActivity$NoteEventsAdapter) eventsAdapter).playingGroup = -1;
			((NoteActivity$NoteEventsAdapter) eventsAdapter).playingChild = -1;
			// The status bar entry is switched to its paused state once playback ends.
			audioNotificationManager.notifyPaused();
		}
	};

	final String audioPathToUriPath(String audio) {
		return Uri.fromFile(new File(audio)).toString();
	}

	/**
	 * Copy of the note's file in the app folder, which other apps may read for sharing, or null
	 * when it could not be copied.
	 */
	final String audioPathToDir(String audio) {
		File copy = StorageUtil.copyToLvFolder(audio, "share");
		return copy == null ? null : copy.getPath();
	}

	/**
	 * Asks before deleting the note sid. The note is marked deleted, so the next sync removes it on
	 * the server too, and the list is reloaded.
	 */
	final void showDialog(int id, final String sid) {
		new AlertDialog.Builder(this).setTitle("删除提示").setMessage("是否删除该记事？")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// UUID.fromString throws IllegalArgumentException when sid is not in UUID
						// form; loadEventsTab then reloads the whole notes tab.
						dataAdapter.markCompleted(UUID.fromString(sid));
						loadEventsTab();
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Edit, send to a friend or delete the note sid; position is {group, child} of its row.
	 */
	final void showMoreMenuDialog(final String sid, final int[] position) {
		// Item index 0 edits, 1 sends to a friend and 2 deletes after confirmation.
		new AlertDialog.Builder(this).setItems(new String[] { "编辑", "发给朋友", "删除" }, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					// Request code 0 has no case of its own in onActivityResult, but any RESULT_OK
					// ends in onRecordBegin, which reloads the current tab.
					startActivityForResult(new Intent(NoteActivity.this, NoteEditEvent.class).putExtra("s_id", sid), 0);
				} else if (which == 1) {
					// Reads the row from the notes tab's slot 0 at group position[0] and child
					// position[1]; those indices must still match the lists.
					Map event = (Map) ((List) ((List) childLists.get(0)).get(position[0])).get(position[1]);
					Intent intent = new Intent(NoteActivity.this, SendMmsToFri.class);
					intent.putExtra("subject", (String) event.get("title"));
					intent.putExtra("text", (String) event.get("title"));
					intent.putExtra("photo", (String) event.get("photo"));
					intent.putExtra("photo_thumb", (String) event.get("photo_thumb"));
					intent.putExtra("audioPath", (String) event.get("audio"));
					intent.putExtra("audioLen", (String) event.get("audio_length"));
					// Request code 2: on RESULT_OK, onActivityResult moves selectedTab to the
					// messages tab before reloading.
					startActivityForResult(intent, 2);
				} else {
					showDialog(4, sid);
				}
			}
		}).show();
	}
	
	/**
	 * On "call_start" it pauses whichever player is playing; on "call_end" it resumes the calendar
	 * player if this observer paused it, otherwise the note player. Any exception is printed and
	 * swallowed.
	 */
	Observer callStateObserver = new Observer() {
		@Override
		public void update(Observable observable, Object data) {
			try {
				String stateChanged = (String)data;
				if ("call_start".equals(stateChanged)) {
					if (player != null && player.isPlaying()) {
						player.pause();
					}
					if (calendarAdapter.mediaPlayer != null && calendarAdapter.mediaPlayer.isPlaying()) {
						calendarAdapter.mediaPlayer.pause();
						pausedByCall = true;
					}
				} else if ("call_end".equals(stateChanged)) {
					if (pausedByCall) {
						calendarAdapter.mediaPlayer.start();
						pausedByCall = false;
					} else {
						player.start();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	LinearLayout tagContainer;
	ImageButton tagsVisibleButton;
	ImageView logoImage;

	/**
	 * Enters notes edit mode. Share and select-all start disabled, the edit bar replaces the edit
	 * button, and the adapter is notified so the rows are redrawn.
	 */
	private OnClickListener eventsEditListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			eventsEditMode = true;
			eventsButtonSecond.setEnabled(false);
			eventsButtonThird.setEnabled(false);
			eventsEditBar.setVisibility(View.VISIBLE);
			eventsEditButton.setVisibility(View.GONE);
			eventsAdapter.notifyDataSetChanged();
			
		}
	};

	
	/**
	 * Request code 1; the result updates searchTodayCalendars and clicks the calendar tab.
	 */
	private OnClickListener filterClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(NoteActivity.this, NoteCalendarFilterActivity.class);
			startActivityForResult(intent, 1);
		}
	};
	
	String selectedTags[] = null;

	/**
	 * Set when an edit bar opens and cleared in onKeyDown when the bar closes.
	 */
	boolean eventsEditMode = false;
	boolean messagesEditMode = false;
	
	/**
	 * 把时长格式化为两段两位数的 "xx:xx"，第二段为0时显示为1
	 */
	static String formatDuration(int duration) {
		// formatDuration's result must contain a ':' or parts[1] throws. Example: "3:0" becomes
		// "03:01", because a second part of 0 is shown as 1 and each part is padded to two digits.
		String[] parts = TimeFormatter2.formatDuration(duration).split(":");
		String firstPart = parts[0];
		String secondPart = parts[1];
		if (secondPart.equals("0")) {
			secondPart = "1";
		}
		// Only a one-character part is padded; "12" stays "12".
		String paddedFirst = firstPart.length() == 1 ? "0" + firstPart : firstPart;
		String paddedSecond = secondPart.length() == 1 ? "0" + secondPart : secondPart;
		return paddedFirst + ":" + paddedSecond;
	}
	
	/**
	 * 重新点击当前选中的标签页
	 */
	void onRecordBegin() {
		// performClick goes through tabClickListener to selectTab(view, true), so the current tab
		// is reloaded. A selectedTab outside 0..2 does nothing.
		if(selectedTab == 0){
			tabEvents.performClick();
		}else if(selectedTab == 1){
			tabCalendar.performClick();
		}else if(selectedTab == 2){
			tabMessage.performClick();
		}
	}
	
	/**
	 * 选择标签页 view:标签页外部View
	 * 			boolean
	 *       true :执行显示标签页
	 *       false:不执行现实标签页
	 */
	synchronized void selectTab(View view ,boolean isShow) {

		// Playback indicators and calendar playback are cleared before any switch. The note player
		// itself is released by whichever loader showSelectedTab calls.
		if (calendarAdapter != null && calendarAdapter.playingView != null) {
			calendarAdapter.playingView.setBackgroundResource(R.drawable.bg_play);
			calendarAdapter.playingView = null;
		}

		if (playingView != null) {
			playingView.setBackgroundResource(R.drawable.bg_play);
			playingView = null;
		}
		
		if(calendarAdapter != null){
			calendarAdapter.stopPlayback();
		}
		
		// The tab's text view and its surrounding layout map to the same tab. An unknown id leaves
		// selectedTab unchanged and only reloads it.
		switch (view.getId()) {

		case R.id.tabEventsLayout:
		case R.id.tabEvents:
			selectedTab = 0;
			tabEventsIndicator.setVisibility(View.VISIBLE);
			tabCalendarIndicator.setVisibility(View.GONE);
			tabMessageIndicator.setVisibility(View.GONE);
			tabEvents.setTextColor(getResources().getColor(android.R.color.white));
			tabCalendar.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			tabMessage.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			calendarFilterButton.setVisibility(View.GONE);
			//把标签按钮显示
			tagsVisibleButton.setVisibility(View.VISIBLE);
			break;

		case R.id.tabCalendarLayout:
		case R.id.tabCalendar:
			selectedTab = 1;
			tabEventsIndicator.setVisibility(View.GONE);
			tabCalendarIndicator.setVisibility(View.VISIBLE);
			tabMessageIndicator.setVisibility(View.GONE);
			tabEvents.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			tabCalendar.setTextColor(getResources().getColor(android.R.color.white));
			tabMessage.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			calendarFilterButton.setVisibility(View.VISIBLE);
			//把标签按钮隐藏
			tagsVisibleButton.setVisibility(View.GONE);
			break;

		case R.id.tabMessageLayout:
		case R.id.tabMessage:
			selectedTab = 2;
			tabEventsIndicator.setVisibility(View.GONE);
			tabCalendarIndicator.setVisibility(View.GONE);
			tabMessageIndicator.setVisibility(View.VISIBLE);
			tabEvents.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			tabCalendar.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			tabMessage.setTextColor(getResources().getColor(android.R.color.white));
			calendarFilterButton.setVisibility(View.GONE);
			//标签按钮设置为不显示
			tagsVisibleButton.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		// With isShow false only the header state and selectedTab change; nothing is flipped or
		// loaded.
		if(isShow) {
			showSelectedTab();
		}
	}

	/**
	 * Keeps view, a row of list, on screen. It builds the view's and the list's screen rectangles
	 * and adds one rowHeight below the row. If another row (the special one) is expanded above the
	 * target, it shifts the rectangle up by that row's open panel height. It then scrolls by
	 * whatever amount puts the rectangle inside the list.
	 */
	public static void scrollListToKeepVisible(ExpandableListView list, View view, int groupPosition, int childPosition, int specialGroupPosition, int specialChildPosition, int lastTapPosition, View lastTapView, int lastTapType) {
		
		// getLocationOnScreen fills x then y, so both rectangles are in screen coordinates and can
		// be compared directly.
		int resizedEventsLayoutTop[] = new int[2];
		view.getLocationOnScreen(resizedEventsLayoutTop);
		int resizedEventsLayoutHeight = view.getMeasuredHeight();
		int resizedEventsLayoutWidth = view.getMeasuredWidth();
		Rect targetRect = new Rect(
			resizedEventsLayoutTop[0], 
			resizedEventsLayoutTop[1],
			resizedEventsLayoutTop[0] + resizedEventsLayoutWidth,
			resizedEventsLayoutTop[1] + resizedEventsLayoutHeight
		);
		
		int eventsListTop[] = new int[2];
		list.getLocationOnScreen(eventsListTop);
		int expandableListViewHeight = list.getMeasuredHeight();
		int expandableListViewWidth = list.getMeasuredWidth();
		Rect eventsListRect = new Rect(
			eventsListTop[0],
			eventsListTop[1],
			eventsListTop[0] + expandableListViewWidth,
			eventsListTop[1] + expandableListViewHeight
		);
		
		Rect tempRect = new Rect(targetRect);
		
		// The target counts as fitting only when one extra row height below it also fits.
		tempRect.bottom += rowHeight;
		
		int listViewHeight = flipperHeight;
		// Integer division gives how many rows of this height fit in flipperHeight, for example
		// 800 / 105 = 7. With fewer children than that, the method returns without scrolling.
		if (list.getChildCount() >= listViewHeight / resizedEventsLayoutHeight) {
			boolean lastTapPositionIsVisible = false;
			boolean isSamePosition = false;
			// -1 means no earlier tap; the tapped row only counts while its position is between
			// the first and last visible positions.
			if (lastTapPosition != -1) {
				int firstVisiblePosition = list.getFirstVisiblePosition();
				int lastVisiblePosition = list.getLastVisiblePosition();
				if (lastTapPosition >= firstVisiblePosition && lastTapPosition <= lastVisiblePosition) {
					lastTapPositionIsVisible = true;
				}
			}
			if (groupPosition == specialGroupPosition && childPosition == specialChildPosition) {
				isSamePosition = true;
			}
			
			// The shift applies only when a different row is open and that row is still visible,
			// because only then does its panel push later rows down on screen.
			if (specialGroupPosition != -1 && specialChildPosition != -1 && !isSamePosition && lastTapPositionIsVisible)	{
				// Without a tapped view the shift defaults to one row height; otherwise it is the
				// visible height of that row's panel.
				int scrollDistance = rowHeight;
				if (lastTapView != null) {
					// The tap type picks the holder class: 0 notes rows, 1 calendar rows, 2
					// message rows. Each view keeps its holder in its tag.
					if (lastTapType == 0) {
						NoteActivity$NoteViewHolder theViewHolder = (NoteActivity$NoteViewHolder)lastTapView.getTag();
						Rect tagRect = new Rect();
						theViewHolder.detailLayout.getLocalVisibleRect(tagRect);
						scrollDistance = tagRect.height();
					} else if (lastTapType == 1) {
						RequestedCalendarViewHolder theViewHolder = (RequestedCalendarViewHolder)lastTapView.getTag();
						Rect tagRect = new Rect();
						theViewHolder.detailLayout.getLocalVisibleRect(tagRect);
						scrollDistance = tagRect.height();
						
					} else if (lastTapType == 2) {
						NoteActivity$MessageViewHolder theViewHolder = (NoteActivity$MessageViewHolder)lastTapView.getTag();
						Rect tagRect = new Rect();
						theViewHolder.actionPanel.getLocalVisibleRect(tagRect);
						scrollDistance = tagRect.height();
					}
				}
				
				// The shift applies only to targets after the open row. With the open row at
				// (1,2), target (1,4) is shifted, (0,5) is not, and (2,0) is.
				if (groupPosition == specialGroupPosition) {
					if (childPosition > specialChildPosition) {
						tempRect.top -= scrollDistance;
						tempRect.bottom -= scrollDistance;
					}
				} else if (groupPosition >= specialGroupPosition) {
					if (groupPosition > specialGroupPosition) {
						tempRect.top -= scrollDistance;
						tempRect.bottom -= scrollDistance;
					}
				}
			}
		} else {
			return;
		}
		
		// When the rectangle fits and the view is the last visible row, the list scrolls by the
		// gap to the list bottom; for example, list bottom 1000 and rect bottom 900 give
		// scrollBy(0, 100). When the view is the first visible row, the list scrolls by minus the
		// gap at the top.
		if (eventsListRect.contains(tempRect)) {
			int lastPos = list.getLastVisiblePosition();
			int viewPos = list.getPositionForView(view);
			if(lastPos == viewPos) {
				int difference = eventsListRect.bottom - tempRect.bottom;
				list.scrollBy(0, difference);
			}else {
				int firstPos = list.getFirstVisiblePosition();
				if(firstPos == viewPos) {
					int difference = tempRect.top - eventsListRect.top;
					list.scrollBy(0, -difference);
				}
			}
		} else {
			// Otherwise the list scrolls by the overflow. With a list spanning 200..1000 and a
			// rect spanning 950..1100, it scrolls by 100; a rect top of 150 gives scrollBy(0,
			// -50).
			if (tempRect.top <= eventsListRect.top) {
				int difference = eventsListRect.top - tempRect.top;
				list.scrollBy(0, -difference);
			} else if (tempRect.bottom >= eventsListRect.bottom) {
				int difference = tempRect.bottom - eventsListRect.bottom;
				list.scrollBy(0, difference);
			}
		}
	}

	
	/**
	 * 切换到被选中的标签页并加载其内容
	 */
	final void showSelectedTab() {
		// Moving to a higher child index slides in from the right, a lower index from the left.
		// The same index, as when the current tab is reloaded, switches without animation.
		int displayedChild = contentFlipper.getDisplayedChild();
		if (displayedChild < selectedTab) {
			contentFlipper.setInAnimation(inAnimationForward);
			contentFlipper.setOutAnimation(outAnimationForward);
		} else if (displayedChild > selectedTab) {
			contentFlipper.setInAnimation(inAnimationBackward);
			contentFlipper.setOutAnimation(outAnimationBackward);
		} else {
			contentFlipper.setInAnimation(null);
			contentFlipper.setOutAnimation(null);
		}
		
		contentFlipper.setDisplayedChild(selectedTab);
		// Every call reloads the tab from the database, so this method also serves as a refresh
		// after sync or sending.
		switch (selectedTab) {
			case 0:
			loadEventsTab();
			break;
			case 1:
				// Calendar rows play their own audio, so both the note player and any calendar
				// playback are stopped first.
				releasePlayer();
				
				if (calendarAdapter != null) {
					calendarAdapter.stopPlayback();
				}
				NoteDataAdapter$EventsInfo info = null;
				if (searchTodayCalendars) {
					info = dataAdapter.loadTodayEvents(0);
				} else {
					info = dataAdapter.loadUpcomingEvents(0);
				}
				
				// An empty header list shows the empty view in place of the list.
				if(info.headers != null && info.headers.size() > 0) {
					emptyCalendarView.setVisibility(View.GONE);
					calendarList.setVisibility(View.VISIBLE);
				}else{
					calendarList.setVisibility(View.GONE);
					emptyCalendarView.setVisibility(View.VISIBLE);
				}
				
				((List)groupLists.get(selectedTab)).clear();
				((List)groupLists.get(selectedTab)).addAll(info.headers);
				((List)childLists.get(selectedTab)).clear();
				((List)childLists.get(selectedTab)).addAll(info.sections);
				// A new adapter is built on each load over the same slot lists. Only the group key
				// "pstate" is bound; the child arrays are empty.
				calendarAdapter = new RequestedCalendarAdapter(NoteActivity.this, (List)groupLists.get(selectedTab), new String[] {"pstate"}, new int[] {R.id.tvNoteEventsTitle}, (List)childLists.get(selectedTab), new String[0], new int[0]);
				
				calendarAdapter.setDeleteListener(new RequestedCalendarAdapter.ICalendarDeleteListener() {
					@Override
					public void onDeleteRecord(final long recordId, final int position) {
						// The positive slot carries the cancel label and does nothing. Only the
						// negative slot, labelled delete, deletes the record and its calendar
						// event and reloads the list.
						new AlertDialog.Builder(NoteActivity.this).setTitle("删除提示").setMessage("是否删除该记事？").setPositiveButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}									
						}).setNegativeButton("删除", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Any exception from the delete or the reload is printed, and the
								// remaining steps, including the list refresh, are skipped.
								try {
									dataAdapter.deleteBySearchKey(recordId);
									CalendarUtil.deleteEvent(recordId);
									// This reloads the calendars of the filter shown, today's
									// or the upcoming ones, into the tab selected at click time.
									NoteDataAdapter$EventsInfo info = searchTodayCalendars ? dataAdapter.loadTodayEvents(0) : dataAdapter.loadUpcomingEvents(0);
									((List)groupLists.get(selectedTab)).clear();
									((List)groupLists.get(selectedTab)).addAll(info.headers);
									((List)childLists.get(selectedTab)).clear();
									((List)childLists.get(selectedTab)).addAll(info.sections);
									calendarAdapter.notifyDataSetChanged();
									
									if(info.headers.size() != 0) {

										calendarList.setVisibility(View.VISIBLE);
										emptyCalendarView.setVisibility(View.GONE);
									}else {
										calendarList.setVisibility(View.GONE);
										emptyCalendarView.setVisibility(View.VISIBLE);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
							}									
						}).show();
					}
				});
				
				calendarAdapter.setListView(calendarList);
				calendarAdapter.setFlipper(contentFlipper);
				calendarList.setAdapter(calendarAdapter);
				// The scroll listener is built around the new adapter, so it is replaced on each
				// load as well.
				calendarList.setOnScrollListener(new NoteCalendarOnScrollListener(NoteActivity.this, calendarAdapter));
				// Every group is expanded; group clicks are consumed in onCreate, so the groups
				// stay open.
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					calendarList.expandGroup(i);
				}
				calendarLoaded = true;
			break;
			case 2:
				loadMessagesTab();
			break;
		}
	}
	
	final void loadEventsTab() {
		releasePlayer();
		tagLayout.setSelectedIds(selectedTags);
		tagLayout.loadTagButtons(null);
		NoteDataAdapter$EventsInfo info = null;
		if (selectedTags == null || selectedTags.length == 0) {
			info = dataAdapter.loadTodos();
		} else {
			info = dataAdapter.loadTaggedEvents(selectedTags, 0);
		}
		if(info != null && info.headers != null && info.headers.size() > 0) {
			emptyEventsView.setVisibility(View.GONE);

			eventsList.setVisibility(View.VISIBLE);
		}else{
			eventsEmpty = true;
			emptyEventsView.setVisibility(View.VISIBLE);
			eventsList.setVisibility(View.GONE);
			// Under a tag filter the empty view shows the "nothing with this tag" text without the
			// image, and eventsEmpty is cleared so the keyboard won't bring the image back.
			if((selectedTags != null && selectedTags.length != 0)) {
				emptyEventsText.setText("没有找到此类标签的记事");
				emptyEventsImage.setVisibility(View.GONE);
				eventsEmpty = false;
			}else {
				emptyEventsText.setText("您添加的记事将显示在这里");
				emptyEventsImage.setVisibility(View.VISIBLE);
			}
		}
		((List)groupLists.get(selectedTab)).clear();
		((List)groupLists.get(selectedTab)).addAll(info.headers);
		((List)childLists.get(selectedTab)).clear();
		((List)childLists.get(selectedTab)).addAll(info.sections);
		// Groups bind "date_format" to the header title; rows bind "date_format" and "title" to
		// the date and hidden-title views.
		eventsAdapter = new NoteActivity$NoteEventsAdapter(NoteActivity.this, getBaseContext(), (List)groupLists.get(selectedTab), new String[] {"date_format"}, new int[] {R.id.tvNoteEventsTitle}, (List)childLists.get(selectedTab), new String[]{"date_format", "title"}, new int[] {R.id.tvColonnyDate, R.id.tvNoteHide});
		eventsList.setAdapter(eventsAdapter);
		for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
			eventsList.expandGroup(i);
		}
		eventsLoaded = true;			
	} 
	
	/**
	 * Same flow as the notes loader, for message events: release audio, load, toggle the empty
	 * view, refill the slot, then bind a new NoteActivity$MessageAdapter and a scroll listener
	 * around it.
	 */
	final void loadMessagesTab() {
		releasePlayer();
		NoteDataAdapter$EventsInfo info = dataAdapter.loadMessageEvents(0);
		if(info != null && info.headers != null && info.headers.size() > 0) {
			emptyMessageView.setVisibility(View.GONE);
			messageList.setVisibility(View.VISIBLE);
		}else{
			emptyMessageView.setVisibility(View.VISIBLE);
			messageList.setVisibility(View.GONE);
		}
		((List)groupLists.get(selectedTab)).clear();
		((List)groupLists.get(selectedTab)).addAll(info.headers);
		((List)childLists.get(selectedTab)).clear();
		((List)childLists.get(selectedTab)).addAll(info.sections);
		messageAdapter = new NoteActivity$MessageAdapter(NoteActivity.this, getBaseContext(), (List)groupLists.get(selectedTab), new String[] {"date_format"}, new int[] {R.id.tvNoteEventsTitle}, (List)childLists.get(selectedTab), new String[]{}, new int[] {});
		messageList.setAdapter(messageAdapter);
		messageList.setOnScrollListener(new NoteActivity$MessageScrollListener(NoteActivity.this, messageAdapter));			
		for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
			messageList.expandGroup(i);
		}
		messagesLoaded = true;					
	}
	
	/**
	 * The player is stopped only while playing, then released and set to null. A call with player
	 * already null does nothing.
	 */
	final void releasePlayer(){
		if (player != null && player.isPlaying()) {
			player.stop();
		}
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	public final void onBroadMessage(String flag , Object obj) {
		Log.d(TAG, "放到消息: flag:" + flag + "    data:" + obj);
		super.onBroadMessage(flag, obj);
		if(flag.equalsIgnoreCase(ApiNoteSync.class.getSimpleName())){ 
			showSelectedTab();
		}
		
		if(flag.equalsIgnoreCase("assectdown")) {
			if(eventsAdapter != null) {
				eventsAdapter.notifyDataSetChanged();
			}
		}
	}
	
	GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
		public boolean onDown(MotionEvent e) {
			return false;
		}
		// Thresholds in pixels and pixels per second; a fling must beat both to switch tabs.
		final int FLING_MIN_DISTANCE = 100, FLING_MIN_VELOCITY = 200;
		
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Flings that are more vertical than horizontal are left to the lists' own scrolling.
			if(!(Math.abs(velocityX) > Math.abs(velocityY))) {
				return true;
			}
			// For example, e1.x 400, e2.x 250 and velocityX -900 count as a left fling, which
			// moves from the notes tab to the calendar tab.
			if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
				/** 
				 * 向左滑动: 执行显示标签页操作
				 */
				View v = new View(getApplicationContext());
				// The id is the next tab's, in the order events→calendar→messages→events, as
				// selectTab matches it against the tab view ids.
				v.setId(selectedTab == 0? R.id.tabCalendar : (selectedTab == 1? R.id.tabMessage : R.id.tabEvents));
				selectTab(v , true );
			} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
				/** 
				 * 向右滑动: 执行显示标签页操作 
				 */
				View v = new View(getApplicationContext());
				// The id is the previous tab's, in the order events→messages→calendar→events.
				v.setId(selectedTab == 0? R.id.tabMessage : (selectedTab == 1? R.id.tabEvents : R.id.tabCalendar));
				selectTab(v , true);
			}
			return false;
		}
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}
		public boolean onSingleTapConfirmed(MotionEvent event) {
			return false;
		}
		public boolean onSingleTapUp(MotionEvent event) {
			return false;
		}
		public boolean onDoubleTap(MotionEvent event) {
			return false;
		}
		public boolean onDoubleTapEvent(MotionEvent event) {
			return false;
		}
		public void onShowPress(MotionEvent event) {
		}
		public void onLongPress(MotionEvent event) {
		}
		public boolean onContextClick(MotionEvent event) {
			return false;
		}
	};
	
	GestureDetector gestureDetector = new GestureDetector(gestureListener);

	/**
	 * The empty-state image is hidden while the keyboard is open, but only when eventsEmpty is
	 * set. The open flag is then passed to keyboardObservable's observers.
	 */
	final void onKeyboardVisibilityChanged(boolean opened) {
		Log.e(TAG,"softkeyboard is open?"+opened);
		
		if (opened) {
			if(eventsEmpty) {
				emptyEventsImage.setVisibility(View.GONE);
			}
		} else {
			if(eventsEmpty) {
				emptyEventsImage.setVisibility(View.VISIBLE);
			}
		}
		keyboardObservable.notifyObservers(opened);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector's result is ignored, so a fling switches tabs without stopping normal
		// dispatch to the views.
		gestureDetector.onTouchEvent(ev);//把事件传递给手势类的方法
		return super.dispatchTouchEvent(ev);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				searchTodayCalendars = data.getBooleanExtra("searchTodayCalendars", searchTodayCalendars);
				tabCalendar.performClick();
			}
			if (requestCode == 2) {
				if (selectedTab != 2) {
					selectedTab = 2;
				}
			}
			if (requestCode == 1024) {
				NoteSyncHelper.autoSync(this, true);
			}
			onRecordBegin();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// If the storage message is not empty, the activity shows it and finishes before any view
		// is found or any receiver is registered; onDestroy's guards allow for this.
		if(!TextUtils.isEmpty(StorageUtil.getStorageStateMessage(this))){
			Toast.makeText(this, StorageUtil.getStorageStateMessage(this), Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		
		// For example, density 1.5 gives (int)(75 + 5) = 80 pixels.
		rowHeight =(int)(50 * getResources().getDisplayMetrics().density + 5);
		
		// The "flag" extra chooses the starting tab, 0 by default, which onRecordBegin later
		// loads.
		selectedTab = getIntent().getIntExtra("flag", 0);
		
		searchTodayCalendars = getIntent().getBooleanExtra("searchTodayCalendars", false);
		
		// The layout is built in code by NoteActivity$Layout; every id looked up below must exist
		// in it.
		setContentView(new NoteActivity$Layout(this, this));
		
		calendarFilterButton = (ImageButton) findViewById(R.id.calendarFilterButton);
		calendarFilterButton.setOnClickListener(filterClickListener);
		
		contentFlipper = (ViewFlipper) findViewById(R.id.contentFlipper);
		
		eventsList = (ExpandableListView) findViewById(R.id.eventsList);
		calendarList = (ExpandableListView) findViewById(R.id.calendarList);
		messageList = (ExpandableListView) findViewById(R.id.messageList);
		
		eventsList.setGroupIndicator(null);
		calendarList.setGroupIndicator(null);
		messageList.setGroupIndicator(null);
		
		emptyEventsView = (RelativeLayout) findViewById(R.id.emptyEventsView);
		emptyEventsText = (TextView) findViewById(R.id.emptyEventsText);
		emptyEventsImage = (ImageView) findViewById(R.id.emptyEventsImage);
		emptyCalendarView = (RelativeLayout) findViewById(R.id.emptyCalendarView);
		emptyMessageView = (RelativeLayout) findViewById(R.id.emptyMessageView);

		eventsEditBar = (LinearLayout) findViewById(R.id.eventsEditBar);
		eventsButtonFirst = (Button) findViewById(R.id.eventsButtonFirst);
		eventsButtonSecond = (Button) findViewById(R.id.eventsButtonSecond);
		eventsButtonThird = (Button) findViewById(R.id.eventsButtonThird);
		messagesEditBar = (LinearLayout) findViewById(R.id.messagesEditBar);
		messageButtonFirst = (Button) findViewById(R.id.messageButtonFirst);
		messageButtonSecond = (Button) findViewById(R.id.messageButtonSecond);
		messageButtonThird = (Button) findViewById(R.id.messageButtonThird);
		
		// Batch delete of the checked notes.
		eventsButtonFirst.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				List toRemove = new ArrayList();
				// Each checked note is marked deleted, as a single delete does, and taken out of
				// the in-memory lists behind the current tab's adapter. The adapter reads these
				// same list objects, which is why notifyDataSetChanged shows the removal.
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					List secondLevelLists = (List)childLists.get(selectedTab);
					List currentSecondLevelList = (List)secondLevelLists.get(i);
					for (int j = 0; j < currentSecondLevelList.size(); j++) {
						Map checkMap = (Map)currentSecondLevelList.get(j);
						if (Boolean.parseBoolean((String)checkMap.get("checked"))) {
							dataAdapter.markCompleted(UUID.fromString((String)checkMap.get("s_id")));
							// j-- re-checks the index that the next row just shifted into; without
							// it, adjacent checked rows would be skipped.
							currentSecondLevelList.remove(j);
							j--;
						}
					}
					if (currentSecondLevelList.size() == 0) {
						toRemove.add(i);
					}
				}
				// Emptied groups are removed from the highest index down so the earlier indices
				// stay valid; toRemove [0, 2] removes 2 first, then 0.
				for (int i = toRemove.size() - 1; i >= 0; i--) {
					int position = (Integer)toRemove.get(i);
					((List)groupLists.get(selectedTab)).remove(position);
					((List)childLists.get(selectedTab)).remove(position);
				}
				SimpleExpandableListAdapter adapter = (SimpleExpandableListAdapter)eventsList.getExpandableListAdapter();
				adapter.notifyDataSetChanged();
				selectedEvents.clear();
				eventsAdapter.notifyDataSetChanged();
				// performClick runs eventsEditListener even though the button is hidden, so the
				// bar stays shown with share and select-all disabled again.
				eventsEditButton.performClick();
			}
		});
		
		// Collects the "photo" of each checked row, opens the share screen with one Bundle per
		// photo, then takes those rows out of the in-memory lists only. The database is untouched,
		// and emptied groups stay.
		eventsButtonSecond.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				List filesList = new ArrayList();
				List toRemove = new ArrayList();
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					List secondLevelLists = (List)childLists.get(selectedTab);
					List currentSecondLevelList = (List)secondLevelLists.get(i);
					for (int j = 0; j < currentSecondLevelList.size(); j++) {
						Map checkMap = (Map)currentSecondLevelList.get(j);
						
						if (Boolean.parseBoolean((String)checkMap.get("checked"))) {
							filesList.add(checkMap.get("photo"));
							toRemove.add(checkMap);
						}
					}
				}
				
				Intent intentShare = new Intent();
				intentShare.setClass(NoteActivity.this, NoteSharePipeActivity.class);
				
				
				ArrayList<Bundle> bundlesList = new ArrayList<Bundle>();
				for (Object file : filesList) {
					Bundle bundle = new Bundle();
					// Each "photo" value must be a String. It goes into its own Bundle under
					// "bitmapUri".
					bundle.putString("bitmapUri", (String) file);
					bundlesList.add(bundle);
				}
				
				intentShare.putParcelableArrayListExtra("SharePipeID", bundlesList);
				startActivity(intentShare);
				
				// Rows are matched by identity, so only the exact map objects collected above are
				// removed.
				for (int i = toRemove.size() - 1; i >= 0; i--) {
					Object objectToRemove = toRemove.get(i);
					for (int j = 0; j < ((List)groupLists.get(selectedTab)).size(); j++) {
						List secondLevelLists = (List)childLists.get(selectedTab);
						List currentSecondLevelList = (List)secondLevelLists.get(j);
						for (int k = 0; k < currentSecondLevelList.size(); k++) {
							Map theObject = (Map)currentSecondLevelList.get(k);
							if (theObject == objectToRemove) {
								currentSecondLevelList.remove(objectToRemove);
							}
						}
					}
				}
				selectedEvents.clear();
				eventsAdapter.notifyDataSetChanged();
				eventsEditButton.performClick();
			}
		});
		
		// Select-all checks every row whose "extraInfo" is not "true", then enables share and
		// disables select-all.
		eventsButtonThird.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					List secondLevelLists = (List)childLists.get(selectedTab);
					List currentSecondLevelList = (List)secondLevelLists.get(i);
					for (int j = 0; j < currentSecondLevelList.size(); j++) {
						Map checkMap = (Map)currentSecondLevelList.get(j);
						if (!Boolean.parseBoolean((String)checkMap.get("extraInfo"))) {
							checkMap.put("checked", "true");
						}
					}
				}
				eventsButtonSecond.setEnabled(true);
				eventsButtonThird.setEnabled(false);
				eventsAdapter.notifyDataSetChanged();
				
			}
		});
		
		// Batch delete of the checked messages, using the same in-place removal and reverse group
		// removal as the notes delete.
		messageButtonFirst.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				List toRemove = new ArrayList();
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					List secondLevelLists = (List)childLists.get(selectedTab);
					List currentSecondLevelList = (List)secondLevelLists.get(i);
					for (int j = 0; j < currentSecondLevelList.size(); j++) {
						Map checkMap = (Map)currentSecondLevelList.get(j);
						if (Boolean.parseBoolean((String)checkMap.get("checked"))) {
							// Deleted as a single message is, with its history entry.
							new NoteEventDao(NoteDatabaseHelper.getInstance(NoteActivity.this)).deleteEvent((String)checkMap.get("s_id"));
							TaskHistory.deleteCalOrMessageByUUID((String)checkMap.get("s_id"));
							currentSecondLevelList.remove(j);
							j--;
						}
					}
					if (currentSecondLevelList.size() == 0) {
						toRemove.add(i);
					}
				}
				for (int i = toRemove.size() - 1; i >= 0; i--) {
					int position = (Integer)toRemove.get(i);
					((List)groupLists.get(selectedTab)).remove(position);
					((List)childLists.get(selectedTab)).remove(position);
				}
				selectedMessages.clear();
				messageAdapter.notifyDataSetChanged();
				messagesEditButton.performClick();				
			}
		});
		
		// Sends the titles of the checked messages through the pop-up as one map under
		// "MessageContent", then drops those rows from the in-memory lists. Within this method the
		// local messageList shadows the field of the same name.
		messageButtonSecond.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				List messageList = new ArrayList();
				List toRemove = new ArrayList();
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					List secondLevelLists = (List)childLists.get(selectedTab);
					List currentSecondLevelList = (List)secondLevelLists.get(i);
					for (int j = 0; j < currentSecondLevelList.size(); j++) {
						Map checkMap = (Map)currentSecondLevelList.get(j);
						
						if (Boolean.parseBoolean((String)checkMap.get("checked"))) {
							messageList.add(checkMap.get("title"));
							toRemove.add(checkMap);
						}
					}
				}

				List mesList = new ArrayList();
				Map mesMap = new HashMap();
				mesMap.put("StartTab", "MessageTab");
				mesMap.put("MessageContent", messageList);
				mesList.add(mesMap);
				SendMessageContent.getContent().startPopUpActivity(NoteActivity.this,mesList);
				for (int i = toRemove.size() - 1; i >= 0; i--) {
					Object objectToRemove = toRemove.get(i);
					for (int j = 0; j < ((List)groupLists.get(selectedTab)).size(); j++) {
						List secondLevelLists = (List)childLists.get(selectedTab);
						List currentSecondLevelList = (List)secondLevelLists.get(j);
						for (int k = 0; k < currentSecondLevelList.size(); k++) {
							Map theObject = (Map)currentSecondLevelList.get(k);
							if (theObject == objectToRemove) {
								currentSecondLevelList.remove(objectToRemove);
							}
						}
					}
				}
				selectedMessages.clear();
				messageAdapter.notifyDataSetChanged();
				messagesEditButton.performClick();				
			}
		});
		
		// Unlike the notes select-all, every message row is checked, with no "extraInfo" test.
		messageButtonThird.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				for (int i = 0; i < ((List)groupLists.get(selectedTab)).size(); i++) {
					List secondLevelLists = (List)childLists.get(selectedTab);
					List currentSecondLevelList = (List)secondLevelLists.get(i);
					for (int j = 0; j < currentSecondLevelList.size(); j++) {
						Map checkMap = (Map)currentSecondLevelList.get(j);
						checkMap.put("checked", "true");
					}
				}
				messageButtonSecond.setEnabled(true);
				messageButtonThird.setEnabled(false);
				messageAdapter.notifyDataSetChanged();
				
			}
		});
		
		headerButton = (ImageButton)findViewById(R.id.noteImageBackBtn);
		headerButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		eventsEditButton = (Button) findViewById(R.id.eventsEditButton);
		eventsEditButton.setOnClickListener(eventsEditListener);
		messagesEditButton = (Button) findViewById(R.id.messagesEditButton);
		// Enters message edit mode, as eventsEditListener does for notes.
		messagesEditButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				messagesEditMode = true;
				messageButtonSecond.setEnabled(false);
				messageButtonThird.setEnabled(false);
				messagesEditBar.setVisibility(View.VISIBLE);
				messagesEditButton.setVisibility(View.GONE);
				messageAdapter.notifyDataSetChanged();
			}
		});
		
		tabEvents = (TextView)findViewById(R.id.tabEvents);
		tabCalendar = (TextView)findViewById(R.id.tabCalendar);
		tabMessage = (TextView)findViewById(R.id.tabMessage);
		
		tabEventsLayout = (RelativeLayout)findViewById(R.id.tabEventsLayout);
		tabCalendarLayout = (RelativeLayout)findViewById(R.id.tabCalendarLayout);
		tabMessageLayout = (RelativeLayout)findViewById(R.id.tabMessageLayout);
		tabEventsIndicator = (ImageView)findViewById(R.id.tabEventsIndicator);
		tabCalendarIndicator = (ImageView)findViewById(R.id.tabCalendarIndicator);
		tabMessageIndicator = (ImageView)findViewById(R.id.tabMessageIndicator);
		
		// The three slots must exist before onRecordBegin runs, because every loader indexes them
		// by selectedTab.
		List groupLists0 = new ArrayList();
		List groupLists1 = new ArrayList();
		List groupLists2 = new ArrayList();
		this.groupLists.add(groupLists0);
		this.groupLists.add(groupLists1);
		this.groupLists.add(groupLists2);
		
		List dataList0 = new ArrayList();
		List dataList1 = new ArrayList();
		List dataList2 = new ArrayList();
		childLists.add(dataList0);
		childLists.add(dataList1);
		childLists.add(dataList2);
		
		// Shared by the text and layout views of all three tabs; selectTab tells them apart by id.
		OnClickListener tabClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				
				
				selectTab(view , true );
				
			}				
			
		};
		
		tabEvents.setOnClickListener(tabClickListener);
		tabCalendar.setOnClickListener(tabClickListener);
		tabMessage.setOnClickListener(tabClickListener);
		
		tabEventsLayout.setOnClickListener(tabClickListener);
		tabCalendarLayout.setOnClickListener(tabClickListener);
		tabMessageLayout.setOnClickListener(tabClickListener);
		
		// 把控件从xml文件中找出来
		tagsVisibleButton = (ImageButton)findViewById(R.id.tagsVisibleButton);
		tagContainer = (LinearLayout)findViewById(R.id.tagContainer);
		logoImage = ((ImageView)findViewById(R.id.noteImagelogoBtn));
		
		tagsVisibleButton.setOnClickListener(new NoteActivity$onChangeTagsVisibleClickListener(this));
		
		// Returning true consumes every group click, so the groups, expanded by the loaders, can't
		// be collapsed; the same holds for the two lists below.
		eventsList.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
				return true;
			}				
			
		});
		
		calendarList.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
				return true;
			}				
			
		});

		messageList.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
				return true;
			}				
			
		});
		
		contentFlipper.setLongClickable(true);
		
		tagLayout = new NoteTagLinearLayout(this, 1 ,0);
		tagLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		tagContainer.addView(tagLayout, tagLayoutParams);

		//把NoteActivity上的父View 的 手势 屏蔽掉
		tagContainer.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent motionEvent) {
				return true;
			}
		});
		
	    tagLayout.setOnStateChangedListener(new NoteTagsBase.OnStateChangedLinstener() {
	    	@Override
			public final void onStateChanged(Map theMap,
					List selectedMaps, boolean selectedStateChanged) {
					if(selectedMaps.size() > 0) {
						selectedTags = (String[]) selectedMaps.toArray(new String[0]);
					} else {
						selectedTags = null;
					}
					loadEventsTab();
			}
		});

		// Created before onRecordBegin, whose first tab load reads from it.
		dataAdapter = new NoteDataAdapter(NoteActivity.this);
		
		inAnimationForward = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right);
		outAnimationForward = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);
		inAnimationBackward = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
		outAnimationBackward = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_right);
		flipperHeight = contentFlipper.getMeasuredHeight();
		
		// Loads the starting tab by clicking it, which also sets up the header state.
		onRecordBegin();
		
		// Three actions are registered, but onReceive acts only on the two send-result actions,
		// reloading the current tab.
		broadcastFilter = new IntentFilter();
		broadcastFilter.addAction("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_SUCCESS");
		broadcastFilter.addAction("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_FAILED");
		broadcastFilter.addAction("com.lenovo.lv.note.util.BROADCAST_ATTACH_DOWNLOADED");
		
		
		// Paired with the guarded unregisterReceiver in onDestroy.
		registerReceiver(sendReceiver , broadcastFilter);
		receiverRegistered = true;
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The notes item must be added first and the messages item second; onPrepareOptionsMenu
		// relies on these positions.
		menu.add(0, MENU_NOTE_BATCH_DELETE, 0, R.string.menu_note_batch_delete);
		menu.add(0, MENU_MESSAGE_BATCH_DELETE, 0, R.string.menu_popup_message_batch_delete);
		return super.onCreateOptionsMenu(menu);
	}
	
	private IntentFilter broadcastFilter = null;
	
	/**
	 * A send success or failure reloads the current tab so a message's new state shows.
	 */
	private BroadcastReceiver sendReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent it) {
			if(it.getAction().equals("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_SUCCESS") || it.getAction().equals("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_FAILED")){
				showSelectedTab();
			}
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Paired with notifyPause in onResume.
		NoteSyncState.notifyStart();

		if(receiverRegistered){
			unregisterReceiver(sendReceiver);
		}
		
		releasePlayer();	
		if(calendarAdapter != null) {
			// The calendar adapter owns its own player, so it is stopped separately from
			// releasePlayer.
			calendarAdapter.stopPlayback();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first commits any typed tag text. Then any key, not only back, closes whichever
		// edit bar is open, clears its selection and is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			applyTagText(tagLayout, searchEdit);
		}

		if (eventsEditBar.getVisibility() == View.VISIBLE) {
			eventsEditMode = false;
			selectedEvents.clear();
			eventsEditBar.setVisibility(View.GONE);
			eventsEditButton.setVisibility(View.VISIBLE);
			eventsAdapter.notifyDataSetChanged();
			return true;
		} else if (messagesEditBar.getVisibility() == View.VISIBLE) {
			messagesEditMode = false;
			selectedMessages.clear();
			messagesEditBar.setVisibility(View.GONE);
			messagesEditButton.setVisibility(View.VISIBLE);
			messageAdapter.notifyDataSetChanged();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Opens the same edit modes as the two edit buttons do.
		switch (item.getItemId()) {
			case MENU_NOTE_BATCH_DELETE:
				eventsEditMode = true;
				eventsButtonSecond.setEnabled(false);
				eventsButtonThird.setEnabled(false);
				eventsEditBar.setVisibility(View.VISIBLE);
				eventsEditButton.setVisibility(View.GONE);
				eventsAdapter.notifyDataSetChanged();
				break;
			case MENU_MESSAGE_BATCH_DELETE:
				messagesEditMode = true;
				messageButtonSecond.setEnabled(false);
				messageButtonThird.setEnabled(false);
				messagesEditBar.setVisibility(View.VISIBLE);
				messagesEditButton.setVisibility(View.GONE);
				messageAdapter.notifyDataSetChanged();
				break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		// Both players are paused, not released, and their buttons show the paused drawable.
		// playingView must be set whenever player is playing.
		if (player != null && player.isPlaying()) {
			player.pause();
			playingView.setBackgroundResource(R.drawable.bg_pause);
		}
		if (calendarAdapter != null && calendarAdapter.mediaPlayer != null && calendarAdapter.mediaPlayer.isPlaying() ) {
			calendarAdapter.mediaPlayer.pause();
			calendarAdapter.playingView.setBackgroundResource(R.drawable.bg_pause);
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Batch delete for notes shows only on the notes tab with a non-empty list, and batch
		// delete for messages only on the messages tab with a non-empty list. The calendar tab
		// shows neither.
		if (contentFlipper.getDisplayedChild() == 0) {
			if (emptyEventsView.getVisibility() == View.GONE) {
				menu.getItem(0).setVisible(true);
			} else {
				menu.getItem(0).setVisible(false);
			}
			menu.getItem(1).setVisible(false);
		} else if (contentFlipper.getDisplayedChild() == 2) {
			menu.getItem(0).setVisible(false);
			if (emptyMessageView.getVisibility() == View.GONE) {
				menu.getItem(1).setVisible(true);
			} else {
				menu.getItem(1).setVisible(false);
			}
		} else {
			menu.getItem(0).setVisible(false);
			menu.getItem(1).setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with notifyStart in onDestroy; the edit button for messages is enabled again on
		// each resume.
		NoteSyncState.notifyPause();
		messagesEditButton.setEnabled(true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
