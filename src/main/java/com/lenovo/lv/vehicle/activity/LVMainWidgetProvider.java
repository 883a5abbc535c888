/*
 * Binds the buttons of the desktop widget to activity launches on every widget update. For each
 * widget id it builds one RemoteViews and attaches eight PendingIntents: four actions to
 * LVDesktopActivity (call, SMS, speech, app), two to LVQaActivity (search and auto search), one to
 * NoteActivity and one to MainActivity. After each binding the views are pushed with
 * updateAppWidget, so the last push carries all eight.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lenovo.lv.note.activity.NoteActivity;

public class LVMainWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // An empty id array leaves every widget unchanged.
        for (int appWidgetId : appWidgetIds) {
            // Built fresh per widget id; each setOnClickPendingIntent call adds to it, so earlier
            // bindings stay in later pushes.
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.lv_widget_desktop);

            Intent intent = new Intent(context, LVDesktopActivity.class);
            intent.setAction("android.intent.action.desktop_call");
            // All buttons share request code 0; the PendingIntents stay distinct only because
            // their Intents differ by action or target class. FLAG_UPDATE_CURRENT reuses the one
            // made on the previous update, so every widget instance shares it.
            PendingIntent btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopCallImageView, btnPendingIntent);
            // Each call sends the whole RemoteViews built so far; only the final push at the end
            // of the loop body has all buttons bound.
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            intent = new Intent(context, LVDesktopActivity.class);
            intent.setAction("android.intent.action.desktop_sms");
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopSMSImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            intent = new Intent(context, LVDesktopActivity.class);
            intent.setAction("android.intent.action.desktop_speech");
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopSpeechImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            intent = new Intent(context, LVDesktopActivity.class);
            intent.setAction("android.intent.action.desktop_app");
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopAppImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            // Plain search: LVQaActivity opens with manual input and does not start listening.
            intent = new Intent(context, LVQaActivity.class);
            intent.setAction("android.intent.action.desktop_search");
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopQaImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            intent = new Intent(context, LVQaActivity.class);
            // LVQaActivity sees this action in onNewIntent, switches to auto mode and starts voice
            // recognition at once.
            intent.setAction("android.intent.action.desktop_search_auto");
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopSearchAutoImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            // No action is set; this PendingIntent is told apart from the others by its target
            // class alone.
            intent = new Intent(context, NoteActivity.class);
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopNoteImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);

            intent = new Intent(context, MainActivity.class);
            // Bound to the sound image view although it opens MainActivity; its target class keeps
            // it apart from the other seven PendingIntents.
            intent.setAction(Intent.ACTION_MAIN);
            btnPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            widgetViews.setOnClickPendingIntent(R.id.LVDesktopSoundImageView, btnPendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, widgetViews);
        }

    }
}
