/*
 * Renders the music-player card of the task history list from live player state; the JSON row
 * passed to getView is not read. getView inflates or reuses the card and picks one of the two
 * children of the btnPlay animator from MediaPlayerService's play state. It fills the name, folder
 * and title rows through showMusicInfo, then attaches fresh click listeners to the two play-face
 * buttons, the previous and next buttons and the card. One observer is registered with
 * MediaPlayerService.notifier per inflated view, so later player events keep the same child views
 * current.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lenovo.lv.R;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.vehicle.command.MediaInfo;
import com.lenovo.lv.vehicle.service.MediaPlayerService;

import org.json.JSONObject;

public class HistoryOwnerMusic extends HistoryItemRenderer {
    private static final String TAG = HistoryOwnerMusic.class.getSimpleName();

    /**
     * Parameters are name, path, title in that order. A null mediaInfo shows the generic player
     * label and hides the name and path rows; visibility 0 is VISIBLE and 8 is GONE.
     */
    static void showMusicInfo(TextView musicNameView, TextView musicPathView, TextView musicTitleView, MediaInfo mediaInfo) {
        if (mediaInfo != null) {
            musicTitleView.setText("音乐");
            musicNameView.setText(mediaInfo.getTitle());
            // The path is cut after its last slash so only the folder shows, e.g.
            // "/sdcard/Music/a.mp3" gives "/sdcard/Music/"; a path with no slash makes lastIndexOf
            // return -1, so the substring is empty.
            musicPathView.setText(mediaInfo.getPath().substring(0, mediaInfo.getPath().lastIndexOf("/") + 1));
            musicNameView.setVisibility(0);
            musicPathView.setVisibility(0);
            return;
        }
        musicTitleView.setText("音乐播放器");
        musicNameView.setVisibility(8);
        musicPathView.setVisibility(8);
    }

    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        String str = TAG;
        DebugLogWriter.hookDebug();
        // Kept because the observer registration further down must run only once per inflated
        // view.
        boolean inflated = convertView == null;
        if (inflated) {
            convertView = View.inflate(context, R.layout.history_owner_music_layout, null);
        }
        LinearLayout musicLayout = (LinearLayout) convertView.findViewById(R.id.music_layout);
        TextView musicNameView = (TextView) convertView.findViewById(R.id.music_name);
        TextView musicPathView = (TextView) convertView.findViewById(R.id.music_path);
        TextView musicTitleView = (TextView) convertView.findViewById(R.id.msg_title);
        ImageButton mPlayPrevious = (ImageButton) convertView.findViewById(R.id.ivPlayBack);
        ImageButton mPlayNext = (ImageButton) convertView.findViewById(R.id.ivPlayNext);
        ViewAnimator animator = (ViewAnimator) convertView.findViewById(R.id.btnPlay);
        ImageButton mPlay1 = (ImageButton) convertView.findViewById(R.id.btnPlay1);
        ImageButton mPlay2 = (ImageButton) convertView.findViewById(R.id.btnPlay2);
        String playerState = MediaPlayerService.getPlayState();
        if (MusicManager.isLocalMusicAvailable()) {
            MediaInfo mediaInfo = MusicManager.getCurrentSong();
            if (mediaInfo != null) {
                // Child 1 is shown only for "play"; "pause" and "Stop" show child 0, and any other
                // state leaves whichever child a recycled view last displayed. The comparisons are
                // case-sensitive, so "stop" would also fall through.
                if ("play".equals(playerState)) {
                    animator.setDisplayedChild(1);
                } else if ("pause".equals(playerState)) {
                    animator.setDisplayedChild(0);
                } else if ("Stop".equals(playerState)) {
                    animator.setDisplayedChild(0);
                }
                showMusicInfo(musicNameView, musicPathView, musicTitleView, mediaInfo);
            } else {
                // mediaInfo is null in this branch, so showMusicInfo takes its null path and hides
                // the name and path rows; the name text is then set to the player label as well.
                animator.setDisplayedChild(0);
                showMusicInfo(musicNameView, musicPathView, musicTitleView, mediaInfo);
                musicNameView.setText("音乐播放器");
                musicPathView.setVisibility(8);
            }
        } else {
            // Without local music the card always shows child 0 and the generic label, whatever
            // the player state.
            animator.setDisplayedChild(0);
            showMusicInfo(musicNameView, musicPathView, musicTitleView, null);
            musicNameView.setText("音乐播放器");
            musicPathView.setVisibility(8);
        }
        // New listeners are created on every call and replace those from an earlier bind of a
        // recycled view; each one captures the same views so it can update the card itself.
        mPlay1.setOnClickListener(new HistoryOwnerMusic$1(this, context, animator, musicNameView, musicPathView, musicTitleView));
        mPlay2.setOnClickListener(new HistoryOwnerMusic$2(this, context, musicNameView, musicPathView, musicTitleView, animator));
        mPlayPrevious.setOnClickListener(new HistoryOwnerMusic$3(this, context, animator, musicNameView, musicPathView, musicTitleView));
        mPlayNext.setOnClickListener(new HistoryOwnerMusic$4(this, context, animator, musicNameView, musicPathView, musicTitleView));
        // An observer is added only for a newly inflated view; a recycled view keeps the same
        // child views, so its existing observer still updates them.
        if (inflated) {
            MediaPlayerService.notifier.addObserver(new HistoryOwnerMusic$5(this, animator, musicNameView, musicPathView, musicTitleView));
        }
        musicLayout.setOnClickListener(new HistoryOwnerMusic$6(this));
        String str2 = TAG;
        DebugLogWriter.hookDebug();
        return convertView;
    }
}
