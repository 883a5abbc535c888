/*
 * Shows the activity's events as an expandable list of day headers, each with its event rows, and
 * pages in more events as the list scrolls. The constructor registers the adapter as the scroll
 * listener of activity.eventsList. When scrolling idles or is touched with the last row in view,
 * onScrollStateChanged calls loadMoreEvents, which adds to activity.groupLists.get(0) and
 * activity.childLists.get(0) and expands every group. getChildView builds or reuses a row through
 * a NoteViewHolder and wires its checkbox, selection, audio, detail, share, delete and more
 * actions. Row listeners share the selection and playing positions kept here, and the player,
 * playingView and subTask kept on the activity.
 */
package com.lenovo.lv.note.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.note.db.NoteDataAdapter$EventsInfo;
import com.lenovo.lv.util.RemoteImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NoteActivity$NoteEventsAdapter
    extends SimpleExpandableListAdapter
    implements AbsListView.OnScrollListener
{

    /**
     * When true, getChildView shows the placeholder instead of starting a thumbnail load. Touch
     * scrolling and flinging set it, and the idle branch leaves it false.
     */
    private boolean imageLoadPaused;
    /**
     * Guards loadMoreEvents against running twice at once; every exit path of that method sets it
     * back to false.
     */
    private boolean loadingMore;
    final NoteActivity activity;
    /**
     * playingChild and playingGroup give the row whose audio is current, or -1 and -1 when none.
     * They decide whether a tap on the audio button starts new audio or toggles pause.
     */
    int playingChild;
    int playingGroup;
    /**
     * selectedChild and selectedGroup give the row showing the selection marker, or -1 when none;
     * selectedIndex is only reset.
     */
    int selectedChild;
    int selectedGroup;
    int selectedIndex;
    /**
     * Row view whose marker is visible, kept so clearSelection can hide it without searching the
     * list.
     */
    View selectedView;

    // Appends the next page of events to the list once the end has been reached.
    private void loadMoreEvents(int offset)
    {
        // A second call while a page is loading returns at once and loads nothing.
        if(loadingMore)
            return;
        loadingMore = true;
        // The offset is the number of event rows already shown; once it reaches the count of
        // events for activity.selectedTags there is nothing left to page in. For example, with 40
        // matching events and offset 40, this branch is skipped.
        if(offset < activity.dataAdapter.countTaggedEvents(activity.selectedTags))
        {
            NoteDataAdapter$EventsInfo eventsinfo = activity.dataAdapter.loadTaggedEvents(activity.selectedTags, offset);
            // An empty page adds nothing and only clears the flag.
            if(eventsinfo.headers.size() == 0)
            {
                loadingMore = false;
            } else
            {
                Map map = (Map)eventsinfo.headers.get(0);
                List list = (List)activity.groupLists.get(0);
                // With no loaded headers there is no last day to compare against, so the page is
                // dropped.
                if(list.size() == 0)
                {
                    loadingMore = false;
                } else
                {
                    // Same day as the last loaded section: merge into it instead of adding a new header.
                    if(((String)((Map)list.get(list.size() - 1)).get("date_format")).equalsIgnoreCase((String)map.get("date_format")))
                    {
                        // The first header and its section are removed together so the remaining
                        // headers and sections stay paired by index when appended below.
                        eventsinfo.headers.remove(0);
                        List sectionEvents = (List)eventsinfo.sections.remove(0);
                        ((List)((List)activity.childLists.get(0)).get(list.size() - 1)).addAll(sectionEvents);
                    }
                    ((List)activity.groupLists.get(0)).addAll(eventsinfo.headers);
                    ((List)activity.childLists.get(0)).addAll(eventsinfo.sections);
                    // Every group is expanded after the change, so the flattened row count used
                    // for the next offset includes all children.
                    notifyDataSetChanged();
                    for(int j = 0; j < ((List)activity.groupLists.get(0)).size(); j++)
                        activity.eventsList.expandGroup(j);

                    loadingMore = false;
                }
            }
        } else
        {
            loadingMore = false;
        }
    }

    /**
     * Hides the marker on selectedView and resets all three indices. When selectedView is null it
     * does nothing, and selectedGroup and selectedChild keep their values.
     */
    public final void clearSelection()
    {
        if(selectedView != null)
        {
            ((NoteActivity$NoteViewHolder)selectedView.getTag()).selectedMarker.setVisibility(8);
            selectedView = null;
            selectedGroup = -1;
            selectedChild = -1;
            selectedIndex = -1;
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewgroup)
    {
        // Stores the flipper's current measured height in a static field on NoteActivity each time
        // a row is built.
        NoteActivity.flipperHeight = activity.contentFlipper.getMeasuredHeight();
        Log.d(NoteActivity.TAG, "getChildView");
        final Map map = (Map)getChild(groupPosition, childPosition);
        final String s_id = (String)map.get("s_id");
        final String title = (String)map.get("title");
        String dateFormat = (String)map.get("date_format");
        final String photoThumb = (String)map.get("photo_thumb");
        final String photo = (String)map.get("photo");
        final String audio = (String)map.get("audio");
        final String audioLength = (String)map.get("audio_length");
        final String audio_URI = (String)map.get("audio_URI");
        // Integer.parseInt throws NumberFormatException if "sendstate" is missing or not a number.
        final int sendState = Integer.parseInt((String)map.get("sendstate"));
        // Only a fresh row is inflated and has its subviews looked up. A recycled row reuses the
        // holder saved in its tag.
        if(view == null)
        {
            // Passing null makes the superclass inflate the event layout and bind the mapped
            // columns. Recycled rows skip this call and rely on the explicit text settings further
            // down.
            view = super.getChildView(groupPosition, childPosition, isLastChild, null, viewgroup);
            CheckBox checkbox = (CheckBox)view.findViewById(R.id.note_event_check);
            View contentView = view.findViewById(R.id.note_event_content);
            TextView titleView = (TextView)view.findViewById(R.id.note_event_title);
            TextView dateView = (TextView)view.findViewById(R.id.note_event_date);
            View selectedMarker = view.findViewById(R.id.note_event_marker);
            LinearLayout detailLayout = (LinearLayout)view.findViewById(R.id.note_event_detail);
            LinearLayout shareLayout = (LinearLayout)view.findViewById(R.id.note_event_share);
            LinearLayout deleteLayout = (LinearLayout)view.findViewById(R.id.note_event_delete);
            LinearLayout moreLayout = (LinearLayout)view.findViewById(R.id.note_event_more);
            ImageView thumbView = (ImageView)view.findViewById(R.id.note_event_thumb);
            ImageView audioButton = (ImageView)view.findViewById(R.id.note_event_audio);
            TextView audioLengthView = (TextView)view.findViewById(R.id.note_event_audio_length);
            NoteActivity$NoteViewHolder newHolder = new NoteActivity$NoteViewHolder();
            newHolder.contentView = contentView;
            newHolder.checkBox = checkbox;
            newHolder.titleView = titleView;
            newHolder.dateView = dateView;
            newHolder.photoThumb = thumbView;
            newHolder.audioButton = audioButton;
            newHolder.audioLengthView = audioLengthView;
            newHolder.selectedMarker = selectedMarker;
            newHolder.detailLayout = detailLayout;
            newHolder.shareLayout = shareLayout;
            newHolder.deleteLayout = deleteLayout;
            newHolder.moreLayout = moreLayout;
            view.setTag(newHolder);
        }
        final View itemView = view;
        // The row at the playing position hands its audio button to the activity, so the next
        // playback can reset that button's icon.
        if(playingGroup == groupPosition && playingChild == childPosition)
            activity.playingView = ((NoteActivity$NoteViewHolder)itemView.getTag()).audioButton;
        final NoteActivity$NoteViewHolder holder = (NoteActivity$NoteViewHolder)itemView.getTag();
        // The marker is set in both branches because a recycled view may still show another row's
        // marker.
        if(selectedGroup == groupPosition && selectedChild == childPosition)
        {
            holder.selectedMarker.setVisibility(0);
            selectedView = itemView;
        } else
        {
            holder.selectedMarker.setVisibility(8);
        }
        // In edit mode the row shows a checkbox, and a tap on the content toggles membership in
        // activity.selectedEvents instead of selecting the row.
        if(activity.eventsEditMode)
        {
            holder.checkBox.setVisibility(0);
            // The old listener is removed before setChecked, so restoring this row's state doesn't
            // fire the listener left by the row that last used this view.
            holder.checkBox.setOnCheckedChangeListener(null);
            if(activity.selectedEvents.contains(s_id))
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
                {
                    if(isChecked)
                    {
                        if(activity.selectedEvents == null)
                            activity.selectedEvents = new java.util.HashSet();
                        if(!activity.selectedEvents.contains(s_id))
                        {
                            activity.selectedEvents.add(s_id);
                        }
                    } else
                    if(activity.selectedEvents != null && activity.selectedEvents.contains(s_id))
                    {
                        activity.selectedEvents.remove(s_id);
                    }
                    // The edit bar's buttons act on the rows marked "checked"; sharing needs one.
                    map.put("checked", String.valueOf(isChecked));
                    activity.eventsButtonSecond.setEnabled(!activity.selectedEvents.isEmpty());
                }
            });
            // A tap on the row content goes to NoteActivity$ChkListener, which is given this row's
            // checkbox.
            holder.contentView.setOnClickListener(new NoteActivity$ChkListener(activity, holder.checkBox));
        } else
        {
            holder.checkBox.setVisibility(8);
            // Outside edit mode a tap on the row content selects it. A second tap on the same row
            // deselects it.
            holder.contentView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v)
                {
                    if(selectedGroup == groupPosition && selectedChild == childPosition)
                    {
                        clearSelection();
                    } else
                    {
                        // The previous selection is cleared first so its marker is hidden before
                        // this row's marker is shown.
                        clearSelection();
                        holder.selectedMarker.setVisibility(0);
                        selectedView = itemView;
                        selectedGroup = groupPosition;
                        selectedChild = childPosition;
                    }
                }
            });
        }
        holder.audioButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                // Rows with neither a local audio path nor an audio URI ignore the tap.
                if(!TextUtils.isEmpty(audio) || !TextUtils.isEmpty(audio_URI))
                {
                    // The previously playing button goes back to the play icon before any other
                    // state changes.
                    if(activity.playingView != null)
                    {
                        activity.playingView.setBackgroundResource(R.drawable.note_play);
                        activity.playingView.setClickable(true);
                        activity.playingView = null;
                    }
                    String uriPath;
                    Intent intent;
                    // A local audio path takes precedence and is turned into a URI path by the
                    // activity; otherwise the stored audio_URI is used as is.
                    if(!TextUtils.isEmpty(audio))
                        uriPath = activity.audioPathToUriPath(audio);
                    else
                        uriPath = audio_URI;
                    // A different row: the position is recorded, any earlier sub task is cancelled
                    // and the player released, then a new player and a "playaudio" sub task are
                    // created. The completion listener is attached to the new player.
                    if(playingGroup != groupPosition || playingChild != childPosition)
                    {
                        playingGroup = groupPosition;
                        playingChild = childPosition;
                        if(activity.subTask != null)
                            activity.subTask.cancel(true);
                        if(activity.player != null)
                            activity.player.release();
                        activity.player = MediaPlayer.create(activity, Uri.parse(uriPath));
                        // The notification text is one of two string resources, picked by whether
                        // sendState is nonzero.
                        activity.audioNotificationManager.notifyPlaying(s_id, audio, audio_URI, activity.getResources().getString(sendState != 0 ? 0x7f050055 : 0x7f050054));
                        activity.subTask = null;
                        activity.player.setOnCompletionListener(activity.playCompletedListener);
                        activity.subTask = new NoteActivity$SubTask(activity);
                        activity.subTask.execute(new String[] {
                            "playaudio", ""
                        });
                    } else
                    {
                        // Same row as before: a tap toggles between pause and play. Pausing also
                        // cancels the sub task and shows the paused icon.
                        if(activity.player != null && activity.player.isPlaying())
                        {
                            activity.audioNotificationManager.notifyPaused();
                            if(activity.subTask != null)
                            {
                                activity.subTask.cancel(true);
                                activity.subTask = null;
                            }
                            activity.player.pause();
                            ((ImageView)v).setBackgroundResource(R.drawable.note_paused);
                            ((ImageView)v).setClickable(true);
                        } else
                        {
                            // The player is created again if it was released since the last tap,
                            // and a sub task is started if none is running.
                            if(activity.player == null)
                            {
                                activity.player = MediaPlayer.create(activity, Uri.parse(uriPath));
                                activity.audioNotificationManager.notifyPlaying(s_id, audio, audio_URI, activity.getResources().getString(sendState != 0 ? 0x7f050055 : 0x7f050054));
                                activity.subTask = null;
                                activity.player.setOnCompletionListener(activity.playCompletedListener);
                            }
                            if(activity.subTask == null)
                            {
                                activity.subTask = new NoteActivity$SubTask(activity);
                                activity.subTask.execute(new String[] {
                                    "playaudio", ""
                                });
                            }
                            activity.player.start();
                            // Playback resumes from activity.curSeekTo, so it continues where it
                            // paused rather than restarting.
                            activity.player.seekTo(activity.curSeekTo);
                            ((ImageView)v).setBackgroundResource(R.drawable.note_playing);
                            ((ImageView)v).setClickable(true);
                        }
                        // The "Sounds-update" broadcast is sent only on a pause or resume of the
                        // same row, not when a new row starts.
                        intent = new Intent("com.lenovo.lv.note.Sounds-update");
                        activity.sendBroadcast(intent);
                    }
                }
            }
        });
        // A tap on the visible marker clears the selection.
        holder.selectedMarker.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                clearSelection();
            }
        });
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                Intent intent = new Intent(activity, NoteEditEvent.class);
                // The editor opens only while a row is selected. It gets the selected row's s_id,
                // but audio, photo, title, thumbnail and length come from the row that owns this
                // button.
                if(selectedGroup != -1 && selectedChild != -1)
                {
                    intent.putExtra("s_id", (String)((Map)getChild(selectedGroup, selectedChild)).get("s_id"));
                    if(!TextUtils.isEmpty(audio))
                        intent.putExtra("audio", audio);
                    if(!TextUtils.isEmpty(photo))
                        intent.putExtra("photo", photo);
                    intent.putExtra("title", title);
                    if(!TextUtils.isEmpty(photoThumb))
                        intent.putExtra("photo_thumb", photoThumb);
                    // s_length is passed even when the event has no audio.
                    intent.putExtra("s_length", audioLength);
                    activity.startActivity(intent);
                }
            }
        });
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                // Sharing needs at least one of audio, photo or title; otherwise the tap does
                // nothing.
                if(!TextUtils.isEmpty(audio) || !TextUtils.isEmpty(photo) || !TextUtils.isEmpty(title))
                {
                    Intent intent = new Intent("android.intent.action.SEND");
                    if(!TextUtils.isEmpty(title))
                        intent.putExtra("android.intent.extra.TEXT", title);
                    // The attached stream is the path from audioPathToDir(audio) with an audio MIME
                    // type, or the photo with an image MIME type when there is no audio or it could
                    // not be copied.
                    String sharedAudio = TextUtils.isEmpty(audio) ? null : activity.audioPathToDir(audio);
                    if(sharedAudio != null)
                    {
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(sharedAudio)));
                        intent.setType("audio/*");
                    } else
                    if(!TextUtils.isEmpty(photo))
                    {
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(photo)));
                        intent.setType("image/*");
                    }
                    // The SEND intent is wrapped in a chooser whose title is a string resource.
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(0x7f05007d)));
                }
            }
        });
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                // Deletion goes through the activity's dialog 4 with this event's s_id.
                activity.showDialog(4, s_id);
            }
        });
        holder.moreLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                // The more menu gets the s_id and this row's group and child positions.
                activity.showMoreMenuDialog(s_id, new int[] {
                    groupPosition, childPosition
                });
            }
        });
        String shownTitle = title;
        // Titles longer than 30 characters are cut to their first 30 characters plus "...". A
        // 45-character title is shown as 33 characters.
        if(!TextUtils.isEmpty(title) && title.length() > 30)
            shownTitle = (new StringBuilder(String.valueOf(title.substring(0, 30)))).append("...").toString();
        holder.titleView.setText(shownTitle);
        holder.dateView.setText(dateFormat);
        // With no audio the button has no background and ignores clicks. The length view is
        // INVISIBLE (4), so it still takes up space and the layout stays aligned.
        if(TextUtils.isEmpty(audio) && TextUtils.isEmpty(audio_URI))
        {
            holder.audioButton.setBackgroundResource(0);
            holder.audioButton.setClickable(false);
            holder.audioLengthView.setVisibility(4);
        } else
        if(!TextUtils.isEmpty(audio) && playingGroup == groupPosition && playingChild == childPosition && activity.player != null)
        {
            holder.audioLengthView.setVisibility(0);
            // Integer.parseInt throws if audio_length is missing or not numeric.
            holder.audioLengthView.setText(NoteActivity.formatDuration(Integer.parseInt(audioLength)));
            if(activity.player.isPlaying())
            {
                holder.audioButton.setBackgroundResource(R.drawable.note_playing);
                holder.audioButton.setClickable(true);
            } else
            {
                holder.audioButton.setBackgroundResource(R.drawable.note_paused);
                holder.audioButton.setClickable(true);
            }
        } else
        {
            holder.audioButton.setBackgroundResource(R.drawable.note_play);
            holder.audioButton.setClickable(true);
            holder.audioLengthView.setVisibility(0);
            holder.audioLengthView.setText(NoteActivity.formatDuration(Integer.parseInt(audioLength)));
        }
        // A thumbnail is loaded only if its file exists and is non-empty and loading isn't paused.
        // Otherwise the placeholder is set, so a recycled view never keeps the previous row's
        // image.
        File file = null;
        if(!TextUtils.isEmpty(photoThumb))
            file = new File(photoThumb);
        if(!imageLoadPaused && file != null && file.exists() && file.length() > 0L)
            RemoteImageHelper.setAsyncImage2(holder.photoThumb, photoThumb);
        else
            holder.photoThumb.setImageResource(R.drawable.note_thumb_placeholder);
        return itemView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewgroup)
    {
        // Group headers are built and bound entirely by the superclass.
        return super.getGroupView(groupPosition, isExpanded, view, viewgroup);
    }

    /**
     * Nothing is done per scroll step; paging and thumbnail loading react only to state changes.
     */
    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState)
    {
        // States 0 and 1 are SCROLL_STATE_IDLE and SCROLL_STATE_TOUCH_SCROLL. A fling does not
        // trigger paging.
        if(scrollState == 0 || scrollState == 1)
        {
            Log.d(NoteActivity.TAG, (new StringBuilder("mNoteList.getLastVisiblePosition()--->")).append(activity.eventsList.getLastVisiblePosition()).toString());
            Log.d(NoteActivity.TAG, (new StringBuilder("mNoteList.getCount()--->")).append(activity.eventsList.getCount()).toString());
            // The last flattened row is in view.
            if(activity.eventsList.getLastVisiblePosition() == -1 + activity.eventsList.getCount())
            {
                int groupSize = ((List)activity.groupLists.get(0)).size();
                // getCount counts headers plus expanded children, so subtracting the header count
                // gives the number of events shown. For example, 3 day headers and 20 events give
                // 23 rows and offset 20.
                loadMoreEvents(-groupSize + activity.eventsList.getCount());
            }
        }
        switch(scrollState)
        {
        case 0:
        {
            // Scrolling stopped: load the thumbnails of the visible rows.
            int firstVisible = listView.getFirstVisiblePosition();
            int groupCount = getGroupCount();
            int childCount = listView.getChildCount();
            int position = 0;
            int viewIndex = 0;
            // With several groups, position walks the flattened rows: one for each header, then
            // one for each child. Every child is counted as when all groups are expanded.
            // viewIndex counts visible rows so it matches listView.getChildAt.
            if(groupCount > 1)
            {
                for(int group = 0; group < groupCount; group++)
                {
                    // A visible header uses up a child view index but gets no image.
                    if(position >= firstVisible && position < firstVisible + childCount)
                        viewIndex++;
                    position++;
                    int child = 0;
                    while(child < getChildrenCount(group))
                    {
                        // For example, with firstVisible 2 and three views on screen, group 0's
                        // header is position 0 and its second child is position 2, which maps to
                        // getChildAt(0).
                        if(position >= firstVisible && position < firstVisible + childCount)
                        {
                            Map map = (Map)getChild(group, child);
                            View itemView = listView.getChildAt(viewIndex);
                            ImageView imageview = null;
                            if(itemView instanceof ViewGroup)
                            {
                                // The thumbnail goes to the first ImageView that collectViews
                                // returns for the row.
                                Iterator iterator = activity.collectViews(itemView).iterator();
                                do
                                {
                                    if(!iterator.hasNext())
                                        break;
                                    View found = (View)iterator.next();
                                    if(found instanceof ImageView)
                                    {
                                        imageview = (ImageView)found;
                                        break;
                                    }
                                } while(true);
                            }
                            if(imageview != null)
                                RemoteImageHelper.setAsyncImage2(imageview, (String)map.get("photo_thumb"));
                            viewIndex++;
                        }
                        child++;
                        position++;
                    }
                }

            } else
            {
                // With one group its header is position 0 and children start at 1. rowIndex starts
                // at 1 only when the header is on screen. With firstVisible 0, child 0 maps to
                // getChildAt(1). With firstVisible 5, child 4 maps to getChildAt(0).
                int rowIndex = 0;
                if(firstVisible == 0)
                    rowIndex = 0 + 1;
                int rowPosition = 1;
                int child = 0;
                while(child < getChildrenCount(0)) 
                {
                    if(rowPosition >= firstVisible && rowPosition < firstVisible + childCount)
                    {
                        Map map = (Map)getChild(0, child);
                        View itemView = listView.getChildAt(rowIndex);
                        ImageView imageview = null;
                        if(itemView instanceof ViewGroup)
                        {
                            Iterator iterator = activity.collectViews(itemView).iterator();
                            do
                            {
                                if(!iterator.hasNext())
                                    break;
                                View found = (View)iterator.next();
                                if(found instanceof ImageView)
                                {
                                    imageview = (ImageView)found;
                                    break;
                                }
                            } while(true);
                        }
                        RemoteImageHelper.setAsyncImage2(imageview, (String)map.get("photo_thumb"));
                        rowIndex++;
                    }
                    child++;
                    rowPosition++;
                }
            }
            // The idle branch ends with imageLoadPaused false, so rows built after scrolling stops
            // load their thumbnails again.
            imageLoadPaused = true;
            Log.e("xxxxxxxxxxxxxxxxx", (new StringBuilder("getFirstVisiblePosition:")).append(listView.getFirstVisiblePosition()).append("childCount").append(listView.getChildCount()).append("Count:").append(listView.getCount()).toString());
            imageLoadPaused = false;
            Log.e("xxxxxxxxxxxxxxxxx", (new StringBuilder()).append(imageLoadPaused).toString());
            break;
        }
        case 1:
            // Touch scrolling pauses thumbnail loading in getChildView, so rows show the
            // placeholder until scrolling stops.
            imageLoadPaused = true;
            Log.e("xxxxxxxxxxxxxxxxx", (new StringBuilder()).append(imageLoadPaused).toString());
            break;
        case 2:
            // State 2 is SCROLL_STATE_FLING, which also pauses loading.
            imageLoadPaused = true;
            Log.e("xxxxxxxxxxxxxxxxx", (new StringBuilder()).append(imageLoadPaused).toString());
            break;
        default:
            break;
        }
    }

    public NoteActivity$NoteEventsAdapter(NoteActivity noteactivity, Context context, List list, String as[], int ai[], List list1, 
            String as1[], int ai1[])
    {
        // Headers use note_group_item whether expanded or collapsed, and events use
        // note_event_item whether last in the group or not.
        super(context, list, R.layout.note_group_item, R.layout.note_group_item, as, ai, list1, R.layout.note_event_item, R.layout.note_event_item, as1, ai1);
        activity = noteactivity;
        // -1 marks no selected row and nothing playing.
        selectedGroup = -1;
        selectedChild = -1;
        selectedIndex = -1;
        playingGroup = -1;
        playingChild = -1;
        loadingMore = false;
        // eventsList must already exist on the activity, since the adapter registers itself as its
        // scroll listener here.
        noteactivity.eventsList.setOnScrollListener(this);
    }
}
