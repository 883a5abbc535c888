/*
 * Relays each content change to the task-history and system-settings observables before the base
 * handler; because the Handler is null, onChange runs on the thread that delivers the
 * notification.
 */
package com.lenovo.lv.util;

import android.database.ContentObserver;

import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.receiver.SystemSettingsReceiver;

public final class ContentChangeObserver extends ContentObserver {
	
	public ContentChangeObserver(){
		super(null);
	}

	@Override
	public final void onChange(boolean selfChange) {
		TaskHistory.onChanged.notifyObservers();
		SystemSettingsReceiver.settingsObservable.notifyObservers();
		super.onChange(selfChange);
	}

}
