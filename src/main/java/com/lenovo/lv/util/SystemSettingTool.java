/*
 * Static helpers that read and change device settings: airplane mode, Wi-Fi, hotspot state,
 * Bluetooth, mobile data, a "push_switch" sync flag, screen brightness and the phone ring profile.
 * Values are read from Settings tables or system services, while mobile data and hotspot state go
 * through reflection, with exceptions caught and a fallback value returned. Brightness is handled
 * as three levels: getBrightnessLevel maps the raw 0–255 value to 1–3, and setBrightnessLevel
 * steps one level from there, applying the result to an activity window and saving it to system
 * settings. Phone profile reads and writes branch on SystemSettingController.getDeviceMode(),
 * using a named string profile in one mode and a numeric mode in the other. Airplane mode writes
 * pick the global or system table by API level and announce the change by broadcast.
 */
package com.lenovo.lv.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.lenovo.lv.base.LVException;
import com.lenovo.lv.vehicle.command.SettingType;

import java.lang.reflect.Method;

public class SystemSettingTool {
	private static final String TAG = SystemSettingTool.class.getSimpleName();

	/**
	 * 检查飞行模式
	 * 
	 * @return 飞行模式是否打开
	 */
	public static boolean checkFlyMode(Context context) {
		// Only the exact string "1" counts as on; any other value, or none, reads as off. From API
		// 17 the setting lives in the global table.
		return "1".equals(Build.VERSION.SDK_INT >= 17
				? Settings.Global.getString(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON)
				: Settings.System.getString(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON));
	}

