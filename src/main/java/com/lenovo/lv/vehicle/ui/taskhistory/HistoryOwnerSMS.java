/*
 * Renders a sent-SMS history row from the JSON: contact name or a fallback label, number, message
 * text, relative send time and a status label. Six of the row's values are also stored as keyed
 * tags on the layout, and its click listener receives the message UUID.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.TimeFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryOwnerSMS extends HistoryItemRenderer {
    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.history_owner_sms_layout, null);
        }
        LinearLayout smsLayout = (LinearLayout) convertView.findViewById(R.id.sms_layout);
        TextView smsContactName = (TextView) convertView.findViewById(R.id.contact_name);
        TextView smsContactNumber = (TextView) convertView.findViewById(R.id.contact_number);
        TextView smsSendStatus = (TextView) convertView.findViewById(R.id.sms_send_status);
        TextView smsSendTime = (TextView) convertView.findViewById(R.id.sms_send_time);
        TextView smsSendContent = (TextView) convertView.findViewById(R.id.sms_send_content);
        // "UUID" and "timeStamp" are read with getString and getLong, which throw when missing;
        // the catch then skips every update below, so a recycled view keeps the previous message's
        // text, tags and listener.
        try {
            String contactName = json.optString("contactName");
            String contactNumber = json.optString("contactNumber");
            String sendSmsStatus = json.optString("sendSmsStatus");
            String sendSmsContent = json.optString("smsContent");
            String sId = json.getString("UUID");
            String contactId = json.optString("contactId");
            String phoneId = json.optString("phoneId");
            long sendSmsTime = json.getLong("timeStamp");
            // An empty or missing name shows the wx_bluetooth string instead; the number row is
            // filled either way.
            if (!TextUtils.isEmpty(contactName)) {
                // Long names are shortened for display only; the tag keeps the full name
                smsContactName.setText(contactName != null && contactName.length() > 7
                        ? contactName.substring(0, 5) + "…" : contactName);
            } else {
                smsContactName.setText(context.getString(R.string.wx_bluetooth));
            }
            smsSendTime.setText(TimeFormatter.formatRelativeTime(sendSmsTime));
            smsContactNumber.setText(contactNumber);
            smsSendContent.setText(sendSmsContent);
            // Only these four exact status strings set a label, compareTo returning 0 meaning
            // equal; any other status, including the empty default, leaves the previous text of a
            // recycled view.
            if (0 == sendSmsStatus.compareTo("ACTION_TASK_SMS_IS_SENDIG")) {
                smsSendStatus.setText("发送中");
            } else if (0 == sendSmsStatus.compareTo("ACTION_TASK_RESULT_OK")) {
                Log.d("smshistory", "ACTION_TASK_RESULT_OK");
                smsSendStatus.setText("已发送");
            } else if (0 == sendSmsStatus.compareTo("ACTION_TASK_RESULT_ERROR")) {
                smsSendStatus.setText("发送失败");
            } else if (0 == sendSmsStatus.compareTo("ACTION_TASK_RESULT_SMS_DRAFT")) {
                smsSendStatus.setText("草稿");
            }
            // Number, name, text, status and the two ids are kept on the layout under keyed tags;
            // the listener below is given only the UUID.
            smsLayout.setTag(-16772870, contactNumber);
            smsLayout.setTag(-16772869, contactName);
            smsLayout.setTag(-16772868, sendSmsContent);
            smsLayout.setTag(-16772867, sendSmsStatus);
            smsLayout.setTag(-16772866, phoneId);
            smsLayout.setTag(-16772865, contactId);
            smsLayout.setOnClickListener(new HistoryOwnerSMS$1(this, sId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
