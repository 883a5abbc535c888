/*
 * Wraps the phone's system settings (Wi-Fi, Bluetooth, mobile data, push sync, screen brightness,
 * airplane mode and ring profiles) behind one API keyed by SettingType, turning each request into
 * a simple open, close or step action. The methods form a chain: checkNeedExecute decides whether
 * a request is blocked or already satisfied and tells the user why, showSwitchingToast announces
 * the action, execute optionally writes a task-history record through updateDbInfo and
 * saveTaskHistory and then calls SystemSettingTool, and getStatusText supplies the result text.
 * The only shared state is the static executeFlag, which execute overwrites on every call. The
 * remaining public methods are one-line state queries that delegate to SystemSettingTool.
 */
package com.lenovo.lv.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.lenovo.lv.base.LVException;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.command.SettingType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机设置Controller类 标准化 系统设置处理流程 为实现真实简化成打开或者关闭操作 如果已处于目标状态，则返回内容描述已经处于某个状态
 * 
 */
public class SystemSettingController{
    private static final String TAG = SystemSettingController.class.getSimpleName();
    
    /**
     * Set from execute's isLog argument at the start of every execute call, before any setting is
     * touched. It holds only the value from the latest call, so it reports whether that call asked
     * for a database record.
     */
    public static boolean executeFlag = true;

    /**
     * 获取设备型号
     * 
     * @return DeviceType
     */
    public static DeviceType getDeviceMode() {

        // Every model other than the one matched below, and any matching done case-sensitively
        // elsewhere, falls back to default_mode.
        DeviceType deviceType = DeviceType.default_mode;

        // Build.MODEL is compared ignoring case, so any capitalisation of this one model string
        // selects the special device type.
        if (Build.MODEL.equalsIgnoreCase("Lenovo A780")) {
            deviceType = DeviceType.lenovo_a780;
        }

        return deviceType;
    }

    /**
     * 更新任务表
     * 
     * @param settingType
     * @throws TaskException 
     * @throws JSONException 
     */
    public static void updateDbInfo(SettingType settingType, int states, boolean isControlTask, boolean isCacheTask) throws TaskException, JSONException{
        String mess = "updateDBInfo" + "   开始" + " ---- 【settingType == " + settingType + "】";
        DebugLogWriter.hookDebug();
        // Maps a setting type to a feature name for the history record. The open and close
        // variants of one feature share one name, so both are written under the same tag value and
        // differ only in the states value passed in.
        switch(settingType){
            case SETTING_TYPE_GPRS_CLOSE:
            case SETTING_TYPE_GPRS_OPEN:
                // execute passes states -1 for mobile data, so saveTaskHistory writes no
                // refresh_result for this record.
                saveTaskHistory("gprs", states, isControlTask, isCacheTask);
                break;
            case SETTING_TYPE_PUSHSYNC_CLOSE:
                saveTaskHistory("push", states, isControlTask, isCacheTask);
                break;
            case SETTING_TYPE_PUSHSYNC_OPEN:
                saveTaskHistory("push", states, isControlTask, isCacheTask);
                break;
            case SETTING_TYPE_WIFI_CLOSE:
            case SETTING_TYPE_WIFI_OPEN:
                // execute passes states 1 for Wi-Fi, so this record carries refresh_result 1.
                saveTaskHistory("wifi", states, isControlTask, isCacheTask);
                break;
            case SETTING_TYPE_BLUETOOTH_CLOSE:
            case SETTING_TYPE_BLUETOOTH_OPEN:
                saveTaskHistory("blue_tooth", states, isControlTask, isCacheTask);
                break;
            // 增加屏幕亮度
            case SETTING_TYPE_BIRGHTNESS_BRIGHT:
            // 减少屏幕亮度
            case SETTING_TYPE_BIRGHTNESS_DARK:
            // 设置屏幕亮度为最大值
            case SETTING_TYPE_BIRGHTNESS_MAX:
                // All three brightness requests share the name "brightness", including MAX, which
                // showSwitchingToast does not announce.
                saveTaskHistory("brightness", states, isControlTask, isCacheTask);
                break;
            case SETTING_TYPE_FLY_MODE_CLOSE:
            case SETTING_TYPE_FLY_MODE_OPEN:
                saveTaskHistory("fly_mode", states, isControlTask, isCacheTask);
                break;
            case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
            case SETTING_TYPE_PHONE_PROFILE_SILENCE:
            case SETTING_TYPE_PHONE_PROFILE_STANDARD:
            case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
                saveTaskHistory("profile", states, isControlTask, isCacheTask);
                break;
            // Status queries, volume requests and unknown or default types write nothing, so
            // execute with isLog true leaves no history record for them.
            case SETTING_TYPE_UNKNOW:
            case SETTING_TYPE_DEFAULT:
            case SETTING_TYPE_WIFI_STATUS:
            case SETTING_TYPE_BLUETOOTH_STATUS:
            case SETTING_TYPE_GPRS_STATUS:
            case SETTING_TYPE_PUSHSYNC_STATUS:
            case SETTING_TYPE_BIRGHTNESS_STATUS:
            case SETTING_TYPE_VOLUME_STATUS:
            case SETTING_TYPE_RING_VOLUME_BIG:
            case SETTING_TYPE_RING_VOLUME_SMALL:
            case SETTING_TYPE_ALARM_VOLUME_BIG:
            case SETTING_TYPE_ALARM_VOLUME_SMALL:
            case SETTING_TYPE_MEDIA_VOLUME_BIG:
            case SETTING_TYPE_MEDIA_VOLUME_SMALL:
            case SETTING_TYPE_PHONE_PROFILE_STATUS:
            case SETTING_TYPE_FLY_MODE_STATUS:
                break;
        }
        DebugLogWriter.hookDebug();
    }
    
