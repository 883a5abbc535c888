/*
 * A background service that plays local audio files on one shared MediaPlayer, driven by integer
 * operation codes sent as the "opration_type" extra of start intents. onStartCommand reads the
 * code, releases the player for a missing code (-1), otherwise makes sure a usable player exists
 * and hands the code to dispatchOperation, which prepares, starts, pauses, stops or handles the
 * notification for whatever song MusicManager reports as current. Playback state lives in static
 * fields (playState, prepared, released, mediaPlayer) shared by every instance in the process, and
 * changes are announced as the strings "play", "pause" and "Stop" through the static notifier. An
 * audio-focus listener sends pause, stop or start commands back through MusicManager and records
 * in focusLossState whether playback may resume when focus returns.
 */
package com.lenovo.lv.vehicle.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.LVBaseActivity;
import com.lenovo.lv.R;
import com.lenovo.lv.base.LVException;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.command.MediaInfo;
import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.activity.MainActivity;

import java.io.File;

public class MediaPlayerService extends Service {

    /**
     * Returns "" before any preparation or after release, "pause" once a song is prepared or
     * paused, "play" after a start, and "Stop" after a stop.
     */
    public static String getPlayState() {
        return playState;
    }

    /**
     * 处理播放状态的不同操作
     */
    final void dispatchOperation(int optType) {
        try {
            // Codes: 0 prepare, 1 play, 2 play after completion, 3 pause, 4 stop, 5 notification
            // tap, 6 cancel notification; any other value does nothing, and any exception escaping
            // a case, including the LVException from case 4, is caught and logged below so it
            // never reaches onStartCommand.
            switch (optType) {
                // 准备播放
                case 0:
                    prepareCurrentSong();
                    break;
                // 开始播放
                case 1:
                    if (MusicManager.getPlayList().size() == 0) {
                        Toast.makeText(getApplicationContext(), "本地没有音频文件...",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                    // An already prepared player is started without a reset, so a paused song
                    // continues from its position rather than from the start.
                    if (prepared) {
                        startPlayback();
                        notifier.notifyObservers("play");
                        return;
                    }

                    // prepareCurrentSong sets prepared to false first, so the check below reflects
                    // only this attempt; it stays false when there is no current song or its file
                    // does not exist.
                    prepareCurrentSong();
                    if (prepared) {
                        startPlayback();
                        notifier.notifyObservers("play");
                    } else {
                        MediaInfo currSongInfo = MusicManager.getCurrentSong();
                        String songName = currSongInfo != null ? currSongInfo
                                .getFilePath() : "default";
                        Toast.makeText(getApplicationContext(),
                                songName + "无法播放", 1000).show();
                    }
                    break;
                // 自动下一首
                case 2:
                    if (MusicManager.getPlayList().size() == 0) {
                        Toast.makeText(getApplicationContext(), "本地没有音频文件...",
                                Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Unlike case 1 this always re-prepares, so the song MusicManager reports as
                    // current after a completion is played from its beginning.
                    prepareCurrentSong();
                    if (prepared) {
                        startPlayback();
                        notifier.notifyObservers("play");
                    } else {
                        MediaInfo currSongInfo = MusicManager.getCurrentSong();
                        String songName = currSongInfo != null ? currSongInfo
                                .getFilePath() : "default";
                        Toast.makeText(getApplicationContext(),
                                songName + "无法播放", 1000).show();
                    }
                    break;
                // 暂停播放
                case 3:
                    try {
                        if (audioManager == null) {
                            audioManager = (AudioManager) LVApplication
                                    .getInstance().getSystemService(
                                            Context.AUDIO_SERVICE);
                        }

                        // Focus is given up even when nothing is playing, unless the pause comes
                        // from a transient focus loss; playState and the "pause" event are set
                        // either way.
                        if (focusLossState != 2) {
                            audioManager.abandonAudioFocus(focusListener);
                        }

                        if (mediaPlayer.isPlaying()) {
                            // This local AudioManager shadows the field; both come from the same
                            // audio system service.
                            AudioManager audioManager = (AudioManager) getApplicationContext()
                                    .getSystemService(Context.AUDIO_SERVICE);
                            if (audioManager.isSpeakerphoneOn()) {
                                audioManager.setSpeakerphoneOn(false);
                            }
                            mediaPlayer.pause();
                            notificationManager.cancel(notificationId);
                        }
                        playState = "pause";
                        notifier.notifyObservers("pause");
                    } catch (Exception e) {
                        DebugLogWriter.hookError();
                    }

                    break;
                // 停止播放
                case 4:
                    try {
                        if (audioManager == null) {
                            audioManager = (AudioManager) LVApplication
                                    .getInstance().getSystemService(
                                            Context.AUDIO_SERVICE);
                        }

                        audioManager.abandonAudioFocus(focusListener);

                        if (audioManager.isSpeakerphoneOn()) {
                            audioManager.setSpeakerphoneOn(false);
                        }

                        // Stopping is done by reset and re-prepare of the current song, leaving
                        // the player ready at its start, so a later code 1 with prepared still
                        // true starts it without another prepare; a null current song throws here,
                        // is wrapped in LVException and skips the "Stop" event.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(MusicManager.getCurrentSong()
                                .getFilePath());
                        mediaPlayer.prepare();
                        notificationManager.cancel(notificationId);
                        playState = "Stop";
                    } catch (Exception e) {
                        prepared = false;
                        DebugLogWriter.hookError();
                        throw new LVException("播放器 停止 ---- 异常...", e);
                    }

                    notifier.notifyObservers("Stop");

                    break;

                // 播放通知栏控制下
                case 5:
                    // Code 5 is what the ongoing notification's PendingIntent sends;
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a
                    // non-activity context.
                    MusicManager.handleMusicOperation(getApplicationContext(),
                            MediaOptType.MEDIA_NOTIFICATION_REFRESH);
                    Intent intent = new Intent(getApplicationContext(),
                            MainActivity.class);
                    intent.putExtra("user_say", "听音乐");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                    break;

                // 取消通知
                case 6:
                    notificationManager.cancel(notificationId);
                    break;
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }

    /**
     * Assigns a fresh MediaPlayer to the static field; onStartCommand calls this when the field is
     * null or the previous player was released.
     */
    private void initPlayer() {
        // 创建播放器，并在播放完成后播放下一首
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After a track ends, code 2 re-prepares and starts the current song on this same
                // player.
                MusicManager.resumeMusic();
                // 自动初始化 play，触发播放下一首
                dispatchOperation(2);
            }
        });
        // 播放音频出错时，释放资源
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                DebugLogWriter.hookError();
                // onDestroy cancels the notification and releases the player, which sets released
                // so the next start command builds a new player.
                onDestroy();
                return false;
            }
        });
    }

    /**
     * prepare() is synchronous, so this blocks the calling thread until the file is ready; on any
     * failure prepared stays false and the notification is removed.
     */
    private void prepareCurrentSong() {
        try {
            prepared = false;

            MediaInfo currSong = MusicManager.getCurrentSong();
            if (currSong == null || !new File(currSong.getFilePath()).exists()) {
                return;
            }

            if (currSong != null) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currSong.getFilePath());
                mediaPlayer.prepare();
                // "pause" here means ready but not yet playing.
                playState = "pause";
                prepared = true;
            }
        } catch (Exception e) {
            notificationManager.cancel(notificationId);
            DebugLogWriter.hookError();
        }
    }

    /**
     * Requests transient focus on the music stream on every call; only when the player is not
     * already playing does it turn on the speakerphone, start, store the song name under
     * "song_name" in SettingsStore and post the ongoing notification, while playState becomes
     * "play" in both cases.
     */
    private void startPlayback() {
        if (audioManager == null) {
            audioManager = (AudioManager) LVApplication.getInstance()
                    .getSystemService(Context.AUDIO_SERVICE);
        }

        audioManager.requestAudioFocus(focusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Playing again ends any pause that a focus loss left waiting for AUDIOFOCUS_GAIN.
        focusLossState = -1;

        String ticker = null;
        String contentText = null;
        if (!mediaPlayer.isPlaying()) {
            AudioManager audioManager = (AudioManager) getApplicationContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
            mediaPlayer.start();
            String songName = MusicManager.getCurrentSong().getSongName();
            SettingsStore.putString("song_name", songName);
            ticker = "正在播放：" + songName;
            contentText = "正在播放：" + songName;

            // 通知音乐控制界面
            Intent minIntent = new Intent(LVApplication.getInstance()
                    .getApplicationContext(), MediaPlayerService.class);
            // Tapping the notification restarts this service with code 5.
            minIntent.putExtra("opration_type", 5);
            // With request code 0 and FLAG_UPDATE_CURRENT the same PendingIntent is reused and its
            // extras replaced on each start.
            PendingIntent minContentIntent = PendingIntent.getService(
                    getApplicationContext(), 0, minIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Notification minNotification = new Notification(
                    R.drawable.media_notification, ticker,
                    System.currentTimeMillis());

            minNotification.defaults = Notification.DEFAULT_LIGHTS;
            // FLAG_NO_CLEAR keeps clear-all from dismissing it; it goes away only through
            // cancel(notificationId) on pause, stop, code 6, failed prepare or release.
            minNotification.flags = Notification.FLAG_NO_CLEAR;

            minNotification.setLatestEventInfo(getApplicationContext(),
                    "正在播放", contentText, minContentIntent);
            // The fixed id makes each start replace the existing notification instead of adding
            // another.
            notificationManager.notify(notificationId, minNotification);
        }
        playState = "play";
    }

    /**
     * Releases the player but leaves the static reference set, so released is what tells
     * onStartCommand a new player is needed; runs for code -1 and through onDestroy.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            AudioManager audioManager = (AudioManager) getApplicationContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(false);
            }
            mediaPlayer.release();
            notificationManager.cancel(notificationId);
        }
        playState = "";
        released = true;
        prepared = false;
        Log.e(TAG, "player is released.");
    }

    /**
     * These fields are static, so state outlives a single service instance within the process.
     */
    private static String playState = "";// 暂停 or 播放 or 停止
    private AudioManager audioManager;
    private static boolean released = false;
    private static boolean prepared = false;
    static MediaPlayer mediaPlayer;
    private NotificationManager notificationManager = (NotificationManager) LVApplication
            .getInstance().getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Fixed id shared by every notify and cancel call.
     */
    private int notificationId = 98791654;
    /**
     * Observers receive "play", "pause" or "Stop".
     */
    public static ChangeNotifier notifier = new ChangeNotifier();
    final static String TAG = MediaPlayerService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        // Without local music nothing is set up here and mediaPlayer may stay null until
        // onStartCommand creates it.
        if (MusicManager.isLocalMusicAvailable()) {
            MusicManager.initMusic(getApplicationContext());
            if (audioManager == null) {
                audioManager = (AudioManager) LVApplication.getInstance()
                        .getSystemService(Context.AUDIO_SERVICE);

                // Focus is requested only when the audioManager field is first obtained.
                audioManager.requestAudioFocus(focusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }

            if (mediaPlayer == null)
                initPlayer();

            try {
                prepareCurrentSong();
            } catch (Exception e) {
                DebugLogWriter.hookError();
            }
        }
    }

    @Override
    public void onDestroy() {
        DebugLogWriter.hookError();

        notificationManager.cancel(notificationId);
        releasePlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, such as a system restart delivers, or a missing extra yields -1, which
        // releases the player.
        int optType = intent != null ? intent.getIntExtra("opration_type", -1)
                : -1;
        String startMessage = "onStartCommand ---- 开始【optType == " + optType + "】";
        DebugLogWriter.hookDebug();

        if (optType == -1) {
            releasePlayer();
        } else {
            // A released MediaPlayer cannot be reused, so a new one is built before any operation.
            if (released) {
                initPlayer();
                released = false;
            }
            if (mediaPlayer == null)
                initPlayer();

            dispatchOperation(optType);
        }
        DebugLogWriter.hookDebug();
        // The default return restarts the service after it is killed, and that restart arrives
        // with a null intent, i.e. code -1.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * -1 initially and whenever playback starts, 2 after a pause caused by transient focus
     * loss, 1 after a stop caused by permanent loss; only 2 lets AUDIOFOCUS_GAIN restart playback.
     */
    static int focusLossState = -1;
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.i(TAG, "focusChange == " + focusChange);
            try {
                switch (focusChange) {
                // 当其他应用申请焦点并且当前由于要播放一个非常短的声音（通知或者闹钟等声音）可以走小声播放（如果使用这个属性则由应用决定是否继续播放因为此时也可以选择暂停）
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.i(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    if (mediaPlayer.isPlaying()) {
                        focusLossState = 2;
                        MusicManager.handleMusicOperation(LVApplication.getInstance(), MediaOptType.MEDIA_PAUSE_FROM_CMD);
                        Log.i(TAG,
                                "case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    }
                    break;

                // 焦点暂时失去一段时间。AUDIOFOCUS_LOSS_TRANSIENT 表示获取焦点的操作是暂时性的，所以你应该立即暂停播放直到回调 AUDIOFOCUS_GAIN
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.i(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                    // A transient loss pauses only while LVBaseActivity reports its window as not
                    // focused.
                    if (!LVBaseActivity.isWindowFocused()) {
                        if (mediaPlayer.isPlaying()) {
                            focusLossState = 2;
                            MusicManager.handleMusicOperation(LVApplication
                                            .getInstance(),
                                    MediaOptType.MEDIA_PAUSE_FROM_CMD);

                            Log.i(TAG, "case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                        }
                    }
                    break;

                // 焦点转移。其他一个播放音频的 APP 正在请求音频焦点，但此焦点是无限期的，这要求所有的 APP 都应该停止播放并调用
                // AUDIOFOCUS_GAIN ，代表其它应用程序获得了焦点，此时应该彻底放弃焦点，停止播放并释放全部资源，因为很有可能系统会将它的引用置为 null 以便垃圾回收。
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.i(TAG, "AudioManager.AUDIOFOCUS_LOSS");
                    if (mediaPlayer.isPlaying()) {
                        MusicManager.handleMusicOperation(LVApplication.getInstance(), MediaOptType.MEDIA_STOP);
                        focusLossState = 1;
                        Log.i(TAG, "case AudioManager.AUDIOFOCUS_LOSS");
                    }
                    break;

                // 回到前台。这里我们应该重新获得焦点，如果 focusLossState != 2 说明用户在焦点丢失的时候已经暂停了音乐或者压根就还没播放，那么这里就不应该继续播放了
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.i(TAG, "AudioManager.AUDIOFOCUS_GAIN");
                    // Resumes only when the last loss was a pause-type loss and the player is not
                    // already playing, e.g. state 1 after AUDIOFOCUS_LOSS keeps it silent.
                    if (focusLossState == 2 && !mediaPlayer.isPlaying()) {
                        MusicManager
                                .handleMusicOperation(LVApplication
                                                .getInstance(),
                                        MediaOptType.MEDIA_START_FROM_CMD);
                        Log.i(TAG, "case AudioManager.AUDIOFOCUS_GAIN");
                        focusLossState = -1;
                    }
                    break;
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed so a focus callback never throws back into
                // the audio system.
                e.printStackTrace();
            }
        }
    };
}
