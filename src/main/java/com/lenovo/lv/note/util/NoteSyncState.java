package com.lenovo.lv.note.util;

import com.lenovo.lv.util.ChangeNotifier;

/**
 * Broadcasts the sync phase strings "start" and "pause" to observers of stateNotifier.
 */
public final class NoteSyncState {
		
		public static ChangeNotifier stateNotifier = new ChangeNotifier();

		public static void notifyStart() {
			 stateNotifier.notifyObservers("start");
		}

		public static void notifyPause() {
			 stateNotifier.notifyObservers("pause");
		}

		/** The note editor opens: music pauses while a note is edited or recorded, as for the other note screens. */
		public static void enterEdit() {
			 notifyPause();
		}

		public static void exitEdit() {
			 notifyStart();
		}
	}
