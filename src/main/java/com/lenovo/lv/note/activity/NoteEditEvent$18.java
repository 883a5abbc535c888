package com.lenovo.lv.note.activity;

import com.lenovo.lv.note.ui.NoteTagsBase;

import java.util.List;
import java.util.Map;

/**
 * A tag button was selected or cleared: the note's tags and the ids saved with it follow.
 */
class NoteEditEvent$18 implements NoteTagsBase.OnStateChangedLinstener {
    final NoteEditEvent editEvent;

    NoteEditEvent$18(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void onStateChanged(Map tag, List selectedIds, boolean selected) {
        if (tag != null)
            editEvent.updateTag(tag, selected);
        editEvent.setSelectedTagIds(editEvent.tagList);
    }
}
