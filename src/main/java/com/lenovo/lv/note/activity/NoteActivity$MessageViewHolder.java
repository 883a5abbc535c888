package com.lenovo.lv.note.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one row of the messages tab, kept as the row's tag.
 */
class NoteActivity$MessageViewHolder {
    CheckBox checkBox;
    RelativeLayout itemLayout;
    TextView titleView;
    TextView dateView;
    TextView nameView;
    TextView statusView;
    ImageView playButton;
    TextView audioLengthView;
    ImageView thumbView;
    RelativeLayout actionPanel;
    LinearLayout deleteButton;
    LinearLayout resendButton;
    LinearLayout forwardButton;
}
