/*
 * Handles a tap on a failed message's resend button. When every set attachment path still points
 * to an existing file, it checks the SIM status and resends the full note at once. Otherwise it
 * records in the activity's spareCounter which attachments are gone. It then asks for confirmation
 * through a SimpleConfirmDialog, whose positive handler resends with only the remaining
 * attachment.
 */
package com.lenovo.lv.note.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog;
import com.lenovo.lv.note.util.MmsSender;

import java.io.File;

class NoteActivity$MessageAdapter$8
  implements View.OnClickListener
{
  final NoteActivity$MessageAdapter adapter;
  private final String audioPath;
  private final String photoPath;
  private final String tel;
  private final String name;
  private final String title;
  private final String photoThumb;
  private final String audioLength;
  private final String sid;

  NoteActivity$MessageAdapter$8(NoteActivity$MessageAdapter adapter, String audioPath, String photoPath, String tel, String name, String title, String photoThumb, String audioLength, String sid)
  {
    this.adapter = adapter;
    this.audioPath = audioPath;
    this.photoPath = photoPath;
    this.tel = tel;
    this.name = name;
    this.title = title;
    this.photoThumb = photoThumb;
    this.audioLength = audioLength;
    this.sid = sid;
  }

  @Override
  public void onClick(View v)
  {
    File audio = null;
    File photo = null;

    // An empty path leaves its File null, which the checks below treat as no attachment rather
    // than a missing one.
    if (!TextUtils.isEmpty(this.audioPath))
      audio = new File(this.audioPath);
    if (!TextUtils.isEmpty(this.photoPath))
      photo = new File(this.photoPath);
    // For example, an empty audio path with an existing photo passes, while an audio path whose
    // file was deleted does not.
    if (((audio == null) || (audio.exists())) && ((photo == null) || (photo.exists())))
    {
      // SIM handling matches the confirm path: 1 and 2 show toasts, and anything else sends.
      switch (MmsSender.getSimStatus(this.adapter.activity.getApplicationContext()))
      {
      default:
        NoteEntity note = new NoteEntity();
        note.tel = this.tel;
        note.name = this.name;
        note.title = this.title;
        note.subject = this.title;
        note.text = this.title;
        note.photo = this.photoPath;
        note.photoThumb = this.photoThumb;
        note.audio = this.audioPath;
        // parseInt requires audioLength to be integer text, even for notes without audio.
        note.audioLength = Integer.parseInt(this.audioLength);
        note.sid = this.sid;
        MmsSender sender = new MmsSender();
        sender.sendMms(this.adapter.activity.getApplicationContext(), note, false);
        this.adapter.activity.loadMessagesTab();
        return;
      case 1:
        Toast.makeText(this.adapter.activity.getApplicationContext(), "没有找到SIM卡！", 1).show();
        return;
      case 2:
      }
      Toast.makeText(this.adapter.activity.getApplicationContext(), "请先关闭飞行模式！", 1).show();
      return;
    }

    // 1: audio missing, 2: audio and photo missing, 3: photo missing
    String msg = "";
    // Starts at 1 and is raised only by the branches below. It lives on the activity so the
    // dialog's listener can read it when the user confirms.
    this.adapter.activity.spareCounter = 1;
    // Worked cases: a missing audio file with no photo path stays 1, a missing photo with the
    // audio present gives 3, and both missing gives 2.
    if ((audio != null) && (!audio.exists()) && (photo != null) && (!photo.exists()))
    {
      this.adapter.activity.spareCounter = 2;
      msg = "录音和图片均已无法找到,是否继续操作？";
    }
    else if ((photo != null) && (!photo.exists()))
    {
      this.adapter.activity.spareCounter = 3;
      msg = "图片已无法找到,是否继续操作？";
    }
    else
    {
      msg = "录音文件已无法找到,是否继续操作？";
    }
    SimpleConfirmDialog mDialog = new SimpleConfirmDialog(this.adapter.activity, msg, "确认", "取消");
    // The listener receives every captured field. Which ones it uses depends on spareCounter at
    // the moment of confirmation.
    mDialog.setListener(new NoteActivity$MessageAdapter$8$1(this, this.tel, this.name, this.title, this.photoPath, this.photoThumb, this.audioPath, this.audioLength, this.sid));
  }
}
