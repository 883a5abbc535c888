/*
 * Hands out named background loopers, starting one thread per new name and caching its Looper in a
 * shared map.
 */
package com.lenovo.lv.util;

import android.os.Looper;

import java.util.HashMap;

public final class LooperUtil {
   static volatile HashMap looperMap = new HashMap();

   /**
    * The class-level lock keeps two callers from starting threads for the same name; the caller
    * polls every millisecond until the new thread has registered its looper.
    */
   public static synchronized Looper getLooper(final String name) {
      if (lookup(name) == null) {
         (new Thread(new Runnable() {
            public void run() {
               Looper.prepare();
               // The worker thread does not hold the class lock, so map access is guarded by the
               // map's own monitor.
               synchronized (looperMap) {
                  looperMap.put(name, Looper.myLooper());
               }
               Looper.loop();
            }
         }, "LooperThread-" + name)).start();

         do {
            waitBriefly();
         } while(lookup(name) == null);
      }

      return lookup(name);
   }

   private static Looper lookup(String name) {
      synchronized (looperMap) {
         return (Looper)looperMap.get(name);
      }
   }

   public static synchronized Looper getMainLooper() {
      return Looper.getMainLooper();
   }

   static void waitBriefly() {
      try {
         Thread.sleep(1L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
