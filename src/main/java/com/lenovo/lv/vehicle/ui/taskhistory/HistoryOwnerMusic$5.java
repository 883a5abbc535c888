/*
 * Observer that keeps the music card in step with playback. When it is notified with a state
 * string, it fetches the current song from MusicManager. For "play" it selects animator child 1,
 * and for "pause" or "Stop" it selects child 0, refreshing the title, artist and album views each
 * time. A null argument, no current song, or any other string leaves the card unchanged.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.vehicle.command.MediaInfo;

import java.util.Observable;
import java.util.Observer;

class HistoryOwnerMusic$5 implements Observer
{
    final HistoryOwnerMusic owner;
    private final ViewAnimator musicLoopControlAnimator;
    private final TextView songTitleTV;
    private final TextView songArtistTV;
    private final TextView songAlbumTV;

    HistoryOwnerMusic$5(HistoryOwnerMusic historyownermusic, ViewAnimator viewanimator, TextView textview, TextView textview1, TextView textview2)
    {
        owner = historyownermusic;
        musicLoopControlAnimator = viewanimator;
        songTitleTV = textview;
        songArtistTV = textview1;
        songAlbumTV = textview2;
    }

    @Override
    public void update(Observable observable, Object obj)
    {
        if (obj != null)
        {
            // The argument must be a String. Any other non-null type makes this cast throw, and
            // nothing here catches it.
            String state = (String)obj;
            MediaInfo mediaInfo = MusicManager.getCurrentSong();
            if (mediaInfo != null)
            {
                // The comparisons are exact and case-sensitive: "play" and "pause" are lower-case
                // and "Stop" is capitalized, so for example "stop" or "Play" matches no branch.
                if ("play".equals(state))
                {
                    musicLoopControlAnimator.setDisplayedChild(1);
                    HistoryOwnerMusic.showMusicInfo(songTitleTV, songArtistTV, songAlbumTV, mediaInfo);
                } else
                if ("pause".equals(state))
                {
                    musicLoopControlAnimator.setDisplayedChild(0);
                    HistoryOwnerMusic.showMusicInfo(songTitleTV, songArtistTV, songAlbumTV, mediaInfo);
                } else
                if ("Stop".equals(state))
                {
                    musicLoopControlAnimator.setDisplayedChild(0);
                    HistoryOwnerMusic.showMusicInfo(songTitleTV, songArtistTV, songAlbumTV, mediaInfo);
                    return;
                }
            }
        }
    }
}
