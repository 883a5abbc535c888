/*
 * Strips text down to spaces, ASCII letters, digits and CJK ideographs, and can cut off a Latin or
 * digit prefix before Chinese characters.
 */
package com.lenovo.lv.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextCleaner {
   private static final Pattern cityPattern = Pattern.compile("[ a-zA-Z0-9]{1,}([一-龥]{1,}.*)");

   public static String extractChineseName(String text) {
      String result = cleanText(text);
      if (result != null && result.length() > 0) {
         Matcher matcher = cityPattern.matcher(result);
         // When nothing matches, the original text is returned, not the cleaned one.
         return matcher.find() ? matcher.group(1) : text;
      } else {
         return text;
      }
   }

   public static String cleanText(String text) {
      // Runs of two or more spaces are deleted, not collapsed, so "a  b!" becomes "ab"; null and
      // empty input come back unchanged.
      return text != null && text.length() > 0 ? text.replaceAll("[^ a-zA-Z0-9一-龥]", "").replaceAll(" {2,}", "").trim() : text;
   }
}
