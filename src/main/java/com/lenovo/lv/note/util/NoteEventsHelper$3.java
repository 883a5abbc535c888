/*
 * Runs one note sync pass, with the static NoteSyncHelper.syncing flag keeping passes from
 * overlapping. The steps run in order: register the user, an initial sync when flagged, tag
 * upload, upload of each note that has an unsent event, then a regular sync. Any exception ends
 * the pass and is reported by toast when manual, otherwise by notification, and finally clears the
 * flag.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.util.Log;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.api.ApiNoteSync;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.SettingsStore;

import java.util.List;
import java.util.Map;
import java.util.UUID;

class NoteEventsHelper$3
  implements Runnable
{
  private final Context context;
  private final boolean manual;

  NoteEventsHelper$3(Context context, boolean manual)
  {
    this.context = context;
    this.manual = manual;
  }

  @Override
  public void run()
  {
    // This unlocked check is only a fast path; the locked recheck below covers two runs that both
    // get past it.
    if (NoteSyncHelper.syncing)
    {
      Log.v(NoteSyncHelper.TAG, "There is a note event sync task Running! Ignore this request!");
    }
    else
    {
      synchronized (NoteSyncHelper.class)
      {
        if (NoteSyncHelper.syncing)
          return;
        NoteSyncHelper.syncing = true;
      }
      {
        try
        {
          SettingsStore.init();
          // With nothing stored, these defaults make a first run both register the user and do the
          // initial sync.
          if (!SettingsStore.getBoolean("event_registed", false))
            NoteSyncHelper.registerUser(this.context);
          if (SettingsStore.getBoolean("isInitial", true))
            NoteSyncHelper.syncNotes(this.context, true, this.manual);
          NoteSyncHelper.uploadTags(this.context);
          for (Map event : (List<Map>) new NoteDataAdapter(this.context).queryUnsentEvents())
          {
            String sId = (String)event.get("s_id");
            // A malformed s_id makes UUID.fromString throw, which skips the remaining uploads and
            // the final sync.
            NoteSyncHelper.uploadNote(this.context, UUID.fromString(sId));
          }
          NoteSyncHelper.syncNotes(this.context, false, this.manual);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          BroadMessageControler.dispatchMessage(NoteActivity.class, ApiNoteSync.class.getSimpleName());
          if (this.manual)
          {
            BroadMessageControler.showToast(this.context, "乐语音记事同步发生错误，请稍后重试！" + e.getMessage(), 1);
          }
          else
          {
            NoteSyncHelper.showNotification(LVApplication.getInstance(), "乐语音记事同步", "乐语音记事同步发生错误，请稍后重试！");
          }
        }
        finally
        {
          synchronized (NoteSyncHelper.class)
          {
            NoteSyncHelper.syncing = false;
          }
        }
      }
    }
  }
}
