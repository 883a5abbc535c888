/*
 * Reads the setting name from the content key "SUPPORT_CMD_SYSTEM_SETTINGS", asks
 * SystemSettingController for the live state, and picks a SettingType and an icon for that name.
 * getStatusText turns the state into the row's text, and fixed text replaces it for airplane mode
 * and brightness. Because views are reused, every bind sets all listeners again and resets the
 * enabled flags of the icons.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;

import org.json.JSONObject;

/**
 * History row of a setting change. The row names the setting ("wifi", "blue_tooth", "gprs",
 * "brightness", "fly_mode", "profile" or "push") and shows its state now, read from the system.
 * A tap on the row opens the settings card; the icon of the brightness row changes the
 * brightness, and a profile row offers the four profiles.
 */
public final class SystemSettingHistory extends HistoryItemRenderer {
	static final String TAG = SystemSettingHistory.class.getSimpleName();

	/** Brightens below the top level and darkens at it. */
	static void toggleBrightness(SystemSettingHistory owner, Context context, ImageView icon) {
		// Levels of 3 and above darken and lower levels brighten. For example, level 3 gives
		// SETTING_TYPE_BIRGHTNESS_DARK and level 2 gives SETTING_TYPE_BIRGHTNESS_BRIGHT.
		SettingType type = SystemSettingController.getBrightnessLevel(context) >= 3
				? SettingType.SETTING_TYPE_BIRGHTNESS_DARK : SettingType.SETTING_TYPE_BIRGHTNESS_BRIGHT;
		try {
			// The icon is disabled, the toast shown and the change executed only when
			// checkNeedExecute says the change is needed. Otherwise the tap does nothing.
			if (SystemSettingController.checkNeedExecute(type, context, true)) {
				// Once disabled, the icon ignores taps until the row is bound again, because
				// getView sets it enabled.
				icon.setEnabled(false);
				SystemSettingController.showSwitchingToast(type, context);
				SystemSettingController.execute(type, context, false, true, false);
			}
		} catch (Exception e) {
			// Any exception from the controller is caught here, so a tap never throws into the UI.
			// hookStop runs before the trace is printed.
			DebugLogWriter.hookStop();
			e.printStackTrace();
		}
	}

