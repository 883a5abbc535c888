/*
 * Handles the broadcast delivered when an outgoing SMS finishes sending, reading the contact,
 * number, SIM subscription id, body, task UUID and save flag from the intent's extras. RESULT_OK
 * and RESULT_CANCELED both count as success: when saving is requested, the task history is written
 * as OK and the message is inserted into the system SMS provider as a sent item. Any other result
 * code writes the history as an error. A toast reports the outcome either way.
 */
package com.lenovo.lv.vehicle.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.TaskHistory;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSmsResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("sendsms", "test");
        // The intent must carry extras; without them getExtras returns null and the reads below
        // would throw.
        Bundle bundle = intent.getExtras();
        String contactName = bundle.getString("contactName");
        String phoneNumber = bundle.getString("phoneNumber");
        // getInt yields 0 when the extra is absent, so the sub_id column is skipped only when -1
        // is passed explicitly.
        int subId = bundle.getInt("subId");
        String message = bundle.getString("message");
        String uuid = bundle.getString("UUID");// 任务ID
        boolean isSaveHistory = bundle.getBoolean("isSaveHistory");// 是否保存短信执行结果;true：保存；false:不保存
        // The history record and the SMS row share one millisecond timestamp.
        String timeStamp = System.currentTimeMillis() + "";
        switch (getResultCode()) {
        case Activity.RESULT_OK:
        case Activity.RESULT_CANCELED:
            if (isSaveHistory) {
                saveSmsHistory(contactName, phoneNumber, "ACTION_TASK_RESULT_OK", message, uuid, timeStamp);
                ContentValues values = new ContentValues();
                values.put("address", phoneNumber);
                values.put("date", timeStamp);
                values.put("read", 1);// 0未读，1已读
                values.put("status", -1);
                // In the Android Telephony SMS columns, type 2 marks a sent message and status -1
                // means no delivery status.
                values.put("type", 2);
                values.put("body", message);
                if (subId != -1) {
                    values.put("sub_id", subId + "");
                }
                context.getContentResolver().insert(Uri.parse("content://sms"), values);
            }
            Toast.makeText(context, "短信发送成功", Toast.LENGTH_LONG).show();
            break;
        default:
            if (isSaveHistory) {
                saveSmsHistory(contactName, phoneNumber, "ACTION_TASK_RESULT_ERROR", message, uuid, timeStamp);
            }
            Toast.makeText(context, "短信发送失败", Toast.LENGTH_LONG).show();
            break;
        }
    }
    
    /**
     * Writes the result as a JSON record under the SMS command tag, keyed by the task UUID. JSON
     * and TaskException failures are printed and swallowed, so onReceive still shows its toast.
     */
    private static void saveSmsHistory(String contactName, String contactNumber, String sendSmsStatus, String smsContent, String uuid, String timeStamp) {
        JSONObject json = new JSONObject();
        try {
            json.put("contactName", contactName);
            json.put("contactNumber", contactNumber);
            json.put("sendSmsStatus", sendSmsStatus);
            json.put("smsContent", smsContent);
            json.put("UUID", uuid);
            json.put("timeStamp", timeStamp);
            Log.d("unreadsms", "uuid"+uuid);
            TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_SMS", uuid, json);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (TaskException e) {
            e.printStackTrace();
        }
    }
}
