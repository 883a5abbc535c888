package com.iflytek.util.system;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the preferred access point from the telephony provider.
 */
public class ApnManager {
	private static final Uri PREFERRED_APN = Uri.parse("content://telephony/carriers/preferapn");
	private final Context mContext;
	private final SimInfoManager mSimInfo;

	public ApnManager(Context context, SimInfoManager simInfo) {
		mContext = context;
		mSimInfo = simInfo;
	}

	/**
	 * @return the preferred access point, or null when the provider has none or can't be read
	 */
	public APNEntity getDefaultAPN() {
		Cursor c = null;
		try {
			c = mContext.getContentResolver().query(PREFERRED_APN, null, null, null, null);
			if (c == null || !c.moveToFirst()) {
				return null;
			}
			return new APNEntity(c.getString(c.getColumnIndex("apn")), c.getString(c.getColumnIndex("proxy")),
					c.getString(c.getColumnIndex("port")), c.getString(c.getColumnIndex("user")),
					c.getString(c.getColumnIndex("password")));
		} catch (RuntimeException e) {
			return null;
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}
}
