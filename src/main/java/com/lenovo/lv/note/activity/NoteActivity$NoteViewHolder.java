/*
 * Caches the subviews of one event row. NoteEventsAdapter finds them once when it inflates the row
 * and stores the holder as the row's tag, so recycled rows skip the lookups and the adapter can
 * reach the selection marker.
 */
package com.lenovo.lv.note.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class NoteActivity$NoteViewHolder
{

    public ImageView audioButton;
    public TextView audioLengthView;
    public CheckBox checkBox;
    public View contentView;
    public LinearLayout deleteLayout;
    public TextView dateView;
    public LinearLayout detailLayout;
    public LinearLayout moreLayout;
    public ImageView photoThumb;
    public View selectedMarker;
    public LinearLayout shareLayout;
    public TextView titleView;

    NoteActivity$NoteViewHolder()
    {
    }
}
