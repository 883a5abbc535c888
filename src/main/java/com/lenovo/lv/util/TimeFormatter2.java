/*
 * Turns a millisecond count into an unpadded minutes:seconds string.
 */
package com.lenovo.lv.util;

public final class TimeFormatter2 {
   // Formats a duration in milliseconds as "minutes:seconds".
   public static String formatDuration(int duration) {
      int minutes = 0;
      int seconds;
      if (duration >= 1000) {
         if (duration < 60000) {
            seconds = duration / 1000;
         } else {
            minutes = duration / 60000;
            // Seconds are the digits left after dropping the last three of the remainder: 125000
            // gives 2 minutes, remainder 5000 and seconds 5, while a remainder below 1000 gives 0
            // seconds.
            String rest = String.valueOf(duration % 60000);
            if (rest.length() > 3) {
               seconds = Integer.valueOf(rest.substring(0, rest.length() - 3));
            } else {
               seconds = 0;
            }
         }
      } else {
         minutes = 0;
         seconds = 0;
      }

      // Seconds are not zero-padded, so 65000 prints 1:5 and anything under 1000 prints 0:0.
      return new StringBuilder(String.valueOf(minutes)).append(":").append(seconds).toString();
   }
}
