package com.lenovo.lv.note.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.note.db.NoteDatabaseHelper;
import com.lenovo.lv.note.db.NoteEventDao;
import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerVoiceRecord;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends a note as MMS on a worker thread (SendMms$1) and keeps its message row and history entry
 * up to date: 0 sending, 1 sent, 2 failed.
 */
public final class MmsSender {
	static final String TAG = MmsSender.class.getSimpleName();
	static Handler handler = new Handler(Looper.getMainLooper());
	/** MMSC addresses of the MMS access points, filled by configureMmsApn. */
	static List mmsApnInfo;

	/**
	 * 1 when there is no SIM card, 2 when airplane mode is on, otherwise 0.
	 */
	public static int getSimStatus(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager == null || manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT)
			return 1;
		if (Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0)
			return 2;
		return 0;
	}

	/**
	 * Stores the note's message row with the given status; a manual send also records it in the
	 * task history, where -1 adds the entry and any other value updates its status.
	 */
	static void saveRecordStatus(NoteEntity note, int status, boolean manual, int historyStatus) {
		note.mmsSendStatus = status;
		new NoteEventDao(NoteDatabaseHelper.getInstance(LVApplication.getInstance())).saveEvent(note);
		if (manual)
			HistoryOwnerVoiceRecord.saveRecord(note.sid, 3, historyStatus);
	}

	static void configureMmsApn(Context context) throws Exception {
		List list = new ArrayList();
		Cursor cursor = context.getContentResolver().query(Uri.parse("content://telephony/carriers/current"),
				new String[] { "mmsc", "type" }, null, null, null);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					String type = cursor.getString(1);
					if (type != null && type.contains("mms") && cursor.getString(0) != null)
						list.add(cursor.getString(0));
				}
			} finally {
				cursor.close();
			}
		}
		mmsApnInfo = list;
	}

	static boolean postMms(List apnList, Context context, byte[] pdu) throws Exception {
		for (Object mmsc : apnList) {
			HttpURLConnection conn = (HttpURLConnection) new URL((String) mmsc).openConnection();
			try {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/vnd.wap.mms-message");
				OutputStream out = conn.getOutputStream();
				out.write(pdu);
				out.close();
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
					return true;
			} finally {
				conn.disconnect();
			}
		}
		return false;
	}

	static void restoreNetwork(Context context) {
		mmsApnInfo = null;
	}

	/**
	 * Records the note as sending, then sends it in the background.
	 */
	public final void sendMms(Context context, NoteEntity note, boolean manual) {
		saveRecordStatus(note, 0, manual, -1);
		new Thread(new SendMms$1(this, context, note, manual)).start();
	}
}
