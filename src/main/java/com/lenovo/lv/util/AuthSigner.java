package com.lenovo.lv.util;

import java.util.Map;

public final class AuthSigner {
   private static String authPrefix = "LVServiceAuth";

   // Adds the timestamp "T" and the signature "S" = MD5(appKey + last (lastDigit + 1) digits of T + T).
   public static void putSignedParams(Map map, String appKey) {
      String now = String.valueOf(System.currentTimeMillis());
      int len = now.length();
      int r = Integer.valueOf(now.substring(len - 1)).intValue() + 1;
      String tail = r <= len ? now.substring(len - r, len) : now;
      String sign = Md5Util.md5(appKey + tail + now);
      map.put("T", now);
      map.put("S", sign);
   }
}
