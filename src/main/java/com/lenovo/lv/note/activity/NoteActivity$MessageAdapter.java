/*
 * Expandable-list adapter that builds each message row of the notes screen from a map of string
 * fields. For every child row it inflates a fresh view through the parent class and stores a
 * MessageViewHolder of its widgets as the view's tag. It also attaches listener objects for
 * selection, playback, delete, resend and forward, each given the row's positions and the fields
 * it needs. Playback state is shared with the activity: playingGroup and playingChild here, player
 * and playingView there, all updated by the play listener and read back when rows are rebuilt.
 */
package com.lenovo.lv.note.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.RemoteImageHelper;

import java.util.List;
import java.util.Map;

public class NoteActivity$MessageAdapter extends SimpleExpandableListAdapter
{
  /**
   * Owning activity; the listeners reach its player, lists and tab state through this reference.
   */
  final NoteActivity activity;
  /**
   * Selected group, child and index, each -1 when nothing is selected; clearPlayingView resets all
   * three together.
   */
  int selectedGroup = -1;
  int selectedChild = -1;
  int selectedIndex = -1;
  /**
   * clearPlayingView expects this view's tag to be a MessageViewHolder, as set by getChildView.
   */
  View playingView;
  /**
   * Group and child positions of the item loaded in the activity's player, both -1 when none.
   */
  int playingGroup = -1;
  int playingChild = -1;

  public NoteActivity$MessageAdapter(NoteActivity activity, Context context, List groupData, String[] groupFrom, int[] groupTo, List childData, String[] childFrom, int[] childTo)
  {
    // The same layout serves collapsed and expanded groups, and another single layout serves last
    // and other children.
    super(context, groupData, R.layout.note_group_item, R.layout.note_group_item, groupFrom, groupTo, childData, R.layout.note_message_item, R.layout.note_message_item, childFrom, childTo);
    this.activity = activity;
  }

