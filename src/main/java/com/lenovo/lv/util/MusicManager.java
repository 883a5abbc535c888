/*
 * Exposes static entry points for local music: searching, playlist access, and turning each media
 * operation type into an integer code that is sent to MediaPlayerService. Most calls delegate to
 * MusicManager2. Two static flags are shared across calls. isPlaying tracks whether playback was
 * last started or stopped here, and localMusicAvailable gates every start, next, previous and
 * play-all request. initMusic must run before searching, and searchSongs calls it itself.
 * handleMusicOperation does nothing while MusicManager2 is scanning; otherwise it maps the type,
 * updates the flags, may record a TaskHistory entry, then starts the service.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.command.MediaInfo;
import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.service.MediaPlayerService;

import java.util.List;

public class MusicManager {
    private static final String tag = MusicManager.class.getSimpleName();
    /**
     * Set true by the start, next, previous and non-empty play-all cases and false by pause and
     * stop; the speech-triggered start and pause only send a code while it is true.
     */
    static boolean isPlaying = false;
    /**
     * Starts true and is only ever cleared, by setLocalMusicUnavailable; nothing in this class
     * sets it back to true.
     */
    static boolean localMusicAvailable = true;
    /**
     * Guards the one-time setup in initMusic so that observers and listeners are registered once
     * per process.
     */
    private static boolean initialized = false;

    /**
     * Runs initMusic first so a search works even if nothing else has initialised the music layer;
     * searchSongsByArtist makes no such call.
     */
    public static List searchSongs(String searchKey) {
        initMusic(LVApplication.getInstance().getApplicationContext());
        return MusicManager2.searchMusic(searchKey);
    }

    public static List searchSongsByArtist(String searchKey, String artist) {
        return MusicManager2.searchMusicByNameOrArtist(searchKey, artist);
    }

    public static void setPlayMode(int playMode) {
        MusicManager2.setCurrentIndex(playMode);
    }

    /**
     * hookDebug runs on every call, but the rest runs only once; the observer is added to
     * MusicManager2.observable before MusicManager2.init is called.
     */
    public static void initMusic(Context applicationContext) {
        DebugLogWriter.hookDebug();
        if (!initialized) {
            SettingsStore.init();

            MusicManager2.observable.addObserver(new MusicController$1(applicationContext));
            PhoneStatusListener.init(applicationContext);
            MusicVoiceController.registerObservers();
            MusicManager2.init(applicationContext);
            initialized = true;
        }
    }

    /**
     * The result is a code sent to MediaPlayerService: 0 prepare, 1 start, 2 new
     * song/next/previous/play all, 3 pause, 4 stop.
     */
    public static void handleMusicOperation(Context context, MediaOptType optType)
            throws TaskException {
        // operation code handed to MediaPlayerService through the "opration_type" extra
        int opTypeInt = -9;
        String startMessage = "执行music 业务操作 optType == " + optType;
        DebugLogWriter.hookDebug();

        // While scanning, the call returns before any flag change, history entry or intent.
        if (MusicManager2.isScanning()) {
            return;
        }

        switch (optType) {
        case MEDIA_PREPARE:
            opTypeInt = 0;
            break;
        case MEDIA_START_FROM_CARD:
            // When local music is unavailable, a toast is shown and the same text is spoken only
            // if TalkBack is on; the method returns without starting the service.
            if (localMusicAvailable) {
                opTypeInt = 1;
                isPlaying = true;
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_START_FROM_CMD:
            if (localMusicAvailable) {
                TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
                opTypeInt = 1;
                isPlaying = true;
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_START_FROM_SPEEK:
            // Example: with isPlaying false, a spoken start leaves the code at -9, and the service
            // is still started with -9.
            if (isPlaying) {
                opTypeInt = 1;
            }
            break;
        case MEDIA_START_FROM_NEW_ONE:
            if (localMusicAvailable) {
                opTypeInt = 2;
                isPlaying = true;
                TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_PAUSE_FROM_CARD:
            opTypeInt = 3;
            isPlaying = false;
            break;
        case MEDIA_PAUSE_FROM_CMD:
            opTypeInt = 3;
            isPlaying = false;
            TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
            break;
        case MEDIA_PAUSE_FROM_SPEEK:
            // Pauses only when playing, so a spoken pause while stopped sends -9 and leaves
            // isPlaying false.
            if (isPlaying) {
                opTypeInt = 3;
            }
            break;
        case MEDIA_STOP:
            isPlaying = false;
            opTypeInt = 4;
            break;
        case MEDIA_NEXT_FROM_CARD:
            if (localMusicAvailable) {
                // A one-song list only triggers the notice; next() is still called and code 2 is
                // still sent, so the same song restarts from the service's side.
                if (MusicManager2.getPlayList().size() == 1) {
                    Toast.makeText(context, "当前播放列表中只有一首歌曲", Toast.LENGTH_LONG).show();
                    TalkBackUtil.speakIfTalkBackEnabled("当前播放列表中只有一首歌曲");
                }

                MusicManager2.next();
                isPlaying = true;
                opTypeInt = 2;
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_NEXT:
            if (localMusicAvailable) {
                if (MusicManager2.getPlayList().size() == 1) {
                    Toast.makeText(context, "当前播放列表中只有一首歌曲", Toast.LENGTH_LONG).show();
                    TalkBackUtil.speakIfTalkBackEnabled("当前播放列表中只有一首歌曲");
                }

                MusicManager2.next();
                isPlaying = true;
                TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
                opTypeInt = 2;
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_PREV_FROM_CARD:
            if (localMusicAvailable) {
                if (MusicManager2.getPlayList().size() == 1) {
                    Toast.makeText(context, "当前播放列表中只有一首歌曲", Toast.LENGTH_LONG).show();
                    TalkBackUtil.speakIfTalkBackEnabled("当前播放列表中只有一首歌曲");
                }

                MusicManager2.previous();
                isPlaying = true;
                opTypeInt = 2;
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_PREV:
            if (localMusicAvailable) {
                if (MusicManager2.getPlayList().size() == 1) {
                    Toast.makeText(context, "当前播放列表中只有一首歌曲", Toast.LENGTH_LONG).show();
                    TalkBackUtil.speakIfTalkBackEnabled("当前播放列表中只有一首歌曲");
                }

                MusicManager2.previous();
                isPlaying = true;
                TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
                opTypeInt = 2;
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                return;
            }
            break;
        case MEDIA_PLAY_ALL:
            if (localMusicAvailable) {
                // The full library replaces the play list first; if it is then empty, isPlaying
                // and the code stay unchanged and -9 is sent.
                MusicManager2.useAllMusic();
                if (MusicManager2.getPlayList().size() != 0) {
                    isPlaying = true;
                    TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
                    opTypeInt = 2;
                }
            } else {
                Toast.makeText(context, "本地曲库中没有歌曲或正在加载SD卡", Toast.LENGTH_LONG).show();
                TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有歌曲或正在加载SD卡");
                // Unlike the other unavailable branches, this one still records a history entry
                // before returning.
                TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
                return;
            }
            break;
        // Records history and then starts the service with -9, since no code is assigned here.
        case MEDIA_NOTIFICATION_REFRESH:
            TaskHistory.insertOrUpdate4Music("SUPPORT_CMD_MUSIC");
            break;
        case MEDIA_FILTER_SONG_AND_SINGER:
            break;
        case MEDIA_FILTER_SONG_OR_SINGER:
            break;
        default:
            break;
        }
        // Every path that does not return early ends here, so each accepted operation produces
        // exactly one service start.
        Intent intent = new Intent(context, MediaPlayerService.class);
        intent.putExtra("opration_type", opTypeInt);
        context.startService(intent);
        String endMessage = "执行music 业务操作... 结束 musicOptType == " + opTypeInt;
        DebugLogWriter.hookDebug();

    }

    /**
     * A null or empty list keeps the existing play list; either way, playback then goes through
     * the new-song path and is refused when local music is unavailable.
     */
    public static void startPlayList(List searchSongsNames) throws TaskException {
        if (searchSongsNames != null && searchSongsNames.size() > 0) {
            MusicManager2.setPlayList(searchSongsNames);
        }

        Context context = LVApplication.getInstance().getApplicationContext();
        handleMusicOperation(context, MediaOptType.MEDIA_START_FROM_NEW_ONE);
    }

    public static boolean isLocalMusicAvailable() {
        return localMusicAvailable;
    }

    /**
     * This is the same scanning check that makes handleMusicOperation ignore every request.
     */
    public static boolean isMusicBusy() {
        return MusicManager2.isScanning();
    }

    public static String[] getLocalSongNames(Context ctx) {
        return MusicManager2.getAllNames(ctx);
    }

    public static MediaInfo getCurrentSong() {
        return MusicManager2.getCurrentMusic();
    }

    public static String[] getLocalSongPaths(Context ctx) {
        return MusicManager2.getArtistNames(ctx);
    }

    public static List getPlayList() {
        return MusicManager2.getPlayList();
    }

    public static void releaseMusic() {
        MusicManager2.useFilteredList();
    }

    public static void resumeMusic() {
        MusicManager2.next();
    }

    /**
     * After this call, every start, next, previous and play-all request is refused with a toast
     * for the rest of the process.
     */
    public static void setLocalMusicUnavailable() {
        localMusicAvailable = false;
    }
}
