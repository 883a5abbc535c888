/*
 * Toggles the tag panel of NoteActivity each time it is clicked. When the panel is GONE it is
 * shown with the logo and the button gets the shown icon. Otherwise the search text is applied to
 * the tag layout, the panel and logo are hidden, and the events are reloaded.
 */
package com.lenovo.lv.note.activity;

import android.view.View;

import com.lenovo.lv.R;

public class NoteActivity$onChangeTagsVisibleClickListener
    implements View.OnClickListener
{

    final NoteActivity activity;

    @Override
    public void onClick(View view)
    {
        if(activity.tagContainer.getVisibility() == 8)
        {
            activity.tagsVisibleButton.setImageResource(R.drawable.note_tags_shown);
            activity.tagContainer.setVisibility(0);
            activity.logoImage.setVisibility(0);
        } else
        {
            activity.applyTagText(activity.tagLayout, activity.searchEdit);
            activity.tagsVisibleButton.setImageResource(R.drawable.note_tags_hidden);
            activity.tagContainer.setVisibility(8);
            activity.logoImage.setVisibility(8);
            // Clearing selectedTags before loadEventsTab means the reload uses no selected tags.
            activity.selectedTags = null;
            activity.loadEventsTab();
        }
    }

    public NoteActivity$onChangeTagsVisibleClickListener(NoteActivity noteactivity)
    {
        activity = noteactivity;
    }
}
