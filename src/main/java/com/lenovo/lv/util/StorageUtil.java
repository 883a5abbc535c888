/*
 * Helpers around external storage: free space in megabytes, copying a file into the .lv folder
 * under a purpose prefix, and a readable message for problem storage states.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.lenovo.lv.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class StorageUtil {
   public static long getAvailableSpaceMb() {
      StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
      long blockSize = (long)stat.getBlockSize();
      long availableBlocks = (long)stat.getAvailableBlocks();
      // Free blocks times block size, floored to whole MiB; 4096-byte blocks with 262144 free give
      // 1024.
      return blockSize * availableBlocks / 1024L / 1024L;
   }

   /** Copies the file into the .lv folder as purpose_NAME; null when the copy failed. */
   public static File copyToLvFolder(String srcPath, String purpose) {
      File src = new File(srcPath);
      // The .lv folder is not created here, so it must already exist or opening the output fails
      // and null is returned; an existing file of that name is overwritten. A source /x/a.jpg with
      // purpose avatar becomes .lv/avatar_a.jpg.
      File dest = new File(Environment.getExternalStorageDirectory() + "/.lv/" + purpose + "_" + src.getName());
      int read = 0;
      InputStream is = null;
      FileOutputStream fos = null;

      try {
         is = new FileInputStream(src);
         fos = new FileOutputStream(dest);
         byte[] by = new byte[1024];

         while(true) {
            read = is.read(by);
            if (read == -1) {
               // Streams are closed here on success; finally closes them again, which covers the
               // failure path.
               fos.close();
               is.close();
               break;
            }

            fos.write(by, 0, read);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      } finally {
         closeQuietly(fos);
         closeQuietly(is);
      }

      return dest;
   }

   private static void closeQuietly(java.io.Closeable c) {
      if (c != null) {
         try {
            c.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public static String getStorageStateMessage(Context context) {
      String state = Environment.getExternalStorageState();
      String message = null;
      // Any state not listed, such as mounted or removed, leaves the message null.
      if (state.equals("unmounted")) {
         message = context.getString(R.string.core_sd_unmounted);
      } else if (state.equals("shared")) {
         message = context.getString(R.string.core_sd_shared);
      } else if (state.equals("bad_removal")) {
         message = context.getString(R.string.core_sd_bad_removal);
      } else if (state.equals("nofs")) {
         message = context.getString(R.string.core_sd_nofs);
      } else if (state.equals("checking")) {
         message = context.getString(R.string.core_sd_checking);
      } else if (state.equals("unmountable")) {
         message = context.getString(R.string.core_sd_unmountable);
      }

      return message;
   }
}
