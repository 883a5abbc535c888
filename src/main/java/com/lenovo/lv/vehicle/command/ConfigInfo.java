/*
 * Holds sixteen unrelated values, thirteen strings and three ints. Each is read and written only
 * through its own getter and setter, with no checks, conversion or defaults beyond Java's null for
 * strings and 0 for ints. Nothing ties the fields together, so the meaning of each one is set by
 * whichever caller fills it.
 */
package com.lenovo.lv.vehicle.command;

/**
 * Plain value holder. The weather code keeps a city's forecast in it: title is the city id, album the
 * city name, priority the loading status; the day and night values use the other fields.
 */
public class ConfigInfo {
    /**
     * Each string keeps exactly what its setter was given, null included. Nothing trims, validates
     * or parses it.
     */
    private String title;
    private String album;
    private String artist;
    private String path;
    private String year;
    private String genre;
    private String track;
    private String cover;
    private String source;
    private String codec;
    private String format;
    /**
     * bitrate and size are kept as text, so no number parsing or range check happens here.
     */
    private String bitrate;
    private String size;
    /**
     * height, width and priority are ints, so an unset one reads 0. A caller can't tell a stored 0
     * from a value never set.
     */
    private int height;
    private int width;
    private int priority;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Stores the given reference as is. A later call replaces it and a null clears it.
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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * No range is enforced: any int, negative or zero included, is stored as given.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }
}