  // hides the action panel of the expanded item and clears the selection
  public final void clearPlayingView()
  {
    // When no view is recorded the method does nothing, so a second call has no effect.
    if (this.playingView != null)
    {
      ((NoteActivity$MessageViewHolder)this.playingView.getTag()).actionPanel.setVisibility(8);
      this.playingView = null;
      this.selectedGroup = -1;
      this.selectedChild = -1;
      this.selectedIndex = -1;
    }
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    // Records the flipper's measured height in a static field each time a row is built.
    NoteActivity.flipperHeight = this.activity.contentFlipper.getMeasuredHeight();

    // Every value is read as a String. mms_send_status, and audio_length when audio is shown, must
    // hold integer text for parseInt.
    Map map = (Map)getChild(groupPosition, childPosition);
    final String sid = (String)map.get("s_id");
    String title = (String)map.get("title");
    String date = (String)map.get("date_format");
    String audio = (String)map.get("audio");
    String audio_length = (String)map.get("audio_length");
    String audio_uri = (String)map.get("audio_URI");
    String photo = (String)map.get("photo");
    String photo_thumb = (String)map.get("photo_thumb");

    // fall back to the full photo when there is no thumbnail
    String logo = (!TextUtils.isEmpty(photo_thumb)) || (TextUtils.isEmpty(photo)) ? photo_thumb : photo;

    String tel = (String)map.get("tel");
    String name = (String)map.get("name");
    int mms_send_status = Integer.parseInt((String)map.get("mms_send_status"));

    // Passing null instead of convertView inflates a new row each time, so the holder and
    // listeners below always belong to this position.
    View view = super.getChildView(groupPosition, childPosition, isLastChild, null, parent);
    CheckBox etTitle = (CheckBox)view.findViewById(R.id.note_message_check);
    RelativeLayout summary = (RelativeLayout)view.findViewById(R.id.note_message_item);
    TextView sendWho = (TextView)view.findViewById(R.id.note_message_title);
    TextView text = (TextView)view.findViewById(R.id.note_message_date);
    TextView record = (TextView)view.findViewById(R.id.note_message_name);
    TextView image = (TextView)view.findViewById(R.id.note_message_status);
    ImageView rated = (ImageView)view.findViewById(R.id.note_message_play);
    ImageView btnImage = (ImageView)view.findViewById(R.id.note_message_thumb);
    TextView circle = (TextView)view.findViewById(R.id.note_message_audio_length);
    RelativeLayout linkImage = (RelativeLayout)view.findViewById(R.id.note_message_actions);
    LinearLayout toAll = (LinearLayout)view.findViewById(R.id.note_message_delete);
    LinearLayout other = (LinearLayout)view.findViewById(R.id.note_message_resend);
    LinearLayout play1 = (LinearLayout)view.findViewById(R.id.note_message_forward);

    NoteActivity$MessageViewHolder holder = new NoteActivity$MessageViewHolder();

    holder.checkBox = etTitle;
    holder.itemLayout = summary;
    holder.titleView = sendWho;
    holder.dateView = text;
    holder.nameView = record;
    holder.statusView = image;
    holder.playButton = rated;
    holder.audioLengthView = circle;
    holder.thumbView = btnImage;

    holder.actionPanel = linkImage;
    holder.deleteButton = toAll;
    holder.resendButton = other;
    holder.forwardButton = play1;

    view.setTag(holder);

    // When this row holds the loaded audio, its play button becomes the activity's playingView, so
    // that reference points at the rebuilt view.
    if ((this.playingGroup == groupPosition) && (this.playingChild == childPosition))
    {
      this.activity.playingView = ((NoteActivity$MessageViewHolder)view.getTag()).playButton;
    }

    NoteActivity$MessageViewHolder holderMsg = (NoteActivity$MessageViewHolder)view.getTag();

    // Edit mode shows the checkbox, checked when sid is in selectedMessages. Otherwise the
    // checkbox is hidden and the row click handler depends on send status.
    if (this.activity.messagesEditMode)
    {
      holderMsg.checkBox.setVisibility(0);
      if (this.activity.selectedMessages.contains(sid))
        holderMsg.checkBox.setChecked(true);
      else
        holderMsg.checkBox.setChecked(false);
      holderMsg.checkBox.setOnCheckedChangeListener(new NoteActivity$MessageAdapter$1(this, sid, map));
      holderMsg.itemLayout.setOnClickListener(new NoteActivity$MessageAdapter$2(this, mms_send_status, etTitle));
    }
    else
    {
      holderMsg.checkBox.setVisibility(8);
      // Status 0 gets one row click handler, and any nonzero status gets the other.
      if (mms_send_status == 0)
        holderMsg.itemLayout.setOnClickListener(new NoteActivity$MessageAdapter$3(this));
      if (mms_send_status != 0)
        holderMsg.itemLayout.setOnClickListener(new NoteActivity$MessageAdapter$4(this, view, groupPosition, childPosition, holderMsg));
    }
    // These four listeners are set in every mode and status; the visibility calls below decide
    // which buttons can be tapped.
    holderMsg.playButton.setOnClickListener(new NoteActivity$MessageAdapter$5(this, groupPosition, childPosition, audio));
    holderMsg.actionPanel.setOnClickListener(new NoteActivity$MessageAdapter$6(this));
    holderMsg.deleteButton.setOnClickListener(new NoteActivity$MessageAdapter$7(this, sid, groupPosition, childPosition));
    holderMsg.resendButton.setOnClickListener(new NoteActivity$MessageAdapter$8(this, audio, photo, tel, name, title, photo_thumb, audio_length, sid));
    holderMsg.forwardButton.setOnClickListener(new NoteActivity$MessageAdapter$9(this, audio, photo, title, photo_thumb, audio_length));
    holderMsg.titleView.setText(title);
    holderMsg.dateView.setText(date);
    holderMsg.nameView.setText(name);
    // Status 0 hides delete, 1 shows forward, and 2 shows resend with the failure colour. Any
    // other value leaves the status text and buttons as the layout sets them.
    switch (mms_send_status)
    {
    case 0:
      holderMsg.statusView.setText("正在发送");
      holderMsg.deleteButton.setVisibility(8);
      break;
    case 1:
      holderMsg.statusView.setText("发送成功");

      holderMsg.forwardButton.setVisibility(0);
      break;
    case 2:
      holderMsg.statusView.setText("发送失败");
      holderMsg.statusView.setTextColor(this.activity.getResources().getColor(R.color.note_send_failed));

      holderMsg.resendButton.setVisibility(0);
      break;
    }

    // The button is hidden only when both path and URI are empty. With a URI but no path it shows,
    // and the play listener then reports the file as not found.
    if ((TextUtils.isEmpty(audio)) && (TextUtils.isEmpty(audio_uri)))
    {
      holderMsg.playButton.setVisibility(4);
      holderMsg.audioLengthView.setVisibility(4);
    }
    else
    {
      holderMsg.playButton.setBackgroundResource(R.drawable.note_play);
      holderMsg.playButton.setClickable(true);
      holderMsg.audioLengthView.setVisibility(0);
      // For example, an audio_length of "65" reaches formatDuration as 65.
      holderMsg.audioLengthView.setText(NoteActivity.formatDuration(Integer.parseInt(audio_length)));
    }
    // The placeholder stays until the asynchronous load fills in logo; rows without a logo keep
    // it.
    holderMsg.thumbView.setImageResource(R.drawable.note_thumb_placeholder);
    if ((logo != null) && (logo.length() > 0)) {
      RemoteImageHelper.setAsyncImage2(holderMsg.thumbView, logo);
    }
    return view;
  }
}
