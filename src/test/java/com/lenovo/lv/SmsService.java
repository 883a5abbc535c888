package com.lenovo.lv;

import android.app.Activity;
import android.app.PendingIntent;
import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * The phone's SMS service, which Robolectric lacks for dividing a message: a text goes in parts of
 * 160 GSM characters, or of 70 when it needs UCS-2 (153 and 67 once it takes several parts). What
 * is sent is recorded by Robolectric's ShadowSmsManager, and reported sent as the radio does: the
 * message's (last) sent PendingIntent is sent with RESULT_OK.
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

    @Override
    @Implementation
    protected void sendTextMessage(String destination, String scAddress, String text, PendingIntent sent, PendingIntent delivered) {
        super.sendTextMessage(destination, scAddress, text, sent, delivered);
        reportSent(sent);
    }

    @Override
    @Implementation
    protected void sendMultipartTextMessage(String destination, String scAddress, ArrayList<String> parts,
            ArrayList<PendingIntent> sent, ArrayList<PendingIntent> delivered) {
        super.sendMultipartTextMessage(destination, scAddress, parts, sent, delivered);
        reportSent(sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1));
    }

    private static void reportSent(PendingIntent sent) {
        try {
            if (sent != null) {
                sent.send(Activity.RESULT_OK);
            }
        } catch (PendingIntent.CanceledException e) {
            // A one-shot intent that was sent already reaches nobody, as on a phone.
        }
    }
}
