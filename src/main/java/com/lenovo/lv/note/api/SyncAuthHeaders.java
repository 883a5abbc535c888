/*
 * Builds the same Authorization header as AuthHeaders from s, and also holds the ApiNoteSync it
 * was created for.
 */
package com.lenovo.lv.note.api;

import java.util.HashMap;

class SyncAuthHeaders extends HashMap {
	final ApiNoteSync apiNoteSync;

	SyncAuthHeaders(ApiNoteSync apinotesync, String s) {
		apiNoteSync = apinotesync;
		put("Authorization", String.format("LenovoAuth lpsust=\"%1$s\"", new Object[] {
			s
		}));
	}
}