	@Override
	public final View getView(Context context, View convertView, JSONObject json) {
		// A non-null convertView came from this renderer, so it already holds the
		// history_system_setting layout.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.history_system_setting, null);
		}
		// A missing key gives "", which matches no branch. The state then stays
		// SETTING_TYPE_UNKNOW and the image stays the middle brightness icon.
		String name = json.optString("SUPPORT_CMD_SYSTEM_SETTINGS");
		ImageView icon = (ImageView) convertView.findViewById(R.id.history_setting_icon);
		SettingType state = SettingType.SETTING_TYPE_UNKNOW;
		int image = R.drawable.voice_car_brightness_middle;
		// Read once and used by three branches. Wi-Fi, Bluetooth and data all show as off while
		// airplane mode is on, whatever their own switch says.
		boolean fly = SystemSettingController.isFlyModeOn(context);
		if ("wifi".equals(name)) {
			boolean on = !fly && SystemSettingController.isWifiOpen(context);
			state = on ? SettingType.SETTING_TYPE_WIFI_OPEN : SettingType.SETTING_TYPE_WIFI_CLOSE;
			image = on ? R.drawable.voice_car_wifi_on : R.drawable.voice_car_wifi_off;
		} else if ("blue_tooth".equals(name)) {
			boolean on = !fly && SystemSettingController.isBluetoothOpen();
			state = on ? SettingType.SETTING_TYPE_BLUETOOTH_OPEN : SettingType.SETTING_TYPE_BLUETOOTH_CLOSE;
			image = on ? R.drawable.voice_car_bluetooth_on : R.drawable.voice_car_bluetooth_off;
		} else if ("gprs".equals(name)) {
			boolean on = !fly && SystemSettingController.isGprsOpen(context);
			state = on ? SettingType.SETTING_TYPE_GPRS_OPEN : SettingType.SETTING_TYPE_GPRS_CLOSE;
			image = on ? R.drawable.voice_car_gprs_on : R.drawable.voice_car_gprs_off;
		} else if ("push".equals(name)) {
			// Only the state changes for push. The image keeps its default, the middle brightness
			// icon.
			state = SystemSettingController.isPushSyncOpen(context)
					? SettingType.SETTING_TYPE_PUSHSYNC_OPEN : SettingType.SETTING_TYPE_PUSHSYNC_CLOSE;
		} else if ("fly_mode".equals(name)) {
			// The state stays SETTING_TYPE_UNKNOW, and the row's text is set from fly further
			// down.
			image = fly ? R.drawable.voice_car_flymode_on : R.drawable.voice_car_flymode_off;
		} else if ("profile".equals(name)) {
			state = SystemSettingController.getCurrentPhoneProfile(context);
		} else if ("brightness".equals(name)) {
			int level = SystemSettingController.getBrightnessLevel(context);
			// Level 0 or 1 shows the down icon, level 3 and above the up icon, and level 2 the
			// middle one. For example, level 1 gives voice_car_brightness_down.
			image = level <= 1 ? R.drawable.voice_car_brightness_down
					: level >= 3 ? R.drawable.voice_car_brightness_up : R.drawable.voice_car_brightness_middle;
		}
		// Computed for every name, then replaced for fly_mode and brightness, whose state is still
		// SETTING_TYPE_UNKNOW at this point.
		String text = SystemSettingController.getStatusText(state, context);
		if ("fly_mode".equals(name)) {
			text = fly ? "飞行模式已打开" : "飞行模式已关闭";
		} else if ("brightness".equals(name)) {
			text = "屏幕亮度";
		}
		((TextView) convertView.findViewById(R.id.history_setting_text)).setText(text);
		icon.setImageResource(image);
		// Re-enabled on each bind, because toggleBrightness may have disabled the icon of a reused
		// view.
		icon.setEnabled(true);
		// Brightness rows get one listener and every other name gets another, while the row layout
		// gets a third.
		icon.setOnClickListener("brightness".equals(name) ? new HistoryOwnerSystemSetting$1(this)
				: new HistoryOwnerSystemSetting$3(this));
		convertView.findViewById(R.id.history_setting_layout).setOnClickListener(new HistoryOwnerSystemSetting$2(this));

		View profiles = convertView.findViewById(R.id.history_setting_profiles);
		// The four profile icons are shown only on profile rows, but they are reset and given
		// listeners on every row.
		profiles.setVisibility("profile".equals(name) ? View.VISIBLE : View.GONE);
		ImageView standard = (ImageView) convertView.findViewById(R.id.history_profile_standard);
		ImageView silence = (ImageView) convertView.findViewById(R.id.history_profile_silence);
		ImageView vibrate = (ImageView) convertView.findViewById(R.id.history_profile_vibrate);
		ImageView outdoors = (ImageView) convertView.findViewById(R.id.history_profile_outdoors);
		ImageView[] all = {standard, silence, vibrate, outdoors};
		// Each bind starts the four icons enabled, whatever state a reused view carried.
		for (ImageView each : all) {
			each.setEnabled(true);
		}
		// Each profile listener is handed the context and all four icons, not just the icon it is
		// set on.
		standard.setOnClickListener(new HistoryOwnerSystemSetting$4(this, context, standard, silence, vibrate, outdoors));
		silence.setOnClickListener(new HistoryOwnerSystemSetting$5(this, context, standard, silence, vibrate, outdoors));
		vibrate.setOnClickListener(new HistoryOwnerSystemSetting$6(this, context, standard, silence, vibrate, outdoors));
		outdoors.setOnClickListener(new HistoryOwnerSystemSetting$7(this, context, standard, silence, vibrate, outdoors));
		return convertView;
	}
}