	/**
	 * 关闭 自动调节背光
	 */
	private static void closeAutoSetBrightness(Context context) {
		Settings.System.putInt(context.getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	/**
	 * 关闭蓝牙
	 */
	protected static void closeBluetooth() {
		// Both Bluetooth helpers use the default adapter and request a change only when its state
		// differs from the wanted one.
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bluetoothAdapter.isEnabled()) {
			bluetoothAdapter.disable();
		}
	}

	/**
	 * 关闭飞行模式
	 */
	protected static void closeFlyMode(Context context) {
		if (checkFlyMode(context)) {
			// From API 17 the system table refuses this setting; it is written to the global one.
			if (Build.VERSION.SDK_INT >= 17) {
				Settings.Global.putInt(context.getContentResolver(),
						Settings.Global.AIRPLANE_MODE_ON, 0);
			} else {
				Settings.System.putInt(context.getContentResolver(),
						Settings.Global.AIRPLANE_MODE_ON, 0);
			}
			// Sent only when the setting was actually changed; the "state" extra carries the new
			// value, false here.
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", false);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * 关闭移动网络
	 *
	 * @param context
	 */
	public static void closeGPRS(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			Class<?> conmanClass = cm.getClass();
			Method iConnectivityManagerField = conmanClass.getMethod("setMobileDataEnabled", boolean.class);
			// setMobileDataEnabled is looked up by reflection on the runtime class; if the lookup
			// or the call throws, the exception is caught and printed and the method returns
			// normally.
			iConnectivityManagerField.invoke(cm, false);
		} catch (Exception e) {
			DebugLogWriter.hookError();
			e.printStackTrace();
		}
	}

	/**
	 * 关闭同步
	 */
	protected static void closeSync(Context context) {
		// Writes the same "push_switch" key that isPushSycnOpen reads, with 0 for off and 1 for
		// on.
		Settings.System.putInt(context.getContentResolver(), "push_switch", 0);
	}

	/**
	 * 关闭wifi
	 */
	public static void closeWIFI(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);// 获取WifiManager
		// setWifiEnabled is called only when the state must change; openWIFI does the same in
		// reverse.
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);
		}
	}

	/**
	 * 获取当前背光等级：
	 * 低：0-76为1，中：77-165为2，高：166-255为3。
	 *
	 */
	protected static int getBrightnessLevel(Context context) {
		int currentLevel = 0;
		try {
			// When automatic brightness is on, it is switched to manual first, so reading the
			// level also leaves automatic brightness off.
			if (isAutoBrightness(context)) {
				closeAutoSetBrightness(context);
			}
			int brightness = getScreenBrightness(context);
			// Example: 120 is above 76 and at most 165, so level 2. Values above 255 match no
			// branch and leave 0, as does any exception, including the LVException from
			// isAutoBrightness when the mode setting is missing.
			if (brightness <= 76) {
				currentLevel = 1;
			} else if (brightness > 76 && brightness <= 165) {
				currentLevel = 2;
			} else if (brightness > 165 && brightness <= 255) {
				currentLevel = 3;
			}
		} catch (Exception e) {
			DebugLogWriter.hookError();
		}
		return currentLevel;
	}

	/**
	 * 获取当前的情景模式
	 */
	protected static SettingType getCurrentPhoneProfile(Context context) {
		SettingType type = SettingType.SETTING_TYPE_UNKNOW;
		// Any device mode other than the two handled cases, and any unmatched stored value, ends
		// at SETTING_TYPE_UNKNOW.
		switch (SystemSettingController.getDeviceMode()) {
		case default_mode:
			String mode = Settings.System
					.getString(context.getContentResolver(), "profile_type");
			// Compared case-insensitively; a missing (null) value matches nothing and gives
			// UNKNOW.
			if ("general".equalsIgnoreCase(mode)) {
				return SettingType.SETTING_TYPE_PHONE_PROFILE_STANDARD;
			} else if ("silence".equalsIgnoreCase(mode)) {
				return SettingType.SETTING_TYPE_PHONE_PROFILE_SILENCE;
			} else if ("meeting".equalsIgnoreCase(mode)) {
				return SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE;
			} else if ("outdoors".equalsIgnoreCase(mode)) {
				return SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS;
			}
			break;
		case lenovo_a780:
			// A missing setting reads as 0, which is standard; numbers outside 0–3 leave UNKNOW.
			int level = Settings.System.getInt(context.getContentResolver(),
					"levoice_current_mode", 0);
			switch (level) {
			case 0:
				type = SettingType.SETTING_TYPE_PHONE_PROFILE_STANDARD;
				break;
			case 1:
				type = SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE;
				break;
			case 2:
				type = SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS;
				break;
			case 3:
				type = SettingType.SETTING_TYPE_PHONE_PROFILE_SILENCE;
				break;
			}
			break;
		}
		return type;
	}

	/**
	 * 获取当前屏幕背光值
	 */
	public static int getScreenBrightness(Context context) {
		int brightness = 0;
		ContentResolver resolver = context.getContentResolver();
		try {
			// getInt without a default throws SettingNotFoundException when the value is absent,
			// and then 0 is returned.
			brightness = Settings.System.getInt(
					resolver, Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			DebugLogWriter.hookError();
		}
		return brightness;
	}

	/**
	 * 是否开启了自动亮度调节
	 * 
	 * @param context
	 */
	private static boolean isAutoBrightness(Context context) throws LVException {
		ContentResolver contentResolver = context.getContentResolver();
		boolean automicBrightness = false;
		try {
			// A missing mode setting is rethrown as LVException, which getBrightnessLevel catches
			// and turns into level 0.
			automicBrightness = Settings.System.getInt(contentResolver,
					Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
		} catch (Settings.SettingNotFoundException e) {
			throw new LVException("判断是否开启了自动亮度调节异常", e);
		}
		return automicBrightness;
	}

	/**
	 * 蓝牙是否打开
	 * 
	 */
	protected static boolean isBluetoothOpen() {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		return bluetoothAdapter.isEnabled();
	}

	/**
	 * 检测移动网络是否打开
	 * 状态：打开，关闭
	 *
	 * @param context
	 */
	public static boolean isGPRSOpen(Context context) {
		// Starts true, so if the reflective getMobileDataEnabled lookup or call fails, mobile data
		// is reported as on.
		boolean gprs = true;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			Class<?> conmanClass = cm.getClass();
			Method iConnectivityManagerField = conmanClass.getMethod("getMobileDataEnabled");
			gprs = (Boolean) iConnectivityManagerField.invoke(cm);
		} catch (Exception e) {
			DebugLogWriter.hookError();
		}
		return gprs;
	}

	/**
	 * 同步开关是否打开
	 */
	protected static boolean isPushSycnOpen(Context context) {
		boolean use = false;
		try {
			int isPushSync = Settings.System.getInt(
					context.getContentResolver(), "push_switch");
			// Only 1 counts as open; a missing setting throws, is caught, and leaves false.
			if (isPushSync == 1) {
				use = true;
			}
		} catch (Exception e) {
			DebugLogWriter.hookError();
		}
		return use;
	}

	/**
	 * 热点是否打开
	 * 
	 * @param context
	 */
	public static boolean isWIFIHotOpen(Context context) {
		// 使用反射获取当前热点状态
		try {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			// Any failure in the reflective getWifiApState call, or a state not listed below,
			// gives false.
			Method method = WifiManager.class.getMethod("getWifiApState");
			// 获取wifiManager状态方法的引用
			int state = ((Integer) method.invoke(wifiManager)).intValue();
			switch (state) {
			case 2:// 2：正在打开，3：已打开
			case 3:
			case 12:// 4.0 起：12 正在打开，13 已打开
			case 13:
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * wifi是否打开
	 * 状态：打开，关闭
	 */
	public static boolean isWIFIOpen(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);// 获取WifiManager
		return wifiManager.isWifiEnabled();
	}

	/**
	 * 打开蓝牙
	 */
	protected static void openBluetooth() {
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (!bluetoothAdapter.isEnabled()) {
			bluetoothAdapter.enable();
		}
	}

	/**
	 * 打开飞行模式，修改设置后发送ACTION_AIRPLANE_MODE_CHANGED广播通知系统
	 */
	protected static void openFlyMode(Context context) {
		// Mirrors closeFlyMode with the value 1 and "state" true; nothing is written or sent if
		// airplane mode is already on.
		if (!checkFlyMode(context)) {
			if (Build.VERSION.SDK_INT >= 17) {
				Settings.Global.putInt(context.getContentResolver(),
						Settings.Global.AIRPLANE_MODE_ON, 1);
			} else {
				Settings.System.putInt(context.getContentResolver(),
						Settings.Global.AIRPLANE_MODE_ON, 1);
			}
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", true);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * 打开移动网络
	 *
	 * @param context
	 */
	public static void openGPRS(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			Class<?> conmanClass = cm.getClass();
			Method iConnectivityManagerField = conmanClass.getMethod("setMobileDataEnabled", boolean.class);
			iConnectivityManagerField.invoke(cm, true);
		} catch (Exception e) {
			DebugLogWriter.hookError();
			e.printStackTrace();
		}
	}

	/**
	 * 同步允许
	 */
	protected static void openSync(Context context) {
		Settings.System.putInt(context.getContentResolver(), "push_switch", 1);
	}

	/**
	 * 打开wifi
	 */
	public static void openWIFI(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);// 获取WifiManager
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
	}

	/**
	 * 保存当前的屏幕亮度值，并通知变更
	 * 
	 * @param value
	 */
	private static void saveBrightness(Context context, int value) {
		Uri uri = Settings.System.getUriFor("screen_brightness");
		Settings.System.putInt(context.getContentResolver(),
				"screen_brightness", value);
		// notifyChange on the brightness URI tells observers of that setting about the new value;
		// the window itself is changed by setBrightness.
		context.getContentResolver().notifyChange(uri, null);
	}

	/**
	 * 设置当前页面亮度
	 * 
	 * @param value
	 *            0-255
	 */
	public static void setBrightness(Activity activity, int value) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// 0.003921569 is about 1/255, scaling 0–255 onto the window's 0.0–1.0 range: 165 gives
		// about 0.647, and 255 gives about 1.0.
		lp.screenBrightness = Float.valueOf(value) * 0.003921569F;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * 设置当前背光：低3级。0-76，中，76-165，高，165-255
	 *
	 * @param type
	 *            true 增加，false 减少
	 */
	protected static int setBrightnessLevel(Context context, boolean type,
			Activity activity) {
		// When no step applies (already at the end level, or level 0), nothing is applied or saved
		// and 0 is returned.
		int ret = 0;
		int brightness = 0;
		// Upward steps go from level 1 to 165 (level 2) and from level 2 to 255 (level 3).
		// Downward steps go from level 3 to 165 and from level 2 to 76. Each target is the top of
		// its level's range. Example: a raw 200 reads as level 3, and decreasing writes 165, which
		// getBrightnessLevel then reads as level 2.
		int currentLevel = getBrightnessLevel(context);
		if (type) {
			if (currentLevel == 1) {
				brightness = 165;
				ret = 2;
			} else if (currentLevel == 2) {
				brightness = 255;
				ret = 3;
			}
		} else {
			if (currentLevel == 3) {
				brightness = 165;
				ret = 2;
			} else if (currentLevel == 2) {
				brightness = 76;
				ret = 1;
			}
		}
		if (ret != 0) {
			setBrightness(activity, brightness);
			saveBrightness(context, brightness); // 保存当前的自定义亮度值
		}
		return ret;
	}

	/**
	 * 设置当前背光：最大
	 */
	protected static int setMaxBrightnessLevel(Context context, Activity activity) {
		// Sets 255 whatever the current level and always returns 3, the top level.
		int brightness = 255;
		setBrightness(activity, brightness);
		saveBrightness(context, brightness); // 保存当前的自定义亮度值
		return 3;
	}

	/**
	 * 设置手机情景模式
	 * 
	 * @param type
	 */
	protected static void settingPhoneProfile(Context context, SettingType type) {
		switch (SystemSettingController.getDeviceMode()) {
		case default_mode:
			String current = Settings.System.getString(
					context.getContentResolver(), "profile_type");
			// Defaults to "general", so any type outside the four profile cases sets the standard
			// profile.
			String targetProfile = "general";
			Intent intent = new Intent();
			intent.setAction("android.intent.action.PROFILE_CHANGED");
			intent.putExtra("from", current);
			switch (type) {
			case SETTING_TYPE_PHONE_PROFILE_STANDARD:
				targetProfile = "general";
				break;
			case SETTING_TYPE_PHONE_PROFILE_SILENCE:
				targetProfile = "silence";
				break;
			case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
				targetProfile = "meeting";
				break;
			case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
				targetProfile = "outdoors";
				break;
			default:
				break;
			}
			intent.putExtra("to", targetProfile);
			// The broadcast carries the old and new profile names in "from" and "to", and is sent
			// before "profile_type" is written.
			context.sendBroadcast(intent);
			Settings.System.putString(context.getContentResolver(),
					"profile_type", targetProfile);
			break;
		case lenovo_a780:
			// Only a broadcast is sent in this mode, with "Mode" numbered as
			// getCurrentPhoneProfile reads it here: 0 standard, 1 vibrate, 2 outdoors, 3 silence.
			// Any other type maps to 0.
			int mode = 0;
			Intent intent1 = new Intent("android.intent.action.LEVOICE_CHANGE_MODE");
			switch (type) {
				case SETTING_TYPE_PHONE_PROFILE_SILENCE:
					mode = 3;
					break;
				case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
					mode = 1;
					break;
				case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
					mode = 2;
					break;
				default:
					mode = 0;
			}
			intent1.putExtra("Mode", mode);
			context.sendBroadcast(intent1);
			break;
		}

	}
}
