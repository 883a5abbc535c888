/*
 * Shrinks an image file by subsampling, writes it as JPEG at quality 50 to a second path, and
 * returns the decoded bitmap. Decoding goes twice through the same options object: first only to
 * read the size, then in full with a sample size derived from that size. On an exception the
 * result is null and a failure toast is posted to the caller's handler, so the caller chooses the
 * thread the toast runs on.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import com.lenovo.lv.R;

import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver {
   public static Bitmap saveScaledBitmap(String bitmapSourcePath, String outputBitmapPath, float length, final Context context, final Handler handler) {
      android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
      // A bounds-only decode fills outWidth and outHeight without allocating pixels.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(bitmapSourcePath, options);
      float ratioWidth = options.outWidth * 1.0F / length;
      float ratioHeight = options.outHeight * 1.0F / length;
      // The sample size is the larger of the two size-to-length ratios, floored and never below 1;
      // a 3000x2000 image with length 800 gives ratios 3.75 and 2.5, so 3.
      options.inSampleSize = (int)Math.floor(Math.max(Math.max(ratioWidth, ratioHeight), 1.0F));
      options.inJustDecodeBounds = false;
      Bitmap bitmap = ImageUtil.decodeBitmap(bitmapSourcePath, options);
      FileOutputStream out = null;

      try {
         out = new FileOutputStream(outputBitmapPath);
         bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 50, out);
      } catch (Exception e) {
         e.printStackTrace();
         // If decodeBitmap returned null, compress throws here as well, so this branch also covers
         // a failed decode.
         bitmap = null;
         if (bitmap == null) {
            handler.post(new Runnable() {
               public void run() {
                  Toast.makeText(context, R.string.core_bitmap_save_failed, 1000).show();
               }
            });
         }
      } catch (Error e) {
         if (bitmap == null) {
            handler.post(new Runnable() {
               public void run() {
                  Toast.makeText(context, R.string.core_bitmap_save_failed, 1000).show();
               }
            });
         }
      } finally {
         if (out != null) {
            try {
               out.close();
            } catch (IOException e) {
            }
         }
      }

      return bitmap;
   }
}
