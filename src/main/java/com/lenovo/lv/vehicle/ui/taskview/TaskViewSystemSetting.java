/*
 * Task-card view holding icons for wifi, bluetooth, mobile data, brightness and fly mode, plus an
 * icon that opens the main task. A tap reaches one toggle listener, which disables its icon and
 * executes a setting through SystemSettingController. refreshIcons redraws every icon from the
 * live system state and enables it again. It runs at construction, on resume, when the view
 * becomes visible, and when the settings observable notifies SettingObserver. Voice commands
 * arrive as JSON in needWakeUp or wakeUp, which map "actionid" to a SettingType and execute it.
 * The observers are registered only while the view is attached to a window.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.lv.util.ContentChangeObserver;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingTypeParser;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.command.SettingType;
import com.lenovo.lv.vehicle.receiver.SystemSettingsReceiver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TaskViewSystemSetting extends TaskBaseView {
    final static String TAG = TaskViewSystemSetting.class.getSimpleName();
    // When true, a tap on the brightness icon brightens the screen, otherwise it darkens it
    static boolean brightnessBright = true;
    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that constructed the
     * view; SettingObserver routes refreshes through it.
     */
    Handler handler = new Handler();
    /**
     * Package-visible so the toggle listeners can disable an icon while its switch is in progress.
     */
    ImageView wifiIcon;
    ImageView bluetoothIcon;
    ImageView brightnessIcon;
    ImageView flyModeIcon;
    ImageView gprsIcon;
    private ImageView mainTaskIcon;
    private SettingObserver settingObserver;
    private ContentChangeObserver brightnessObserver;

    public TaskViewSystemSetting(Context context, AttributeSet attrs) {
        super(context, attrs);

        DebugLogWriter.hookDebug();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and later added to this view with -1, -1, which is MATCH_PARENT
        // for both width and height.
        View layout = inflater.inflate(R.layout.taskview_system_setting, null);

        wifiIcon = (ImageView) layout.findViewById(R.id.taskview_settings_wifi);
        bluetoothIcon = (ImageView) layout.findViewById(R.id.taskview_settings_bluetooth);
        brightnessIcon = (ImageView) layout.findViewById(R.id.taskview_settings_brightness);
        flyModeIcon = (ImageView) layout.findViewById(R.id.taskview_settings_flymode);
        gprsIcon = (ImageView) layout.findViewById(R.id.taskview_settings_gprs);
        mainTaskIcon = (ImageView) layout.findViewById(R.id.taskview_global_icon);

        // Icons get their images before the listeners are attached, so the first state shown
        // matches the system.
        refreshIcons(context);

        wifiIcon.setOnClickListener(new WifiToggleListener(this, context));
        bluetoothIcon.setOnClickListener(new BluetoothToggleListener(this, context));
        gprsIcon.setOnClickListener(new GprsToggleListener(this, context));
        brightnessIcon.setOnClickListener(new BrightnessToggleListener(this, context));
        flyModeIcon.setOnClickListener(new FlyModeToggleListener(this, context));
        mainTaskIcon.setOnClickListener(new MainTaskClickListener(this));

        this.addView(layout, -1, -1);

        // Only created here; they start receiving changes in onAttachedToWindow.
        settingObserver = new SettingObserver(this, context);
        brightnessObserver = new ContentChangeObserver();


        DebugLogWriter.hookDebug();
    }

    /**
     * Sets each icon's image from its current setting and enables it again, which undoes the
     * disabling done by the toggle listeners. Fly mode is read first because it overrides the
     * radio icons.
     */
    final void refreshIcons(Context context) {
        boolean isFlyMode = SystemSettingController.isFlyModeOn(context);
        if (isFlyMode) {
            flyModeIcon.setImageResource(R.drawable.voice_car_flymode_on);
        } else {
            flyModeIcon.setImageResource(R.drawable.voice_car_flymode_off);
        }
        flyModeIcon.setEnabled(true);

        // While fly mode is on, wifi, bluetooth and gprs all show off, whatever their own state.
        if (!isFlyMode) {
            if (SystemSettingController.isWifiOpen(context)) {
                wifiIcon.setImageResource(R.drawable.voice_car_wifi_on);
            } else {
                wifiIcon.setImageResource(R.drawable.voice_car_wifi_off);
            }
        } else {
            wifiIcon.setImageResource(R.drawable.voice_car_wifi_off);
        }
        wifiIcon.setEnabled(true);

        if (!isFlyMode) {
            if (SystemSettingController.isBluetoothOpen()) {
                bluetoothIcon.setImageResource(R.drawable.voice_car_bluetooth_on);
            } else {
                bluetoothIcon.setImageResource(R.drawable.voice_car_bluetooth_off);
            }
        } else {
            bluetoothIcon.setImageResource(R.drawable.voice_car_bluetooth_off);

        }
        bluetoothIcon.setEnabled(true);

        if (!isFlyMode) {
            if (SystemSettingController.isGprsOpen(context)) {
                gprsIcon.setImageResource(R.drawable.voice_car_gprs_on);
            } else {
                gprsIcon.setImageResource(R.drawable.voice_car_gprs_off);
            }
        } else {
            gprsIcon.setImageResource(R.drawable.voice_car_gprs_off);

        }
        gprsIcon.setEnabled(true);


        // Levels 1 and 3 set brightnessBright so the next tap moves away from that end. Level 2
        // leaves the flag as it was. Any other value changes neither the image nor the flag.
        int level = SystemSettingController.getBrightnessLevel(context);
        switch (level) {
            case 1:
                brightnessIcon.setImageResource(R.drawable.voice_car_brightness_down);
                brightnessBright = true;
                break;
            case 2:
                brightnessIcon.setImageResource(R.drawable.voice_car_brightness_middle);
                break;
            case 3:
                brightnessIcon.setImageResource(R.drawable.voice_car_brightness_up);
                brightnessBright = false;
                break;
        }
        brightnessIcon.setEnabled(true);
    }

    @Override
    public List getHandToolsContent() {
        List<String> content = new ArrayList<>();
        content.add("点击收音按钮说控制命令");
        content.add("识别后对应卡片将直接生效");
        content.add("你可以这样说：");
        content.add("“屏幕亮一点”");
        content.add("“打开蓝牙”");
        return content;
    }

    @Override
    public void listen(CmdManager.CmdIntent cmdIntent) {
        // Voice input is handled exactly like wakeUp.
        wakeUp(cmdIntent);
    }

    @Override
    public boolean needWakeUp(CmdManager.CmdIntent cmdIntent) {
        boolean needWakeUp = false;

        JSONObject json = cmdIntent.getJson();
        DebugLogWriter.hookDebug();

        try {
            // The main task is opened first whenever it is not already showing, even when the
            // command then fails to parse.
            if (!TaskViewManager.getInstance().isMainTask()) {
                TaskViewManager.getInstance().openMainTask();
            }

            // A missing or non-integer "actionid" throws a JSONException, which is caught below,
            // so the method returns false.
            int actionid = json.getInt("actionid");
            SettingType settingType = SettingTypeParser.parseSettingType(actionid, json);
            // Only SETTING_TYPE_DEFAULT asks for wake-up; any other type is executed directly here
            // and the method reports false.
            switch (settingType) {
                case SETTING_TYPE_DEFAULT:
                    needWakeUp = true;
                    break;
            }
            if (!needWakeUp) {
                settingType = SettingTypeParser.parseSettingType(actionid, json);
                if (SystemSettingController.checkNeedExecute(settingType, getContext(), true)) {
                      SystemSettingController.showSwitchingToast(settingType, getContext());
                    // Unlike the click handlers, the voice path passes true for the first and
                    // third flags.
                    SystemSettingController.execute(settingType, getContext(), true, true, true);
                }
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
        return needWakeUp;
    }

    @Override
    public void onResume() {
        refreshIcons(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // settingsObservable is reached through the class, so it is static. The observer must be
        // removed on detach, or the observable keeps a reference to this view.
        SystemSettingsReceiver.settingsObservable.addObserver(settingObserver);
        Uri uri1 = Settings.System.getUriFor("screen_brightness");
        // Watches the system screen_brightness setting, without descendants; this must stay paired
        // with the unregister in onDetachedFromWindow.
        getContext().getContentResolver().registerContentObserver(uri1, false, brightnessObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removal comes before super.onDetachedFromWindow, in reverse order of the attach steps.
        SystemSettingsReceiver.settingsObservable.deleteObserver(settingObserver);
        getContext().getContentResolver().unregisterContentObserver(brightnessObserver);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Only the change to VISIBLE triggers a redraw, so the icons catch up on changes made
        // while the view was hidden.
        if (visibility == VISIBLE) {
            refreshIcons(changedView.getContext());
        }
    }

    @Override
    public void wakeUp(CmdManager.CmdIntent cmdIntent) {
        JSONObject json = cmdIntent.getJson();
        DebugLogWriter.hookDebug();

        try {
            int actionid = json.getInt("actionid");
            SettingType settingType = SettingTypeParser.parseSettingType(actionid, json);
            if (SystemSettingController.checkNeedExecute(settingType, getContext(), true)) {
                SystemSettingController.showSwitchingToast(settingType, getContext());
                SystemSettingController.execute(settingType, getContext(), true, true, true);
            }
        } catch (Exception e) {
            DebugLogWriter.hookError();
        }
    }
}
