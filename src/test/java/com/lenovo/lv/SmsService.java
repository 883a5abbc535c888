package com.lenovo.lv;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * The phone's SMS service, which Robolectric lacks for dividing a message: a text goes in parts of
 * 160 GSM characters, or of 70 when it needs UCS-2 (153 and 67 once it takes several parts). What
 * is sent is recorded by Robolectric's ShadowSmsManager.
 */
@Implements(SmsManager.class)
public class SmsService extends ShadowSmsManager {

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        boolean gsm = text.chars().allMatch(c -> c < 128);
        int size = text.length() <= (gsm ? 160 : 70) ? (gsm ? 160 : 70) : (gsm ? 153 : 67);
        ArrayList<String> parts = new ArrayList<>();
        for (int start = 0; start < text.length(); start += size) {
            parts.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return parts;
    }
}
