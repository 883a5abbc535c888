/*
 * sendMms turns a subject, text and optional picture and sound files into a SendReq and encodes it
 * with PduComposer. It writes the encoded message to a file in the cache folder, which PduProvider
 * then serves through a content URI under the package name plus ".mms". The message goes to
 * SmsManager, and the calling thread blocks until a broadcast receiver on its own HandlerThread
 * hands back the sent result through a one-slot queue. The cache file is the state sendMms and
 * PduProvider share, so it has to exist until the report arrives; only then is it deleted.
 */
package com.lenovo.lv.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.SendReq;
import com.iflytek.util.system.FileManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sends a multimedia message through the phone's own MMS service.
 */
public class MMSHelper {

    /**
     * Builds the message from the text and the picture and sound files that are given (each may be
     * empty), hands it to the system and waits for its sent report. Throws when there is no
     * recipient, a file can't be read, the message can't be built or the system reports it unsent.
     */
    public static void sendMms(Context context, String phone, String subject, String text, String imagePath,
            String audioPath) throws IOException {
        // extract splits the phone string into addresses; with none, nothing is written or sent.
        EncodedStringValue[] to = EncodedStringValue.extract(phone);
        if (to == null || to.length == 0) {
            throw new IOException("no recipient");
        }
        SendReq req = new SendReq();
        req.setTo(to);
        if (!TextUtils.isEmpty(subject)) {
            req.setSubject(new EncodedStringValue(subject));
        }
        PduBody body = new PduBody();
        // Parts go in as image, audio, text, each skipped when empty. The image is always labelled
        // image/png and the audio audio/amr, whatever the files hold.
        if (!TextUtils.isEmpty(imagePath)) {
            body.addPart(part(new File(imagePath).getName(), "image/png", read(imagePath)));
        }
        if (!TextUtils.isEmpty(audioPath)) {
            body.addPart(part(new File(audioPath).getName(), "audio/amr", read(audioPath)));
        }
        if (!TextUtils.isEmpty(text)) {
            body.addPart(part("mms_text.txt", "text/plain", text.getBytes("UTF-8")));
        }
        req.setBody(body);
        byte[] pdu = new PduComposer(context, req).make();
        if (pdu == null) {
            throw new IOException("cannot build the message");
        }
        // This one file name ties together the file, the URI path and the broadcast action of this
        // send.
        File file = new File(context.getCacheDir(), "mms_" + System.currentTimeMillis() + ".pdu");
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(pdu);
        } finally {
            out.close();
        }
        // The MMS service takes only a content URI; PduProvider serves the file.
        Uri uri = new Uri.Builder().scheme("content").authority(context.getPackageName() + ".mms").path(file.getName()).build();
        // The sent report comes as a broadcast, received on a thread of its own while this one waits.
        final BlockingQueue<Integer> result = new ArrayBlockingQueue<Integer>(1);
        // The queue holds one value, so offer drops any report after the first.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result.offer(getResultCode());
            }
        };
        // An action unique to this file keeps reports of other sends from reaching this receiver.
        String action = context.getPackageName() + ".MMS_SENT." + file.getName();
        HandlerThread thread = new HandlerThread("mms-sent");
        thread.start();
        // RECEIVER_NOT_EXPORTED and setPackage on the intent keep the report inside this app.
        context.registerReceiver(receiver, new IntentFilter(action), null, new Handler(thread.getLooper()),
                Context.RECEIVER_NOT_EXPORTED);
        try {
            // FLAG_ONE_SHOT lets the broadcast fire once; FLAG_IMMUTABLE stops the system from
            // altering the intent, and the result arrives as the broadcast's result code.
            PendingIntent sent = PendingIntent.getBroadcast(context, 0, new Intent(action).setPackage(context.getPackageName()),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // The null location URL and config overrides leave the MMSC settings to the system.
            SmsManager.getDefault().sendMultimediaMessage(context, uri, null, null, sent);
            Integer code = result.poll(60, TimeUnit.SECONDS);
            // A timeout gives "not sent: null"; any code but Activity.RESULT_OK gives "not sent: "
            // followed by that code.
            if (code == null || code != Activity.RESULT_OK) {
                throw new IOException("not sent: " + code);
            }
        } catch (InterruptedException e) {
            throw new IOException("not sent", e);
        } finally {
            // This runs on success, timeout and failure alike, freeing the receiver, the thread
            // and the file only after the system has had its chance to read it.
            context.unregisterReceiver(receiver);
            thread.quit();
            file.delete();
        }
    }

    private static PduPart part(String name, String contentType, byte[] data) {
        PduPart part = new PduPart();
        // 106 is UTF-8.
        part.setCharset(106);
        // getBytes uses the platform's default charset for the part name and location.
        part.setName(name.getBytes());
        part.setContentLocation(name.getBytes());
        part.setContentType(contentType.getBytes());
        part.setData(data);
        return part;
    }

    /** Serves the composed messages in the cache folder, read only, to the MMS service. */
    public static class PduProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is looked up by the URI's last path segment in the cache folder and opened
            // read only; a missing file throws FileNotFoundException.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // query, insert, delete and update do nothing; the service reads only through
            // openFile.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "application/vnd.wap.mms-message";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The whole file; java.nio.file comes only with API 26. */
    private static byte[] read(String path) throws IOException {
        // The whole file is held in memory; the input stream is closed even when pipe throws.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(path);
        try {
            FileManager.pipe(in, out);
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
