/*
 * Static helpers for media screens and media state, with no state of their own beyond two constant
 * arrays. createPopupWindow builds a popup that closes itself on a touch outside it, and
 * createAdapter turns a list of MediaInfo into SimpleAdapter rows showing each title.
 * isSdCardAvailable and isMediaScannerScanning report whether external storage is mounted and
 * whether the media scanner is working on it. isPlaybackCommand reports whether a command id
 * parses to a song filter or show action. queryUri wraps the content-resolver query so that
 * isMediaScannerScanning gets null instead of an exception when the provider rejects it.
 */
package com.lenovo.lv.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.lenovo.levoice.R;
import com.lenovo.lv.vehicle.command.MediaInfo;
import com.lenovo.lv.vehicle.command.MediaOptType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaUtil {
	
	/**
	 * mapKeys and itemIds are parallel arrays: the value stored under mapKeys[i] in each row map
	 * is shown in the view with id itemIds[i], so both must keep the same length.
	 */
	public static final String[] mapKeys = { "song" };
	public static final int[] itemIds = { R.id.music_widget_item_name};
	
	/**
	 * Returns null when the resolver is missing or the provider throws
	 * UnsupportedOperationException; the caller must check for null and close any cursor it gets.
	 */
	private static Cursor queryUri(Context cxt, Uri uri, String[] projection) {
		Cursor c = null;
		try {
			ContentResolver resolver = cxt.getContentResolver();
			if (resolver != null)
				c = resolver.query(uri, projection, null, null, null);
		} catch (UnsupportedOperationException ex) {
		}
		return c;
	}
	
	public static PopupWindow createPopupWindow(View view) {
		// The width is fixed at 285 pixels and the height wraps the content.
		final PopupWindow popupWindow = new PopupWindow(view, 285,
				LayoutParams.WRAP_CONTENT);
		// Outside-touchable makes the window watch touches outside it, which is what delivers the
		// ACTION_OUTSIDE events that the listener below uses to dismiss it.
		popupWindow.setOutsideTouchable(true);
		popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// close the popup when the user touches outside of it
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		return popupWindow;
	}

	/**
	 * Each element must be a MediaInfo or the cast throws ClassCastException; each becomes a
	 * one-entry map {"song": title}. An empty list gives an adapter with no rows.
	 */
	public static SimpleAdapter createAdapter(List songs, Context context) {
		List list = new ArrayList();
		int num = songs.size();
		for (int i = 0; i < num; i++) {
			Map map = new HashMap();
			MediaInfo music = (MediaInfo) songs
					.get(i);
			map.put(mapKeys[0], music.getTitle());
			list.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(context, list, R.layout.music_widget_item, 
				mapKeys, itemIds);
		return adapter;
	}
	
	protected static boolean isSdCardAvailable() {
		String status = Environment.getExternalStorageState();
		// Both read-only and read-write mounts count as available; every other storage state
		// returns false.
		return status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)
				|| status.equals(Environment.MEDIA_MOUNTED);
	}
	
	public static boolean isPlaybackCommand(int id) {
		boolean flag = false;
		MediaOptType musicAction = MediaOptParser
				.parseMediaOptType(id);
		// Only the three listed action types return true; every other parsed type falls to default
		// and leaves the flag false.
		switch (musicAction) {
		case MEDIA_FILTER_SONG_OR_SINGER:
		case MEDIA_FILTER_SONG_AND_SINGER:
		case MEDIA_SHOW:
			flag = true;
			break;
		default:
			break;
		}
		return flag;
	}

	protected static boolean isMediaScannerScanning(Context cxt) {
		boolean result = false;
		Uri uri = MediaStore.getMediaScannerUri();
		// The scanner URI reports the volume being scanned; true only when exactly one row comes
		// back and it names "external". Zero rows, a null cursor or another volume all give false.
		Cursor cursor = queryUri(cxt, uri, new String[] { MediaStore.MEDIA_SCANNER_VOLUME });
		if (cursor != null) {
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				result = "external".equals(cursor.getString(0));
			}
			cursor.close();
		}
		return result;
	}

}
