package com.lenovo.lv.note.activity;

import android.view.View;
import android.widget.CheckBox;

/**
 * In edit mode a tap on a message toggles its check box; one still being sent cannot be chosen.
 */
class NoteActivity$MessageAdapter$2 implements View.OnClickListener {
    final NoteActivity$MessageAdapter adapter;
    private final int mmsSendStatus;
    private final CheckBox checkBox;

    NoteActivity$MessageAdapter$2(NoteActivity$MessageAdapter adapter, int mmsSendStatus, CheckBox checkBox) {
        this.adapter = adapter;
        this.mmsSendStatus = mmsSendStatus;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (mmsSendStatus != 0)
            checkBox.setChecked(!checkBox.isChecked());
    }
}
