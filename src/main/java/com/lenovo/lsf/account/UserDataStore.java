/*
 * Stores string settings in a content provider, one row per section name (sid) and setting name
 * (confname). getValue reads the first matching row, and removeBySid deletes a whole section.
 * putValue updates an existing row or inserts a new one, then broadcasts the sid, name and value
 * in a PUSHUSER_UPDATE intent. Other classes here use it for sections such as PushUser and
 * DataCache.
 */
package com.lenovo.lsf.account;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

final class UserDataStore {
    private static final Uri userDataUri = Uri
            .parse("content://com.android.provider.pushsetting/userdata");

    /**
     * Returns null when the provider gives no cursor, the query throws, or no row matches.
     */
    public static String getValue(Context context, String sid, String confName) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = "(sid=?) AND (confname=?)";
            cursor = resolver.query(userDataUri, null, selection,
                    new String[] { sid, confName }, null);
            if (cursor == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String ret = null;
        if (cursor.getCount() == 0) {
            cursor.close();
        } else {
            cursor.moveToFirst();
            // Reads the value by column position 3, so it relies on the provider's column order.
            // When several rows match, only the first is used.
            ret = cursor.getString(3);
            cursor.close();
        }
        return ret;
    }

    /**
     * Returns true when at least one row was deleted. Unlike getValue, it does not catch provider
     * exceptions.
     */
    public static boolean removeBySid(Context context, String sid) {
        ContentResolver resolver = context.getContentResolver();
        String selection = "(sid=?)";
        int rowCount = resolver.delete(userDataUri, selection,
                new String[] { sid });
        return rowCount > 0;
    }

    public static boolean putValue(Context context, String sid, String confName,
            String confValue) {
        // Chooses between insert and update by reading the current value first; only the value
        // column is rewritten on update.
        if (getValue(context, sid, confName) == null) {
            ContentValues cv = new ContentValues();
            cv.put("sid", sid);
            cv.put("confname", confName);
            cv.put("confvalue", confValue);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(userDataUri, cv);
            // The broadcast is sent only when the write took effect; otherwise the method returns
            // false.
            if (uri != null) {
                Intent broadcastIntent = new Intent(
                        "android.intent.action.PUSHUSER_UPDATE");
                broadcastIntent.putExtra("sid", sid);
                broadcastIntent.putExtra("confname", confName);
                broadcastIntent.putExtra("confvalue", confValue);
                context.sendBroadcast(broadcastIntent);
                return true;
            }
        } else {
            ContentValues cv = new ContentValues();
            cv.put("confvalue", confValue);
            ContentResolver resolver = context.getContentResolver();
            String selection = "(sid=?) AND (confname=?)";
            int rowCount = resolver.update(userDataUri, cv, selection,
                    new String[] { sid, confName });
            if (rowCount > 0) {
                Intent broadcastIntent = new Intent(
                        "android.intent.action.PUSHUSER_UPDATE");
                broadcastIntent.putExtra("sid", sid);
                broadcastIntent.putExtra("confname", confName);
                broadcastIntent.putExtra("confvalue", confValue);
                context.sendBroadcast(broadcastIntent);
                return true;
            }
        }
        return false;
    }
}
