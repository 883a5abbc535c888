package com.lenovo.lv.vehicle.command;

/**
 * One song of the media store. Two entries are equal when they name the same file, so a play list
 * can be trimmed against a fresh scan.
 */
public class MediaInfo {
    private int index;
    private String title;
    private String album;
    private String artist;
    private String path;
    private String coverUrl;
    private long duration;
    private long position;
    private String fileName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The song's file, the same as getPath(). */
    public String getFilePath() {
        return path;
    }

    /** The name spoken for the song, the same as getTitle(). */
    public String getSongName() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaInfo)) {
            return false;
        }
        return path == null ? ((MediaInfo) o).path == null : path.equals(((MediaInfo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
