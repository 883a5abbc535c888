/*
 * Handles a tap on a sent message's forward button. If any set attachment path no longer points to
 * an existing file, it stores which ones are gone in the activity's spareCounter and asks for
 * confirmation, leaving the forwarding to the dialog's listener. Otherwise it opens SendMmsToFri
 * straight away with every field of the message.
 */
package com.lenovo.lv.note.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog;

import java.io.File;

class NoteActivity$MessageAdapter$9
  implements View.OnClickListener
{
  final NoteActivity$MessageAdapter adapter;
  private final String audioPath;
  private final String photoPath;
  private final String title;
  private final String photoThumb;
  private final String audioLength;

  NoteActivity$MessageAdapter$9(NoteActivity$MessageAdapter adapter, String audioPath, String photoPath, String title, String photoThumb, String audioLength)
  {
    this.adapter = adapter;
    this.audioPath = audioPath;
    this.photoPath = photoPath;
    this.title = title;
    this.photoThumb = photoThumb;
    this.audioLength = audioLength;
  }

  @Override
  public void onClick(View v)
  {
    File audio = null;
    File photo = null;

    if (!TextUtils.isEmpty(this.audioPath))
      audio = new File(this.audioPath);
    if (!TextUtils.isEmpty(this.photoPath))
      photo = new File(this.photoPath);
    // This condition is the negation of the resend button's check, so an empty path counts as no
    // attachment rather than a missing one.
    if (((audio != null) && (!audio.exists())) || ((photo != null) && (!photo.exists())))
    {
      // 1: audio missing, 2: audio and photo missing, 3: photo missing
      String tip = "";
      // Example: a photo path that is set but deleted, with the audio file present, gives 3, so
      // the confirmed forward keeps only the audio.
      this.adapter.activity.spareCounter = 1;
      if ((audio != null) && (!audio.exists()) && (photo != null) && (!photo.exists()))
      {
        this.adapter.activity.spareCounter = 2;
        tip = "录音和图片均已无法找到,是否继续操作？";
      }
      else if ((photo != null) && (!photo.exists()))
      {
        this.adapter.activity.spareCounter = 3;
        tip = "图片已无法找到,是否继续操作？";
      }
      else
      {
        tip = "录音文件已无法找到,是否继续操作？";
      }
      SimpleConfirmDialog mDialog = new SimpleConfirmDialog(this.adapter.activity, tip, "确认", "取消");
      mDialog.setListener(new NoteActivity$MessageAdapter$9$1(this, this.title, this.photoThumb, this.photoPath, this.audioPath, this.audioLength));
      // Nothing is opened here; the activity starts only if the user confirms.
      return;
    }

    // Every set attachment exists at this point, so paths and audioLen are passed unchanged, even
    // when empty.
    Intent infoIntent = new Intent(this.adapter.activity, SendMmsToFri.class);
    infoIntent.putExtra("subject", this.title);
    infoIntent.putExtra("text", this.title);
    infoIntent.putExtra("photo", this.photoPath);
    infoIntent.putExtra("photo_thumb", this.photoThumb);
    infoIntent.putExtra("audioPath", this.audioPath);
    infoIntent.putExtra("audioLen", this.audioLength);
    // As in the confirm path, s_id comes from a new NoteEntity, and the result returns under
    // request code 2.
    NoteEntity mNote = new NoteEntity();
    infoIntent.putExtra("s_id", mNote.sid);
    this.adapter.activity.startActivityForResult(infoIntent, 2);
  }
}
