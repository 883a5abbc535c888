/*
 * Registration request: the constructor puts the account into an Authorization header and a
 * userName field in the JSON body, and the main-task hook records in SettingsStore whether the
 * server accepted it.
 */
package com.lenovo.lv.note.api;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.lv.note.error.ErrorMessages;
import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.util.SettingsStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterApi extends ApiAnalyserBase {
    public RegisterApi(Context context, String url) {
        super(url);
        setContext(context);
        String account = AccountUtil.getAccountName(context);
        String authValue = "LenovoAuth lpsust=\"" + account + "\"";
        // Sent as a request header by reset(), unlike putHeader below, which goes into the JSON
        // body.
        putStringParam("Authorization", authValue);
        String saveAccountName = AccountUtil.saveAccountName(context);
        putHeader("userName", saveAccountName);
    }
    @Override
    protected final ErrorMessages onMainTaskReceivedMessage(MessageContract contract, MessageContract$SendTask task, String message) throws JSONException {
        if(!TextUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (jsonObject.optString("errorCode", "").equalsIgnoreCase("100")) {
                    SettingsStore.putBoolean("event_registed", true);
                    return super.onMainTaskReceivedMessage(contract, task, message);
                }
            } catch (Exception e){
                e.printStackTrace();
                throw e;
            }
        }
        SettingsStore.putBoolean("event_registed", false);
        return super.onMainTaskReceivedMessage(contract, task, message);
    }

    /**
     * Pure delegation to the base version, which only logs.
     */
    @Override
    protected final ErrorMessages onReceivedMessage2(String message) {
        return super.onReceivedMessage2(message);
    }

    /**
     * Pure delegation to the base version, which only logs.
     */
    @Override
    protected final ErrorMessages onSubTaskReceivedMessage(MessageContract messageContract, MessageContract$SendTask task, String str) {
        return super.onSubTaskReceivedMessage(messageContract, task, str);
    }
}
