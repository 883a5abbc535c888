/*
 * Converts dp to pixels as dpi / 160 * dp, caching the display's densityDpi in density on the
 * first call.
 */
package com.lenovo.lv.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

public final class ViewDensityUtil {
   private static float density = -1.0F;

   public static float dpToPx(View view, float dp) {
      // An Activity context reads the window's display; any other context uses the view's
      // resources. 240 dpi and 4 dp give 6 px.
      if (-1.0F == density && view.getContext() instanceof Activity) {
         Activity act = (Activity)view.getContext();
         DisplayMetrics metrics = new DisplayMetrics();
         act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         density = (float)metrics.densityDpi;
      } else if (-1.0F == density) {
         density = (float)view.getResources().getDisplayMetrics().densityDpi;
      }

      return density / 160.0F * dp;
   }
}
