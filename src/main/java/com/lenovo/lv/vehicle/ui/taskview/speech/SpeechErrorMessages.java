/*
 * Maps a speech error code to a user-facing Chinese message, or returns null when none applies.
 */
package com.lenovo.lv.vehicle.ui.taskview.speech;

public final class SpeechErrorMessages
{
  private static final String errorTag = null;

  public static String getErrorMessage(int code)
  {
    // Prefix tests on the decimal text run before the exact matches. Example: 12001 and 14500
    // match by prefix, while 800005 and any unlisted code give null.
    String str = "" + code;
    if (str.startsWith("12"))
      return "语音服务器忙，请检查网络";
    if (str.startsWith("14"))
      return "语音服务器内部错误";
    if (str.equals("10055"))
      return "服务器忙";
    if (str.equals("10114"))
      return "连接语音服务器超时，请检查网络";
    if (str.equals("800004"))
        return "连接语音服务器超时，请检查网络";
    if (str.equals("800009"))
        return "连接语音服务器超时，请检查网络";
    if (str.equals("800005"))
      return null;
    if (str.equals("800012"))
        return "语音超时";
      if (str.equals("800013"))
        return "识别超时";
      if (str.equals("800014"))
        return "不存在的使用场景";
      if (str.equals("800010"))
        return "没有听清";
      if (str.equals("800001"))
        return "麦克风被占用，请先关闭录音软件";
    return null;
  }
}
