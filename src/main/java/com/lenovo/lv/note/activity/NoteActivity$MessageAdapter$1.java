package com.lenovo.lv.note.activity;

import android.widget.CompoundButton;

import java.util.Map;

/**
 * Check box of a message in edit mode: keeps selectedMessages, keyed by s_id, and the row's
 * "checked" mark, which the edit bar's buttons act on, in step with it.
 */
class NoteActivity$MessageAdapter$1 implements CompoundButton.OnCheckedChangeListener {
    final NoteActivity$MessageAdapter adapter;
    private final String sid;
    private final Map map;

    NoteActivity$MessageAdapter$1(NoteActivity$MessageAdapter adapter, String sid, Map map) {
        this.adapter = adapter;
        this.sid = sid;
        this.map = map;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked)
            adapter.activity.selectedMessages.add(sid);
        else
            adapter.activity.selectedMessages.remove(sid);
        map.put("checked", String.valueOf(isChecked));
        adapter.activity.messageButtonSecond.setEnabled(!adapter.activity.selectedMessages.isEmpty());
    }
}
