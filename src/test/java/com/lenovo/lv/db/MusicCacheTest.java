/*
 * Checks that songs written to MusicCache come back from slelectAll with their fields and that
 * delete removes one of them. Each test first gets a freshly created database through
 * NewDatabase.open, so only this test's rows are counted.
 */
package com.lenovo.lv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lenovo.lv.vehicle.command.MediaInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicCacheTest {

    @Before
    public void openNewDatabase() throws Exception {
        // Without a fresh database, rows left by other tests would change the counts asserted
        // below.
        NewDatabase.open();
    }

    /**
     * Artist, album, duration and position are fixed, so only index, title, file name and path
     * differ between songs.
     */
    private static MediaInfo song(int index, String title, String fileName, String path) {
        MediaInfo song = new MediaInfo();
        song.setIndex(index);
        song.setTitle(title);
        song.setArtist("歌手");
        song.setAlbum("专辑");
        song.setPath(path);
        song.setDuration(180000);
        song.setPosition(4096);
        song.setFileName(fileName);
        return song;
    }

    @Test
    public void theSongListComesBackAsItWasScanned() {
        MusicCache.insert(Arrays.asList(song(1, "春天", "spring.mp3", "/sdcard/spring.mp3"),
                song(2, " ", "summer.mp3", "/sdcard/summer.mp3")));

        // The assertions expect the rows in the order they were inserted.
        List<MediaInfo> songs = MusicCache.slelectAll();
        assertEquals(2, songs.size());
        MediaInfo spring = songs.get(0);
        assertEquals("春天", spring.getTitle());
        // The stored file name "spring.mp3" comes back without its extension.
        assertEquals("spring", spring.getFileName());
        assertEquals("歌手", spring.getArtist());
        assertEquals("专辑", spring.getAlbum());
        assertEquals(180000, spring.getDuration());
        assertEquals(4096, spring.getPosition());
        // A blank title is not stored as the title; the file name stands for the song.
        assertNull(songs.get(1).getTitle());
        // A fresh scan of the same files is the same songs.
        assertEquals(song(9, "x", "y", "/sdcard/summer.mp3"), songs.get(1));

        // Of the two songs, only "summer" should remain.
        MusicCache.delete(spring);
        assertEquals(1, MusicCache.slelectAll().size());
    }
}
