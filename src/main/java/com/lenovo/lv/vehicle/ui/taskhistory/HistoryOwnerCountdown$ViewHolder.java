/*
 * Holds a countdown item's JSON and its day, hour, minute, content and icon views. getView stores
 * it as the icon's tag so the click listener works on the same item and views.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

class HistoryOwnerCountdown$ViewHolder {
   public JSONObject json;
   public TextView dayView;
   public TextView hourView;
   public TextView minuteView;
   public TextView contentView;
   public ImageView iconView;
   final HistoryOwnerCountdown owner;

   private HistoryOwnerCountdown$ViewHolder(HistoryOwnerCountdown owner) {
      this.owner = owner;
   }

   HistoryOwnerCountdown$ViewHolder(HistoryOwnerCountdown owner, byte unused) {
      this(owner);
   }
}