    /**
     * Shows a long toast with an in-progress phrase for the requested change and hands the same
     * phrase to TalkBackUtil.speakIfTalkBackEnabled. There is no isTTS flag here, unlike
     * checkNeedExecute, so the phrase is always passed to TalkBackUtil. Nothing is changed on the
     * device, and a null settingType throws NullPointerException from the switch.
     */
    public static void showSwitchingToast(SettingType settingType, Context context){
        DebugLogWriter.hookDebug();
        switch(settingType){
            case SETTING_TYPE_GPRS_CLOSE:
                // Each announcing case shows the toast first and then passes the identical text to
                // TalkBackUtil, so the displayed and spoken messages cannot drift apart.
                Toast.makeText(context, "正在关闭移动网络", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在关闭移动网络");
                break;
            case SETTING_TYPE_GPRS_OPEN:
                Toast.makeText(context, "正在开启移动网络", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启移动网络");
                break;
            case SETTING_TYPE_PUSHSYNC_CLOSE:
                Toast.makeText(context, "正在关闭推送", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在关闭推送");
                break;
            case SETTING_TYPE_PUSHSYNC_OPEN:
                Toast.makeText(context, "正在开启推送", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启推送");
                break;
            case SETTING_TYPE_WIFI_CLOSE:
                Toast.makeText(context, "正在关闭无线", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在关闭无线");
                break;
            case SETTING_TYPE_WIFI_OPEN:
                Toast.makeText(context, "正在开启无线", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启无线");
                break;
            case SETTING_TYPE_BLUETOOTH_CLOSE:
                Toast.makeText(context, "正在关闭蓝牙", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在关闭蓝牙");
                break;
            case SETTING_TYPE_BLUETOOTH_OPEN:
                Toast.makeText(context, "正在开启蓝牙", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启蓝牙");
                break;
            // 增加屏幕亮度
            case SETTING_TYPE_BIRGHTNESS_BRIGHT:
                Toast.makeText(context, "正在提高亮度", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在提高亮度");
                break;
            // 减少屏幕亮度
            case SETTING_TYPE_BIRGHTNESS_DARK:
                Toast.makeText(context, "正在降低亮度", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在降低亮度");
                break;
            case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
                Toast.makeText(context, "正在开启户外模式", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启户外模式");
                break;
            case SETTING_TYPE_PHONE_PROFILE_SILENCE:
                Toast.makeText(context, "正在开启静音模式", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启静音模式");
                break;
            case SETTING_TYPE_PHONE_PROFILE_STANDARD:
                Toast.makeText(context, "正在开启标准模式", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启标准模式");
                break;
            case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
                Toast.makeText(context, "正在开启振动模式", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启振动模式");
                break;
            case SETTING_TYPE_FLY_MODE_OPEN:
                Toast.makeText(context, "正在开启飞行模式", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在开启飞行模式");
                break;
            case SETTING_TYPE_FLY_MODE_CLOSE:
                Toast.makeText(context, "正在关闭飞行模式", Toast.LENGTH_LONG).show();
                // TTS 语音播报助手功能
                TalkBackUtil.speakIfTalkBackEnabled("正在关闭飞行模式");
                break;
            // These types produce no toast and no speech: MAX brightness, every status query, the
            // volume requests, DEFAULT and UNKNOW.
            case SETTING_TYPE_BIRGHTNESS_MAX:
            case SETTING_TYPE_BIRGHTNESS_STATUS:
            case SETTING_TYPE_BLUETOOTH_STATUS:
            case SETTING_TYPE_DEFAULT:
            case SETTING_TYPE_GPRS_STATUS:
            case SETTING_TYPE_PUSHSYNC_STATUS:
            case SETTING_TYPE_WIFI_STATUS:
            case SETTING_TYPE_UNKNOW:
            case SETTING_TYPE_VOLUME_STATUS:
            case SETTING_TYPE_RING_VOLUME_BIG:
            case SETTING_TYPE_RING_VOLUME_SMALL:
            case SETTING_TYPE_ALARM_VOLUME_BIG:
            case SETTING_TYPE_ALARM_VOLUME_SMALL:
            case SETTING_TYPE_MEDIA_VOLUME_BIG:
            case SETTING_TYPE_MEDIA_VOLUME_SMALL:
            case SETTING_TYPE_PHONE_PROFILE_STATUS:
            case SETTING_TYPE_FLY_MODE_STATUS:
                break;
        }
        DebugLogWriter.hookDebug();
    }

    /**
     * 执行行为
     * 
     * @param settingType
     * @param ctx
     * @throws LVException 
     */
    public static void execute(SettingType settingType, Context ctx, boolean isControlTask, boolean isLog, boolean isCacheTask) throws LVException{
        // Applies one setting change. When isLog is true it first records the change through
        // updateDbInfo. It then calls the matching SystemSettingTool operation and, for some
        // features, sends a broadcast. Any exception thrown inside, including TaskException or
        // JSONException from the history write, a ClassCastException from the Activity cast, or a
        // NullPointerException from a null settingType, is rethrown as LVException. The method
        // does not check the current state itself, so redundant changes are avoided only by the
        // caller's use of checkNeedExecute.
        String mess = "execute" + "   开始" + " ---- 【settingType == " + settingType + "】";
        DebugLogWriter.hookDebug();
        try{
            // 增加变量 executeFlag 来判断
            // true 则 执行DB 更新操作
            // false 则 不进行DB更新操作
            executeFlag = isLog;
            // In every case that acts, the history write comes before the device change. If
            // updateDbInfo throws, the setting is left untouched. If the device change throws, the
            // record has already been written.
            switch(settingType){
                case SETTING_TYPE_WIFI_CLOSE:
                    // Wi-Fi and Bluetooth pass states 1, which saveTaskHistory stores as
                    // refresh_result. Every other feature passes -1, which saveTaskHistory drops.
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_WIFI_CLOSE, 1, isControlTask, isCacheTask);
                    SystemSettingTool.closeWIFI(ctx);
                    break;
                case SETTING_TYPE_WIFI_OPEN:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_WIFI_OPEN, 1, isControlTask, isCacheTask);
                    SystemSettingTool.openWIFI(ctx);
                    break;
                case SETTING_TYPE_BLUETOOTH_CLOSE:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_BLUETOOTH_CLOSE, 1, isControlTask, isCacheTask);
                    SystemSettingTool.closeBluetooth();
                    break;
                case SETTING_TYPE_BLUETOOTH_OPEN:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_BLUETOOTH_OPEN, 1, isControlTask, isCacheTask);
                    SystemSettingTool.openBluetooth();
                    break;
                // Mobile data passes states -1, so its history record has no refresh_result field.
                case SETTING_TYPE_GPRS_CLOSE:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_GPRS_CLOSE, -1, isControlTask, isCacheTask);
                    SystemSettingTool.closeGPRS(ctx);
                    // After the change this broadcast is sent with a plain action string and no
                    // extras. It goes out even if the setting call had no visible effect.
                    ctx.sendBroadcast(new Intent("android.intent.action.MOBILE_DATA_CHANGED"));
                    break;
                case SETTING_TYPE_GPRS_OPEN:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_GPRS_OPEN, -1, isControlTask, isCacheTask);
                    SystemSettingTool.openGPRS(ctx);
                    ctx.sendBroadcast(new Intent("android.intent.action.MOBILE_DATA_CHANGED"));
                    break;
                case SETTING_TYPE_PUSHSYNC_CLOSE:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_PUSHSYNC_CLOSE, -1, isControlTask, isCacheTask);
                    SystemSettingTool.closeSync(ctx);
                    // After the push sync change the push configuration broadcast is sent, whether
                    // sync was opened or closed.
                    ctx.sendBroadcast(new Intent("android.intent.action.PUSHCONF_UPDATE"));// 推送发送消息
                    break;
                case SETTING_TYPE_PUSHSYNC_OPEN:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_PUSHSYNC_OPEN, -1, isControlTask, isCacheTask);
                    SystemSettingTool.openSync(ctx);
                    ctx.sendBroadcast(new Intent("android.intent.action.PUSHCONF_UPDATE"));// 推送发送消息
                    break;
                // 增加屏幕亮度
                case SETTING_TYPE_BIRGHTNESS_BRIGHT:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_BIRGHTNESS_BRIGHT, -1, isControlTask, isCacheTask);
                    // The code treats 3 as the top brightness level, so the step-up is applied
                    // only below it. For example, level 2 steps up once, while level 3 skips the
                    // call.
                    if (SystemSettingTool.getBrightnessLevel(ctx) < 3)
                        SystemSettingTool.setBrightnessLevel(ctx, true, (Activity) ctx);
                    // The brightness broadcast is sent even when the level was already at its
                    // limit and nothing changed.
                    ctx.sendBroadcast(new Intent("android.intent.action.LV_BRIGHTNESS"));
                    break;
                // 减少屏幕亮度
                case SETTING_TYPE_BIRGHTNESS_DARK:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_BIRGHTNESS_DARK, -1, isControlTask, isCacheTask);
                    // The code treats 1 as the bottom level, so the step-down runs only above it.
                    // For example, level 3 goes down one step, while level 1 is left alone.
                    if (SystemSettingTool.getBrightnessLevel(ctx) > 1)
                        SystemSettingTool.setBrightnessLevel(ctx, false, (Activity) ctx);
                    ctx.sendBroadcast(new Intent("android.intent.action.LV_BRIGHTNESS"));

                    break;
                // 设置屏幕亮度为最大值
                case SETTING_TYPE_BIRGHTNESS_MAX:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_BIRGHTNESS_MAX, -1, isControlTask, isCacheTask);
                    // Any level other than 3 jumps straight to maximum through
                    // setMaxBrightnessLevel rather than stepping. For example, level 1 goes
                    // directly to the top level.
                    if (SystemSettingTool.getBrightnessLevel(ctx) != 3)
                        SystemSettingTool.setMaxBrightnessLevel(ctx, (Activity) ctx);
                    ctx.sendBroadcast(new Intent("android.intent.action.LV_BRIGHTNESS"));
                    break;
                case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS, -1, isControlTask, isCacheTask);
                    // Each profile case passes its own SettingType to settingPhoneProfile, so one
                    // tool method handles all four profiles.
                    SystemSettingTool.settingPhoneProfile(ctx, SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS);
                    break;
                case SETTING_TYPE_PHONE_PROFILE_SILENCE:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_PHONE_PROFILE_SILENCE, -1, isControlTask, isCacheTask);
                    SystemSettingTool.settingPhoneProfile(ctx, SettingType.SETTING_TYPE_PHONE_PROFILE_SILENCE);
                    break;
                case SETTING_TYPE_PHONE_PROFILE_STANDARD:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_PHONE_PROFILE_STANDARD, -1, isControlTask, isCacheTask);
                    SystemSettingTool.settingPhoneProfile(ctx, SettingType.SETTING_TYPE_PHONE_PROFILE_STANDARD);
                    break;
                case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE, -1, isControlTask, isCacheTask);
                    SystemSettingTool.settingPhoneProfile(ctx, SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE);
                    break;
                case SETTING_TYPE_FLY_MODE_OPEN:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_FLY_MODE_OPEN, -1, isControlTask, isCacheTask);
                    // Airplane mode changes send no broadcast from this method, unlike mobile
                    // data, push and brightness.
                    SystemSettingTool.openFlyMode(ctx);
                    break;
                case SETTING_TYPE_FLY_MODE_CLOSE:
                    if (isLog)
                    	updateDbInfo(SettingType.SETTING_TYPE_FLY_MODE_CLOSE, -1, isControlTask, isCacheTask);
                    SystemSettingTool.closeFlyMode(ctx);
                    break;
                // Status, volume, default and unknown types do nothing here and write no history,
                // even when isLog is true.
                case SETTING_TYPE_PHONE_PROFILE_STATUS:
                case SETTING_TYPE_VOLUME_STATUS:
                case SETTING_TYPE_RING_VOLUME_BIG:
                case SETTING_TYPE_RING_VOLUME_SMALL:
                case SETTING_TYPE_ALARM_VOLUME_BIG:
                case SETTING_TYPE_ALARM_VOLUME_SMALL:
                case SETTING_TYPE_MEDIA_VOLUME_BIG:
                case SETTING_TYPE_MEDIA_VOLUME_SMALL:
                case SETTING_TYPE_BIRGHTNESS_STATUS:
                case SETTING_TYPE_BLUETOOTH_STATUS:
                case SETTING_TYPE_DEFAULT:
                case SETTING_TYPE_GPRS_STATUS:
                case SETTING_TYPE_PUSHSYNC_STATUS:
                case SETTING_TYPE_WIFI_STATUS:
                case SETTING_TYPE_UNKNOW:
                case SETTING_TYPE_FLY_MODE_STATUS:
                    break;
            }
        }catch(Exception e){
            // Any exception from the history write, the tool calls or the cast lands here. It is
            // logged through the error hook and then wrapped.
            DebugLogWriter.hookError();
            // The original exception is kept as the cause, so callers can still inspect the
            // underlying TaskException, JSONException or runtime error.
            throw new LVException("系统设置处理异常...", e);
        }
        DebugLogWriter.hookDebug();
    }

    /**
     * 添加任务到历史数据库
     * 
     * @param name
     * @param stuts
     * @throws TaskException 
     * @throws JSONException 
     */
    private static void saveTaskHistory(String name, int stuts, boolean isControlTask, boolean isCacheTask) throws TaskException, JSONException{
        // Builds a record such as {"SUPPORT_CMD_SYSTEM_SETTINGS":"wifi","refresh_result":1}. The
        // feature name is stored both in the JSON and as the tag value passed below.
        JSONObject tmpJobject = new JSONObject();
        tmpJobject.put("SUPPORT_CMD_SYSTEM_SETTINGS", name);
        // Only stuts values 1, 2 and 3 are stored. Any other value, such as the -1 used for mobile
        // data, push, brightness, profiles and airplane mode, leaves refresh_result out of the
        // JSON entirely.
        if (stuts == 1 || stuts == 2 || stuts == 3){
            tmpJobject.put("refresh_result", stuts);
        }
        // isCacheTask goes first and isControlTask last, the reverse of this method's own
        // parameter order. Keep this order when changing the call.
        TaskHistory.insertOrUpdateByTag1(isCacheTask, "SUPPORT_CMD_SYSTEM_SETTINGS", name, tmpJobject, isControlTask);
    }

    /**
     * 判断WIFI是否打开
     * @param ctx
     * @return
     */
    public static boolean isWifiOpen(Context ctx){
        // Delegates directly to SystemSettingTool with no airplane-mode or hotspot check. That
        // differs from checkNeedExecute, which blocks Wi-Fi changes in both cases.
        return SystemSettingTool.isWIFIOpen(ctx);
    }

    /**
     * 判断当前行为是否需要操作
     * 
     * @param settingType
     * @param context
     * @return
     */
    public static boolean checkNeedExecute(SettingType settingType, Context context, boolean isTTS){
        // Returns true only when the request should go ahead. Otherwise it shows a long toast
        // explaining why not, and also speaks the text through TalkBackUtil when isTTS is true. It
        // never changes a setting, and the airplane-mode state is read once before the switch and
        // reused by the Wi-Fi, Bluetooth and mobile-data cases.
        DebugLogWriter.hookDebug();
        boolean needExecute = false;

        // 判断当前是否处于 飞行模式
        boolean isFlygMode = SystemSettingTool.checkFlyMode(context);

        // A null settingType throws NullPointerException here. Types with no case, or those in the
        // no-op group at the end, leave needExecute false.
        switch(settingType){
            // The Wi-Fi status query is allowed whenever neither the hotspot nor airplane mode is
            // on. It does not look at the current Wi-Fi state.
            case SETTING_TYPE_WIFI_STATUS:
                // The hotspot is checked before airplane mode, so when both are on the user hears
                // only the hotspot message.
                if(SystemSettingTool.isWIFIHotOpen(context)){
                    Toast.makeText(context, "热点已开启，无法设置无线状态", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("热点已开启，无法设置无线状态");
                }
                else{
                    if(isFlygMode){
                        Toast.makeText(context, "飞行模式下无法进行无线设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行无线设置，请更改设置后重试");
                    }else{
                        needExecute = true;
                    }
                }
                break;
            case SETTING_TYPE_WIFI_OPEN:
                if(SystemSettingTool.isWIFIHotOpen(context)){
                    Toast.makeText(context, "热点已开启，无法设置无线状态", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("热点已开启，无法设置无线状态");
                }
                else{
                    if(isFlygMode){
                        Toast.makeText(context, "飞行模式下无法进行无线设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行无线设置，请更改设置后重试");
                    }else{
                        // Open is refused when Wi-Fi is already on, so the caller skips execute
                        // and the user is told it is already open.
                        if(SystemSettingTool.isWIFIOpen(context)){
                            // 置为 需要执行改成false， 原因是提示“已是开启状态”
                            Toast.makeText(context, "无线已是开启状态", Toast.LENGTH_LONG).show();
                            // TTS 语音播报助手功能
                            if(isTTS)
                                TalkBackUtil.speakIfTalkBackEnabled("无线已是开启状态");
                        }else{
                            needExecute = true;
                        }
                    }
                }
                break;
            case SETTING_TYPE_WIFI_CLOSE:
                if(SystemSettingTool.isWIFIHotOpen(context)){
                    Toast.makeText(context, "热点已开启，无法设置无线状态", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("热点已开启，无法设置无线状态");
                }
                else{
                    if(isFlygMode){
                        Toast.makeText(context, "飞行模式下无法进行无线设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行无线设置，请更改设置后重试");
                    }else{
                        // Close inverts the open logic: it runs only when Wi-Fi is currently on,
                        // and otherwise reports that it is already closed.
                        if(SystemSettingTool.isWIFIOpen(context)){
                            needExecute = true;
                        }else{
                            Toast.makeText(context, "无线已是关闭状态", Toast.LENGTH_LONG).show();
                            // TTS 语音播报助手功能
                            if(isTTS)
                                TalkBackUtil.speakIfTalkBackEnabled("无线已是关闭状态");
                        }
                    }
                }
                break;
            // Push sync has no hotspot or airplane-mode guard. Only its current on or off state
            // decides the result.
            case SETTING_TYPE_PUSHSYNC_OPEN:
                if(SystemSettingTool.isPushSycnOpen(context)){
                    Toast.makeText(context, "推送已是开启状态", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("推送已是开启状态");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_PUSHSYNC_CLOSE:
                if(SystemSettingTool.isPushSycnOpen(context)){
                    needExecute = true;
                }else{
                    Toast.makeText(context, "推送已是关闭状态", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("推送已是关闭状态");
                }
                break;
            // The Bluetooth status query is blocked only by airplane mode and does not look at
            // whether Bluetooth is on.
            case SETTING_TYPE_BLUETOOTH_STATUS:
                if(isFlygMode){
                    Toast.makeText(context, "飞行模式下无法进行蓝牙设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行蓝牙设置，请更改设置后重试");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_BLUETOOTH_OPEN:
                if(isFlygMode){
                    Toast.makeText(context, "飞行模式下无法进行蓝牙设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行蓝牙设置，请更改设置后重试");
                }else{
                    // isBluetoothOpen takes no context, unlike the other state checks, so this
                    // test does not depend on the context passed in.
                    if(SystemSettingTool.isBluetoothOpen()){
                        Toast.makeText(context, "蓝牙已是开启状态", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("蓝牙已是开启状态");
                    }else{
                        needExecute = true;
                    }
                }
                break;
            case SETTING_TYPE_BLUETOOTH_CLOSE:
                if(isFlygMode){
                    Toast.makeText(context, "飞行模式下无法进行蓝牙设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行蓝牙设置，请更改设置后重试");
                }else{
                    if(SystemSettingTool.isBluetoothOpen()){
                        needExecute = true;
                    }else{
                        Toast.makeText(context, "蓝牙已是关闭状态", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("蓝牙已是关闭状态");
                    }
                }
                break;
            // Mobile data follows the same order as Bluetooth: the airplane-mode block first, then
            // the current state check for open and close.
            case SETTING_TYPE_GPRS_STATUS:
                if(isFlygMode){
                    Toast.makeText(context, "飞行模式下无法进行移动网络设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行移动网络设置，请更改设置后重试");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_GPRS_OPEN:
                if(isFlygMode){
                    Toast.makeText(context, "飞行模式下无法进行移动网络设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行移动网络设置，请更改设置后重试");
                }else{
                    if(SystemSettingTool.isGPRSOpen(context)){
                        Toast.makeText(context, "移动网络已是开启状态", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("移动网络已是开启状态");
                    }else{
                        needExecute = true;
                    }
                }
                break;
            case SETTING_TYPE_GPRS_CLOSE:
                if(isFlygMode){
                    Toast.makeText(context, "飞行模式下无法进行移动网络设置，请更改设置后重试", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式下无法进行移动网络设置，请更改设置后重试");
                }else{
                    if(SystemSettingTool.isGPRSOpen(context)){
                        needExecute = true;
                    }else{
                        Toast.makeText(context, "移动网络已是关闭状态", Toast.LENGTH_LONG).show();
                        // TTS 语音播报助手功能
                        if(isTTS)
                            TalkBackUtil.speakIfTalkBackEnabled("移动网络已是关闭状态");
                    }
                }
                break;

            // Brightness up is refused only at level 3 and down only at level 1. Any other value
            // reported by getBrightnessLevel allows the request, and airplane mode is not checked.
            case SETTING_TYPE_BIRGHTNESS_BRIGHT:
                if(SystemSettingTool.getBrightnessLevel(context) == 3){
                    Toast.makeText(context, "已是最大亮度", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是最大亮度");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_BIRGHTNESS_DARK:
                if(SystemSettingTool.getBrightnessLevel(context) == 1){
                    Toast.makeText(context, "已是最小亮度", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是最小亮度");
                }else{
                    needExecute = true;
                }
                break;
            // MAX uses the same test as BRIGHT, so at level 3 both report "already at maximum
            // brightness" with identical text.
            case SETTING_TYPE_BIRGHTNESS_MAX:
                if(SystemSettingTool.getBrightnessLevel(context) == 3){
                    Toast.makeText(context, "已是最大亮度", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是最大亮度");
                }else{
                    needExecute = true;
                }
                break;

            // The airplane-mode cases query checkFlyMode again rather than using isFlygMode. The
            // result is the same unless the mode changes between the two reads.
            case SETTING_TYPE_FLY_MODE_OPEN:
                if(SystemSettingTool.checkFlyMode(context)){
                    Toast.makeText(context, "飞行模式已是开启状态", Toast.LENGTH_LONG).show();
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式已是开启状态");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_FLY_MODE_CLOSE:
                // Closing airplane mode is allowed only while it is on, and opening only while it
                // is off.
                if(SystemSettingTool.checkFlyMode(context)){
                    needExecute = true;
                }else{
                    Toast.makeText(context, "飞行模式已是关闭状态", Toast.LENGTH_LONG).show();
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("飞行模式已是关闭状态");
                }
                break;
            case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
                // Profiles are compared by enum identity with the current profile returned by
                // SystemSettingTool. A request for the profile already in use is refused, and any
                // other profile is allowed.
                if(SystemSettingTool.getCurrentPhoneProfile(context) == SettingType.SETTING_TYPE_PHONE_PROFILE_OUTDOORS){
                    Toast.makeText(context, "已是户外模式", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是户外模式");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_PHONE_PROFILE_SILENCE:
                if(SystemSettingTool.getCurrentPhoneProfile(context) == SettingType.SETTING_TYPE_PHONE_PROFILE_SILENCE){
                    Toast.makeText(context, "已是静音模式", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是静音模式");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_PHONE_PROFILE_STANDARD:
                if(SystemSettingTool.getCurrentPhoneProfile(context) == SettingType.SETTING_TYPE_PHONE_PROFILE_STANDARD){
                    Toast.makeText(context, "已是标准模式", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是标准模式");
                }else{
                    needExecute = true;
                }
                break;
            case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
                if(SystemSettingTool.getCurrentPhoneProfile(context) == SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE){
                    Toast.makeText(context, "已是振动模式", Toast.LENGTH_LONG).show();
                    // TTS 语音播报助手功能
                    if(isTTS)
                        TalkBackUtil.speakIfTalkBackEnabled("已是振动模式");
                }else{
                    needExecute = true;
                }
                break;

            // These types return false without showing any message. The Wi-Fi, Bluetooth and
            // mobile-data status types are handled earlier, but the push, brightness, profile and
            // airplane-mode status types end up here.
            case SETTING_TYPE_UNKNOW:
            case SETTING_TYPE_PHONE_PROFILE_STATUS:
            case SETTING_TYPE_BIRGHTNESS_STATUS:
            case SETTING_TYPE_DEFAULT:
            case SETTING_TYPE_PUSHSYNC_STATUS:
            case SETTING_TYPE_VOLUME_STATUS:
            case SETTING_TYPE_RING_VOLUME_BIG:
            case SETTING_TYPE_RING_VOLUME_SMALL:
            case SETTING_TYPE_ALARM_VOLUME_BIG:
            case SETTING_TYPE_ALARM_VOLUME_SMALL:
            case SETTING_TYPE_MEDIA_VOLUME_BIG:
            case SETTING_TYPE_MEDIA_VOLUME_SMALL:
            case SETTING_TYPE_FLY_MODE_STATUS:
                break;
        }
        String mess = "checkNeedExecute ----   结束 || needExecute == " + needExecute;
        DebugLogWriter.hookDebug();
        // Callers see only this boolean. Any user-facing explanation has already been shown or
        // spoken by this point.
        return needExecute;
    }

    /**
     * 根据界面设置项返回真实存在的状态
     * 
     * @param settingType
     * @return
     */
    public static String getStatusText(SettingType settingType, Context mCTX){
        DebugLogWriter.hookDebug();

        // Types that match no text case return this empty string, so callers get "" rather than
        // null for status, volume, default and unknown requests.
        String status = "";
        switch(settingType){
            // Open and close texts are fixed and state the target state; the device is not queried
            // to confirm it.
            case SETTING_TYPE_WIFI_CLOSE:
                status = "无线已关闭";
                break;
            case SETTING_TYPE_WIFI_OPEN:
                status = "无线已打开";
                break;
            case SETTING_TYPE_BLUETOOTH_CLOSE:
                status = "蓝牙已关闭";
                break;
            case SETTING_TYPE_BLUETOOTH_OPEN:
                status = "蓝牙已打开";
                break;
            case SETTING_TYPE_PUSHSYNC_CLOSE:
                status = "推送已关闭";
                break;
            case SETTING_TYPE_PUSHSYNC_OPEN:
                status = "推送已打开";
                break;
            case SETTING_TYPE_GPRS_CLOSE:
                status = "移动网络已关闭";
                break;
            case SETTING_TYPE_GPRS_OPEN:
                status = "移动网络已打开";
                break;
            // MAX always returns the maximum-brightness text, with no level check, unlike BRIGHT
            // below.
            case SETTING_TYPE_BIRGHTNESS_MAX:
                status = "屏幕已是最大亮度";
                break;
            case SETTING_TYPE_PHONE_PROFILE_OUTDOORS:
                status = "已设为户外模式";
                break;
            case SETTING_TYPE_PHONE_PROFILE_SILENCE:
                status = "已设为静音模式";
                break;
            case SETTING_TYPE_PHONE_PROFILE_STANDARD:
                status = "已设为标准模式";
                break;
            case SETTING_TYPE_PHONE_PROFILE_VIBRATE:
                status = "已设为振动模式";
                break;

            case SETTING_TYPE_BIRGHTNESS_BRIGHT:
                // BRIGHT and DARK read the live level when this method is called. For example,
                // BRIGHT at level 3 returns the "already at maximum brightness" text, while at
                // level 2 it returns the "screen brighter" text.
                if(SystemSettingTool.getBrightnessLevel(mCTX) == 3){
                    status = "屏幕已是最大亮度";
                }else{
                    status = "屏幕变亮";
                }
                break;
            case SETTING_TYPE_BIRGHTNESS_DARK:
                // For DARK, level 1 gives the "already at minimum brightness" text and any other
                // level gives the "screen darker" text.
                if(SystemSettingTool.getBrightnessLevel(mCTX) == 1){
                    status = "屏幕已是最小亮度";
                }else{
                    status = "屏幕变暗";
                }
                break;

            case SETTING_TYPE_FLY_MODE_OPEN:
                status = "飞行模式已打开";
                break;
            case SETTING_TYPE_FLY_MODE_CLOSE:
                status = "飞行模式已关闭";
                break;

            // Queries and unhandled requests keep the empty string set at the top.
            case SETTING_TYPE_UNKNOW:
            case SETTING_TYPE_DEFAULT:
            case SETTING_TYPE_BIRGHTNESS_STATUS:
            case SETTING_TYPE_BLUETOOTH_STATUS:
            case SETTING_TYPE_GPRS_STATUS:
            case SETTING_TYPE_PUSHSYNC_STATUS:
            case SETTING_TYPE_WIFI_STATUS:
            case SETTING_TYPE_VOLUME_STATUS:
            case SETTING_TYPE_RING_VOLUME_BIG:
            case SETTING_TYPE_RING_VOLUME_SMALL:
            case SETTING_TYPE_ALARM_VOLUME_BIG:
            case SETTING_TYPE_ALARM_VOLUME_SMALL:
            case SETTING_TYPE_MEDIA_VOLUME_BIG:
            case SETTING_TYPE_MEDIA_VOLUME_SMALL:
            case SETTING_TYPE_PHONE_PROFILE_STATUS:
            case SETTING_TYPE_FLY_MODE_STATUS:
                break;
        }
        DebugLogWriter.hookDebug();
        // The returned text is never null. It is either one of the fixed phrases above or the
        // empty string.
        return status;
    }


    /**
     * 判断蓝牙是否打开
     * 
     * @return
     */
    public static boolean isBluetoothOpen(){
        // No context is needed, matching SystemSettingTool.isBluetoothOpen, which takes no
        // arguments.
        return SystemSettingTool.isBluetoothOpen();
    }

    /**
     * 判断移动数据和wifi是否打开
     * 
     * @param ctx
     * @return
     */
    public static boolean isGprsOrWifiOpen(Context ctx){
        // Returns true if either network is on. Because || short-circuits, Wi-Fi is queried only
        // when mobile data reports off.
        return SystemSettingTool.isGPRSOpen(ctx) || SystemSettingTool.isWIFIOpen(ctx);
    }

    /**
     * 判断移动数据是否打开
     * 
     * @param ctx
     * @return
     */
    public static boolean isGprsOpen(Context ctx){
        // Plain pass-through; the airplane-mode block in checkNeedExecute does not apply here.
        return SystemSettingTool.isGPRSOpen(ctx);
    }

    /**
     * 判断推送是否打开
     * 
     * @param ctx
     * @return
     */
    public static boolean isPushSyncOpen(Context ctx){
        // Passes through to SystemSettingTool.isPushSycnOpen, which checkNeedExecute also uses for
        // the push open and close decisions.
        return SystemSettingTool.isPushSycnOpen(ctx);
    }

    /**
     * 返回当前亮度等级
     * 
     * @param ctx
     * @return
     */
    public static int getBrightnessLevel(Context ctx){
        // The other methods treat 3 as the top level and 1 as the bottom one; this value is
        // returned unchanged.
        return SystemSettingTool.getBrightnessLevel(ctx);
    }

    /**
     * 返回当前情景模式
     * 
     * @param ctx
     * @return
     */
    public static SettingType getCurrentPhoneProfile(Context ctx){
        // Returns the SettingType profile constant from SystemSettingTool. checkNeedExecute
        // compares this constant to the requested profile with ==.
        return SystemSettingTool.getCurrentPhoneProfile(ctx);
    }

    /**
     * 判断是否处于飞行模式
     * 
     * @param context
     * @return boolean
     */
    public static boolean isFlyModeOn(Context context){
        // Uses the same checkFlyMode query that blocks Wi-Fi, Bluetooth and mobile-data changes in
        // checkNeedExecute.
        boolean isFlyModeOn = SystemSettingTool.checkFlyMode(context);
        return isFlyModeOn;
    }

}
