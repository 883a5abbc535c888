package com.lenovo.lv.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ListDeduper {
   // Removes null and duplicate entries in place; returns whether the list is null or empty afterwards.
   public static boolean removeDuplicates(List list) {
      if (list != null && !list.isEmpty()) {
         HashSet set = new HashSet();
         Iterator it = list.iterator();

         while(it.hasNext()) {
            Object next = it.next();
            if (next != null && set.add(next)) {
               continue;
            }

            it.remove();
         }
      }

      return list == null || list.isEmpty();
   }
}
