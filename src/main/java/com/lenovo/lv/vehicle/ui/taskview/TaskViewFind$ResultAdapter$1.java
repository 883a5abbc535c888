/*
 * Click handler for one result row. It opens the contact, launches the app or plays the song,
 * chosen by the item's runtime type. On success it saves the keyword to task history, and it
 * returns to the main task whether or not any step throws.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.vehicle.command.MediaInfo;

import java.util.ArrayList;
import java.util.List;

class TaskViewFind$ResultAdapter$1 implements View.OnClickListener {
	final TaskViewFind$ResultAdapter adapter;
	private final Object item;
	
	TaskViewFind$ResultAdapter$1(TaskViewFind$ResultAdapter adapter, Object item) {
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View view) {
		
		String message = "openItem(Item item) mSelectedKeyword: " + adapter.find.selectedKeyword;
		DebugLogWriter.hookDebug();
		
		try {
			if (item instanceof PhoneCache) {				
				PhoneCache cache = (PhoneCache) item;
				PhoneContacts.displayContact(cache.contact_uri);
				
			} else if (item instanceof AppCache) {				
				AppCache cache = (AppCache) item;
				
				AppCacheUtils.launchApp(cache);
				
			} else if (item instanceof MediaInfo) {				
				MediaInfo mediaInfo = (MediaInfo) item;
				// startPlayList takes a list, so the chosen song is wrapped in a one-element list.
				List songList = new ArrayList(1);
				songList.add(mediaInfo);
				MusicManager.startPlayList(songList);
			}
			
			adapter.find.saveTaskStatus();
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			adapter.find.returnToMain();
		}
	}
}
