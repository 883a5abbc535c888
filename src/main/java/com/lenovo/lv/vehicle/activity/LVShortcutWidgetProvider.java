/*
 * Binds each button of the home-screen shortcut widget to MainActivity. For every widget id, one
 * RemoteViews is built in which each button gets its own PendingIntent that starts MainActivity
 * with an action string naming that shortcut. The finished views are then pushed to that widget.
 * All pending intents share request code 0 and flags 0; they stay separate because intent matching
 * compares the action, and each action differs.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lenovo.lv.R;

public class LVShortcutWidgetProvider extends AppWidgetProvider {
	private final static String TAG = LVShortcutWidgetProvider.class.getSimpleName();
	static final ComponentName componentName =
			new ComponentName(LVShortcutWidgetProvider.class.getPackage().getName(),
							  LVShortcutWidgetProvider.class.getName());

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		// One RemoteViews is built per id, so each widget instance gets the same eight bindings;
		// an empty array updates nothing.
		for (int widgetId : appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_shortcut_widget);
			//-------------------------tel----------------------------------------------
            Intent phoneIntent = new Intent(context, MainActivity.class);  
            phoneIntent.setAction("android.intent.action.shortcut_tel");
            // Request code 0 is shared by all buttons; only the action string tells these
            // PendingIntents apart, so each shortcut needs a unique action.
            PendingIntent telPendingIntent = PendingIntent.getActivity(context,0,phoneIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_tel, telPendingIntent);
			//-------------------------msg----------------------------------------------
            Intent smsIntent = new Intent(context, MainActivity.class);  
            smsIntent.setAction("android.intent.action.shortcut_msg");
            PendingIntent smsPendingIntent = PendingIntent.getActivity(context,0,smsIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_msg, smsPendingIntent);
			//-------------------------alarm----------------------------------------------
            Intent alarmIntent = new Intent(context, MainActivity.class);  
            alarmIntent.setAction("android.intent.action.shortcut_alarm");
            PendingIntent alarmPendingIntent = PendingIntent.getActivity(context,0,alarmIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_alarm, alarmPendingIntent);
			//-------------------------find phone----------------------------------------------
            Intent findPhoneIntent = new Intent(context, MainActivity.class);  
            findPhoneIntent.setAction("android.intent.action.shortcut_find");
            PendingIntent findMyPhonePendingIntent = PendingIntent.getActivity(context,0,findPhoneIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_find_phone, findMyPhonePendingIntent);
			//-------------------------search----------------------------------------------
            Intent searchIntent = new Intent(context, MainActivity.class);  
            searchIntent.setAction("android.intent.action.shortcut_search");
            PendingIntent searchPendingIntent = PendingIntent.getActivity(context,0,searchIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_search, searchPendingIntent);
			//-------------------------map----------------------------------------------
            Intent mapIntent = new Intent(context, MainActivity.class);  
            mapIntent.setAction("android.intent.action.shortcut_map");
            PendingIntent mapPendingIntent = PendingIntent.getActivity(context,0,mapIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_map, mapPendingIntent);
			//-------------------------app----------------------------------------------
            Intent appIntent = new Intent(context, MainActivity.class);  
            appIntent.setAction("android.intent.action.shortcut_app");
            PendingIntent appPendingIntent = PendingIntent.getActivity(context,0,appIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_app, appPendingIntent);
			//-------------------------feedback----------------------------------------------
            Intent adviceIntent = new Intent(context, MainActivity.class);  
            adviceIntent.setAction("android.intent.action.shortcut_feedback");
            PendingIntent advicePendingIntent = PendingIntent.getActivity(context,0,adviceIntent,0);
            remoteViews.setOnClickPendingIntent(R.id.linearlayout_menu_feedback, advicePendingIntent);
            // The bindings take effect only when pushed here; a button added above without this
            // call would stay inert.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}

	}
}
