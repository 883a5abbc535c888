/*
 * notifyPlaying posts an ongoing notification titled with the note text, and notifyPaused cancels
 * it; both use one fixed id, so each new play replaces the entry instead of adding another.
 */
package com.lenovo.lv.note.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lenovo.lv.R;

/**
 * Keeps one status bar entry while a note's audio plays, which leads back to the note list.
 */
class NoteActivity$AudioNotificationManager {
    /**
     * The same id in notify and cancel is what ties the two calls to a single entry.
     */
    private static final int ID = 0x1235;
    final NoteActivity activity;

    NoteActivity$AudioNotificationManager(NoteActivity activity) {
        this.activity = activity;
    }

    final void notifyPlaying(String sid, String audio, String audioUri, String text) {
        // FLAG_UPDATE_CURRENT reuses and refreshes an existing pending intent; recent Android
        // releases require a mutability flag such as FLAG_IMMUTABLE when a PendingIntent is
        // created.
        PendingIntent intent = PendingIntent.getActivity(activity, 0, new Intent(activity, NoteActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(activity).setSmallIcon(R.drawable.note_playing)
                .setContentTitle(text).setContentIntent(intent).setOngoing(true).build();
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).notify(ID, notification);
    }

    final void notifyPaused() {
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID);
    }
}
