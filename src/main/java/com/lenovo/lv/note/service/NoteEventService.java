/*
 * Downloads note attachments (audio or photos) on the IntentService worker thread for three kinds
 * of request: a batch download action carrying a list, any other intent carrying a single
 * downloadAsset extra, and a retry action that loads pending entities from NoteSyncHelper. Every
 * download goes through downloadAttach, which resumes from the length of any existing file and
 * records success or a failed attempt through the NoteDataAdapter created in onCreate. The batch
 * and retry passes send BROADCAST_ATTACH_DOWNLOADED once their loop ends. The single path sends it
 * with the note id on success or shows a toast on failure.
 */
package com.lenovo.lv.note.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.unit.AssetDownEntity;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.note.util.NetworkUtil;
import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.util.SettingsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NoteEventService extends IntentService {
    
    public static final String TAG = NoteEventService.class.getSimpleName();
    
    /**
     * Created in onCreate, which IntentService runs before any onHandleIntent, and shared by every
     * downloadAttach call to record results.
     */
    NoteDataAdapter dataAdapter = null;
    
    public NoteEventService() {
        super(TAG);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        Log.v(TAG, "NoteEventService create");
        dataAdapter = new NoteDataAdapter(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v(TAG, "NoteEventService onHandleIntent,action:" + intent.getAction());
        if (intent != null) {
            // Batch path: downloads each entity in the parcelable list one after another, in list
            // order.
            if ("com.lenovo.lv.note.service.ACTION_BATCH_DOWNLOAD_NOTE_ATTACH".equalsIgnoreCase(intent.getAction())) {
                ArrayList<AssetDownEntity> downloadAssetList = intent
                        .getParcelableArrayListExtra("downloadAssetList");
                if (downloadAssetList != null && downloadAssetList.size() > 0) {
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        Iterator<AssetDownEntity> assetList = downloadAssetList.iterator();
                        String authToken = AccountUtil.getAccountName(this);
                        while (assetList.hasNext()) {
                            AssetDownEntity assetItem = assetList.next();
                            // The boolean result is ignored here because downloadAttach has
                            // already recorded the outcome; the broadcast below goes out without a
                            // note id once the loop ends.
                            downloadAttach(authToken, assetItem);
                        }

                        Intent broad = new Intent("com.lenovo.lv.note.util.BROADCAST_ATTACH_DOWNLOADED");
                        sendBroadcast(broad);
                    }
                    // Runs whenever the list is non-empty, including when the network check failed
                    // and nothing was downloaded.
                    LVApplication.getInstance().scheduleRetryDownloadNoteAttaches();
                }
            }
           else if(intent.hasExtra("downloadAsset")){
               // Reached only when the action is not the batch action, and tested before the retry
               // action, so any such intent carrying a downloadAsset extra takes this single-item
               // path.
               AssetDownEntity assetItem = intent.getParcelableExtra("downloadAsset");
               if (assetItem != null) {
                   if (NetworkUtil.isNetworkAvailable(this)) {
                       String authToken = AccountUtil.getAccountName(this);
                       boolean downloadRet = downloadAttach(authToken, assetItem);
                       if (downloadRet == false) {
                           String failedText = "音频下载失败";
                           // Type 0 is the audio case, matching downloadAttach; any other type
                           // gets the photo failure text.
                           if (assetItem.attachmentType != 0) {
                               failedText = "图片下载失败";
                           }
                           Toast.makeText(LVApplication.getInstance(), failedText,
                                   Toast.LENGTH_LONG).show();
                       } else {
                           Intent broad = new Intent("com.lenovo.lv.note.util.BROADCAST_ATTACH_DOWNLOADED");
                           // The note id travels as sid so receivers can tell which note's
                           // attachment arrived; nothing is broadcast on failure or when offline.
                           broad.putExtra("sid", assetItem.noteId);
                           sendBroadcast(broad);
                       }
                   }
               }
            }
            else if ("com.lenovo.lv.note.service.ACTION_RETRY_DOWNLOAD_NOTE_ATTACH".equalsIgnoreCase(intent.getAction())) {
                // Retries run only once the event_registed setting is true and while the network
                // is available.
                boolean eventRegisted = SettingsStore.getBoolean("event_registed", false);
                if (eventRegisted && NetworkUtil.isNetworkAvailable(this)) {
                    List<AssetDownEntity> downloadAssetList = NoteSyncHelper.getTags(this);
                    if (downloadAssetList != null && downloadAssetList.size() > 0) {
                        int count = downloadAssetList.size();
                        Log.v(TAG, String.format("downloadAssetList size=%d", count));
                        String authToken = AccountUtil.getAccountName(this);
                        Iterator<AssetDownEntity> assetList = downloadAssetList.iterator();
                        while (assetList.hasNext()) {
                            AssetDownEntity assetItem = assetList.next();
                            downloadAttach(authToken, assetItem);
                        }
                        Intent broad = new Intent(
                                "com.lenovo.lv.note.util.BROADCAST_ATTACH_DOWNLOADED");
                        this.sendBroadcast(broad);

                    }
                }
            }
        }
    }
    
    /**
     * 下载附件（音频或图片），并记录下载结果
     * 
     * @param authToken
     * @param assetDownEntity
     */
    private boolean downloadAttach(String authToken, final AssetDownEntity assetDownEntity) {
        // The length of an existing partial file becomes the resume offset, and a missing path or
        // a directory gives 0. For example, a 4096-byte leftover file sends fileInitSize 4096 both
        // in the request body and as the offset argument.
        File audioFile = new File(assetDownEntity.filePath);
        long fileInitSize = 0;
        if (audioFile.exists() && audioFile.isFile()) {
            fileInitSize = audioFile.length();
        }

        // The account name goes into the Authorization header as a LenovoAuth lpsust value. The
        // body is a single-quoted JSON-like string holding the id, type, icon flag and offset, and
        // the last two arguments are the offset and the expected total size.
        boolean downloadRet = HttpHelper.download(
                ServerAddress.of("http://voice.example/server/1.0/outer/e-note/noteAttachmentDownload"),
                new HashMap() {
                    {
                        put("Authorization",
                                String.format(
                                        "LenovoAuth lpsust=\"%1$s\"",
                                        authToken));
                    }
                },
                String.format(
                        "{'attachmentId':'%1$s','attachmentType':'%2$d','attachmentIcon':'%3$s','fileInitSize':'%4$d'}",
                        assetDownEntity.attachmentId, assetDownEntity.attachmentType, assetDownEntity.attachmentIcon, fileInitSize),
                new File(assetDownEntity.filePath), fileInitSize,
                assetDownEntity.fileSize);
        // Success and failure use the same three-way split: type 0 is audio; otherwise
        // attachmentIcon equal to the string "true" selects the thumbnail, and anything else,
        // including null, selects the full photo.
        if (downloadRet) {
            if (assetDownEntity.attachmentType == 0) {
                dataAdapter.markAudioDownloaded(assetDownEntity.attachmentId);
            } else {
                if ("true".equals(assetDownEntity.attachmentIcon)) {
                    dataAdapter.markPhotoThumbDownloaded(assetDownEntity.attachmentId);
                } else {
                    dataAdapter.markPhotoDownloaded(assetDownEntity.attachmentId);
                }
            }
        } else {
            if (assetDownEntity.attachmentType == 0) {
                dataAdapter.incrementAudioDownloadTimes(assetDownEntity.attachmentId);
            } else {
                if ("true".equals(assetDownEntity.attachmentIcon)) {
                    dataAdapter.incrementPhotoThumbDownloadTimes(assetDownEntity.attachmentId);
                } else {
                    dataAdapter.incrementPhotoDownloadTimes(assetDownEntity.attachmentId);
                }
            }
        }
        return downloadRet;
    }

}
