/*
 * Keeps a process-wide, static music library read from the external audio media store, plus the
 * play list drawn from it. init loads allMusic and registers a content observer whose changes
 * reach providerHandler, which calls refreshMusic; checkMediaScanner posts to handler, which
 * reloads an empty library once the scanner has finished. The searches store their results in
 * searchResult, and useFilteredList or useAllMusic point playList at one of the two lists, while
 * playListSize and currentIndex give the position that next, previous and getCurrentMusic use.
 * Listeners on observable receive MediaOptParser.INT_ZERO when the store has no songs, INT_ONE
 * when the current song has left the play list, and INT_TWO after a non-empty load. After each
 * load, the library is written to MusicCache when it differs from the cached copy.
 */
package com.lenovo.lv.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.MusicCache;
import com.lenovo.lv.vehicle.command.MediaInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicManager2 {

    final static String TAG = MusicManager2.class.getSimpleName();
    // all medias
    static List allMusic = new ArrayList();
    // media to be displayed /searched
    static List playList = new ArrayList();
    // last search result
    static List searchResult = new ArrayList();
    // size of the play list
    static int playListSize = 0;
    // index of the media to be played
    static int currentIndex = 0;
    /**
     * Makes sure the content observer is registered once per process, even if init runs its body
     * again.
     */
    private static boolean observerRegistered = false;
    /**
     * Set by checkMediaScanner; while it is true, refreshMusic holds back the INT_TWO
     * notification. Message 1 on handler clears it.
     */
    static boolean scanning = false;
    /**
     * Once true, init returns at once; nothing here resets it.
     */
    private static boolean initialized = false;
    /**
     * Gets a message from the content observer each time the audio store changes, and calls
     * refreshMusic on the thread that created it.
     */
    static Handler providerHandler;
    /**
     * Created by initHandler; it acts only on message 1 from checkMediaScanner.
     */
    private static Handler handler;
    /**
     * Broadcasts integer states to listeners; init and refreshMusic decide which value is sent.
     */
    protected static ChangeNotifier observable = new ChangeNotifier();

    /**
     * Matches case-insensitively on a substring of each song's title or of getAlbum, so "love"
     * matches the title "Lovesong". A null or blank title gives an empty list. The result also
     * replaces searchResult, so useFilteredList can play it.
     */
    protected static List searchMusic(String title) {
        List playList = new ArrayList();
        if (title != null && !title.trim().equals(""))
            for (MediaInfo info : (List<MediaInfo>) allMusic) {
                String name = info.getTitle().toLowerCase();
                String album = info.getAlbum().toLowerCase();
                String key = title.toLowerCase();
                if (name.indexOf(key) >= 0 || album.indexOf(key) >= 0)
                    playList.add(info);
            }

        searchResult = playList;
        DebugLogWriter.hookDebug();
        return playList;
    }

    /**
     * A song matches when a non-blank key is found in its title or a non-blank artist is found in
     * getAlbum, which holds the ARTIST column (see queryMusic). Either argument alone is enough:
     * ("", "adele") matches on the artist only. If both are blank the result is empty.
     */
    protected static List searchMusicByNameOrArtist(String key, String artist) {
        List playList = new ArrayList();
        if ((key != null && !key.trim().equals("")) || (artist != null && !artist.trim().equals("")))
            for (MediaInfo info : (List<MediaInfo>) allMusic) {
                String name = info.getTitle().toLowerCase();
                String album = info.getAlbum().toLowerCase();
                String songName = key == null ? "" : key.toLowerCase();
                String singerName = artist == null ? "" : artist.toLowerCase();
                // The length checks stop an empty term from matching every song, since indexOf("")
                // returns 0.
                if ((songName.trim().length() > 0 && name.indexOf(songName) >= 0)
                        || (singerName.trim().length() > 0 && album.indexOf(singerName) >= 0))
                    playList.add(info);
            }

        searchResult = playList;
        DebugLogWriter.hookDebug();
        return playList;
    }

    /**
     * The index is not bounds-checked; it must lie within playList, or getCurrentMusic throws.
     */
    protected static void setCurrentIndex(int index) {
        currentIndex = index;
    }

    @SuppressLint("HandlerLeak")
    protected static void init(Context context) {
        if (!MusicManager2.initialized) {
            if (MusicManager2.handler == null)
                initHandler(context);
            if (MusicManager2.providerHandler == null)
                initProvider(context);

            DebugLogWriter.hookDebug();
            allMusic = queryMusic(context);
            // The observer is registered on the application context rather than on the caller's
            // context.
            final Context curCxt = LVApplication.getInstance()
                    .getApplicationContext();
            if (!observerRegistered) {
                if (MusicManager2.providerHandler == null)
                    initProvider(curCxt);
                ContentObserver observer = new ContentObserver(
                        new Handler()) {

                    @Override
                    public void onChange(boolean selfChange) {
                        // let the provider handler rescan the media store
                        if (providerHandler != null)
                            providerHandler.sendEmptyMessage(0);
                    }
                };
                curCxt.getContentResolver().registerContentObserver(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true,
                        observer);
                observerRegistered = true;
            }
            // Even with an empty or failed query, init still marks itself initialized, so songs
            // that arrive later are loaded only through refreshMusic.
            if (allMusic == null || allMusic.size() == 0) {
                MusicManager2.observable.notifyObservers(MediaOptParser.INT_ZERO);
                DebugLogWriter.hookFlush();
            } else {
                useAllMusic();
                // if song name exist in setting cache,means this song is current
                // song and it's position is current index else let currentIndex=0
                String songString = SettingsStore.getString("song_name", "");
                // SettingsStore.init must have run before this line. Titles are compared
                // case-insensitively and the first match wins. If no title matches, the loop ends
                // with i equal to the size and the index falls back to 0. If the saved name is
                // empty, currentIndex keeps its earlier value.
                if (!"".equals(songString)) {
                    int i = 0;
                    for (; i < allMusic.size(); ++i) {
                        if (((MediaInfo) allMusic.get(i)).getTitle().toLowerCase().equals(songString.toLowerCase())) {
                            currentIndex = i;
                            break;
                        }
                    }
                    if (i == allMusic.size())
                        currentIndex = 0;
                }

                MusicManager2.observable
                        .notifyObservers(MediaOptParser.INT_TWO);
                // A null cache is treated as empty, so isMusicFileChange sees size 0 and reports a
                // change whenever songs exist.
                List oldList = MusicCache.slelectAll();
                if (oldList == null)
                    oldList = new ArrayList();
                boolean isMusicFileChange = isMusicFileChange(allMusic,
                        oldList);
                Log.i(TAG, "isMusicFileChange == " + isMusicFileChange);
                if (isMusicFileChange) {
                    MusicCache.deleteAll();
                    MusicCache.insert(allMusic);
                    DebugLogWriter.hookDebug();
                }

            }
            MusicManager2.initialized = true;
        }
    }

    @SuppressLint("HandlerLeak")
    private static void initHandler(final Context context) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    MusicManager2.scanning = false;
                    if (MusicManager2.allMusic == null
                            || MusicManager2.allMusic.size() == 0) {

                        refreshMusic(context);
                    }
                }
            }
        };
    }

    @SuppressLint("HandlerLeak")
    private static void initProvider(final Context context) {
        providerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                refreshMusic(context);
            }
        };
    }

    // re-reads the media store and keeps the play list and the current song in step with it
    static void refreshMusic(Context context) {
        DebugLogWriter.hookDebug();
        // The current song is captured before the reload so that its position can be restored by
        // title afterwards.
        MediaInfo current = getCurrentMusic();
        // This is a reference test: it is true only when playList is the very list object assigned
        // by useAllMusic, not merely an equal list.
        boolean playingAll = playList == allMusic;
        allMusic = queryMusic(context);
        if (allMusic != null && allMusic.size() != 0) {
            // The index is reset so that it stays inside the trimmed list when the current title
            // is not found again.
            currentIndex = 0;
            // retainAll keeps only the entries that equal some entry of the fresh list, using
            // MediaInfo.equals. When playList and searchResult are the same object, it is trimmed
            // twice with the same outcome.
            searchResult.retainAll(allMusic);
            playList.retainAll(allMusic);
            playListSize = playList.size();
            // The whole store was playing or nothing survived the trim, so use the whole store.
            if (playingAll || playListSize == 0)
                useAllMusic();
            // Unlike init, this title match is exact and case-sensitive; the first match wins.
            if (current != null) {
                String title = current.getTitle();
                for (int i = 0; i < playList.size(); i++) {
                    if (((MediaInfo) playList.get(i)).getTitle().equals(title)) {
                        currentIndex = i;
                        break;
                    }
                }
            }
            // the current song is no longer in the play list
            if (!playList.contains(current))
                observable.notifyObservers(MediaOptParser.INT_ONE);
            // INT_TWO is skipped while checkMediaScanner reports that a scan is in progress.
            if (!scanning)
                observable.notifyObservers(MediaOptParser.INT_TWO);

            // Same cache sync as in init: the cache is rewritten only when isMusicFileChange
            // reports a difference.
            List oldList = MusicCache.slelectAll();
            if (oldList == null)
                oldList = new ArrayList();
            boolean isMusicFileChange = isMusicFileChange(allMusic,
                    oldList);
            Log.i(TAG, "isMusicFileChange == " + isMusicFileChange);
            if (isMusicFileChange) {
                MusicCache.deleteAll();
                MusicCache.insert(allMusic);
                DebugLogWriter.hookDebug();
            }
        } else {
            // Fresh empty lists are assigned instead of clearing the old ones, so a list returned
            // earlier by getPlayList keeps its songs.
            playList = new ArrayList();
            searchResult = new ArrayList();
            playListSize = 0;
            currentIndex = 0;
            observable.notifyObservers(MediaOptParser.INT_ZERO);
            DebugLogWriter.hookFlush();
        }
    }

    /**
     * Reads every row of the external audio store and keeps only files whose display name ends in
     * .mp3, .rm or .wma, in any case. A null context or null cursor gives an empty list. An
     * exception during the read stops the loop and returns the songs gathered so far, and the
     * finally block closes the cursor.
     */
    static List queryMusic(Context context) {
        List playMusic = new ArrayList();
        if (context != null) {
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                    null, null, null);
            if (cursor != null)
                try {
                    while (cursor.moveToNext()) {
                        String name = cursor
                                .getString(cursor
                                        .getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                        // Only the extension test uses the lowercased name; the file name keeps
                        // its original case.
                        String extension = name.toLowerCase();
                        if (extension.endsWith(".mp3")
                                || extension.endsWith(".rm")
                                || extension.endsWith(".wma")) {
                            int id = cursor.getInt(cursor
                                    .getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                            String title = cursor
                                    .getString(cursor
                                            .getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                            String artist = cursor
                                    .getString(cursor
                                            .getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                            String author = cursor
                                    .getString(cursor
                                            .getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                            String path = cursor
                                    .getString(cursor
                                            .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            String coverUrl = cursor
                                    .getString(cursor
                                            .getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                            // The duration is read with getInt and then widened to long.
                            long duration = cursor
                                    .getInt(cursor
                                            .getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                            long size = cursor
                                    .getLong(cursor
                                            .getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                            MediaInfo info = new MediaInfo();
                            info.setIndex(id);
                            // The ALBUM column goes into setArtist and the ARTIST column into
                            // setAlbum, so getAlbum holds the performer that
                            // searchMusicByNameOrArtist and getArtistNames match against. The MIME
                            // type is stored through setCoverUrl and the byte size through
                            // setPosition.
                            info.setArtist(artist);
                            info.setAlbum(author);
                            info.setPath(path);
                            info.setCoverUrl(coverUrl);
                            info.setDuration(duration);
                            info.setPosition(size);

                            // The split is on dots and names[0] is the text before the first dot,
                            // so "my.song.mp3" gives "my".
                            String[] names = name.split("\\.");
                            info.setFileName(names[0]);
                            // A missing or blank TITLE falls back to that file-name stem.
                            if (title == null || title.trim().equals(""))
                                title = info.getFileName();
                            info.setTitle(title);
                            playMusic.add(info);
                        }

                    }
                } catch (Exception e) {
                    DebugLogWriter.hookStop();
                } finally {
                    cursor.close();
                }
        }

        DebugLogWriter.hookDebug();
        return playMusic;
    }

    /**
     * Keeps the given list by reference and rewinds to the first song.
     */
    protected static void setPlayList(List playList) {
        MusicManager2.playList = playList;
        currentIndex = 0;
        playListSize = MusicManager2.playList.size();
    }

    protected static boolean isScanning() {
        return MusicManager2.scanning;
    }

    /**
     * Different sizes count as a change; with equal sizes only the last elements are compared with
     * equals. So old [A,B,C] and new [A,X,C] count as unchanged.
     */
    private static boolean isMusicFileChange(List newList, List oldList) {
        boolean isChange = false;
        int oldSize = oldList != null ? oldList.size() : 0;
        if (oldSize == newList.size())
            return !oldList.get(oldSize - 1).equals(newList.get(oldSize - 1));
        else
            isChange = true;
        return isChange;
    }

    /**
     * Returns null for an empty play list; otherwise currentIndex must be in range.
     */
    protected static MediaInfo getCurrentMusic() {
        return playListSize == 0 ? null : (MediaInfo) playList.get(currentIndex);
    }

    /**
     * Loads the library first if it is empty. Keywords come from each title, or from the file name
     * when the title yields none. The HashSet drops duplicates, and the order of the array is
     * unspecified.
     */
    protected static String[] getAllNames(Context context) {
        Set result = new HashSet();
        if (allMusic == null || allMusic.size() == 0) {
            allMusic = queryMusic(context);
        }
        for (MediaInfo info : (List<MediaInfo>) allMusic) {
            Set keywords = KeywordExtractor.extractKeywords(info.getTitle());
            if (keywords == null || keywords.size() == 0)
                keywords = KeywordExtractor.extractKeywords(info.getFileName());
            if (keywords != null && keywords.size() > 0)
                result.addAll(keywords);
        }
        return (String[]) result.toArray(new String[0]);
    }

    /**
     * playList becomes the searchResult object itself, so a later retainAll in refreshMusic trims
     * both at once; currentIndex is left as it was.
     */
    protected static void useFilteredList() {
        playList = searchResult;
        playListSize = playList.size();
    }

    /**
     * Takes keywords from getAlbum, which holds the ARTIST column; the library is loaded first if
     * it is empty.
     */
    protected static String[] getArtistNames(Context context) {
        Set result = new HashSet();
        if (allMusic == null || allMusic.size() == 0) {
            allMusic = queryMusic(context);
        }
        for (MediaInfo info : (List<MediaInfo>) allMusic) {
            Set keywords = KeywordExtractor.extractKeywords(info.getAlbum());
            if (keywords != null && keywords.size() > 0)
                result.addAll(keywords);
        }
        return (String[]) result.toArray(new String[0]);
    }

    /**
     * playList becomes the allMusic object itself, which is what the reference test in
     * refreshMusic detects.
     */
    protected static void useAllMusic() {
        playList = allMusic;
        playListSize = playList.size();
    }

    public static void checkMediaScanner(Context context) {
        boolean enableLocal = MediaUtil.isSdCardAvailable();
        DebugLogWriter.hookDebug();
        // Without mounted storage nothing is posted and scanning keeps its value.
        if (enableLocal) {
            boolean localFileLoading = MediaUtil
                    .isMediaScannerScanning(context);
            DebugLogWriter.hookDebug();
            if (MusicManager2.handler == null)
                initHandler(context);
            // message 0: the scanner is still running, message 1: the media store is ready
            if (localFileLoading) {
                // The handler acts only on what == 1, so scanning stays true until a later call
                // finds the scanner idle.
                MusicManager2.handler.sendEmptyMessageDelayed(0, 6000);
                MusicManager2.scanning = true;
            } else {
                // A zero delay still posts the message, so the reload runs on the handler's thread
                // rather than inline.
                MusicManager2.handler.sendEmptyMessageDelayed(1, 0);
                MusicManager2.scanning = false;
            }
        }
    }

    protected static void next() {
        // From the last entry this wraps to 0. With an empty list the bound is -1, so the index
        // also lands on 0.
        if (currentIndex >= playListSize - 1)
            currentIndex = 0;
        else
            ++currentIndex;
    }

    protected static void previous() {
        // From the first entry this wraps to the last. With an empty list the index becomes -1,
        // which getCurrentMusic never reads because playListSize is 0.
        if (currentIndex <= 0)
            currentIndex = playListSize - 1;
        else
            --currentIndex;
    }

    /**
     * Returns the live list, not a copy.
     */
    protected static List getPlayList() {
        return playList;
    }
}
