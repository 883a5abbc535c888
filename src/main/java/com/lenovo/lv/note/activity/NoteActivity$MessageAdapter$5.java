/*
 * Handles a tap on a message's play button: if the tapped item already owns the shared player, the
 * tap toggles pause and resume; otherwise the old player is torn down and a new one starts on this
 * item's audio file. The activity's player and playingView, together with the adapter's
 * playingGroup and playingChild, record which item is loaded. Each branch keeps these four in step
 * and sets the button background to note_play, note_playing or note_paused to match.
 */
package com.lenovo.lv.note.activity;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lenovo.lv.R;
import com.lenovo.lv.util.StorageUtil;

import java.io.File;

class NoteActivity$MessageAdapter$5 implements View.OnClickListener
{
  final NoteActivity$MessageAdapter adapter;
  private final int groupPosition;
  private final int childPosition;
  private final String audio;

  NoteActivity$MessageAdapter$5(NoteActivity$MessageAdapter adapter, int groupPosition, int childPosition, String audio)
  {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
    this.audio = audio;
  }

  @Override
  public void onClick(View v)
  {
    // Storage is checked before anything else. A non-empty message from StorageUtil is shown as a
    // long toast, and playback is skipped.
    if (!TextUtils.isEmpty(StorageUtil.getStorageStateMessage(this.adapter.activity)))
    {
      Toast.makeText(this.adapter.activity, StorageUtil.getStorageStateMessage(this.adapter.activity), 1).show();
      return;
    }
    // true when this item is the one currently loaded in the player
    boolean audioLen = (this.adapter.playingGroup == this.groupPosition) && (this.adapter.playingChild == this.childPosition);
    File playFile = new File(this.audio);
    // An empty path, or a file no longer on disk, stops here with a not-found toast before any
    // player state is touched.
    if ((TextUtils.isEmpty(this.audio)) || (!playFile.exists()))
    {
      Toast.makeText(this.adapter.activity, "无法找到录音文件", 1).show();
      return;
    }
    if (this.adapter.activity.player != null)
    {
      // The same item is playing, so it is paused and the player is kept, so that a later tap
      // resumes from the same position.
      if ((this.adapter.activity.player.isPlaying()) && (audioLen))
      {
        this.adapter.activity.player.pause();
        v.setBackgroundResource(R.drawable.note_paused);
        return;
      }
      if ((!this.adapter.activity.player.isPlaying()) && (audioLen))
      {
        this.adapter.activity.player.start();
        v.setBackgroundResource(R.drawable.note_playing);
        return;
      }
      // A different item was loaded. Its player is released and its button is reset to note_play.
      // Both positions return to -1 before a new player is built below.
      if (!audioLen)
      {
        Log.i("xxxxxx", this.groupPosition + "------" + this.childPosition);
        this.adapter.activity.player.stop();
        this.adapter.activity.player.release();
        this.adapter.activity.player = null;
        this.adapter.activity.playingView.setBackgroundResource(R.drawable.note_play);
        this.adapter.playingGroup = -1;
        this.adapter.playingChild = -1;
      }
    }
    // Reached when no player existed or the previous one was just released; the completion
    // listener receives this button view.
    this.adapter.activity.player = new MediaPlayer();
    this.adapter.activity.player.setOnCompletionListener(new NoteActivity$MessageAdapter$5$1(this, v));
    try
    {
      // prepare() here is synchronous, so start() follows at once. The playing view and positions
      // are recorded only after start() returns.
      this.adapter.activity.player.setDataSource(this.audio);
      this.adapter.activity.player.prepare();
      this.adapter.activity.player.start();
      this.adapter.activity.playingView = v;
      this.adapter.playingChild = this.childPosition;
      this.adapter.playingGroup = this.groupPosition;
      v.setBackgroundResource(R.drawable.note_playing);
      return;
    }
    catch (Exception e)
    {
      // A failure in setting the source, preparing or starting releases the half-built player and
      // clears the activity's player and playingView.
      e.printStackTrace();
      v.setBackgroundResource(R.drawable.note_play);
      Toast.makeText(this.adapter.activity, "播放出错", 1).show();
      this.adapter.activity.player.release();
      this.adapter.activity.player = null;
      this.adapter.activity.playingView = null;
    }
  }
}
