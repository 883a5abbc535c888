package com.lenovo.lv.util;

import android.content.Intent;
import android.net.Uri;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.PhoneCache;

/**
 * Places calls.
 */
public class PhoneCallHelper {

    /**
     * Calls the number at once and marks it as just used, so it comes first next time.
     */
    public static void callPhone(PhoneCache cache) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + cache.number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LVApplication.getInstance().startActivity(intent);
        if (cache.phone_id != null && cache.phone_id.length() > 0) {
            PhoneContacts.updateLastUseTime(cache.phone_id);
        }
    }
}
