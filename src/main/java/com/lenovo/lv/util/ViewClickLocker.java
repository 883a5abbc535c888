/*
 * Makes a view unclickable now and clickable again one second later through its message queue,
 * whatever its earlier state.
 */
package com.lenovo.lv.util;

import android.view.View;

public final class ViewClickLocker {
   public static void lockView(final View view) {
      view.postDelayed(new Runnable() {
         public void run() {
            view.setClickable(true);
         }
      }, 1000L);
      view.setClickable(false);
   }
}
