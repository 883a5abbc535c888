/*
 * Downloads a note's audio and image attachments on a background thread while a progress dialog
 * shows the current step, then refreshes the editor or asks the user how to handle what failed.
 * onPreExecute builds and shows the dialog, doInBackground hands the array to downloadAttachments,
 * whose status strings reach the dialog through onProgressUpdate, and onPostExecute decodes the
 * returned bit mask. The dialog reference and the cancelled flag are shared state that the static
 * access methods let other classes clear or set.
 */
package com.lenovo.lv.note.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog;
import com.lenovo.lv.note.unit.AssetDownEntity;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.util.BitmapSaver;

import java.io.File;

class NoteEditEvent$DownloadAttachTask
  extends AsyncTask<AssetDownEntity, String, Integer>
{
  /**
   * Set only when the matching array entry is non-null, so onPostExecute uses a non-null
   * imageEntity to tell that an image was requested.
   */
  AssetDownEntity audioEntity;
  AssetDownEntity imageEntity;
  ProgressDialog progressDialog;
  /**
   * When true, onPostExecute leaves the dialog alone instead of dismissing it.
   */
  boolean cancelled;
  final NoteEditEvent editEvent;
  
  private NoteEditEvent$DownloadAttachTask(NoteEditEvent editEvent)
  {
    this.editEvent = editEvent;
  }
  
  /**
   * Only delegates to the private constructor; the byte argument is not used.
   */
  NoteEditEvent$DownloadAttachTask(NoteEditEvent editEvent, byte ignored)
  {
    this(editEvent);
  }
  
  /**
   * Downloads the audio (index 0) and image (index 1) attachments.
   * The result has bit 0 set when the audio failed and bit 1 set when the image failed.
   */
  private Integer downloadAttachments(AssetDownEntity... entities)
  {
    // Each attachment is tried on its own, so one failure never skips the other: audio ok and
    // image failed returns 2, both failing returns 3. The array must hold at least two elements,
    // and a null entry skips that attachment.
    int result = 0;
    String accountName = AccountUtil.getAccountName(this.editEvent);
    if (entities[0] != null) {
      try
      {
        this.audioEntity = entities[0];
        publishProgress(new String[] { "正在下载音频" });
        File audioFile = new File(this.audioEntity.filePath);
        // The size of any existing regular file is sent both in the request parameters and to
        // HttpHelper.download as the starting size; a missing path or a directory starts from 0.
        long audioInitSize = 0L;
        if (audioFile.exists()) {
          boolean isAudioFile = audioFile.isFile();
          audioInitSize = 0L;
          if (isAudioFile) {
            audioInitSize = audioFile.length();
          }
        }
        String audioUrl = ServerAddress.of("http://voice.service.example/server/1.0/outer/e-note/noteAttachmentDownload");
        NoteEditEvent$DownloadAttachTask$3 audioCallback = new NoteEditEvent$DownloadAttachTask$3(this, accountName);
        String audioParams = String.format("{'attachmentId':'%1$s','attachmentType':'%2$d','attachmentIcon':'%3$s','fileInitSize':'%4$d'}", new Object[] { this.audioEntity.attachmentId, Integer.valueOf(this.audioEntity.attachmentType), this.audioEntity.attachmentIcon, Long.valueOf(audioInitSize) });
        File audioTarget = new File(this.audioEntity.filePath);
        long audioFileSize = this.audioEntity.fileSize;
        if (HttpHelper.download(audioUrl, audioCallback, audioParams, audioTarget, audioInitSize, audioFileSize))
        {
          publishProgress(new String[] { "音频下载完成" });
          // Only a successful download marks the attachment as downloaded in the adapter, keyed by
          // its id.
          this.editEvent.dataAdapter.markAudioDownloaded(this.audioEntity.attachmentId);
        }
        else
        {
          publishProgress(new String[] { "音频下载失败" });
          result = 0 | 0x1;
        }
      }
      catch (Exception exception)
      {
        // Any exception, from file access or the network, counts as an audio failure.
        exception.printStackTrace();
        result |= 1;
      }
    }
    // The image goes through the same steps as the audio, but failures set bit 1 (value 2).
    if (entities[1] != null) {
      try
      {
        this.imageEntity = entities[1];
        publishProgress(new String[] { "正在下载图片" });
        File imageFile = new File(this.imageEntity.filePath);
        long imageInitSize = 0L;
        if (imageFile.exists()) {
          boolean isImageFile = imageFile.isFile();
          imageInitSize = 0L;
          if (isImageFile) {
            imageInitSize = imageFile.length();
          }
        }
        String imageUrl = ServerAddress.of("http://voice.service.example/server/1.0/outer/e-note/noteAttachmentDownload");
        NoteEditEvent$DownloadAttachTask$4 imageCallback = new NoteEditEvent$DownloadAttachTask$4(this, accountName);
        String imageParams = String.format("{'attachmentId':'%1$s','attachmentType':'%2$d','attachmentIcon':'%3$s','fileInitSize':'%4$d'}", new Object[] { this.imageEntity.attachmentId, Integer.valueOf(this.imageEntity.attachmentType), this.imageEntity.attachmentIcon, Long.valueOf(imageInitSize) });
        File imageTarget = new File(this.imageEntity.filePath);
        long imageFileSize = this.imageEntity.fileSize;
        if (HttpHelper.download(imageUrl, imageCallback, imageParams, imageTarget, imageInitSize, imageFileSize))
        {
          publishProgress(new String[] { "图片下载完成" });
          this.editEvent.dataAdapter.markPhotoDownloaded(this.imageEntity.attachmentId);
        }
        else
        {
          publishProgress(new String[] { "图片下载失败" });
          result |= 0x2;
        }
      }
      catch (Exception exception)
      {
        exception.printStackTrace();
        result |= 0x2;
      }
    }
    return Integer.valueOf(result);
  }
  
  /**
   * Drops the task's dialog reference, so onPostExecute and onProgressUpdate skip it.
   */
  static void access$1400(NoteEditEvent$DownloadAttachTask task)
  {
    task.progressDialog = null;
  }
  
  static void access$1500(NoteEditEvent$DownloadAttachTask task)
  {
    task.cancelled = true;
  }
  
  protected Integer doInBackground(AssetDownEntity... entities)
  {
    return downloadAttachments(entities);
  }
  
  protected void onPostExecute(Integer result)
  {
    Log.e(this.editEvent.tag, "onPostExecute");
    // Dismisses only when the reference is still held and the user did not cancel.
    if ((this.progressDialog != null) && (!this.cancelled))
    {
      this.progressDialog.dismiss();
      this.progressDialog = null;
    }
    if (result.intValue() == 0)
    {
      // The broadcast goes out only when an image was part of this run.
      if (this.imageEntity != null)
      {
        Intent downloadedIntent = new Intent("com.lenovo.lv.note.util.BROADCAST_ATTACH_DOWNLOADED");
        this.editEvent.sendBroadcast(downloadedIntent);
      }
      // A thumbnail is made only when a thumbnail path is set and no file exists there; the
      // returned bitmap is recycled at once because only the saved file is used.
      if ((!TextUtils.isEmpty(this.editEvent.photoThumbPath)) && (!new File(this.editEvent.photoThumbPath).exists()))
      {
        Bitmap thumbnail = BitmapSaver.saveScaledBitmap(this.editEvent.photoPath, this.editEvent.photoThumbPath, 200.0F, this.editEvent, this.editEvent.handler);
        if ((thumbnail != null) && (!thumbnail.isRecycled())) {
          thumbnail.recycle();
        }
      }
      this.editEvent.initData();
    }
    else
    {
      // For example, result 2 gives audioDownloaded true and imageDownloaded false, so the
      // image-only message is chosen; an attachment that was not requested counts as downloaded.
      boolean audioDownloaded = (result.intValue() & 0x1) != 1;
      boolean imageDownloaded = (result.intValue() & 0x2) != 2;
      String failureMessage;
      String clearAction;
      if ((!audioDownloaded) && (!imageDownloaded))
      {
        failureMessage = "该记事的录音和图片文件均下载失败";
        clearAction = "清除该记事的录音和图片信息";
      }
      else if (!audioDownloaded)
      {
        failureMessage = "该记事的录音文件下载失败";
        clearAction = "清除该记事的录音信息";
      }
      else
      {
        failureMessage = "该记事的图片文件下载失败";
        clearAction = "清除该记事的图片信息";
      }
      // Any earlier confirm dialog is dismissed before a new one replaces it.
      if (this.editEvent.confirmDialog != null) {
        this.editEvent.confirmDialog.dismiss();
      }
      // If the image succeeded while the audio failed, the image broadcast is still sent.
      if ((imageDownloaded) && (this.imageEntity != null))
      {
        Intent downloadedIntent = new Intent("com.lenovo.lv.note.util.BROADCAST_ATTACH_DOWNLOADED");
        this.editEvent.sendBroadcast(downloadedIntent);
      }
      NoteEditEvent noteEditEvent = this.editEvent;
      String confirmText = String.format("%1$s。请按确认%2$s，或按取消退出编辑", new Object[] { failureMessage, clearAction });
      noteEditEvent.confirmDialog = new SimpleConfirmDialog(noteEditEvent, confirmText, "确认", "取消");
      // The listener is given which attachments failed, so it can clear just those.
      this.editEvent.confirmDialog.setListener(new NoteEditEvent$DownloadAttachTask$5(this, !audioDownloaded, !imageDownloaded));
    }
  }
  
  protected void onPreExecute()
  {
    super.onPreExecute();
    // Reset on every run so a cancel from an earlier run has no effect.
    this.cancelled = false;
    this.progressDialog = new ProgressDialog(this.editEvent);
    this.progressDialog.setButton("取消", new NoteEditEvent$DownloadAttachTask$1(this));
    this.progressDialog.setOnDismissListener(new NoteEditEvent$DownloadAttachTask$2(this));
    this.progressDialog.setTitle("乐语音");
    this.progressDialog.setMessage("开始下载附件");
    this.progressDialog.show();
  }
  
  protected void onProgressUpdate(String... messages)
  {
    super.onProgressUpdate(messages);
    // Updates are dropped once the dialog is gone or hidden, and only the first string is shown.
    if ((messages != null) && (this.progressDialog != null) && (this.progressDialog.isShowing())) {
      this.progressDialog.setMessage(messages[0]);
    }
  }
}
