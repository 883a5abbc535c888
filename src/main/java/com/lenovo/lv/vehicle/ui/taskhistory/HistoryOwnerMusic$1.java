/*
 * Play button handler for the music history card. It first calls stopTtsAndRecognize on
 * TaskViewManager and then asks MusicManager whether music is busy. If it is, the handler resets
 * the card to animator child 0, passes no song to showMusicInfo, and shows and speaks a fixed
 * notice. Otherwise it issues MEDIA_START_FROM_CARD and selects child 1 when local music is
 * available. Any exception is printed and swallowed, so the steps before a failing one keep their
 * effect.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.TalkBackUtil;
import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

class HistoryOwnerMusic$1 implements View.OnClickListener
{
    final HistoryOwnerMusic owner;
    private final Context context;
    /**
     * The shown child tracks playback: this handler selects child 1 after a start request and
     * child 0 when music is busy.
     */
    private final ViewAnimator musicLoopControlAnimator;
    private final TextView songTitleTV;
    private final TextView songArtistTV;
    private final TextView songAlbumTV;

    HistoryOwnerMusic$1(HistoryOwnerMusic historyownermusic, Context context, ViewAnimator viewanimator, TextView textview, TextView textview1, TextView textview2)
    {
        owner = historyownermusic;
        this.context = context;
        musicLoopControlAnimator = viewanimator;
        songTitleTV = textview;
        songArtistTV = textview1;
        songAlbumTV = textview2;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            TaskViewManager.getInstance().stopTtsAndRecognize();
            if (MusicManager.isMusicBusy())
            {
                musicLoopControlAnimator.setDisplayedChild(0);
                HistoryOwnerMusic.showMusicInfo(songTitleTV, songArtistTV, songAlbumTV, null);
                // The 0 is Toast.LENGTH_SHORT, and the same text goes to TalkBack so that users of
                // spoken feedback hear it as well.
                Toast.makeText(context, "SD\u5361\u6682\u4E0D\u53EF\u7528", 0).show();
                TalkBackUtil.speakIfTalkBackEnabled("SD\u5361\u6682\u4E0D\u53EF\u7528");
            } else
            {
                MusicManager.handleMusicOperation(context, MediaOptType.MEDIA_START_FROM_CARD);
                // This is checked after the operation has been issued, so the control switches to
                // child 1 only if MusicManager reports local music available at that point.
                if (MusicManager.isLocalMusicAvailable())
                {
                    musicLoopControlAnimator.setDisplayedChild(1);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
