/*
 * Caches a list of music tracks in one table, mapping MediaInfo objects to rows and back. A batch
 * insert writes the whole list inside one transaction. Single rows can be removed by track index,
 * or all rows at once, and slelectAll rebuilds MediaInfo objects from every stored row. Column
 * names do not all describe what they hold: album and artist are swapped on write and swapped back
 * on read, mimeType holds the cover URL, and size holds the position. Any code that reads this
 * table must use the same mapping as slelectAll.
 */
package com.lenovo.lv.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.lv.db.easyandroid.EABaseModel;
import com.lenovo.lv.db.easyandroid.EADBField;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.command.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class MusicCache extends EABaseModel {
    private static final String TAG = MusicCache.class.getSimpleName();
    public static final String TABLE_NAME = MusicCache.class.getSimpleName();

    /**
     * Each key here equals one annotated field name below, and insert and slelectAll use only
     * these keys.
     */
    class MusicColumns {
        private static final String DISPLAY_NAME = "displayName";
        private static final String DURATION = "duration";
        private static final String SIZE = "size";
        private static final String MIME_TYPE = "mimeType";
        private static final String DATA = "data";
        private static final String ARTIST = "artist";
        private static final String ALBUM = "album";
        private static final String TITLE = "title";
        private static final String ID = "id";

        private MusicColumns() {
        }
    }

    @EADBField
    public String displayName;
    @EADBField
    public String duration;
    @EADBField
    public String size;
    @EADBField
    public String mimeType;
    @EADBField
    public String data;
    @EADBField
    public String artist;
    @EADBField
    public String album;
    @EADBField
    public String title;
    @EADBField
    public String id;

    /**
     * A null or empty list does nothing. All rows are inserted inside one transaction on the
     * writable database. An exception is printed, not rethrown, and then none of the items is
     * kept.
     */
    public static void insert(List<MediaInfo> mediaInfoList) {
        if(mediaInfoList != null && mediaInfoList.size() > 0) {
            // 开始事务
            EADBHelper.getInstance().getWritableDatabase().beginTransaction();
            try {
                for (MediaInfo info : mediaInfoList) {
                    MusicCache.insert(info);
                }
                // This is reached only if every insert returned without throwing. endTransaction
                // then commits; otherwise it rolls the rows back.
                EADBHelper.getInstance().getWritableDatabase().setTransactionSuccessful();
            } catch (Exception e){
                e.printStackTrace();
            } finally {
                // 关闭事务
                EADBHelper.getInstance().getWritableDatabase().endTransaction();
            }
        }
    }

    public static long insert(MediaInfo mediaInfo){
        ContentValues cv = new ContentValues();
        // The id column stores the track's index, which delete later matches against.
        cv.put(MusicColumns.ID, mediaInfo.getIndex());
        cv.put(MusicColumns.TITLE, mediaInfo.getTitle());
        cv.put(MusicColumns.ALBUM, mediaInfo.getArtist());//key ALBUM是 获取到的是Artist
        cv.put(MusicColumns.ARTIST, mediaInfo.getAlbum());//key ARTIST是 获取到的是Album
        cv.put(MusicColumns.DATA, mediaInfo.getPath());
        // The mimeType column receives the cover URL, and size receives the playback position;
        // slelectAll reads both back into the same MediaInfo fields.
        cv.put(MusicColumns.MIME_TYPE, mediaInfo.getCoverUrl());
        cv.put(MusicColumns.DURATION, mediaInfo.getDuration());
        cv.put(MusicColumns.SIZE, mediaInfo.getPosition());
        cv.put(MusicColumns.DISPLAY_NAME, mediaInfo.getFileName());
        return EADBHelper.getInstance().insert(TABLE_NAME,null,cv);
    }

    public static int delete(MediaInfo mediaInfo){
        // Matches the index as a string, so every row carrying that index is removed; returns the
        // helper's delete result.
        return EADBHelper.getInstance().delete(TABLE_NAME, MusicColumns.ID + " = ?", new String[]{mediaInfo.getIndex() + ""});
    }

    public static int deleteAll(){
        // A null where clause matches every row.
        return EADBHelper.getInstance().delete(TABLE_NAME, null, null);
    }

    public static List<MediaInfo> slelectAll(){
        List<MediaInfo> mediaInfos = new ArrayList<MediaInfo>();
        String[] columns = null;
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = null;

        // Asks for all columns with no filter and no ordering, so rows come back in whatever order
        // the table yields them.
        Cursor cursor = EADBHelper.getInstance().query(TABLE_NAME, columns, selection, selectionArgs, null, null, sortOrder);
        if (cursor != null) {
            try {
                // moveToNext starts before the first row and visits each row once; an empty table
                // leaves the list empty.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MusicColumns.ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MusicColumns.TITLE));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MusicColumns.ALBUM));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MusicColumns.ARTIST));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MusicColumns.DATA));
                    String coverUrl = cursor.getString(cursor.getColumnIndexOrThrow(MusicColumns.MIME_TYPE));
                    // duration is read as an int and then widened to long.
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MusicColumns.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MusicColumns.SIZE));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MusicColumns.DISPLAY_NAME));
                    MediaInfo mediaInfo = new MediaInfo();
                    mediaInfo.setIndex(id);
                    mediaInfo.setArtist(album);//key ALBUM是 获取到的是Artist
                    mediaInfo.setAlbum(artist);//key ARTIST是 获取到的是Album
                    mediaInfo.setPath(path);
                    mediaInfo.setCoverUrl(coverUrl);
                    mediaInfo.setDuration(duration);
                    mediaInfo.setPosition(size);
                    // Keeps only the text before the first dot, so "song.live.mp3" becomes "song".
                    // A null displayName throws here.
                    mediaInfo.setFileName(displayName.split("\\.")[0]);
                    // A null or blank title is not copied, so the trimmed file name is all that
                    // names the track.
                    if (title == null || title.trim().equals("")) {
                        mediaInfo.setFileName(mediaInfo.getFileName());
                    } else {
                        mediaInfo.setTitle(title);
                    }
                    mediaInfos.add(mediaInfo);
                }
            } catch (Exception e) {
                DebugLogWriter.hookDebug();
            } finally {
                cursor.close();
            }
        }
        return mediaInfos;
    }
}
