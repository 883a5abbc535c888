package com.lenovo.lv.note.activity;

import android.widget.CompoundButton;

/**
 * Check box of a message in edit mode: keeps selectedMessages, keyed by s_id, in step with it.
 */
class NoteActivity$MessageAdapter$1 implements CompoundButton.OnCheckedChangeListener {
    final NoteActivity$MessageAdapter adapter;
    private final String sid;

    NoteActivity$MessageAdapter$1(NoteActivity$MessageAdapter adapter, String sid) {
        this.adapter = adapter;
        this.sid = sid;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked)
            adapter.activity.selectedMessages.add(sid);
        else
            adapter.activity.selectedMessages.remove(sid);
        adapter.activity.messageButtonSecond.setEnabled(!adapter.activity.selectedMessages.isEmpty());
    }
}
