package com.lenovo.lv.controler;

import android.database.Cursor;
import android.provider.CallLog;

import com.lenovo.lv.LVApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the calls that were missed and not yet seen from the call log.
 */
public class MissedCallAndUnReadSms {

    public static class CallHistory {
        /** Null when the number is not in the contacts. */
        public String name;
        public String number;
    }

    /**
     * The newest call first; an empty list when there is none or the log can't be read.
     */
    public static List<CallHistory> getMissedCalls() {
        List<CallHistory> calls = new ArrayList<CallHistory>();
        Cursor cursor = null;
        try {
            cursor = LVApplication.getInstance().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    new String[] {CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER},
                    CallLog.Calls.TYPE + "=? AND " + CallLog.Calls.NEW + "=?",
                    new String[] {String.valueOf(CallLog.Calls.MISSED_TYPE), "1"}, CallLog.Calls.DATE + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                CallHistory call = new CallHistory();
                call.name = cursor.getString(0);
                call.number = cursor.getString(1);
                calls.add(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return calls;
    }
}
