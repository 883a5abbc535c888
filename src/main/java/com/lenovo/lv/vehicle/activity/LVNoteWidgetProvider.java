/*
 * On each update, binds the single button of the note widget so that pressing it opens
 * MainActivity with the shortcut_write_note action, using one RemoteViews per widget id.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class LVNoteWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.lv_widget);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("android.intent.action.shortcut_write_note");
            // Request code 0 and no flags: an existing PendingIntent for the same Intent is
            // returned as it is.
            PendingIntent btnPendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            widgetViews.setOnClickPendingIntent(R.id.LVNoteWidgetButton, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);
        }
    }

    /**
     * Identifies this provider by its package name and full class name.
     */
    static final ComponentName componentName = new ComponentName(LVNoteWidgetProvider.class.getPackage().getName(), LVNoteWidgetProvider.class.getName());
}
