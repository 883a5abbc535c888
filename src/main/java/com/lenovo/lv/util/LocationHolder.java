/*
 * Location listener that keeps the latest non-null fix in a static field shared by all instances
 * and announces each update through a static observable.
 */
package com.lenovo.lv.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.Observable;

public final class LocationHolder implements LocationListener {
   private static Location lastLocation = null;
   public static Observable locationChanges = new ChangeNotifier();

   public static Location getLastLocation() {
      return lastLocation;
   }

   @Override
   public final void onLocationChanged(Location location) {
      if (location != null) {
         lastLocation = location;
         // Observers receive null as data and read getLastLocation; the no-argument call still
         // reaches ChangeNotifier's override, which marks the change so the notification is
         // delivered.
         locationChanges.notifyObservers();
      }

   }

   @Override
   public final void onProviderDisabled(String provider) {
   }

   @Override
   public final void onProviderEnabled(String provider) {
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
