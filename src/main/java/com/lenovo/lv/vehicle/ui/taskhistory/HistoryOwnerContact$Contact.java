/*
 * Holder for one contact parsed from a history item: its name, uri and PhoneCache numbers, filled
 * in by HistoryOwnerContact.getView.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import com.lenovo.lv.db.PhoneCache;

import java.util.List;

class HistoryOwnerContact$Contact {
   public String name;
   public String uri;
   public List<PhoneCache> numbers;
   final HistoryOwnerContact owner;

   private HistoryOwnerContact$Contact(HistoryOwnerContact owner) {
      this.owner = owner;
   }

   /**
    * The byte argument is ignored; this just forwards to the private constructor.
    */
   HistoryOwnerContact$Contact(HistoryOwnerContact owner, byte unused) {
      this(owner);
   }
}
