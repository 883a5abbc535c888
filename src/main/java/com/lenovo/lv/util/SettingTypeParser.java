/*
 * Turns a setting command, given as an action number and a JSON argument object, into a
 * SettingType. Actions 50080, 50084, 50085 and 50089 map directly. Actions 50081, 50082 and 50083
 * parse the first element of the "lvisetitem" array as an item number and choose a status, open or
 * close variant, while 50088 parses the first element of "lviscene" as a profile id. Any action or
 * item number without a case leaves the result at SETTING_TYPE_UNKNOW.
 */
package com.lenovo.lv.util;

import android.net.Uri;

import com.lenovo.lv.vehicle.command.SettingType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * paraseSettingType: 配置指令解析类
 * 
 */
public class SettingTypeParser {

	private static final String TAG = SettingTypeParser.class.getSimpleName();
	
	public static final Uri CARRIERS_URI = Uri.parse("content://telephony/carriers") ;
	/**
	 * 根据指令编号及其参数解析出设置类型
	 * @param action 指令编号
	 * @param jsonObject 指令参数
	 * @return SettingType
	 */
	public static SettingType parseSettingType(int action, JSONObject jsonObject) throws JSONException{
		String startMessage = "paraseSettingType ---- 开始 【action == " + action + " || json == " + jsonObject + "】";
		DebugLogWriter.hookDebug();
		// This starting value is returned whenever no case below assigns another.
		SettingType settingType = SettingType.SETTING_TYPE_UNKNOW;
		switch (action) {
		case 50080:
			settingType = SettingType.SETTING_TYPE_DEFAULT;
			break;
		case 50081:
			// A missing "lvisetitem" key or an empty array throws JSONException, and a non-integer
			// element throws the unchecked NumberFormatException; a null jsonObject fails only for
			// the actions that read it. Example: action 50081 with {"lvisetitem":["2"]} yields
			// SETTING_TYPE_BLUETOOTH_STATUS.
			int lvscs = Integer.parseInt(jsonObject.getJSONArray("lvisetitem").getString(0));
			switch (lvscs) {
			case 1:
				settingType = SettingType.SETTING_TYPE_WIFI_STATUS;
				break;
			case 2:
				settingType = SettingType.SETTING_TYPE_BLUETOOTH_STATUS;					
				break;
			case 3:
				settingType = SettingType.SETTING_TYPE_GPRS_STATUS;
				break;
			case 4:
				settingType = SettingType.SETTING_TYPE_BIRGHTNESS_STATUS;
				break;
			case 5:
				settingType = SettingType.SETTING_TYPE_PHONE_PROFILE_STATUS;
				break;
			case 6:
				settingType = SettingType.SETTING_TYPE_PUSHSYNC_STATUS;
				break;
			case 7:
				settingType = SettingType.SETTING_TYPE_FLY_MODE_STATUS;
				break;
			default:
				break;
			}
			break;
		case 50082:
			// Items 4 and 5 have a status case but no open case, so action 50082 with item 4
			// returns SETTING_TYPE_UNKNOW.
			int lvscmd = Integer.parseInt(jsonObject.getJSONArray("lvisetitem").getString(0));
			switch (lvscmd) {
			case 1:
				settingType = SettingType.SETTING_TYPE_WIFI_OPEN;
				break;
			case 2:
				settingType = SettingType.SETTING_TYPE_BLUETOOTH_OPEN;					
				break;
			case 3:
				settingType = SettingType.SETTING_TYPE_GPRS_OPEN;
				break;
			case 6:
				settingType = SettingType.SETTING_TYPE_PUSHSYNC_OPEN;
				break;
			case 7:
				settingType = SettingType.SETTING_TYPE_FLY_MODE_OPEN;
				break;
			default:
				break;
			}
			break;
		case 50083:
			// The close branch uses the same item numbers as the open branch, so items 4 and 5
			// again fall to the default.
			int lvicmd = Integer.parseInt(jsonObject.getJSONArray("lvisetitem").getString(0));
			switch (lvicmd) {
			case 1:
				settingType = SettingType.SETTING_TYPE_WIFI_CLOSE;
				break;
			case 2:
				settingType = SettingType.SETTING_TYPE_BLUETOOTH_CLOSE;					
				break;
			case 3:
				settingType = SettingType.SETTING_TYPE_GPRS_CLOSE;
				break;
			case 6:
				settingType = SettingType.SETTING_TYPE_PUSHSYNC_CLOSE;
				break;
			case 7:
				settingType = SettingType.SETTING_TYPE_FLY_MODE_CLOSE;
				break;
			default:
				break;
			}
			break;
		case 50084://设置成亮光
			settingType = SettingType.SETTING_TYPE_BIRGHTNESS_BRIGHT;
			break;
		case 50085://设置成暗光
			settingType = SettingType.SETTING_TYPE_BIRGHTNESS_DARK;
			break;
		case 50088:
			int pid = Integer.parseInt(jsonObject.getJSONArray("lviscene").getString(0));//情景模式id
			switch (pid) {
			case 1:
				settingType = SettingType.SETTING_TYPE_PHONE_PROFILE_STANDARD;
				break;
			case 2:
				settingType = SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS;					
				break;
			case 3:
				settingType = SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE;
				break;
			case 4:
				settingType = SettingType.SETTING_TYPE_PHONE_PROFILE_SILENCE;
				break;
			case 5:
				// Profile id 5 gives the same result as action 50082 with item 7.
				settingType = SettingType.SETTING_TYPE_FLY_MODE_OPEN;
				break;
			default:
				break;
			}
			break;
		case 50089://设置成最大亮度
			settingType = SettingType.SETTING_TYPE_BIRGHTNESS_MAX;
			break;
		default:
			break;
		}		
		String resultMessage = "paraseSettingType ---- 开始 【settingType == " + settingType + "】";
		DebugLogWriter.hookDebug();
		return settingType;
	}
}
