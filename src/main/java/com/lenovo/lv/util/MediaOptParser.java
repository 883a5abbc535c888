package com.lenovo.lv.util;

import com.lenovo.lv.vehicle.command.MediaOptType;

/**
 * Turns the "actionid" of a music command into its operation, and names the states that
 * MusicManager2 reports to its observers.
 */
public class MediaOptParser {
    /** The music store can't be read (no SD card, or it is being scanned). */
    public static final int INT_ZERO = 0;
    /** The music store was read again while a song was current. */
    public static final int INT_ONE = 1;
    /** The music store is readable again. */
    public static final int INT_TWO = 2;

    /** Music commands 50050 to 50058, in the order of their ids. */
    private static final MediaOptType[] COMMANDS = {
            MediaOptType.MEDIA_START_FROM_CMD,         // 50050 打开音乐
            MediaOptType.MEDIA_FILTER_SONG_OR_SINGER,  // 50051 播放 a song or a singer
            MediaOptType.MEDIA_PAUSE_FROM_CMD,         // 50052
            MediaOptType.MEDIA_PREV,                   // 50053 上一首
            MediaOptType.MEDIA_NEXT,                   // 50054 下一首
            MediaOptType.MEDIA_PLAY_ALL,               // 50055
            MediaOptType.MEDIA_STOP,                   // 50056 停止音乐
            MediaOptType.MEDIA_FILTER_SONG_AND_SINGER, // 50057
            MediaOptType.MEDIA_SHOW                    // 50058 显示播放页面
    };

    /**
     * Returns null for an id that is no music command.
     */
    public static MediaOptType parseMediaOptType(int actionId) {
        int i = actionId - 50050;
        return i >= 0 && i < COMMANDS.length ? COMMANDS[i] : null;
    }
}
