/*
 * Reports the device and a fixed client version, 3.0 build 29, to the terminalUpdate endpoint when
 * a network is available. The hand-built JSON body carries IMEI, brand, model, SDK level and OS
 * name and is signed like the other server calls; the response is passed to isUpgradeRequired and
 * logged.
 */
package com.lenovo.lv.vehicle.server;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.AuthSigner;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 客户端升级类
 *
 */
@SuppressWarnings("unused")
public class TerminalUpgrader {
    private static String TAG = TerminalUpgrader.class.getSimpleName();

    /**
     * upgrade client
     */
    public static void upgradeTerminal() {
        // Check network
        if (APNTool.getNetworkType(LVApplication.getInstance()) < 0) {
            // A negative network type counts as offline, so no request is made.
            return;
        }

        String IMEI = ((TelephonyManager) LVApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        // sdk is sent as a quoted string, while majorVersion, minorVersion and buildNumber are
        // JSON numbers.
        String terminal = "{\"imei\":\"" + IMEI + "lv\"" + ",\"brand\":\"" + Build.BRAND + "\", \"model\":\"" + Build.MODEL + "\", \"sdk\":\""
                + Build.VERSION.SDK_INT + "\"," + " \"operationSystem\":\"android\", \"majorVersion\":3, \"minorVersion\":0, \"buildNumber\":29}";

        String url = ServerAddress.of("http://api.service.example/server/1.0/outer/e-system/terminalUpdate");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("jsonString", terminal);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("imei", IMEI + "lv");
        AuthSigner.putSignedParams(headers, IMEI + "lv");
        try {
            String response = HttpHelper.post(url, params, headers);
            isUpgradeRequired(response);
            Log.i(TAG, "parseServerResult " + response);
        } catch (Exception e) {
            // Network and parsing failures are logged and swallowed, so the caller gets no signal.
            Log.e(TAG, "clientUpgrade", e);
        }
    }

    /**
     * An upgrade is indicated by errorCode "500"; any other code, an empty one or an unparsable
     * reply returns false.
     */
    private static boolean isUpgradeRequired(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String errorCode = json.optString("errorCode");
            if (!TextUtils.isEmpty(errorCode) && errorCode.equals("500")) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "parseServerResult", e);
        }
        return false;
    }
}
