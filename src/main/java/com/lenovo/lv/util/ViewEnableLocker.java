/*
 * Disables a view at once and re-enables it after a delay, one second by default.
 */
package com.lenovo.lv.util;

import android.view.View;

public final class ViewEnableLocker {
   public static void lockView(View view) {
      lockView(view, 1000);
   }

   public static void lockView(final View view, int delay) {
      view.postDelayed(new Runnable() {
         public void run() {
            view.setEnabled(true);
         }
      }, (long)delay);
      // The view is re-enabled when the delay ends even if it was disabled before the call.
      view.setEnabled(false);
   }
}
