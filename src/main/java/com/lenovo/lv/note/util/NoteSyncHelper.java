/*
 * Drives note synchronisation with the server: it decides whether a sync may start, builds the
 * JSON requests for tags, notes and attachments, and reports through dialogs, toasts and a
 * notification. checkAutoSync and startSyncIfAllowed gate the background sync that autoSync
 * starts. confirmUpload runs its own thread that calls registerUser, then uploadNote for each
 * unsent note, then syncNotes. Each request method gets a builder for one endpoint path from
 * ApiFactory, fills it, and finishes with reset() on its normal path. Stored change flags become
 * add/modify/delete operations through opeTypeFromFlags, and attachment changes come from
 * comparing current and last-synced file paths.
 */
package com.lenovo.lv.note.util;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lenovo.lsf.account.PsAuthenServiceL;
import com.lenovo.lv.R;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.activity.NoteActivityBase;
import com.lenovo.lv.note.api.ApiFactory;
import com.lenovo.lv.note.api.ApiNoteSync;
import com.lenovo.lv.note.api.ApiRequestBuilder;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.DeviceUtil;
import com.lenovo.lv.util.Md5Util;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.StorageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteSyncHelper {

	static final String TAG = NoteSyncHelper.class.getSimpleName();

	public static Boolean syncing = false;

	// Maps the local change flags (1 = added, 4 = deleted) to the server's operation type
	private static String opeTypeFromFlags(String flag) {
		// A null or non-numeric flag makes Integer.parseInt throw NumberFormatException, so
		// callers must pass a stored numeric string. Examples: "0" gives "", "5" gives "delete"
		// because 5 & 4 = 4, "3" gives "add", and "2" gives "modify".
		int flags = Integer.parseInt(flag);
		String s = "modify";
		if (flags == 0)
			s = "";
		else if ((flags & 4) > 0) {
			s = "delete";
		} else {
			if ((flags & 1) > 0)
				s = "add";
		}
		return s;
	}

	// Compares the current file path with the last synced one
	private static String compareOpeType(String cv, String sv) {
		// Returns "" when both paths are empty or when they match ignoring case. A new path with
		// no synced path gives "add", a synced path with no current one gives "delete", and two
		// different paths give "modify".
		String s = "";
		if ((TextUtils.isEmpty(cv)) && (!TextUtils.isEmpty(sv)))
			s = "delete";
		if ((!TextUtils.isEmpty(cv)) && (TextUtils.isEmpty(sv)))
			s = "add";
		if ((!TextUtils.isEmpty(cv)) && (!TextUtils.isEmpty(sv))
				&& (cv.compareToIgnoreCase(sv) != 0)) {
			s = "modify";
		}
		return s;
	}

	public static void createMediaDirs() {
		/* FIXME 写死 */
		File f0 = new File("/mnt/sdcard/.lv/audio/");
		File f1 = new File("/mnt/sdcard/.lv/photo/");

		// The return values of mkdirs are ignored, so a directory that cannot be created goes
		// unreported here.
		if ((!f0.exists()) || (!f1.exists())) {
			if (!f0.exists()) {
				f0.mkdirs();
			}
			if (!f1.exists()) {
				f1.mkdirs();
			}
		}
	}

	public static void registerUser(Context ctx) {
		// Only the builder for the registration endpoint is created before reset(); no fields are
		// added first.
		ApiRequestBuilder api = ApiFactory.createApi(ctx,
				"/server/1.0/outer/e-note/userRegister");
		api.reset();
	}

	/**
	 * The method is synchronized, so concurrent sync threads post one at a time. The fixed id
	 * 0x1234 means each call replaces the previous sync notification.
	 */
	public synchronized static void showNotification(Context ctx, String title,
			String msg) {
		NotificationManager nm = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification();
		notification.icon = R.drawable.note_ic_sync;
		notification.tickerText = msg;
		notification.when = System.currentTimeMillis();
		PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0,
				new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// The Builder result replaces the object created above. Only its icon and time values are
		// carried over.
		notification = new Notification.Builder(ctx).setSmallIcon(notification.icon).setTicker(msg).setWhen(notification.when)
				.setContentTitle(title).setContentText(msg).setContentIntent(contentIntent).build();

		// Sound, LED colour, LED timing and the auto-cancel flag are set on the built
		// notification, after build().
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.ledARGB = 0xFFFF69B4;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		nm.notify(0x1234, notification);
	}

	public static void uploadNote(Context ctx, UUID uuid) {
		ApiRequestBuilder api = ApiFactory.createApi(ctx,
				"/server/1.0/outer/e-note/noteUpload");
		NoteDataAdapter het = new NoteDataAdapter(ctx);

		// If no record exists for the uuid, the method returns before reset() and builds no
		// request.
		Map s = het.findEvent(uuid);
		if ((s == null) || (s.size() == 0)) {
			return;
		}
		String cp = (String) s.get("photo");
		String cpsync = (String) s.get("photo_sync_value");
		String ca = (String) s.get("audio");
		String casync = (String) s.get("audio_sync_value");

		String s_id = uuid.toString();
		String s_imei = DeviceUtil.getImei(ctx);
		// The record's "type" change flags choose the note operation. A record with flag bit 4
		// becomes "delete", and the tag and attachment sections below are then skipped.
		String s_opeType = opeTypeFromFlags((String) s.get("type"));
		long s_syncTime = het.getLastSyncDate();

		api.putString("s_id", s_id);
		api.putHeader("imei", s_imei);
		api.putHeader("syncTime", String.valueOf(s_syncTime));

		Log.d(TAG, "eventUpload opeType=" + s_opeType);
		try {
			// The "note" object is given to the builder before its abstract, tags, audios and imgs
			// entries are added.
			JSONObject a = new JSONObject();
			a.put("opeType", s_opeType);
			a.put("noteId", s_id);
			api.putObject("note", a);

			JSONObject b = new JSONObject();

			b.put("title", s.get("title"));
			// A missing content value is sent as an empty string. A missing title is passed to
			// put() as it is.
			b.put("content", s.get("content") == null ? "" : (String) s
					.get("content"));
			b.put("status", 1);
			b.put("levelId", 0);
			b.put("modifyTimeTerminal", s.get("modify_date"));
			a.put("abstract", b);

			if (!s_opeType.equalsIgnoreCase("delete")) {
				JSONArray j_tags = new JSONArray();

				List ta = het.queryTagsOfEvent(s_id);
				for (Map i : (List<Map>) ta) {
					JSONObject j_tag = new JSONObject();
					j_tag.put("tagId", i.get("s_tags_id"));
					j_tags.put(j_tag);
				}
				a.put("tags", j_tags);

				// For audio, "modify" is chosen when the current path differs from the synced
				// path. For a deleted recording the synced path is used. Nothing is added when the
				// chosen file no longer exists on disk.
				String ca_opeType = compareOpeType(ca, casync);
				Log.d(TAG, "eventUpload audioOptType=" + ca_opeType);
				if (!TextUtils.isEmpty(ca_opeType)) {
					File f;
					if (!TextUtils.isEmpty(ca)) {
						f = new File(ca);
					} else {
						f = new File(casync);
					}
					if ((f.exists()) && (f.isFile())) {
						JSONArray j_auds = new JSONArray();
						JSONObject j_aud = new JSONObject();

						String s_name = f.getName();
						// The subType is the text after the last dot, so "rec.amr" gives "amr". A
						// name without a dot gives -1 + 1 = 0, so the whole name is used.
						String s_subType = s_name.substring(s_name
								.lastIndexOf(".") + 1);
						String s_second = (String) s.get("audio_length");
						String s_size = String.valueOf(f.length());
						String s_md5 = Md5Util.md5File(f);
						j_aud.put("audioId", s_id);
						j_aud.put("audioName", s_name);
						j_aud.put("subType", s_subType);
						j_aud.put("second", s_second);
						j_aud.put("audioSize", s_size);
						j_aud.put("opeType", ca_opeType);
						j_auds.put(j_aud);
						a.put("audios", j_auds);

						// The file itself is sent to the attachment endpoint only for add or
						// modify. fileType 0 marks audio here, and its md5 lets the server check
						// the file.
						if (!ca_opeType.equalsIgnoreCase("delete")) {
							Map s_args = new HashMap();
							JSONObject j_args = new JSONObject();
							JSONArray j_files = new JSONArray();
							JSONObject j_file = new JSONObject();
							j_file.put("uuid", s_id);
							j_file.put("fileType", 0);
							j_file.put("md5", s_md5);
							j_file.put("imei", DeviceUtil.getImei(ctx));
							j_files.put(j_file);
							j_args.put("file", j_files);
							s_args.put("jsonString", j_args.toString());

							api.send(
									ServerAddress.of("http://sync.voicenotes.example/server/1.0/outer/e-note/noteAttachUpload"),
									s_id, f.getAbsolutePath(), s_args);
						}
					}
				}

				// Same steps as for audio, but for the photo path: image entries use imgType 0,
				// and the uploaded file uses fileType 1.
				String cp_opeType = compareOpeType(cp, cpsync);
				Log.d(TAG, "eventUpload photoOptType=" + cp_opeType);
				if (!TextUtils.isEmpty(cp_opeType)) {
					File f;
					if (!TextUtils.isEmpty(cp)) {
						f = new File(cp);
					} else {
						f = new File(cpsync);
					}
					if ((f.exists()) && (f.isFile())) {
						JSONArray j_imgs = new JSONArray();
						JSONObject j_img = new JSONObject();

						String s_name = f.getName();
						String s_subType = s_name.substring(s_name
								.lastIndexOf(".") + 1);
						String s_size = String.valueOf(f.length());
						String s_md5 = Md5Util.md5File(f);
						j_img.put("imgId", s_id);
						j_img.put("imgName", s_name);
						j_img.put("imgType", 0);
						j_img.put("subType", s_subType);
						j_img.put("fileSize", s_size);
						j_img.put("opeType", cp_opeType);
						j_imgs.put(j_img);
						a.put("imgs", j_imgs);

						if (!cp_opeType.equalsIgnoreCase("delete")) {
							Map s_args = new HashMap();
							JSONObject j_args = new JSONObject();
							JSONArray j_files = new JSONArray();
							JSONObject j_file = new JSONObject();
							j_file.put("uuid", s_id);
							j_file.put("fileType", 1);
							j_file.put("md5", s_md5);
							j_file.put("imei", DeviceUtil.getImei(ctx));
							j_files.put(j_file);
							j_args.put("file", j_files);
							s_args.put("jsonString", j_args.toString());

							api.send(
									ServerAddress.of("http://sync.voicenotes.example/server/1.0/outer/e-note/noteAttachUpload"),
									s_id, f.getAbsolutePath(), s_args);
						}
					}
				}
			}
		} catch (JSONException e) {
			// A JSON failure is only printed. reset() below still runs with whatever was already
			// put into the builder.
			e.printStackTrace();
		}

		api.reset();
	}

	public static void checkAutoSync(final Context ctx, boolean prompt) {
		// On Wi-Fi a logged-in user always syncs, whatever the note_auto_sync setting says.
		if (NetworkUtil.isWifiConnected(ctx)) {
			// An empty result from PsAuthenServiceL.getUserName only shows a toast, and no sync starts.
			if (TextUtils.isEmpty(PsAuthenServiceL.getUserName(ctx))) {
				Toast.makeText(ctx, "云记账户未登录,自动同步无法进行!",
						Toast.LENGTH_LONG).show();
			} else {
				startSyncIfAllowed(ctx, true);
			}
			return;
		}

		boolean autoSync = SettingsStore.getBoolean("note_auto_sync", false);
		if (!NetworkUtil.isNetworkAvailable(ctx)) {
			return;
		}
		if (autoSync) {
			if (TextUtils.isEmpty(PsAuthenServiceL.getUserName(ctx))) {
				Toast.makeText(ctx, "云记账户未登录,自动同步无法进行!",
						Toast.LENGTH_LONG).show();
			} else {
				startSyncIfAllowed(ctx, true);
			}
			return;
		}

		// With no Wi-Fi and auto sync off, the method only estimates how much data is unsynced, to
		// decide whether to warn the user.
		List events = new NoteDataAdapter(ctx).queryUnsentEvents();
		long size_local = 0L;
		for (Map s : (List<Map>) events) {
			String audio = (String) s.get("audio");
			String photo = (String) s.get("photo");
			String state = (String) s.get("state");
			String title = (String) s.get("title");
			// Records whose state has bit 0x1 set are left out of the size total.
			if ((Integer.parseInt(state) & 0x1) > 0) {
				continue;
			}
			if (!TextUtils.isEmpty(audio)) {
				File file = new File(audio);
				if (file.exists()) {
					size_local += file.length();
				}
			}
			if (!TextUtils.isEmpty(photo)) {
				File file = new File(photo);
				if (file.exists()) {
					size_local += file.length();
				}
			}
			if (!TextUtils.isEmpty(title)) {
				try {
					size_local += title.getBytes("utf-8").length;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Integer division floors the result. For example, 11,000,000 bytes gives 10 MB, which
		// stays silent, while 11,534,336 bytes gives 11 MB and triggers the warning.
		long size_mb = size_local / 1024L / 1024L;
		// Unsynced data of up to 10 MB is tolerated silently
		if (size_mb <= 10L) {
			if (!prompt) {
				Log.i(TAG, "保存成功");
			}
			return;
		}

		// With prompt set, a confirmation dialog offers to start the sync. Without it, only a long
		// toast suggests syncing.
		if (prompt) {
			AlertDialog.Builder dlgb = new AlertDialog.Builder(ctx);
			dlgb.setTitle("请确认");
			dlgb.setMessage(Html
					.fromHtml(events.size() > 0 ? "<p>您有<font color='#FFFF00'>"
							+ size_mb + "MB</font>的数据未同步至服务器，不及时同步，数据可能丢失！"
							+ "<p>您确定要上传至服务器吗？</p>"
							: ""));
			dlgb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			dlgb.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					NoteSyncHelper.startSyncIfAllowed(ctx, true);
					dialog.dismiss();
				}
			});
			dlgb.create().show();
			return;
		}

		Toast.makeText(ctx,
				"                            保存成功!\n\n您的记事已经超过10M,建议同步至服务器",
				Toast.LENGTH_LONG).show();
	}

	public static void syncNotes(final Context ctx, final boolean isInitial,
			boolean reset) {

		// The last sync date read from the local database becomes the syncTime that tells the
		// server where the download sync starts.
		long s_syncTime = new NoteDataAdapter(ctx).getLastSyncDate();

		ApiNoteSync api = (ApiNoteSync) ApiFactory.createApi(ctx,
				"/server/1.0/outer/e-note/noteSync");
		// With reset true the request runs silent. The full sync (autoSync) passes its manual flag
		// and confirmUpload always passes true.
		api.silent = reset;

		Map mm = new HashMap();
		mm.put("syncTime", String.valueOf(s_syncTime));
		mm.put("isInitial", String.valueOf(isInitial));
		// Pagination is always requested as false, so the sync asks for the result in one request.
		mm.put("isPagination", String.valueOf(false));

		api.putAllJson(mm);
		api.reset();
	}

	public static void uploadTags(Context ctx) throws JSONException {
		ApiRequestBuilder api = ApiFactory.createApi(ctx,
				"/server/1.0/outer/e-note/noteTagUpload");

		try {
			NoteDataAdapter het = new NoteDataAdapter(ctx);
			// The last sync date goes in a header, while the tags go in the JSON array built
			// below.
			api.putHeader("syncTime", String.valueOf(het.getLastSyncDate()));

			List tags = het.queryVisibleTags();

			// An empty or null tag list returns before reset(), so no tag request is made.
			if ((tags == null) || (tags.size() == 0)) {
				return;
			}

			JSONArray j_tags = new JSONArray();

			Iterator it = tags.iterator();
			for (; it.hasNext();) {
				Map item = (Map) it.next();
				String tagId = (String) item.get("s_id");
				String tagName = (String) item.get("tags_name");
				String opeType = opeTypeFromFlags((String) item.get("type"));
				JSONObject j_tag = new JSONObject();
				j_tag.put("tagId", tagId);
				j_tag.put("tagName", tagName);
				// Each tag's terminal modify time is the moment of upload, not a stored edit time.
				j_tag.put("modifyTimeTerminal", System.currentTimeMillis());
				j_tag.put("opeType", opeType);
				j_tags.put(j_tag);
			}
			api.putArray("tags", j_tags);
		} catch (JSONException e) {
			e.printStackTrace();
			// The exception is printed and then rethrown, so the caller decides whether the rest
			// of the sync goes on. reset() is then skipped.
			throw e;
		}
		api.reset();
	}

	public static void startSyncIfAllowed(final Context ctx,
			final boolean manual) {
		try {
			// Any exception from resetting the activity state is swallowed so that the sync checks
			// still run.
			if (ctx instanceof NoteActivityBase) {
				NoteActivityBase.resetState();
			}
		} catch (Exception e) {
		}

		// The checks run in order: storage state message, then at least 20 MB free, then network.
		// The first one that fails shows its toast, and autoSync is reached only if all three
		// pass.
		String s = StorageUtil.getStorageStateMessage(ctx);
		if (!TextUtils.isEmpty(s)) {
			Toast.makeText(ctx, s, Toast.LENGTH_LONG).show();
		} else {
			long free = StorageUtil.getAvailableSpaceMb();
			Log.d(NoteSyncHelper.TAG, String.format("存储卡可用空间%dM", free));
			if (free < 20L) {
				Toast.makeText(ctx, "您的存储卡可用空间不足20M，同步无法进行！\n请释放部分存储卡空间后重试！",
						Toast.LENGTH_LONG).show();
			} else {
				if (!NetworkUtil.isNetworkAvailable(ctx)) {
					Toast.makeText(ctx, "网络不佳，同步无法进行。请检查网络连接或稍后重试！",
							Toast.LENGTH_LONG).show();
				} else {
					autoSync(ctx, manual);
				}
			}
		}
	}

	/**
	 * Full sync in the background: registration, tags, unsent notes, then the download sync.
	 */
	public static void autoSync(Context ctx, boolean manual) {
		// The caller returns at once; the sync work runs on the new thread.
		new Thread(new NoteEventsHelper$3(ctx, manual)).start();
	}

	public static void confirmUpload(final Context ctx) {

		NoteDataAdapter het = new NoteDataAdapter(ctx);
		final List events = het.queryUnsentEvents();

		long size_local = 0L;

		Iterator it = events.iterator();
		for (; it.hasNext();) {
			Map s = (Map) it.next();
			String audio = (String) s.get("audio");
			String photo = (String) s.get("photo");
			String state = (String) s.get("state");
			String title = (String) s.get("title");
			// Records with state bit 0x1 or type bit 0x4 (deleted) add nothing to the attachment
			// size. They are still counted in events.size() and are still uploaded.
			if ((Integer.parseInt(state) & 0x1) > 0) {
				continue;
			}
			int type = 0;
			try {
				// An unparsable type is treated as 0, so that record's files are counted.
				type = Integer.parseInt((String) s.get("type"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if ((type & 0x4) > 0) {
				continue;
			}

			if (!TextUtils.isEmpty(audio)) {
				File file = new File(audio);
				if (file.exists()) {
					size_local += file.length();
				}
			}
			if (!TextUtils.isEmpty(photo)) {
				File file = new File(photo);
				if (file.exists()) {
					size_local += file.length();
				}
			}
			if (!TextUtils.isEmpty(title)) {
				try {
					size_local += title.getBytes("utf-8").length;
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}

		AlertDialog.Builder dlgb = new AlertDialog.Builder(ctx);

		dlgb.setTitle(ctx.getString(R.string.note_sync_confirm_title));
		// The size in bytes is shown as KB by integer division. For example, 204,800 bytes gives
		// 204,800 × 100 / 1024 / 100 = 200 KB. With no unsent notes the dialog asks only about
		// downloading from the server.
		dlgb.setMessage(Html
				.fromHtml(events.size() > 0 ? "<p>您有<font color='#FFFF00'>"
						+ events.size() + "</font>条记事需要同步至服务器</p>"
						+ "<p>附件总大小为：<font color='#FFFF00'>" + size_local
						* 100L / 1024L / 100L + "KB</font></p>"
						+ "<p>您确定要上传至服务器吗？</p>"
						: "<p>您确定要从服务器同步乐语音记事吗？</p>"));
		dlgb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		dlgb.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The network calls run off the UI thread. One try block wraps all steps, so an
				// exception from any note ends the remaining uploads and the final sync.
				Thread t = new Thread(new Runnable() {
					public void run() {
						try {
							NoteSyncHelper.registerUser(ctx);
							if (events.size() > 0) {
								Iterator iter = events.iterator();
								for (; iter.hasNext();) {
									Map i = (Map) iter.next();
									NoteSyncHelper.uploadNote(ctx, UUID.fromString((String) i
											.get("s_id")));
								}
							}
							// isInitial is false and reset is true, so the download sync request
							// is made in silent mode.
							NoteSyncHelper.syncNotes(ctx, false, true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				t.start();
				dialog.dismiss();
			}
		});
		AlertDialog dlg = dlgb.create();
		dlg.show();
	}

	public static List getTags(Context ctx) {
		NoteDataAdapter het = new NoteDataAdapter(ctx);
		// Returns the adapter's undownloaded-assets query as it is, whatever the method name
		// suggests.
		return het.queryUndownloadedAssets();
	}
}
