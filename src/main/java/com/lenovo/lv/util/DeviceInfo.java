package com.lenovo.lv.util;

import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.lenovo.lv.LVApplication;

public final class DeviceInfo {
   public static final String brand = Build.BRAND;
   public static final String model = Build.MODEL;

   public static boolean isLargeScreen() {
      WindowManager windowManager = LVApplication.getInstance().getCurrentActivity().getWindowManager();
      Display display = windowManager.getDefaultDisplay();
      display.getWidth();
      return display.getHeight() > 1000;
   }

   public static boolean isVendorBrand() {
      return brand.equalsIgnoreCase("lenovo");
   }

   public static boolean isModel(String model) {
      return DeviceInfo.model.equalsIgnoreCase(model);
   }
}
