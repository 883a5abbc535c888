/*
 * Lazily created singleton that plays the bundled R.raw.ring sound. Each play call releases any
 * earlier player and creates a fresh one. The caller's optional observer gets update(null, true)
 * once playback completes, fails with an error, or setup throws. The completion and error
 * listeners release the player and null the shared field, so a later play does not release it
 * again.
 */
package com.lenovo.lv.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.lenovo.lv.R;

import java.util.Observer;

public class AudioPlayer {

    private static AudioPlayer instance;

    static final String TAG = AudioPlayer.class.getSimpleName();

    MediaPlayer mediaPlayer;

    private AudioPlayer() {

    }

    /**
     * Double-checked locking creates the single instance on the first call.
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * The previous player is released first, so only one ring plays at a time.
     */
    public final void play(final Context context, final Observer observer) {

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns null when it fails. The next line then throws a
        // NullPointerException, which the catch below turns into an observer notification.
        mediaPlayer = MediaPlayer.create(context, R.raw.ring);
        try {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    } catch (Exception ex) {
                        Log.i(TAG, "playFinish " + ex.getMessage());
                    }
                    Log.i(TAG, "playFinish");
                    if (observer != null) {
                        observer.update(null, true);
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    } catch (Exception ex) {
                        Log.i(TAG, "playFinish " + ex.getMessage());
                    }
                    Log.i(TAG, "playFinish");
                    if (observer != null) {
                        observer.update(null, true);
                    }
                    // Returning true keeps MediaPlayer from also calling the completion listener,
                    // so the observer is notified once.
                    return true;
                }
            });
            mediaPlayer.start();
        } catch (Exception ex) {
            Log.e(TAG, "play", ex);
            if (observer != null) {
                observer.update(null, true);
            }
        }
    }

    /**
     * Stops and releases the current player. Exceptions, for example from a player in the wrong
     * state, are logged at info level and swallowed.
     */
    public final void stop() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception ex) {
            Log.i(TAG, "stop " + ex.getMessage());
        }

    }
}
