package com.lenovo.lv.util;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extract keywords to match.
 * 
 */
public final class KeywordExtractor {
  /**
   * Extract keywords from assigned text.
   * 
   * @param text Target text.
   * @return Keywords set if spliting successfully. Or return {@code null} if the text is blank or looks like a url, forum or music site.
   */
  public static Set extractKeywords(final String text) {
    if (text == null || text.trim().equals("")) {
      return null;
    }

    String s = text.toLowerCase().replaceAll("<unknown>", "未知艺术家");

    Matcher match1 = DOMAIN_PATTERN.matcher(s);
    Matcher match2 = WWW_PATTERN.matcher(s);
    if (match1.find() || match2.find() || s.contains("论坛") || s.contains("音乐")) {
      return null;
    }
    // 删除开头的数字，且以"."加以区分
    s = LEADING_NUMBER_PATTERN.matcher(s).replaceFirst("");
    s = MP3_PATTERN.matcher(s).replaceAll("");
    // 去掉qq信息
    Matcher matcher4 = QQ_NUMBER_PATTERN.matcher(s);
    s = matcher4.replaceAll("");
    s = PUNCTUATION_PATTERN.matcher(s).replaceAll("_");

    Set set = new HashSet();
    String[] l1;
    boolean isChinese = containsChinese(s);
    if (isChinese) {
      l1 = s.split("_");// 含有中文
      for (String array : l1) {
        if (containsChinese(array)) {
          for (String s2 : array.split("\\s")) {
            if (!isNumeric(s2)) {
              set.add(s2.trim());
            }
          }
        } else {
          if (!isNumeric(array)) {
            set.add(array.trim());
          }
        }

      }
    } else {
      l1 = s.split("_");
      for (String array : l1) {
        if (!isNumeric(array)) {
            set.add(array.trim());
        }
    }

    }
    return set;
  }

  /**
   * <p>
   * Checks if a CharSequence is empty ("") or null.
   * </p>
   * 
   * <pre>
   * KeywordExtractor.isEmpty(null)      = true
   * KeywordExtractor.isEmpty("")        = true
   * KeywordExtractor.isEmpty(" ")       = false
   * KeywordExtractor.isEmpty("bob")     = false
   * KeywordExtractor.isEmpty("  bob  ") = false
   * </pre>
   * 
   * @param cs
   *          the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is null or its length is 0
   */
  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  /**
   * <p>
   * Checks if a CharSequence is whitespace, empty ("") or null.
   * </p>
   * 
   * <pre>
   * KeywordExtractor.isBlank(null)      = true
   * KeywordExtractor.isBlank("")        = true
   * KeywordExtractor.isBlank(" ")       = true
   * KeywordExtractor.isBlank("bob")     = false
   * KeywordExtractor.isBlank("  bob  ") = false
   * </pre>
   * 
   * @param cs
   *          the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is null, empty or whitespace
   */
  public static boolean isBlank(CharSequence cs) {
    int strLen;
    if (cs == null || (strLen = cs.length()) == 0) {
      return true;
    }

    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(cs.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private static boolean containsChinese(String s) {
    boolean flag = false;
    char[] ch = s.toCharArray();
    for (int i = 0; i < ch.length; i++) {
      if ((ch[i] >= 0x4e00 && ch[i] <= 0x9fa5) || (ch[i] >= 63744 && ch[i] <= 64045)) {
        flag = true;
        break;
      }
    }
    return flag;
  }

  /**
   * <p>
   * Checks if a CharSequence is not empty (""), not null and not whitespace only.
   * </p>
   * 
   * <pre>
   * KeywordExtractor.isNotBlank(null)      = false
   * KeywordExtractor.isNotBlank("")        = false
   * KeywordExtractor.isNotBlank(" ")       = false
   * KeywordExtractor.isNotBlank("bob")     = true
   * KeywordExtractor.isNotBlank("  bob  ") = true
   * </pre>
   * 
   * @param cs
   *          the CharSequence to check, may be null
   * @return {@code true} if the CharSequence is not empty and not null and not whitespace
   */
  public static boolean isNotBlank(CharSequence cs) {
    return !isBlank(cs);
  }

  private static boolean isNumeric(String str) {
    return NUMERIC_PATTERN.matcher(str).replaceAll("").equals("") ? true : false;
  }

  /**
   * <p>
   * Removes control characters (char {@code <= 32}) from both ends of this String, handling {@code null} and empty results by returning {@code null}. The String is trimmed using
   * {@link String#trim()}. Trim removes start and end characters <= 32.
   * </p>
   * 
   * <pre>
   * KeywordExtractor.trimToNull(null)          = null
   * KeywordExtractor.trimToNull("")            = null
   * KeywordExtractor.trimToNull("     ")       = null
   * KeywordExtractor.trimToNull("abc")         = "abc"
   * KeywordExtractor.trimToNull("    abc    ") = "abc"
   * </pre>
   * 
   * @param str
   *          the String to be trimmed, may be null
   * @return the trimmed string, {@code null} if null input or empty after trimming
   */
  public static String trimToNull(final CharSequence str) {
    String ts = str == null ? null : str.toString().trim();
    return ts == null || ts.length() == 0 ? null : ts;
  }

  /**
   * <p>
   * Removes control characters (char {@code <= 32}) from both ends of this String, handling {@code null} by returning an empty String (""). The String is trimmed using
   * {@link String#trim()}. Trim removes start and end characters <= 32.
   * </p>
   * 
   * <pre>
   * KeywordExtractor.trimToEmpty(null)          = ""
   * KeywordExtractor.trimToEmpty("")            = ""
   * KeywordExtractor.trimToEmpty("     ")       = ""
   * KeywordExtractor.trimToEmpty("abc")         = "abc"
   * KeywordExtractor.trimToEmpty("    abc    ") = "abc"
   * </pre>
   * 
   * @param str
   *          the String to be trimmed, may be null
   * @return the trimmed string, an empty String if null input
   */
  public static String trimToEmpty(final CharSequence str) {
    return str == null ? "" : str.toString().trim();
  }

  /** Pattern that used to check digits only. */
  private static final Pattern NUMERIC_PATTERN = Pattern.compile("\\d+");

  /** Pattern that used to check wether it domain or not. */
  private static final Pattern DOMAIN_PATTERN = Pattern.compile("\\.(com|cn|org)");
  /** Pattern that used to check wether it contains "www" or not. */
  private static final Pattern WWW_PATTERN = Pattern.compile("www");
  /** Pattern that used to check wether it contains a huge number at start of string, such as "03.", "132." etc. */
  private static final Pattern LEADING_NUMBER_PATTERN = Pattern.compile("^\\d+\\.{0,1}");
  /** Pattern that used to remove a mp3 file suffix. */
  private static final Pattern MP3_PATTERN = Pattern.compile("\\.mp3");
  /** Pattern that used to check wether it is qq number. */
  private static final Pattern QQ_NUMBER_PATTERN = Pattern.compile("qq\\d+");
  /** Pattern that used to split text. */
  private static final Pattern PUNCTUATION_PATTERN = //
      Pattern.compile("[\\.|-|+|&|@|/|\\[|\\]|(|)|（|）|{|}|【|】|《|》|<|>|、|-|,|，|-]");
}
