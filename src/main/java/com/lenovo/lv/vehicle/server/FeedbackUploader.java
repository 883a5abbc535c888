/*
 * Uploads a recorded voice feedback file with a small JSON description as a multipart request and
 * reports the outcome as a string. uploadFeedback signs headers with the suffixed IMEI, builds the
 * metadata, checks that the fixed feedback file exists, posts both and maps the reply: errorCode
 * 100 gives null, any other code the server's errorDesc or a fallback message, and any exception
 * its toString text.
 */
package com.lenovo.lv.vehicle.server;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.util.AuthSigner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户反馈上传类
 *
 */
@SuppressWarnings("unused")
public class FeedbackUploader {
    private static String TAG = FeedbackUploader.class.getSimpleName();

    /**
     * Upload user feedback
     *
     * @return null on success, otherwise an error description
     */
    public static String uploadFeedback(String callbackPhoneNumber, long voiceLength) {
        // Null means success; callers must treat any non-null value as an error text.
        String result = null;

        try {
            String IMEI = ((TelephonyManager) LVApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

            // Do authentication
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("imei", IMEI + "lv");
            AuthSigner.putSignedParams(headers, IMEI + "lv");

            // Construct feedback document
            JSONObject feedbackObj = new JSONObject();
            feedbackObj.put("imei", IMEI + "lv");
            feedbackObj.put("audioName", "语音反馈");
            feedbackObj.put("audioType", "amr");
            feedbackObj.put("phoneNumber", callbackPhoneNumber);
            feedbackObj.put("audioText", "用户信息语音反馈");
            // voiceLength is passed through unchanged; its unit is whatever the caller uses.
            feedbackObj.put("audioTime", voiceLength);

            String docBodyJsonStr = feedbackObj.toString();

            String url = ServerAddress.of("http://api.service.example/server/1.0/outer/e-system/feedBack");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("jsonString", docBodyJsonStr);

            // File resource
            File fileUpload = new File("/sdcard/.lv/audio/userfeedback.amr");
            // A missing file returns before any network request, though headers and metadata are
            // already built.
            if (!fileUpload.exists()) {
                return "无法找到语音反馈";
            } else {
                Log.i(TAG, "/sdcard/.lv/audio/userfeedback.amr" + " size " + fileUpload.length());
            }

            // File map
            Map<String, Object> resources = new HashMap<String, Object>();
            // The file goes under the multipart field name "audio".
            resources.put("audio", fileUpload);

            // Upload
            String response = HttpHelper.postMultipart(url, params, resources, headers);
            JSONObject jsonResult = new JSONObject(response);
            int errorCode = jsonResult.optInt("errorCode");
            // Success here is errorCode 100, unlike the "200" used by ActionLogUploader; a missing
            // errorCode reads as 0 and counts as an error.
            if (errorCode != 100) {
                result = jsonResult.optString("errorDesc", "服务器异常");
            } else {
                result = null;
            }

            Log.i(TAG, "response " + response);
            Log.i(TAG, "uploadFeedback result " + result + " Log : " + docBodyJsonStr);
        } catch (Exception e) {
            Log.e(TAG, "uploadFeedback", e);
            // Exceptions, including unparsable responses, become their toString text so the caller
            // still gets a non-null error.
            result = e.toString();
        }

        return result;
    }
}
