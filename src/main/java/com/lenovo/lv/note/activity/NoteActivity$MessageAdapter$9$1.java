/*
 * Runs when the user confirms forwarding a message after some attachments were found missing. It
 * opens SendMmsToFri with the title as subject and text, and with only the attachment that
 * spareCounter marks as present. It waits for a result under request code 2.
 */
package com.lenovo.lv.note.activity;

import android.content.Intent;

import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog$OnClickListener;

class NoteActivity$MessageAdapter$9$1
  implements SimpleConfirmDialog$OnClickListener
{
  final NoteActivity$MessageAdapter$9 forwardListener;
  private final String title;
  private final String photoThumb;
  private final String photoPath;
  private final String audioPath;
  private final String audioLength;

  NoteActivity$MessageAdapter$9$1(NoteActivity$MessageAdapter$9 forwardListener, String title, String photoThumb, String photoPath, String audioPath, String audioLength)
  {
    this.forwardListener = forwardListener;
    this.title = title;
    this.photoThumb = photoThumb;
    this.photoPath = photoPath;
    this.audioPath = audioPath;
    this.audioLength = audioLength;
  }

  @Override
  public final void onPositive()
  {
    Intent infoIntent = new Intent(this.forwardListener.adapter.activity, SendMmsToFri.class);
    infoIntent.putExtra("subject", this.title);
    infoIntent.putExtra("text", this.title);
    // keep only the attachment that still exists: 1 = audio missing, 3 = photo missing
    infoIntent.putExtra("photo_thumb", this.forwardListener.adapter.activity.spareCounter == 1 ? this.photoThumb : null);
    infoIntent.putExtra("photo", this.forwardListener.adapter.activity.spareCounter == 1 ? this.photoPath : null);
    infoIntent.putExtra("audioPath", this.forwardListener.adapter.activity.spareCounter == 3 ? this.audioPath : null);
    // With spareCounter 2, every attachment extra is null, so only the text is forwarded. audioLen
    // is passed as a string and is not parsed here.
    infoIntent.putExtra("audioLen", this.forwardListener.adapter.activity.spareCounter == 3 ? this.audioLength : null);

    // The s_id extra comes from a newly created NoteEntity, not from the tapped message.
    NoteEntity mNote = new NoteEntity();
    infoIntent.putExtra("s_id", mNote.sid);
    this.forwardListener.adapter.activity.startActivityForResult(infoIntent, 2);
  }

  @Override
  public final void onNegative()
  {
  }
}
