/*
 * Holds one article's cover, title, source, link and time window, plus paging counters (count,
 * index, page) that only the reset methods change. The getters for start time, end time and title
 * fill in a default on first read and store it, so later reads return the same value until a
 * setter replaces it.
 */
package com.lenovo.lv.util;

import java.util.Date;

public final class ArticleInfo {
   private String coverUrl;
   private int count;
   private long endTime;
   private int index;
   private int offset = 0;
   private int page = 1;
   private String source;
   private long startTime;
   private String title;
   /**
    * Stays -1 until setType is called.
    */
   private int type = -1;
   private String url;

   public final int getCount() {
      return this.count;
   }

   public final String getCoverUrl() {
      return this.coverUrl;
   }

   public final long getEndTime() {
      // An unset end time becomes the current time plus 3600000 ms (one hour); if first read at
      // time t, it stays t + 3600000 until setEndTime is called.
      if (this.endTime == 0L) {
         this.endTime = (new Date()).getTime() + 3600000L;
      }

      return this.endTime;
   }

   public final int getIndex() {
      return this.index;
   }

   public final int getPage() {
      return this.page;
   }

   public final String getSource() {
      return this.source;
   }

   public final long getStartTime() {
      // Zero counts as unset, so the first read pins the start time to the current clock, and a
      // later setStartTime(0) makes the next read pin it again.
      if (this.startTime == 0L) {
         this.startTime = (new Date()).getTime();
      }

      return this.startTime;
   }

   public final String getTitle() {
      // A null or empty title is replaced by a fixed placeholder and the field keeps it, so this
      // getter never returns null or empty.
      if (this.title == null || this.title.length() == 0) {
         this.title = "无标题";
      }

      return this.title;
   }

   public final int getType() {
      return this.type;
   }

   public final String getUrl() {
      return this.url;
   }

   public final void resetCount() {
      this.count = 0;
   }

   public final void resetIndex() {
      this.index = 0;
   }

   public final void resetPage() {
      this.page = 1;
   }

   public final void setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
   }

   public final void setEndTime(long endTime) {
      this.endTime = endTime;
   }

   public final void setSource(String source) {
      this.source = source;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final void setUrl(String url) {
      this.url = url;
   }
}
