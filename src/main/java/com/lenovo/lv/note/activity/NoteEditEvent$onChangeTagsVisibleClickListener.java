/*
 * Toggles the tag panel and its icon. Any state other than GONE (8) hides both after applying the
 * tag text, and copies tagList into displayedTags; otherwise the list is restored from that copy
 * with setTagList before showing both with VISIBLE (0).
 */
package com.lenovo.lv.note.activity;

import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.Map;

public class NoteEditEvent$onChangeTagsVisibleClickListener
  implements View.OnClickListener
{
  final NoteEditEvent editEvent;
  
  public NoteEditEvent$onChangeTagsVisibleClickListener(NoteEditEvent noteEditEvent)
  {
    this.editEvent = noteEditEvent;
  }
  
  public void onClick(View view)
  {
    if (this.editEvent.tagsLayout.getVisibility() != 8)
    {
      this.editEvent.applyTagText(this.editEvent.tagFlowLayout, this.editEvent.inputFocusView);
      this.editEvent.tagsLayout.setVisibility(8);
      this.editEvent.ivTagsIcon.setVisibility(8);
      // Clearing first keeps repeated hides from piling up duplicate entries in the copy.
      this.editEvent.displayedTags.clear();
      Iterator iterator = this.editEvent.tagList.iterator();
      while (iterator.hasNext())
      {
        Map tagMap = (Map)iterator.next();
        this.editEvent.displayedTags.add(tagMap);
      }
      Log.d(this.editEvent.tag, "There is some Tags on current event when invisible" + this.editEvent.displayedTags.size());
      return;
    }
    Log.d(this.editEvent.tag, "There is some Tags on current event when visible" + this.editEvent.displayedTags.size());
    // Rebuilds the visible tags from the copy taken when the panel was last hidden.
    this.editEvent.setTagList(this.editEvent.displayedTags);
    this.editEvent.tagsLayout.setVisibility(0);
    this.editEvent.ivTagsIcon.setVisibility(0);
  }
}
