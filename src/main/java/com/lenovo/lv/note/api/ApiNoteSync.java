/*
 * Applies a server sync reply to the local note store. The constructor sets an Authorization
 * parameter and a JSON body holding the device IMEI. The main-task hook then parses the reply. On
 * success it first upserts or deletes tags. It then upserts or deletes notes along with their tag
 * links and attachment paths, and only after that saves the server sync time. Attachment files are
 * gathered as AssetDownEntity items and handed to NoteEventService in one batch intent. Photo
 * thumbnails are the exception: they are fetched inline, and only the ones that fail are queued. A
 * non-success code only produces a failure toast, plus a notification when silent is false, and
 * any parse or database error propagates before the sync time is saved.
 */
package com.lenovo.lv.note.api;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.error.ErrorMessages;
import com.lenovo.lv.note.service.NoteEventService;
import com.lenovo.lv.note.unit.AssetDownEntity;
import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.note.util.BroadMessageControler;
import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.util.DeviceUtil;
import com.lenovo.lv.util.SettingsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiNoteSync extends ApiAnalyserBase {
    private static final String TAG = ApiNoteSync.class.getSimpleName();
    /**
     * 是否在后台静默执行
     */
    public boolean silent = true;

    /**
     * Created once in the constructor and used for every tag write, note write and sync-time write
     * in the reply handler.
     */
    NoteDataAdapter noteAdapter;

    /**
     * Builds the request before sending. The Authorization string parameter has the form scheme
     * lpsust="<account>", so an account "abc" gives lpsust="abc" with the quotes kept in the
     * value.
     */
    public ApiNoteSync(Context context, String url) {
        super(url);
        setContext(context);

        String account = AccountUtil.getAccountName(context);
        noteAdapter = new NoteDataAdapter(context);
        String s_imei = DeviceUtil.getImei(getContext());

        StringBuilder sb = new StringBuilder();
        sb.append("LenovoAuth lpsust=\"");
        sb.append(account).append("\"");
        putStringParam("Authorization", sb.toString());

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("imei", s_imei);

        // The JSON body carries only the imei key; everything else in this class is driven by the
        // server's reply.
        putAllJson(map);
    }

    @Override
    protected final ErrorMessages onReceivedMessage2(String result) {
        Log.i(TAG, "onReceivedMessage" + result);
        // Dispatches this class's simple name to NoteActivity before the base class handles the
        // raw reply, so the screen is told each time this hook runs, whether or not the sync
        // succeeded.
        BroadMessageControler.dispatchMessage(NoteActivity.class, this.getClass().getSimpleName());
        return super.onReceivedMessage2(result);
    }

    @Override
    protected final ErrorMessages onMainTaskReceivedMessage(MessageContract msg, MessageContract$SendTask st, String result) throws JSONException {
        Log.i(TAG, "onMainTaskReceivedMessage");
        Log.i(TAG, result);


        // Both folders are created before parsing. The inline thumbnail download below writes
        // straight into the photo folder, and every queued entry points into one of these two
        // folders.
        File audioSavePath = new File("/mnt/sdcard/.lv/audio/");
        File photoSavePath = new File("/mnt/sdcard/.lv/photo/");

        if (!photoSavePath.exists()) {
            photoSavePath.mkdirs();
        }

        if (!audioSavePath.exists()) {
            audioSavePath.mkdirs();
        }

        try {
            JSONObject json = new JSONObject(result);

            // getString throws JSONException when errorCode is missing, and the outer catch
            // rethrows it. org.json coerces a numeric 100 to the string "100", so either form
            // matches the check below.
            String code = json.getString("errorCode");
            String errorDesc = json.optString("errorDesc");
            // optString returns "" for a missing key, so both a missing and an empty description
            // fall back to a fixed message and the failure toast always has text.
            if(TextUtils.isEmpty(errorDesc)){
                errorDesc="未知异常";
            }
            // Only "100" counts as success. Any other code skips every local write, and the saved
            // sync time stays unchanged.
            if (code.equals("100")) {
                // 下载到手机后需要及时更新到数据库

                int updateNoteCount = 0;
                // These counters feed only the summary text built after the notes loop; they do
                // not affect any database write.
                int deleteNoteCount = 0;
                int insertNoteCount = 0;
                int insertTagCount = 0;
                int deleteTagCount = 0;

                //update sync moment
                long syncTimeMills = json.getLong("syncTime");
                // The sync time is stored only after tags and notes are applied. If a later step
                // throws, the saved sync time stays where it was.

                // 1、处理标签
                try {
                    // Unlike the optJSONArray used for notes, getJSONArray throws when "usertags"
                    // is missing. The catch below logs and rethrows that, aborting the whole sync
                    // before any note is touched.
                    JSONArray tagsArray = json.getJSONArray("usertags");
                    if (tagsArray != null && tagsArray.length() != 0) {
                        for (int i = 0; i < tagsArray.length(); i++) {
                            JSONObject obj = tagsArray.getJSONObject(i);
                            String tagId = obj.getString("tagId");
                            String tagName = obj.getString("tagName");
                            // isDelete is read as a string and compared with "true". getString
                            // coerces a JSON boolean true to "true", so both the boolean and the
                            // string form lead to deletion.
                            String op = obj.getString("isDelete");

                            ContentValues values = new ContentValues();
                            values.put("tags_name", tagName);
                            // Deletion is keyed on tagId alone and runs before the empty-field
                            // check below. A delete entry with an empty name is therefore still
                            // removed and counted.
                            if (op.equals("true")) {
                                noteAdapter.deleteTag(tagId);
                                deleteTagCount++;
                                continue;
                            }
                            values.put("type", 0);
                            if (TextUtils.isEmpty(tagId) || TextUtils.isEmpty(tagName)) {
                                Log.w(TAG, "Ignore a tag for empty data!");
                                // Ignore this tag
                                continue;
                            }
                            // Upsert by server id. When updateTag changes no row (result below 1),
                            // the id is added as s_id and a new row is inserted. insertTagCount
                            // counts both paths, so the summary reports them together as updated
                            // tags.
                            if (noteAdapter.updateTag(values, tagId) < 1) {
                                values.put("s_id", tagId);
                                noteAdapter.insertTag(values);
                            }
                            insertTagCount++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "标签下行同步失败");
                    throw e;
                }

                // 2、处理摘要
                JSONArray eventsArray = json.optJSONArray("notes");
                // One ContentValues reference is reused; a fresh instance is created for each note
                // further down.
                ContentValues values;
                int noteArrayLength = 0;
                // noteArrayLength is assigned inside the condition. A missing or empty notes array
                // skips the loop and the download intent, but the sync time below is still saved.
                if (eventsArray != null && (noteArrayLength = eventsArray.length()) > 0) {
                    List<AssetDownEntity> downAssetList = new ArrayList<AssetDownEntity>();
                    // Read once and reused for the auth headers of every inline thumbnail download
                    // in this reply.
                    String account = AccountUtil.getAccountName(getContext());

                    for (int index = 0; index < noteArrayLength; index++) {
                        JSONObject obj = eventsArray.getJSONObject(index);
                        String noteId = obj.optString("noteId");
                        // Notes without a noteId are skipped and counted nowhere.
                        if (TextUtils.isEmpty(noteId)) {
                            continue;
                        }
                        // optBoolean accepts a JSON boolean or the string "true" in any case.
                        // Deletion runs before the abstract check, so a deleted note needs no
                        // abstract.
                        if (obj.optBoolean("isDelete")) {
                            deleteNoteCount++;
                            noteAdapter.deleteEvent(noteId);
                            continue;
                        }

                        List<String> tagIds = new ArrayList<String>();
                        // 处理摘要
                        String title;
                        String content;
                        String audio;
                        String audioId;
                        String photo;
                        String photoId;
                        String photo_thumb = null;
                        int audioLength;
                        long audioSize;
                        long photoSize;
                        JSONArray array_temp = null;
                        long modify_date = 0;
                        JSONObject abstractJson = obj.optJSONObject("abstract");
                        // A note without an abstract object is skipped at the else branch and
                        // counted nowhere, and its tags and attachments are ignored as well.
                        if (abstractJson != null) {
                            title = abstractJson.optString("title");
                            content = abstractJson.optString("content");
                            modify_date = abstractJson.optLong("modifyTimeTerminal");
                            // A missing or zero modifyTimeTerminal falls back to the device's
                            // current time. For a new note that same value also becomes
                            // create_date.
                            if (modify_date == 0) {
                                modify_date = System.currentTimeMillis();
                                Log.w(TAG,
                                        String.format("%s%s", noteId,
                                                "'s modifyTime is 0"));
                            }
                            // The tag list is read from the note object itself, not from the
                            // abstract.
                            array_temp = obj.optJSONArray("tags");
                        } else {
                            continue;
                        }

                        // 处理标签
                        String[] tagArrayTemp = null;
                        if (array_temp != null) {
                            final int tagArrayTempLength = array_temp.length();
                            if (tagArrayTempLength != 0) {
                                // getJSONObject and getString throw on a malformed tag entry,
                                // which aborts the sync. Empty ids are dropped, and tagArrayTemp
                                // stays null when no id survives, so the adapter then receives
                                // null rather than an empty array.
                                for (int i = 0; i < tagArrayTempLength; i++) {
                                    JSONObject obj_temp = array_temp
                                            .getJSONObject(i);
                                    String temp_tagId = obj_temp
                                            .getString("tagId");
                                    if (!TextUtils.isEmpty(temp_tagId)) {
                                        tagIds.add(temp_tagId);
                                    }
                                }
                                int tagListSize = tagIds.size();
                                if (tagListSize > 0) {
                                    tagArrayTemp = tagIds
                                            .toArray(new String[0]);
                                }
                            }
                        }

                        // These are the defaults for a note without audio. The locals must be
                        // assigned here because the ContentValues block reads them on every path.
                        audio = null;
                        audioId = null;
                        audioLength = 0;
                        audioSize = 0;


                        // Only the first audio entry is used. The local file name is a random
                        // UUID plus ".amr". The file is only queued here, never
                        // downloaded in this method.
                        if (obj.has("audios")) {
                            array_temp = obj.optJSONArray("audios");
                            if (array_temp != null && array_temp.length() > 0) {
                                JSONObject audioJson = array_temp.getJSONObject(0);
                                audioId = audioJson.optString("audioId");
                                audioLength = audioJson.optInt("second");
                                audioSize = audioJson.optLong("audioSize");
                                // An empty audioId leaves audio null, so nothing is queued and the
                                // values block below writes nulls for all audio columns.
                                if (!TextUtils.isEmpty(audioId)) {
                                    audio = String
                                            .format("%s%s%s",
                                                    "/mnt/sdcard/.lv/audio/",
                                                    UUID.randomUUID(),
                                                    ".amr");
                                    // 选条件增加下载队列
                                    AssetDownEntity entity = new AssetDownEntity();
                                    entity.filePath = audio;
                                    entity.noteId = noteId;
                                    entity.attachmentId = audioId;
                                    // attachmentIcon is the string "false" for full files and
                                    // "true" for thumbnails. attachmentType is 0 for audio and 1
                                    // for images, and the download request body uses the same
                                    // pairs.
                                    entity.attachmentIcon = String.valueOf(false);
                                    entity.attachmentType = 0;
                                    entity.fileSize = audioSize;
                                    downAssetList.add(entity);
                                }
                            }
                        }
                        photo = null;
                        photoId = null;
                        photoSize = 0;
                        photo_thumb = null;

                        // 二、图片
                        if (obj.has("images")) {
                            // The has() check guards absence, but getJSONArray still throws if
                            // "images" holds something other than an array, aborting the sync.
                            array_temp = obj.getJSONArray("images");
                            if (array_temp != null && array_temp.length() != 0) {
                                JSONObject sub_photoJson = array_temp
                                        .getJSONObject(0);
                                photoId = sub_photoJson.optString("imgId");
                                photoSize = sub_photoJson.optLong("fileSize");
                                if (!TextUtils.isEmpty(photoId)) {
                                    // 2.1 先直接下载缩略图,失败时加入下载队列

                                    {
                                        // The thumbnail gets its own random file name ending in
                                        // "_thumb.jpg" inside the photo folder.
                                        photo_thumb = String
                                                .format("%s%s%s",
                                                        "/mnt/sdcard/.lv/photo/",
                                                        UUID.randomUUID(),
                                                        "_thumb.jpg");
                                        AssetDownEntity entity = new AssetDownEntity();
                                        entity.filePath = photo_thumb;

                                        entity.noteId = noteId;
                                        entity.attachmentId = photoId;
                                        entity.attachmentIcon = String.valueOf(true);
                                        entity.attachmentType = 1;
                                        boolean error = false;
                                        try {
                                            // This fetch runs synchronously on the current thread,
                                            // using the account's auth headers and a JSON body
                                            // describing the attachment. For example, imgId "p1"
                                            // gives
                                            // {'attachmentId':'p1','attachmentType':'1','attachmentIcon':'true','fileInitSize':'0'}.
                                            error = !HttpHelper.download(ServerAddress.of("https://voice.notes.example/server/1.0/outer/e-note/noteAttachmentDownload"),
                                                    new AuthHeaders(account),
                                                    String.format(
                                                            "{'attachmentId':'%1$s','attachmentType':'%2$d','attachmentIcon':'%3$s','fileInitSize':'%4$d'}",
                                                            entity.attachmentId, entity.attachmentType,
                                                            entity.attachmentIcon, 0),
                                                    new File(entity.filePath), 0L, entity.fileSize);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            error = true;
                                        }
                                        // A false return or any exception marks the thumbnail as
                                        // failed, and only failed thumbnails are queued for the
                                        // service.
                                        if (error) {
                                            downAssetList.add(entity);
                                        }
                                    }

                                    // The full image is always queued and never fetched here. Its
                                    // name ends in ".jpg" while the thumbnail's ends in
                                    // "_thumb.jpg", and each name uses its own random UUID, so
                                    // the two paths differ.
                                    photo = String.format("%s%s%s",
                                            "/mnt/sdcard/.lv/photo/",
                                            UUID.randomUUID(),
                                            ".jpg");
                                    // 2.2 添加图片正文到下载队列
                                    AssetDownEntity entity = new AssetDownEntity();
                                    entity.filePath = photo;
                                    entity.noteId = noteId;
                                    entity.attachmentId = photoId;
                                    entity.attachmentIcon = String.valueOf(false);
                                    entity.attachmentType = 1;
                                    // Unlike the thumbnail entity, the full image carries the
                                    // server-reported fileSize for the download service.
                                    entity.fileSize = photoSize;
                                    downAssetList.add(entity);
                                }
                            }
                        }

                        values = new ContentValues();
                        {
                            // s_id holds the server note id. It is the key later used to match
                            // rows on update and delete.
                            values.put("s_id", noteId);
                            // An empty or missing title is stored as "" rather than null; content
                            // below is handled the same way.
                            if (!TextUtils.isEmpty(title)) {
                                values.put("title", title);
                            } else {
                                values.put("title", "");
                            }
                            if (!TextUtils.isEmpty(content)) {
                                values.put("content", content);
                            } else {
                                values.put("content", "");
                            }

                            values.put("type", 0);
                            values.put("kind", 1);
                            // audio_URI holds the server attachment id, while audio and
                            // audio_sync_value hold the local path. Without an id, all three are
                            // written as null, so an update also clears any earlier audio
                            // reference.
                            if (!TextUtils.isEmpty(audioId)) {
                                values.put("audio_URI", audioId);
                                if (!TextUtils.isEmpty(audio)) {
                                    values.put("audio", audio);
                                    values.put("audio_sync_value",
                                            audio);
                                }
                            } else {
                                values.put("audio_URI", (String) null);
                                values.put("audio", (String) null);
                                values.put("audio_sync_value", (String) null);
                            }

                            values.put("audio_length", audioLength);
                            values.put("audio_size", audioSize);
                            // Download flags and counters are zeroed on every upsert, even for a
                            // note that already existed.
                            values.put("audio_download_success", 0);
                            values.put("audio_download_times", 0);

                            if (!TextUtils.isEmpty(photoId)) {
                                values.put("photo_URI", photoId);
                                if (!TextUtils.isEmpty(photo)) {
                                    values.put("photo", photo);
                                    values.put("photo_sync_value",
                                            photo);
                                }
                                // photo_thumb is set whenever a photo id exists, whether or not
                                // the inline thumbnail download above succeeded.
                                if (!TextUtils.isEmpty(photo_thumb)) {
                                    values.put("photo_thumb",
                                            photo_thumb);
                                }
                            } else {
                                values.put("photo_URI", (String) null);
                                values.put("photo", (String) null);
                                values.put("photo_sync_value", (String) null);
                                values.put("photo_thumb", (String) null);
                            }
                            values.put("photo_size", photoSize);
                            // The photo and thumbnail download flags and counters are also reset
                            // to zero on every write, independent of the inline result.
                            values.put("photo_download_success", 0);
                            values.put("photo_download_times", 0);
                            values.put(
                                    "photo_thumb_download_success",
                                    0);
                            values.put("photo_thumb_download_times",
                                    0);

                            values.put("modify_date", modify_date);
                            values.put("state", 0);
                            values.put("sendstate", 1);
                        }
                        // UUID.fromString throws IllegalArgumentException for a noteId that is not
                        // in UUID form. The outer catch rethrows it, and notes already written
                        // stay written while the sync time is not saved. create_date is added only
                        // on insert, so an update leaves the stored creation time alone.
                        if (noteAdapter.findEvent(UUID.fromString(noteId)) != null) {
                            noteAdapter.updateEvent(values, false, tagArrayTemp);
                            updateNoteCount++;
                        } else {
                            values.put("create_date", modify_date);
                            noteAdapter.insertEventWithTags(values, false, tagArrayTemp);
                            insertNoteCount++;
                        }
                    }

                    // All queued entries go to NoteEventService in a single batch intent. The cast
                    // holds because downAssetList was created as an ArrayList above, and
                    // putParcelableArrayListExtra requires AssetDownEntity to be Parcelable.
                    if (downAssetList.size() > 0) {
                        Log.v(TAG, String.format("DownloadAttach count=%d", downAssetList.size()));
                        Intent downloadIntent = new Intent(LVApplication.getInstance(), NoteEventService.class);
                        downloadIntent.setAction("com.lenovo.lv.note.service.ACTION_BATCH_DOWNLOAD_NOTE_ATTACH");
                        downloadIntent.putParcelableArrayListExtra("downloadAssetList", (ArrayList<AssetDownEntity>) downAssetList);
                        LVApplication.getInstance().startService(downloadIntent);
                    }
                }
                // This point is reached even when the reply had no tags or notes, so an empty
                // successful reply still advances the saved sync time.
                noteAdapter.saveSyncInfo(syncTimeMills,
                        "this is a message");
                boolean hasSyncInfo = false;
                // The summary starts from a fixed prefix, and each nonzero counter appends a
                // clause ending in a separator character.
                String notification = "乐语音记事同步完成,本次同步";
                if (insertTagCount > 0) {
                    notification = String.format("%s更新%d个标签,", notification, insertTagCount);
                    hasSyncInfo = true;
                }
                if (deleteTagCount > 0) {
                    notification = String.format("%s删除%d个标签,", notification, deleteTagCount);
                    hasSyncInfo = true;
                }
                if (insertNoteCount > 0) {
                    notification = String.format("%s新增%d个记事,", notification, insertNoteCount);
                    hasSyncInfo = true;
                }
                if (updateNoteCount > 0) {
                    notification = String.format("%s更新%d个记事,", notification, updateNoteCount);
                    hasSyncInfo = true;
                }
                if (deleteNoteCount > 0) {
                    notification = String.format("%s删除%d个记事,", notification, deleteNoteCount);
                    hasSyncInfo = true;
                }
                // With nothing counted, a fixed no-update suffix is appended. Otherwise the last
                // character, the trailing separator, is cut. For example, with insertNoteCount 2
                // and every other count zero, the text becomes prefix + "新增2个记事," and then the
                // final comma is removed.
                if (!hasSyncInfo) {
                    notification = String.format("%s无数据更新", notification, deleteNoteCount);
                } else {
                    notification = notification.substring(0, notification.length() - 1);
                }
                // The counted summary only reaches the log; the notification below always shows a
                // fixed completion text.
                Log.v(TAG, notification);
                if (!silent) {
                    NoteSyncHelper.showNotification(LVApplication.getInstance(), "乐语音记事同步", "乐语音记事同步完成");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                        }
                    });
                }
                // isInitial is cleared after every successful sync, in silent mode too.
                SettingsStore.putBoolean("isInitial", false);
            } else {
                // On a non-success code a toast is shown in both modes, but a system notification
                // only when silent is false.
                if (!silent) {
                    NoteSyncHelper.showNotification(LVApplication.getInstance(),
                            "乐语音记事同步", "乐语音记事同步失败:" + errorDesc);
                    BroadMessageControler.showToast(getContext(), "乐语音记事同步失败:" + errorDesc, 1);
                } else {
                    BroadMessageControler.showToast(getContext(), "乐语音记事同步失败:" + errorDesc, 1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        Log.i(TAG, "onMainTaskReceivedMessage" + result);
        // The base handler runs for both success and error codes; an exception thrown above skips
        // it.
        return super.onMainTaskReceivedMessage(msg, st, result);
    }

    @Override
    protected final ErrorMessages onSubTaskReceivedMessage(MessageContract msg,
                                                     MessageContract$SendTask st, String result) {
        // Sub-task replies need no local work here; they are only logged and passed to the base
        // class.
        Log.i(TAG, "onSubTaskReceivedMessage" + result);

        return super.onSubTaskReceivedMessage(msg, st, result);
    }

}
