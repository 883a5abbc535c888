package com.lenovo.lv;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The phone's SMS service, which Robolectric lacks for dividing a message: a text goes in parts of
 * 160 GSM characters, or of 70 when it needs UCS-2 (153 and 67 once it takes several parts). What
 * is sent is recorded by Robolectric's ShadowSmsManager, and reported sent as the radio does: the
 * message's (last) sent PendingIntent is sent with RESULT_OK. A multimedia message needs the mobile
 * data connection: without one, its sent PendingIntent reports MMS_ERROR_NO_DATA_NETWORK.
 */
@Implements(SmsManager.class)
public class SmsService extends ShadowSmsManager {

    /** The last multimedia message, as the MMS service read it through the app's provider. */
    public byte[] lastMultimediaPdu;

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

    @Override
    @Implementation
    protected void sendMultimediaMessage(Context context, Uri contentUri, String locationUrl, Bundle configOverrides, PendingIntent sent) {
        super.sendMultimediaMessage(context, contentUri, locationUrl, configOverrides, sent);
        // The MMS service reads the message through the app's provider before it reports.
        try (InputStream in = context.getContentResolver().openInputStream(contentUri)) {
            lastMultimediaPdu = in.readAllBytes();
        } catch (IOException e) {
            lastMultimediaPdu = null;
        }
        NetworkInfo data = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        reportSent(sent, data != null && data.isConnected() ? Activity.RESULT_OK : SmsManager.MMS_ERROR_NO_DATA_NETWORK);
    }

    private static void reportSent(PendingIntent sent) {
        reportSent(sent, Activity.RESULT_OK);
    }

    private static void reportSent(PendingIntent sent, int code) {
        try {
            if (sent != null) {
                sent.send(code);
            }
        } catch (PendingIntent.CanceledException e) {
            // A one-shot intent that was sent already reaches nobody, as on a phone.
        }
    }
}
