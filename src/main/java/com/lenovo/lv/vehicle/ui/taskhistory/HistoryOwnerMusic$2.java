/*
 * Pause button handler for the music history card. When MusicManager reports music busy, it passes
 * no song to showMusicInfo, selects animator child 0, and shows and speaks a fixed notice.
 * Otherwise it issues MEDIA_PAUSE_FROM_CARD and selects child 0 if local music is available.
 * Unlike the play handler, it does not stop TTS or recognition first. Exceptions are printed and
 * swallowed.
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

class HistoryOwnerMusic$2 implements View.OnClickListener
{
    final HistoryOwnerMusic owner;
    private final Context context;
    private final TextView songTitleTV;
    private final TextView songArtistTV;
    private final TextView songAlbumTV;
    private final ViewAnimator musicLoopControlAnimator;

    HistoryOwnerMusic$2(HistoryOwnerMusic historyownermusic, Context context, TextView textview, TextView textview1, TextView textview2, ViewAnimator viewanimator)
    {
        owner = historyownermusic;
        this.context = context;
        songTitleTV = textview;
        songArtistTV = textview1;
        songAlbumTV = textview2;
        musicLoopControlAnimator = viewanimator;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            if (MusicManager.isMusicBusy())
            {
                HistoryOwnerMusic.showMusicInfo(songTitleTV, songArtistTV, songAlbumTV, null);
                musicLoopControlAnimator.setDisplayedChild(0);
                // The 0 is Toast.LENGTH_SHORT, and TalkBack repeats the same text aloud.
                Toast.makeText(context, "SD\u5361\u6682\u4E0D\u53EF\u7528", 0).show();
                TalkBackUtil.speakIfTalkBackEnabled("SD\u5361\u6682\u4E0D\u53EF\u7528");
            } else
            {
                MusicManager.handleMusicOperation(context, MediaOptType.MEDIA_PAUSE_FROM_CARD);
                // Both branches end on child 0. When local music is unavailable the animator is
                // left as it was, even though the pause request was issued.
                if (MusicManager.isLocalMusicAvailable())
                {
                    musicLoopControlAnimator.setDisplayedChild(0);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
