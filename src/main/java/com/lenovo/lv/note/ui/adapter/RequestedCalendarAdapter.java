/*
 * Each child row is inflated from note_event_item and bound to its child map: title, date_format,
 * a delete button, and an audio button when "audio" holds a path. The fields mediaPlayer and
 * playingView are shared by every row, so at most one recording plays at a time. stopPlayback
 * releases the player and resets the playing button. Deletes reach the caller only after
 * setDeleteListener.
 */
package com.lenovo.lv.note.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lenovo.lv.note.R;

import java.util.List;
import java.util.Map;

/**
 * The calendar tab: one row per calendar event with its title, due time and, when it has one, a
 * button that plays its recording. The delete button hands the row's calendar event id (its
 * search_key) to the delete listener.
 */
public final class RequestedCalendarAdapter extends SimpleExpandableListAdapter {

	public static interface ICalendarDeleteListener {
		/**
		 * recordId is the row's search_key parsed as a long; position is the child index within
		 * its group.
		 */
		void onDeleteRecord(long recordId, int position);
	}

	public static final class RequestedCalendarViewHolder {
		public View detailLayout;
	}

	/**
	 * Null until setDeleteListener is called; delete clicks are ignored while it is null.
	 */
	private ICalendarDeleteListener deleteListener;
	private ExpandableListView listView;
	private ViewFlipper flipper;
	/**
	 * Non-null only while a recording started from a row; playingView is the button that then
	 * shows bg_pause.
	 */
	public MediaPlayer mediaPlayer;
	public View playingView;

	public RequestedCalendarAdapter(Context context, List groupData, String[] groupFrom, int[] groupTo,
			List childData, String[] childFrom, int[] childTo) {
		super(context, groupData, R.layout.note_group_item, R.layout.note_group_item, groupFrom, groupTo, childData,
				R.layout.note_event_item, R.layout.note_event_item, childFrom, childTo);
	}

	public final void setDeleteListener(ICalendarDeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	public final void setListView(ExpandableListView listView) {
		this.listView = listView;
	}

	public final void setFlipper(ViewFlipper flipper) {
		this.flipper = flipper;
	}

	/**
	 * Does nothing when nothing plays. stop is called only while playing, but release always runs,
	 * and the nulled fields let the next tap start fresh.
	 */
	public final void stopPlayback() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying())
				mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (playingView != null) {
			playingView.setBackgroundResource(R.drawable.bg_play);
			playingView = null;
		}
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Passing null instead of convertView makes the parent inflate a new row on every call,
		// which then gets its own holder tag.
		View view = super.getChildView(groupPosition, childPosition, isLastChild, null, parent);
		final Map map = (Map) getChild(groupPosition, childPosition);
		RequestedCalendarViewHolder holder = new RequestedCalendarViewHolder();
		holder.detailLayout = view.findViewById(R.id.note_event_detail);
		view.setTag(holder);
		((TextView) view.findViewById(R.id.note_event_title)).setText((String) map.get("title"));
		((TextView) view.findViewById(R.id.note_event_date)).setText((String) map.get("date_format"));
		view.findViewById(R.id.note_event_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// search_key must be a decimal string: "1024" gives 1024L, anything else throws
				// NumberFormatException.
				if (deleteListener != null)
					deleteListener.onDeleteRecord(Long.parseLong((String) map.get("search_key")), childPosition);
			}
		});
		final String audio = (String) map.get("audio");
		View audioButton = view.findViewById(R.id.note_event_audio);
		// INVISIBLE rather than GONE keeps the button's space, so rows line up.
		if (TextUtils.isEmpty(audio)) {
			audioButton.setVisibility(View.INVISIBLE);
		} else {
			audioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// same has to be read before stopPlayback clears playingView. Tapping the
					// playing button only stops it; tapping another stops the old recording and
					// starts this one.
					boolean same = v == playingView;
					stopPlayback();
					if (!same) {
						try {
							mediaPlayer = new MediaPlayer();
							mediaPlayer.setDataSource(audio);
							mediaPlayer.prepare();
							mediaPlayer.start();
							playingView = v;
							v.setBackgroundResource(R.drawable.bg_pause);
						} catch (Exception e) {
							e.printStackTrace();
							stopPlayback();
						}
					}
				}
			});
		}
		return view;
	}
}
