/*
 * Computes MD5 digests of files and strings and renders them as lowercase hex through toHex.
 */
package com.lenovo.lv.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class Md5Util {
   public static String md5File(File file) {
      String ret = null;
      if (file != null) {
         FileInputStream in = null;

         try {
            // Directories and missing files give an empty string, as does a null file; a read
            // failure gives null.
            if (file.isDirectory() || !file.exists()) {
               return "";
            }

            in = new FileInputStream(file);
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // Reads in 2048-byte chunks, so the file is never loaded whole.
            byte[] buffer = new byte[2048];

            int len;
            while((len = in.read(buffer)) != -1) {
               messagedigest.update(buffer, 0, len);
            }

            ret = toHex(messagedigest.digest());
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            if (in != null) {
               try {
                  in.close();
               } catch (Exception e) {
               }
            }

         }

         return ret;
      }

      return "";
   }

   /**
    * Hashes data in the platform default encoding; any exception, such as one from a null
    * argument, leaves the result null.
    */
   public static synchronized String md5(String data) {
      String result = null;

      try {
         result = new String(data);
         MessageDigest md = MessageDigest.getInstance("MD5");
         byte[] md5 = md.digest(result.getBytes());
         result = toHex(md5);
      } catch (Exception e) {
      }

      return result;
   }

   private static String toHex(byte[] bytes) {
      StringBuffer buf = new StringBuffer(bytes.length * 2);

      for(int i = 0; i < bytes.length; ++i) {
         // Emits the high nibble, then the low one, with 0-9 as digits and 10-15 as a-f; byte 0x3F
         // becomes "3f", and 16 bytes give 32 characters.
         buf.append((char)((bytes[i] >> 4 & 15) > 9 ? (bytes[i] >> 4 & 15) - 10 + 97 : (bytes[i] >> 4 & 15) + 48));
         buf.append((char)((bytes[i] & 15) > 9 ? (bytes[i] & 15) - 10 + 97 : (bytes[i] & 15) + 48));
      }

      return buf.toString();
   }
}
