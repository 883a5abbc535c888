/*
 * Uploads locally logged voice-command results to the statistics endpoint and deletes them once
 * the server accepts the batch. uploadActions reads the IFlyResultsLog rows, turns each into a
 * trimmed JSON line with toJsonLine, joins them into an {"imei":..., "actions":[...]} document and
 * posts it as the jsonString parameter with signed IMEI headers. Only an errorCode of "200"
 * triggers deleteUploaded. writeActionLog and insertLog add rows to the same log for a later
 * upload.
 */
package com.lenovo.lv.vehicle.server;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.IFlyResultsLog;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.AuthSigner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 操作记录上传类
 *
 */
@SuppressWarnings("unused")
public class ActionLogUploader {
    private static String TAG = ActionLogUploader.class.getSimpleName();

    /**
     * Converts one logged voice result to its upload form: adds the action time and drops the
     * recognized text fields.
     */
    private static String toJsonLine(IFlyResultsLog container) {
        // Stays empty when Content cannot be parsed or edited; the error is only logged.
        String jsonLine = "";
        try {
            JSONObject jsonActionObj = new JSONObject(container.Content);
            Date date = new Date(container.Time);
            // Time is treated as epoch milliseconds and formatted in the device's default time
            // zone.
            jsonActionObj.put("actiontime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
            jsonActionObj.remove("actiontext");
            jsonActionObj.remove("lvtcontact");
            jsonActionObj.remove("lvisetitem");
            jsonActionObj.remove("lviscene");
            jsonActionObj.remove("lviminute");
            jsonActionObj.remove("lvtapp");
            jsonActionObj.remove("lvtsong");
            jsonActionObj.remove("lvtsinger");
            jsonActionObj.remove("lvtlocate");
            jsonActionObj.remove("content");
            jsonLine = jsonActionObj.toString();
        } catch (Exception e) {
            Log.e(TAG, "parseResult", e);
        }
        return jsonLine;
    }

    /**
     * Upload actions, if each action was uploaded, remove it from database.
     */
    public static void uploadActions() {
        // Counting first lets an empty log return before the network check and IMEI lookup.
        long count = IFlyResultsLog.getCount();
        if (0 == count) {
            return;
        }

        // Check is network connected
        if (APNTool.getNetworkType(LVApplication.getInstance()) < 0) {
            return;
        }

        // Check if have data to upload
        List<IFlyResultsLog> resultList = IFlyResultsLog.queryTopLine((int) count);
        if (resultList.size() == 0) {
            return;
        }

        // The device ID with "lv" appended identifies the device in both the body and the signed
        // headers.
        String IMEI = ((TelephonyManager) LVApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String docHead = "{\"imei\":\"" + IMEI + "lv\",";

        final String dataAction = "\"actions\":[";
        final String docTail = "]}";

        int numberOfLine = resultList.size();
        String result = dataAction;
        // Elements are comma-joined with no trailing comma: three rows give [a,b,c].
        for (int i = 0; i < numberOfLine; i++) {
            String json = toJsonLine(resultList.get(i));
            Log.i(TAG, "loadResultString action " + json);

            result += json;
            if (i < numberOfLine - 1) {
                result += ",";
            }
        }

        result = docHead + result + docTail;

        String url = ServerAddress.of("http://api.service.example/server/1.0/outer/e-system/statistics");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("jsonString", result);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("imei", IMEI + "lv");
        // Adds signing headers derived from the same suffixed IMEI; the exact fields come from
        // AuthSigner.
        AuthSigner.putSignedParams(headers, IMEI + "lv");
        try {
            String response = HttpHelper.post(url, params, headers);
            Log.i(TAG, "result " + response);

            // Any other reply or an exception keeps the rows, so the same rows are sent again on
            // the next call.
            if (isUploadSuccess(response)) {
                deleteUploaded(resultList);
            }
        } catch (Exception e) {
            Log.e(TAG, "uploadRecognizeResult", e);
        }
    }

    /**
     * Deletes exactly the row objects that were sent, one call per row.
     */
    private static void deleteUploaded(List<IFlyResultsLog> results) {
        for (IFlyResultsLog container : results) {
            IFlyResultsLog.deleteLine(container);
        }
    }

    /**
     * Records an action by id with fixed confidence 100 and engine 0; returns true unless insert
     * returns -1. A JSON failure is logged and the partly built object is still inserted.
     */
    public static boolean writeActionLog(int actionId) {
        boolean ok = false;

        JSONObject json = new JSONObject();
        try {
            json.put("actionid", actionId);
            json.put("confidence", 100);
            json.put("engine", 0);
        } catch (Exception e) {
            Log.e(TAG, "writeRecognizeLog " + actionId, e);
        }
        if (IFlyResultsLog.insert(json.toString()) != -1) {
            ok = true;
        }

        return ok;
    }

    /**
     * Success means a JSON body whose errorCode is "200"; a numeric 200 matches too because
     * optString converts it. Unparsable or null responses count as failure.
     */
    private static boolean isUploadSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String errorCode = json.optString("errorCode");
            if (!TextUtils.isEmpty(errorCode) && errorCode.equals("200")) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "parseServerResult", e);
        }
        return false;
    }

    /**
     * Null input or an insert result of -1 returns false; the object is stored as its toString
     * text.
     */
    public static boolean insertLog(JSONObject jsonObject) {
        if ((jsonObject == null) || (IFlyResultsLog.insert(jsonObject.toString()) == -1)) {
            return false;
        } else {
            return true;
        }
    }
}
