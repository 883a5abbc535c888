/*
 * Runs when the user confirms resending a failed message after some attachments were found
 * missing. It checks the SIM status and builds a NoteEntity from the captured fields, keeping only
 * the attachment that spareCounter marks as present. It sends the note through MmsSender and then
 * reloads the messages tab. spareCounter must already have been set by the resend click.
 */
package com.lenovo.lv.note.activity;

import android.widget.Toast;

import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog$OnClickListener;
import com.lenovo.lv.note.util.MmsSender;

class NoteActivity$MessageAdapter$8$1
  implements SimpleConfirmDialog$OnClickListener
{
  final NoteActivity$MessageAdapter$8 resendListener;
  private final String tel;
  private final String name;
  private final String title;
  private final String photo;
  private final String photoThumb;
  private final String audio;
  private final String audioLength;
  private final String sid;

  NoteActivity$MessageAdapter$8$1(NoteActivity$MessageAdapter$8 resendListener, String tel, String name, String title, String photo, String photoThumb, String audio, String audioLength, String sid)
  {
    this.resendListener = resendListener;
    this.tel = tel;
    this.name = name;
    this.title = title;
    this.photo = photo;
    this.photoThumb = photoThumb;
    this.audio = audio;
    this.audioLength = audioLength;
    this.sid = sid;
  }

  @Override
  public final void onPositive()
  {
    // Status 1 shows the no-SIM toast. Status 2 falls out of the switch to the airplane-mode
    // toast. Every other status sends.
    switch (MmsSender.getSimStatus(this.resendListener.adapter.activity.getApplicationContext()))
    {
    default:
      // keep only the attachment that still exists: 1 = audio missing, 3 = photo missing
      NoteEntity note = new NoteEntity();
      note.tel = this.tel;
      note.name = this.name;
      note.title = this.title;
      // The title fills title, subject and text alike.
      note.subject = this.title;
      note.text = this.title;
      // With spareCounter 2 (both missing), photo, thumbnail and audio stay null and audioLength
      // is 0, so only the text is sent.
      note.photo = (this.resendListener.adapter.activity.spareCounter == 1 ? this.photo : null);
      note.photoThumb = (this.resendListener.adapter.activity.spareCounter == 1 ? this.photoThumb : null);
      note.audio = (this.resendListener.adapter.activity.spareCounter == 3 ? this.audio : null);
      // The length string is parsed only when the audio is kept; in every other case 0 is stored.
      note.audioLength = (this.resendListener.adapter.activity.spareCounter == 3 ? Integer.parseInt(this.audioLength) : 0);
      note.sid = this.sid;
      MmsSender sender = new MmsSender();
      sender.sendMms(this.resendListener.adapter.activity.getApplicationContext(), note, false);
      // Reloads the messages tab straight after handing the note to the sender.
      this.resendListener.adapter.activity.loadMessagesTab();
      return;
    case 1:
      Toast.makeText(this.resendListener.adapter.activity.getApplicationContext(), "没有找到SIM卡！", 1).show();
      return;
    case 2:
    }
    Toast.makeText(this.resendListener.adapter.activity.getApplicationContext(), "请先关闭飞行模式！", 1).show();
  }

  @Override
  public final void onNegative()
  {
  }
}
