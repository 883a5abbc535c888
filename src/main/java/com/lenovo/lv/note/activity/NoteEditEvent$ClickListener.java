/*
 * Handles taps in the note editor and saves the note. onClick maps each view id to recording,
 * playback, photo, voice-title and download actions on the NoteEditEvent activity, whose fields
 * hold the state; while the keyboard is open it only commits tag text. save checks for a finished
 * recording and for some content, then starts the task that runs saveNote off the UI thread.
 * saveNote turns the activity's fields into a ContentValues row, rewrites a rotated photo, updates
 * or inserts the event and returns an action code. access$1600 compares fields with their
 * originals to decide whether to prompt before leaving.
 */
package com.lenovo.lv.note.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.BitmapSaver;
import com.lenovo.lv.util.ImageUtil;
import com.lenovo.lv.util.PhotoUtil;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerVoiceRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * The dialog handlers and the save task built here hold this listener and reach the editor through
 * its activity field.
 */
class NoteEditEvent$ClickListener
implements View.OnClickListener {
    final NoteEditEvent activity;

    NoteEditEvent$ClickListener(NoteEditEvent noteEditEvent) {
        this.activity = noteEditEvent;
    }

    /**
     * Called by the add button and by both prompts' positive buttons. It commits pending tag text
     * first so typed tags are counted. It refuses while a recording is still running, and it
     * refuses a note whose title, audio and photo thumbnail are all empty. Otherwise it starts the
     * background save.
     */
    final void save() {
        this.activity.applyTagText(this.activity.tagFlowLayout, this.activity.inputFocusView);
        // Each link of the chain is null-checked, so a missing recorder counts as not recording.
        if (this.activity.recorder != null && this.activity.recorder.recorder != null && this.activity.recorder.recorder.isRecording()) {
            Toast.makeText(this.activity, (CharSequence)"\u8bf7\u5148\u5b8c\u6210\u5f55\u97f3", (int)0).show();
        } else {
            // The flag is set by the photo-delete branch and by the download confirm dialog, which
            // runs these same two helpers.
            if (this.activity.audioDownloaded) {
                NoteEditEvent.access$9000(this.activity);
                NoteEditEvent.access$3000(this.activity);
            }
            // titleEditing clears the audio path, so the note is then judged by title and photo
            // only.
            if (this.activity.titleEditing) {
                this.activity.audioFilePath = null;
            }
            // The thumbnail path, not photoPath, stands for the photo here. Example: a title of
            // only spaces trims to length 0, and with no audio and no thumbnail the save stops
            // with a toast.
            if (this.activity.etTitle.getText().toString().trim().length() == 0 && this.activity.audioFilePath == null && this.activity.photoThumbPath == null) {
                Toast.makeText(this.activity, "\u4e0d\u80fd\u5168\u90e8\u4e3a\u7a7a", 0).show();
            } else {
                // Storing the note and closing the editor both happen in this task, so save
                // returns before the note is stored.
                new NoteEditEvent$ClickListener$1(this).execute(new Object[]{0});
            }
        }
    }

    /**
     * Stops and frees the editor's MediaPlayer and returns the playback views to the start state.
     * An IllegalStateException from a player in a bad state is caught and the field is still
     * cleared, so later code sees no player. It runs before rerecording, before audio editing and
     * when playback restarts.
     */
    final void resetPlayer() {
        try {
            if (this.activity.mediaPlayer != null) {
                if (this.activity.mediaPlayer.isPlaying()) {
                    this.activity.mediaPlayer.pause();
                    this.activity.mediaPlayer.stop();
                }
                this.activity.mediaPlayer.release();
                this.activity.mediaPlayer = null;
            }
        }
        catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
            this.activity.mediaPlayer = null;
        }
        // A null tvPlaySeconds means the playback views are not set up, and the other views are
        // touched only with it.
        if (this.activity.tvPlaySeconds != null) {
            this.activity.tvPlaySeconds.setText("00");
            this.activity.tvPlayMinutes.setText("00");
            this.activity.seekAudio.setProgress(0);
            this.activity.ivPlayPause.setVisibility(View.VISIBLE);
            this.activity.ivPlayStop.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the event row from the editor's fields and writes it through dataAdapter. It updates
     * the event when eventId is set and otherwise inserts one under a new random s_id. It runs on
     * the save task's background thread. It returns 40008 for neither photo nor audio, 40009 for
     * audio only, 40010 for photo only and 40011 for both.
     */
    final int saveNote() {
        int n = 0;
        FileOutputStream fileOutputStream = null;
        ContentValues contentValues = new ContentValues();
        // A null pendingAudioPath clears the stored audio_URI even when the audio itself is kept.
        if (this.activity.pendingAudioPath == null) {
            contentValues.put("audio_URI", (String)null);
        }
        // The duration comes from preparing a temporary MediaPlayer on the file. If that throws,
        // the previous duration stays, and the finally block always frees the player so none is
        // left in the activity field.
        if (this.activity.audioFilePath != null) {
            try {
                this.activity.mediaPlayer = new MediaPlayer();
                this.activity.mediaPlayer.setDataSource(this.activity.audioFilePath);
                this.activity.mediaPlayer.prepare();
                this.activity.duration = this.activity.mediaPlayer.getDuration();
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            finally {
                if (this.activity.mediaPlayer != null) {
                    this.activity.mediaPlayer.release();
                    this.activity.mediaPlayer = null;
                }
            }
        } else {
            // Without audio, all three audio link columns are cleared and the length becomes 0.
            contentValues.put("audio_URI", (String)null);
            contentValues.put("audio_auth", (String)null);
            contentValues.put("audio_INFO", (String)null);
            this.activity.duration = 0;
        }
        // Stored as a string, so a 65000 ms clip gives "65000".
        contentValues.put("audio_length", this.activity.duration + "");
        // Notes with fromFriend set are stored with kind 8, and all others with kind 1.
        if (this.activity.fromFriend) {
            contentValues.put("kind", Integer.valueOf(8));
        } else {
            contentValues.put("kind", Integer.valueOf(1));
        }
        contentValues.put("content", (String)null);
        // With titleEditing set, the audio path is cleared here as well, so the row gets no audio
        // and a blank title takes the second default below.
        if (this.activity.titleEditing) {
            this.activity.audioFilePath = null;
        }
        // A blank title gets one of two fixed defaults: the first when audio is kept, the second
        // otherwise.
        if (TextUtils.isEmpty((CharSequence)this.activity.etTitle.getText().toString().trim())) {
            if (this.activity.audioFilePath != null) {
                contentValues.put("title", "\u65e0\u6807\u9898\u8bed\u97f3");
            } else {
                contentValues.put("title", "\u65e0\u6807\u9898\u56fe\u7247");
            }
        } else {
            contentValues.put("title", this.activity.etTitle.getText().toString());
        }
        contentValues.put("audio", this.activity.audioFilePath);
        // A nonzero photoRotation is a pending rotation in degrees, and the file is rewritten
        // rotated. For example, 90 applies postRotate(-90).
        if (this.activity.photoRotation != 0) {
            // The bitmap is reloaded from photoPath when it was never loaded or was recycled,
            // since createBitmap needs a live source.
            if (this.activity.photoBitmap == null || this.activity.photoBitmap.isRecycled()) {
                this.activity.photoBitmap = ImageUtil.loadBitmap(this.activity.photoPath);
            }
            // The reset keeps a rotation from an earlier save from stacking on this one.
            this.activity.photoMatrix.reset();
            this.activity.photoMatrix.postRotate((float)(- this.activity.photoRotation));
            // Example: a 400x300 bitmap with photoRotation 90 comes out 300x400, and the final
            // true turns on filtering.
            Bitmap bitmap = Bitmap.createBitmap(this.activity.photoBitmap, 0, 0, this.activity.photoBitmap.getWidth(), this.activity.photoBitmap.getHeight(), this.activity.photoMatrix, true);
            // Write the rotated photo to a new file; a failed write keeps the earlier one
            boolean written = false;
            String oldPhotoPath = this.activity.photoPath;
            String oldPhotoThumbPath = this.activity.photoThumbPath;
            try {
                // Called before the stream opens, because the stream writes to whatever photoPath
                // holds afterwards.
                this.activity.createPhotoPaths();
                fileOutputStream = new FileOutputStream(this.activity.photoPath);
                // JPEG at quality 50. compress returning false counts as a failed write.
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    }
                    catch (IOException ignored) {
                        written = false;
                    }
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
            // A failed write leaves the note on its earlier photo and thumbnail.
            if (!written) {
                // The file under the new path is removed before the old paths come back.
                new File(this.activity.photoPath).delete();
                this.activity.photoPath = oldPhotoPath;
                this.activity.photoThumbPath = oldPhotoThumbPath;
            }
            // The thumbnail is rebuilt from photoPath into photoThumbPath, using either the
            // rotated file or the restored one; the activity and its handler are passed along.
            BitmapSaver.saveScaledBitmap(this.activity.photoPath, this.activity.photoThumbPath, 200.0f, this.activity, this.activity.handler);
        }
        contentValues.put("photo_thumb", this.activity.photoThumbPath);
        contentValues.put("photo", this.activity.photoPath);
        // As with audio, a null pendingPhotoPath clears photo_URI.
        if (this.activity.pendingPhotoPath == null) {
            contentValues.put("photo_URI", (String)null);
        }
        // A null or empty photoPath clears all three photo link columns.
        if (TextUtils.isEmpty((CharSequence)this.activity.photoPath)) {
            contentValues.put("photo_URI", (String)null);
            contentValues.put("photo_auth", (String)null);
            contentValues.put("photo_INFO", (String)null);
        }
        // An existing event keeps its s_id and gets a modify_date. Selected tags go to updateEvent
        // as an array, or null when none are selected.
        if (this.activity.eventId != null) {
            contentValues.put("s_id", this.activity.eventId);
            // setTagList runs before selectedTagIds is read, here and in the insert branch.
            this.activity.setTagList(this.activity.tagList);
            contentValues.put("modify_date", System.currentTimeMillis());
            String[] arrstring = null;
            if (this.activity.selectedTagIds.size() > 0) {
                arrstring = this.activity.selectedTagIds.toArray(new String[this.activity.selectedTagIds.size()]);
            }
            this.activity.dataAdapter.updateEvent(contentValues, true, arrstring);
        } else {
            // A new event gets a random UUID as s_id plus a create_date. The same id goes to
            // HistoryOwnerVoiceRecord when fromBundle is set.
            UUID uUID = UUID.randomUUID();
            contentValues.put("s_id", uUID.toString());
            if (this.activity.fromBundle) {
                HistoryOwnerVoiceRecord.saveRecord(uUID.toString(), 1, -1);
            }
            contentValues.put("create_date", System.currentTimeMillis());
            this.activity.setTagList(this.activity.tagList);
            // With tags selected, the insert goes through insertEventWithTags; otherwise the plain
            // insertEvent is used.
            if (this.activity.selectedTagIds.size() > 0) {
                String[] arrstring2 = this.activity.selectedTagIds.toArray(new String[this.activity.selectedTagIds.size()]);
                this.activity.dataAdapter.insertEventWithTags(contentValues, true, arrstring2);
            } else {
                this.activity.dataAdapter.insertEvent(contentValues);
            }
        }
        // The paths are read after the row is written, so a restored photo path or a cleared audio
        // path decides the code. Example: a kept photo with cleared audio gives 40010.
        if (TextUtils.isEmpty((CharSequence)this.activity.photoPath) && TextUtils.isEmpty((CharSequence)this.activity.audioFilePath)) {
            n = 40008;
        } else if (TextUtils.isEmpty((CharSequence)this.activity.photoPath) && !TextUtils.isEmpty((CharSequence)this.activity.audioFilePath)) {
            n = 40009;
        } else if (!TextUtils.isEmpty((CharSequence)this.activity.photoPath) && TextUtils.isEmpty((CharSequence)this.activity.audioFilePath)) {
            n = 40010;
        } else if (!TextUtils.isEmpty((CharSequence)this.activity.photoPath) && !TextUtils.isEmpty((CharSequence)this.activity.audioFilePath)) {
            n = 40011;
        }
        return n;
    }

    // Asks whether to save before leaving when the note was changed
    static void access$1600(NoteEditEvent$ClickListener listener) {
        boolean changed = false;
        // A non-blank title counts as changed when its trimmed text differs from the original
        // title. A blank one counts as changed only when an original title existed. Example:
        // original "a" and field " a " are unchanged.
        boolean titleChanged = !TextUtils.isEmpty(listener.activity.etTitle.getText().toString().trim())
                ? !listener.activity.etTitle.getText().toString().trim().equals(listener.activity.title)
                : TextUtils.isEmpty(listener.activity.etTitle.getText().toString().trim()) && listener.activity.title != null;
        // Tag changes never raise the prompt; they only set RESULT_OK when the editor is left
        // directly.
        boolean tagsChanged = !listener.activity.tagList.equals(listener.activity.originalTags);
        // The paths are compared by reference with !=, and any nonzero photoRotation also counts
        // as a photo change.
        boolean audioChanged = listener.activity.audioFilePath != listener.activity.audioPath;
        boolean photoChanged = listener.activity.photoPath != listener.activity.photoPath1 || listener.activity.photoRotation != 0;
        if (audioChanged || photoChanged || titleChanged) {
            changed = true;
        }
        // An editor with a dataBundle always asks, even with no changes. Otherwise only a changed
        // note asks, and the message depends on whether the note is new.
        if (listener.activity.dataBundle != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
            builder.setTitle("\u63d0\u793a");
            builder.setMessage("\u662f\u5426\u4fdd\u5b58\u8bb0\u4e8b\uff1f");
            builder.setPositiveButton("\u786e\u5b9a", new NoteEditEvent$ClickListener$2(listener));
            builder.setNegativeButton("\u53d6\u6d88", new NoteEditEvent$ClickListener$3(listener));
            builder.create().show();
        } else if (changed) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.activity);
            builder.setTitle("\u63d0\u793a");
            if (listener.activity.eventId == null) {
                builder.setMessage("\u662f\u5426\u4fdd\u5b58\u8bb0\u4e8b\uff1f");
            } else {
                builder.setMessage("\u8bb0\u4e8b\u5df2\u4fee\u6539\uff0c\u662f\u5426\u4fdd\u5b58\u8bb0\u4e8b\uff1f");
            }
            builder.setPositiveButton("\u786e\u5b9a", new NoteEditEvent$ClickListener$4(listener));
            builder.setNegativeButton("\u53d6\u6d88", new NoteEditEvent$ClickListener$5(listener));
            builder.create().show();
        } else {
            // No prompt is shown, so the editor closes directly, with RESULT_OK when the tags
            // changed.
            if (tagsChanged) {
                listener.activity.setResult(-1);
            }
            listener.activity.finish();
        }
    }

    /**
     * While the keyboard is open, any tap only commits tag text and moves focus to tvFocusSink
     * unless it hit the title field; the tapped action does not run. With the keyboard closed, the
     * view id picks the action.
     */
    @Override
    public void onClick(View view) {
        if (this.activity.keyboardOpen) {
            this.activity.applyTagText(this.activity.tagFlowLayout, null);
            if (view.getId() != this.activity.etTitle.getId()) {
                this.activity.tvFocusSink.requestFocus();
            }
        } else {
            switch (view.getId()) {
                // Shows the recording layout and disables the other controls before recording
                // starts.
                case R.id.btnRecordStart: {
                    this.activity.layoutRecordStart.setVisibility(8);
                    this.activity.layoutPlayback.setVisibility(8);
                    this.activity.layoutRecording.setVisibility(0);
                    this.activity.disableControls();
                    this.activity.startRecording();
                    break;
                }
                // Deleting audio resets the record UI and notes whether the title is blank. A
                // running recording is ended through the engine, and the voice-title buttons are
                // then left alone.
                case R.id.ivAudioDelete: {
                    this.activity.resetRecordUi();
                    this.activity.enableControls();
                    boolean bl = this.activity.etTitle.getText().toString().trim().length() == 0;
                    this.activity.titleEmpty = bl;
                    if (this.activity.recording) {
                        this.activity.engine.endRecord();
                        NoteEditEvent.access$1400(this.activity);
                        break;
                    }
                    // Otherwise the voice-title button comes back only when the title is blank and
                    // no title recognition is running.
                    if (!this.activity.titleEmpty || this.activity.titleRecognizing) break;
                    this.activity.btnVoiceTitle.setVisibility(View.VISIBLE);
                    this.activity.btnStopTitle.setVisibility(View.GONE);
                    break;
                }
                // Rerecording frees the player, then reuses the record-start branch through
                // performClick so its layout switch and disabling happen the same way.
                case R.id.ivAudioRerecord: {
                    NoteEditEvent.access$1900(this.activity);
                    this.resetPlayer();
                    this.activity.btnRecordStart.performClick();
                    break;
                }
                case R.id.ivPlayPause: {
                    try {
                        // A fresh player is prepared when none exists or the seek bar is at 0, so
                        // playing from the start reopens the file; otherwise start resumes the
                        // paused player. Any exception is caught and printed, and the play and
                        // stop buttons keep their state.
                        if (this.activity.mediaPlayer == null || this.activity.seekAudio.getProgress() == 0) {
                            this.resetPlayer();
                            NoteEditEvent.access$4400(this.activity, this.activity.audioFilePath);
                        }
                        this.activity.mediaPlayer.start();
                        this.activity.refreshBar();
                        this.activity.ivPlayPause.setVisibility(View.GONE);
                        this.activity.ivPlayStop.setVisibility(View.VISIBLE);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                }
                // Pausing keeps the player and its position, so a later play with progress above 0
                // resumes. The buttons flip back even if pausing threw.
                case R.id.ivAudioPause: {
                    try {
                        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
                            this.activity.mediaPlayer.pause();
                        }
                    }
                    catch (IllegalStateException illegalStateException) {
                        illegalStateException.printStackTrace();
                    }
                    this.activity.ivPlayPause.setVisibility(View.VISIBLE);
                    this.activity.ivPlayStop.setVisibility(View.GONE);
                    break;
                }
                case R.id.ivAudioEdit: {
                    // The player is released before the audio editor opens on the same file; its
                    // result returns under request code 1001.
                    this.resetPlayer();
                    Intent intent = new Intent(this.activity, RecordEidtActivityV2.class);
                    intent.putExtra("recordFilePath", this.activity.audioFilePath);
                    intent.putExtra("recordLength", this.activity.duration);
                    this.activity.startActivityForResult(intent, 1001);
                    break;
                }
                // Clears only a non-empty title. The length check uses the untrimmed text, so a
                // title of spaces is cleared too.
                case R.id.ivClearText: {
                    if (this.activity.etTitle.getText().toString().trim() == null) break;
                    if (this.activity.etTitle.getText().toString().length() == 0) break;
                    this.activity.etTitle.setText("");
                    break;
                }
                // Empties recognizedTitle, then starts recognition and its timeout when the
                // network is on and access$2400 returns false. If the network type is negative, it
                // shows a toast and stops there. In all other cases it calls access$2500.
                case R.id.btnVoiceTitle: {
                    NoteEditEvent.access$2200(this.activity);
                    this.activity.networkOnline = SystemSettingController.isGprsOrWifiOpen(this.activity);
                    this.activity.recognizedTitle = "";
                    if (this.activity.networkOnline && !NoteEditEvent.access$2400(this.activity)) {
                        if (APNTool.getNetworkType(LVApplication.getInstance()) < 0) {
                            Toast.makeText(this.activity.getApplicationContext(), (int)R.string.note_no_network, (int)0).show();
                            break;
                        }
                        this.activity.titleLocked = false;
                        this.activity.startRecognizer();
                        this.activity.startTitleTimeout();
                        break;
                    }
                    NoteEditEvent.access$2500(this.activity);
                    break;
                }
                // Removes the audio: the player is stopped and freed, audioFilePath is cleared,
                // the timers and seek bar are zeroed, and the record-start layout is shown with
                // the voice-title button hidden.
                case R.id.ivPicDelete: {
                    NoteEditEvent.access$2100(this.activity);
                    try {
                        if (this.activity.mediaPlayer != null) {
                            if (this.activity.mediaPlayer.isPlaying()) {
                                this.activity.mediaPlayer.stop();
                            }
                            this.activity.mediaPlayer.release();
                            this.activity.mediaPlayer = null;
                        }
                    }
                    catch (IllegalStateException illegalStateException) {
                        illegalStateException.printStackTrace();
                    }
                    this.activity.audioFilePath = null;
                    this.activity.clearRecordUi();
                    NoteEditEvent.access$1900(this.activity);
                    this.activity.tvDurationMinutes.setText("00");
                    this.activity.tvDurationSeconds.setText("00");
                    this.activity.tvPlaySeconds.setText("00");
                    this.activity.tvPlayMinutes.setText("00");
                    this.activity.seekAudio.setProgress(0);
                    this.activity.ivPlayPause.setVisibility(View.VISIBLE);
                    this.activity.ivPlayStop.setVisibility(View.GONE);
                    this.activity.layoutPlayback.setVisibility(8);
                    this.activity.layoutRecordStart.setVisibility(0);
                    this.activity.btnVoiceTitle.setVisibility(View.GONE);
                    break;
                }
                // Camera and gallery both open through PhotoUtil, with the activity passed in.
                case R.id.btnPicture: {
                    PhotoUtil.startCamera(this.activity);
                    break;
                }
                case R.id.btnAlbum: {
                    PhotoUtil.startGallery(this.activity);
                    break;
                }
                // The photo viewer gets the path and the current rotation, and its result returns
                // under request code 1003.
                case R.id.ivEditPhoto: {
                    Intent intent = new Intent(this.activity, ShowPictureActivity.class);
                    intent.putExtra("picture", this.activity.photoPath);
                    intent.putExtra("rotate", this.activity.photoRotation);
                    this.activity.startActivityForResult(intent, 1003);
                    break;
                }
                case R.id.ivPhotoDelete: {
                    // Sets audioDownloaded so the next save runs access$9000 and access$3000
                    // first. It also resets photoRotation, so saveNote skips the rotation step.
                    this.activity.audioDownloaded = true;
                    NoteEditEvent.access$8900(this.activity);
                    NoteEditEvent.access$9000(this.activity);
                    this.activity.panelTools.setVisibility(View.VISIBLE);
                    this.activity.panelPhoto.setVisibility(View.GONE);
                    this.activity.photoRotation = 0;
                    if (this.activity.photoBitmap != null && !this.activity.photoBitmap.isRecycled()) {
                        this.activity.photoBitmap = null;
                    }
                    if (this.activity.thumbnailBitmap != null && !this.activity.thumbnailBitmap.isRecycled()) {
                        this.activity.thumbnailBitmap = null;
                    }
                    break;
                }
                case R.id.tvDownloadOriginal: {
                    // Both download links lock the picture and delete-picture buttons through
                    // ViewEnableLocker, then call downloadAttachments with 1 for the original or
                    // -1 for the thumbnail.
                    ViewEnableLocker.lockView(this.activity.btnPicture, 1500);
                    ViewEnableLocker.lockView(this.activity.btnDeletePicture, 1500);
                    this.activity.downloadAttachments(1);
                    break;
                }
                case R.id.tvDownloadThumb: {
                    ViewEnableLocker.lockView(this.activity.btnPicture, 1500);
                    ViewEnableLocker.lockView(this.activity.btnDeletePicture, 1500);
                    this.activity.downloadAttachments(-1);
                    break;
                }
                case R.id.btn_add: {
                    // The add button saves only when fromFriend is false; otherwise the tap does
                    // nothing.
                    if (!this.activity.fromFriend) save();
                    break;
                }
                case R.id.btn_cancel: {
                    // Cancel leaves without the changed-note prompt and without setting a result.
                    activity.finish();
                    break;
                }
            }
        }
    }
}
