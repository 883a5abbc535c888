/*
 * Previous-track handler for the music history card. In the busy case it resets the card just as
 * the play and pause handlers do. Otherwise it issues MEDIA_PREV_FROM_CARD and never touches the
 * animator, so the shown control keeps its current child across the track change. Exceptions are
 * printed and swallowed.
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

class HistoryOwnerMusic$3 implements View.OnClickListener
{
    final HistoryOwnerMusic owner;
    private final Context context;
    private final ViewAnimator musicLoopControlAnimator;
    private final TextView songTitleTV;
    private final TextView songArtistTV;
    private final TextView songAlbumTV;

    HistoryOwnerMusic$3(HistoryOwnerMusic historyownermusic, Context context, ViewAnimator viewanimator, TextView textview, TextView textview1, TextView textview2)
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
            if (MusicManager.isMusicBusy())
            {
                // Selecting child 0 and passing null song info is the same reset that the play,
                // pause, previous and next handlers all perform when music is busy.
                musicLoopControlAnimator.setDisplayedChild(0);
                HistoryOwnerMusic.showMusicInfo(songTitleTV, songArtistTV, songAlbumTV, null);
                Toast.makeText(context, "SD\u5361\u6682\u4E0D\u53EF\u7528", 0).show();
                TalkBackUtil.speakIfTalkBackEnabled("SD\u5361\u6682\u4E0D\u53EF\u7528");
            } else
            {
                // No check for available music follows, unlike play and pause, so nothing here
                // changes the displayed control.
                MusicManager.handleMusicOperation(context, MediaOptType.MEDIA_PREV_FROM_CARD);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
