/*
 * Runs when the user confirms deleting a message. It removes the event from the note database and
 * from task history by its sid. It then removes the row from the selected tab's in-memory lists,
 * drops an emptied group, and refreshes the list.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.db.NoteDatabaseHelper;
import com.lenovo.lv.note.db.NoteEventDao;

import java.util.List;

class NoteActivity$MessageAdapter$7$1 implements DialogInterface.OnClickListener
{
  final NoteActivity$MessageAdapter$7 deleteListener;
  private final String sid;
  private final int groupPosition;
  private final int childPosition;

  NoteActivity$MessageAdapter$7$1(NoteActivity$MessageAdapter$7 deleteListener, String sid, int groupPosition, int childPosition)
  {
    this.deleteListener = deleteListener;
    this.sid = sid;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Hides any open action panel and resets the selected positions before the lists shift.
    this.deleteListener.adapter.clearPlayingView();
    // Each confirmation builds its own DAO over the shared database helper instance.
    NoteEventDao dao = new NoteEventDao(NoteDatabaseHelper.getInstance(LVApplication.getInstance()));
    dao.deleteEvent(this.sid);
    TaskHistory.deleteCalOrMessageByUUID(this.sid);
    ((List)((List)this.deleteListener.adapter.activity.childLists.get(this.deleteListener.adapter.activity.selectedTab)).get(this.groupPosition)).remove(this.childPosition);
    // drop the group once its last child is gone
    if (((List)((List)this.deleteListener.adapter.activity.childLists.get(this.deleteListener.adapter.activity.selectedTab)).get(this.groupPosition)).size() == 0)
    {
      ((List)this.deleteListener.adapter.activity.groupLists.get(this.deleteListener.adapter.activity.selectedTab)).remove(this.groupPosition);
      ((List)this.deleteListener.adapter.activity.childLists.get(this.deleteListener.adapter.activity.selectedTab)).remove(this.groupPosition);
    }
    // The captured group and child positions are only valid for the list as it was. Refreshing
    // straight after the removal rebuilds the rows with current positions.
    this.deleteListener.adapter.notifyDataSetChanged();
    // With no groups left in the selected tab, the activity is asked to select tabMessage.
    if (((List)this.deleteListener.adapter.activity.groupLists.get(this.deleteListener.adapter.activity.selectedTab)).size() == 0)
      this.deleteListener.adapter.activity.selectTab(this.deleteListener.adapter.activity.tabMessage, true);
  }
}
