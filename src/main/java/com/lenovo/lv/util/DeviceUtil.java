package com.lenovo.lv.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Identity of this phone, as the note servers know it.
 */
public class DeviceUtil {

    public static String getImei(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }
}
