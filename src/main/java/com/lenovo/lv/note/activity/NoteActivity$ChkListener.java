package com.lenovo.lv.note.activity;

import android.view.View;
import android.widget.CheckBox;

/**
 * In edit mode a tap anywhere on a row toggles its check box.
 */
class NoteActivity$ChkListener implements View.OnClickListener {
    final NoteActivity activity;
    private final CheckBox checkBox;

    NoteActivity$ChkListener(NoteActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
