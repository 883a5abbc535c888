package com.lenovo.lv.vehicle.command;

/**
 * Music operations. FROM_CARD comes from the buttons of the music card, FROM_CMD from a spoken
 * command, FROM_SPEEK from the speech engine pausing and resuming around its own audio.
 */
public enum MediaOptType {
    MEDIA_PREPARE,
    MEDIA_START_FROM_CARD,
    MEDIA_START_FROM_CMD,
    MEDIA_START_FROM_SPEEK,
    MEDIA_START_FROM_NEW_ONE,
    MEDIA_PAUSE_FROM_CARD,
    MEDIA_PAUSE_FROM_CMD,
    MEDIA_PAUSE_FROM_SPEEK,
    MEDIA_STOP,
    MEDIA_NEXT_FROM_CARD,
    MEDIA_NEXT,
    MEDIA_PREV_FROM_CARD,
    MEDIA_PREV,
    MEDIA_PLAY_ALL,
    MEDIA_NOTIFICATION_REFRESH,
    MEDIA_FILTER_SONG_AND_SINGER,
    MEDIA_FILTER_SONG_OR_SINGER,
    MEDIA_SHOW
}
