/*
 * Sends a user-entered check code with the device's suffixed IMEI to the userCheckCode endpoint
 * and returns the server's errorCode as an int, or 400 when the request, parsing or conversion
 * fails.
 */
package com.lenovo.lv.vehicle.server;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.util.AuthSigner;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 验证码校验类
 *
 */
@SuppressWarnings("unused")
public final class CheckCodeVerifier {
    /**
     * 验证码校验
     *
     * @param checkCode 验证码
     * @return 结果
     */
    public static int verifyCheckCode(String checkCode) {
        // Return value
        int result = 400;

        // IMEI plus "lv" identifies the device in both body and headers, as in the other server
        // classes.
        String IMEI = ((TelephonyManager) LVApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        // JSONObject.quote escapes the code and wraps it in quotes, so quotes or backslashes typed
        // by the user cannot break the hand-built JSON.
        String userCheckCodeStr = "{\"imei\":\"" + IMEI + "lv\"" + ",\"checkCode\":" + JSONObject.quote(checkCode) + "}";

        String url = ServerAddress.of("http://api.service.example/server/1.0/outer/e-system/userCheckCode");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("jsonString", userCheckCodeStr);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("imei", IMEI + "lv");
        AuthSigner.putSignedParams(headers, IMEI + "lv");
        try {
            String response = HttpHelper.post(url, params, headers);

            JSONObject jsonStr = new JSONObject(response);
            // A missing or non-numeric errorCode makes Integer.valueOf throw
            // NumberFormatException, which the catch turns into 400.
            result = Integer.valueOf(jsonStr.optString("errorCode"));
        } catch (Exception ex) {
            ex.printStackTrace();
            result = 400;
        }

        return result;
    }
}
