/*
 * Opens the system calendar, either its main screen or one event, from the application's current
 * activity by trying a chain of explicit activity components. Each attempt sits in a try block
 * whose catch starts the next one, so the first component that starts without throwing wins, and a
 * short toast appears when every attempt throws. The static launchFailed flag is shared by both
 * public methods: each clears it first, and only a failure of the first attempt sets it and opens
 * the fallback chain.
 */
package com.lenovo.lv.util;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.lenovo.lv.LVApplication;

/**
 *类说明：该类用来启动日历应用。 
 */
public final class CalendarLauncher{
	public static final String[] SUPPORTED_SOURCES = {"lvtapp", "lvtcontact", "lvtsong"};
	public static String LENOVO_CALENDAR_ACTIVITY = "com.lenovo.app.Calendar";
	public static String LENOVO_EVENT_DETAIL_ACTIVITY = "com.lenovo.app.Calendar.EventDetail";
	public static String LENOVO_MONTH_ACTIVITY = "com.lenovo.app.Calendar.MonthActivity";
	public static String LENOVO_MONTH_UI = "com.lenovo.app.Calendar.MonthUI";
	public static String ANDROID_CALENDAR_PACKAGE = "com.android.calendar";
	public static String ANDROID_CALENDAR_ALL_IN_ONE_ACTIVITY = "com.android.calendar.AllInOneActivity";
	public static String ANDROID_CALENDAR_HOME_ACTIVITY = "com.android.calendar.AllInOneActivity";
	
	public static String ANDROID_CALENDAR_APP_PACKAGE = "com.android.calendar";
	public static String ANDROID_EVENT_INFO_ACTIVITY = "com.android.calendar.EventInfoActivity";
	public static String ANDROID_LAUNCH_ACTIVITY = "com.android.calendar.LaunchActivity";
	
	// 首选方式启动失败时置为true，随后依次尝试备用方式
	private static boolean launchFailed;
	
	/**
	 * 跳转到日历主界面
	 */
	public static void openCalendar(){
		// Cleared on every call because the flag is static; without this, a failure left from an
		// earlier call would also run the fallbacks after a first attempt that succeeds.
		launchFailed = false;
		Intent i = new Intent();
		try {
			i.setComponent(new ComponentName(ANDROID_CALENDAR_APP_PACKAGE,ANDROID_LAUNCH_ACTIVITY));
			LVApplication.getInstance().getCurrentActivity().startActivity(i);
		}catch (Exception e) {
			launchFailed = true;
		}
		if (launchFailed){
			try {//1、先尝试直接跳转到日历主界面
				// The same Intent i is reused for every fallback and only its component changes,
				// so the DETAIL_VIEW extra added here stays attached to the later attempts as
				// well.
				i.setComponent(new ComponentName(ANDROID_CALENDAR_PACKAGE,ANDROID_CALENDAR_HOME_ACTIVITY));
				Bundle bl = new Bundle();
				bl.putBoolean("DETAIL_VIEW", true);
				i.putExtras(bl);
				LVApplication.getInstance().getCurrentActivity().startActivity(i);
			} catch (Exception e) {//2、再尝试进入日历的月视图
				try {
					// Here the first ComponentName argument, the package, is
					// LENOVO_CALENDAR_ACTIVITY, so this step and the next target activities inside
					// that package.
					i.setComponent(new ComponentName(LENOVO_CALENDAR_ACTIVITY,LENOVO_MONTH_UI));
					LVApplication.getInstance().getCurrentActivity().startActivity(i);
				}catch (Exception e2) {//3、再尝试另一种月视图的打开方式
					try {
						i.setComponent(new ComponentName(LENOVO_CALENDAR_ACTIVITY,LENOVO_MONTH_ACTIVITY));
						LVApplication.getInstance().getCurrentActivity().startActivity(i);
					}catch (Exception e3) {
						//4、再尝试通过LaunchActivity打开日历
						try {
							i.setComponent(new ComponentName(ANDROID_CALENDAR_APP_PACKAGE,ANDROID_LAUNCH_ACTIVITY));
							LVApplication.getInstance().getCurrentActivity().startActivity(i);
						}catch (Exception e4) {
							//以上方式全部失败时提示用户
							Toast.makeText(LVApplication.getInstance().getCurrentActivity(), "未找到相关应用程序", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
	}
	
	//打开日程主要内容------------------------------------------------------------------------------------------------
	/**
	 * 跳转到某日程的详细信息
	 * @param eventID 日程ID
	 */
	public static void openEvent(String eventID){
		launchFailed = false;
		try {//1、先尝试打开日程详情界面
			Uri eventUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), Long.valueOf(eventID));
			Intent intent = new Intent(Intent.ACTION_VIEW).setData(eventUri);
			intent.setComponent(new ComponentName(ANDROID_CALENDAR_APP_PACKAGE,ANDROID_EVENT_INFO_ACTIVITY));
			LVApplication.getInstance().getCurrentActivity().startActivity(intent);
		} catch (Exception e) {
			launchFailed = true;
		}
		if (launchFailed){
			try {//2、再尝试跳转到日历主界面
				Uri eventUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), Long.valueOf(eventID));
				Intent intent = new Intent(Intent.ACTION_VIEW).setData(eventUri);
				intent.setComponent(new ComponentName(ANDROID_CALENDAR_PACKAGE,ANDROID_CALENDAR_ALL_IN_ONE_ACTIVITY));
				LVApplication.getInstance().getCurrentActivity().startActivity(intent);
			} catch (Exception e) {//3、尝试通过EventID打开日程详情
				try {
					Intent intent = new Intent(); 
					Bundle bundle;
					bundle = new Bundle();
					// Integer.parseInt accepts a narrower range than the Long.valueOf used in the
					// other steps: "3000000000" builds a URI in steps 1 and 2 but throws here,
					// which passes control to step 4.
					bundle.putInt("EventID", Integer.parseInt(eventID));
					intent.putExtras(bundle);  
					intent.setComponent(new ComponentName(LENOVO_CALENDAR_ACTIVITY,LENOVO_EVENT_DETAIL_ACTIVITY));  
					LVApplication.getInstance().getCurrentActivity().startActivity(intent);
				}catch (Exception ee) {//4、再尝试直接跳转到日程详情界面
					try {
						Uri eventUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), Long.valueOf(eventID));
						Intent intent = new Intent(Intent.ACTION_VIEW).setData(eventUri);
						intent.setComponent(new ComponentName(ANDROID_CALENDAR_APP_PACKAGE,ANDROID_EVENT_INFO_ACTIVITY));
						LVApplication.getInstance().getCurrentActivity().startActivity(intent);
					}catch (Exception eee) {//5、如果以上方式全都失败，则提示用户
						// Every step parses eventID before it starts an activity, so any eventID
						// that is not a number ends up here.
						Toast.makeText(LVApplication.getInstance().getCurrentActivity(), "未找到相关应用程序", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}		
	}
}
