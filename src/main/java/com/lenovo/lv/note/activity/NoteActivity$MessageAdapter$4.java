/*
 * Tracks the list's one open action panel through the adapter's shared selectedGroup,
 * selectedChild and playingView fields. clearPlayingView always runs first, and a new row is
 * recorded only afterwards.
 */
package com.lenovo.lv.note.activity;

import android.view.View;

/**
 * A tap on a sent or failed message opens its action panel, or closes it when it is open.
 */
class NoteActivity$MessageAdapter$4 implements View.OnClickListener {
    final NoteActivity$MessageAdapter adapter;
    private final View view;
    private final int groupPosition;
    private final int childPosition;
    private final NoteActivity$MessageViewHolder holder;

    NoteActivity$MessageAdapter$4(NoteActivity$MessageAdapter adapter, View view, int groupPosition, int childPosition,
            NoteActivity$MessageViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row counts as open only when both its group and child indices match the adapter's
        // current selection.
        boolean open = adapter.selectedGroup == groupPosition && adapter.selectedChild == childPosition;
        adapter.clearPlayingView();
        // Only a row other than the selected one becomes the new selection and shows its panel; a
        // repeat tap on the open row goes no further than clearPlayingView.
        if (!open) {
            holder.actionPanel.setVisibility(View.VISIBLE);
            adapter.playingView = view;
            adapter.selectedGroup = groupPosition;
            adapter.selectedChild = childPosition;
        }
    }
}
