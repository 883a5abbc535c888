/*
 * Converts dp to pixels as densityDpi / 160 * dp, reading the display density once and caching it
 * statically; 320 dpi and 10 dp give 20 px.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class ContextDensityUtil {
   private static int densityDpi = -1;

   public static float dpToPx(Context context, float dp) {
      // -1 means not yet read; once set, later calls ignore the context.
      if (-1 == densityDpi) {
         WindowManager windowManager = (WindowManager)context.getSystemService("window");
         DisplayMetrics displaymetrics = new DisplayMetrics();
         windowManager.getDefaultDisplay().getMetrics(displaymetrics);
         densityDpi = displaymetrics.densityDpi;
      }

      return (float)densityDpi / 160.0F * dp;
   }
}
