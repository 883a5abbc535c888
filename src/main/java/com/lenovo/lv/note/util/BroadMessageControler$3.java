/*
 * Runnable that posts a prepared Notification under a fixed id through the system
 * NotificationManager when run; posting again with the same id replaces the earlier notification
 * instead of adding one.
 */
package com.lenovo.lv.note.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

class BroadMessageControler$3
  implements Runnable
{
  private Context context;
  private int notificationId;
  private Notification notification;

  BroadMessageControler$3(Context context, int notificationId, Notification notification)
  {
    this.context = context;
    this.notificationId = notificationId;
    this.notification = notification;
  }

  @Override
  public void run()
  {
    ((NotificationManager)this.context.getSystemService("notification")).notify(this.notificationId, this.notification);
  }
}
