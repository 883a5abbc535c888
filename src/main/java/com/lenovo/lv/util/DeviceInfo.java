/*
 * Static checks on the device's brand, model and screen height; the brand and model are Build
 * fields captured when the class loads.
 */
package com.lenovo.lv.util;

import android.content.res.Resources;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.lenovo.lv.LVApplication;

public final class DeviceInfo {
   public static final String brand = Build.BRAND;
   public static final String model = Build.MODEL;

   public static boolean isLargeScreen() {
      // Needs a current activity from the application instance; the screen counts as large when
      // the default display is more than 1000 pixels tall.
      WindowManager windowManager = LVApplication.getInstance().getCurrentActivity().getWindowManager();
      Display display = windowManager.getDefaultDisplay();
      display.getWidth();
      return display.getHeight() > 1000;
   }

   /** The opposite of isLargeScreen, read from the display itself so that it needs no current activity. */
   public static boolean isCompactScreen() {
      return Resources.getSystem().getDisplayMetrics().heightPixels <= 1000;
   }

   public static boolean isVendorBrand() {
      // Compares the brand case-insensitively with one fixed brand string.
      return brand.equalsIgnoreCase("lenovo");
   }

   public static boolean isModel(String model) {
      // The parameter shadows the static field, so the field is reached through the class name.
      return DeviceInfo.model.equalsIgnoreCase(model);
   }
}
