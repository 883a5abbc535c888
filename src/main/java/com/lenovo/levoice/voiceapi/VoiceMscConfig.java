package com.lenovo.levoice.voiceapi;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.business.speech.msc.impl.MscConfig;
import com.lenovo.lv.http.ServerAddress;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VoiceMscConfig extends MscConfig {
    public VoiceMscConfig(Context context) {
        super(context);
    }

    @Override
    public final String getInitParam(String appId, int timeOut) {
        String date = "";
        String time = "";
        try {
            String[] dateTime = TextUtils.split(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())), " ");
            if (dateTime != null && dateTime.length == 2) {
                date = dateTime[0];
                time = dateTime[1];
                Log.i("LephoneMscConfig", "getInitParam date " + date + " time " + time);
            }
        } catch (Exception e) {
            Log.e("LephoneMscConfig", e.getMessage());
        }
        String initParam = "" + "wap_proxy=wifi";
        String initParam2 = initParam + ",vad_enable=false,auth=1,usr=" + getUserId() + ",appid=" + appId;
        String initParam3 = initParam2 + ",date=" + date + ",time=" + time;
        return ((initParam3 + ",server_url=" + getServerUrl()) + ",timeout=" + timeOut) + ",search_best_url=false" + "\u0000";
    }

    @Override
    public final String getUserId() {
        return ((TelephonyManager) this.mContext.getSystemService("phone")).getDeviceId();
    }

    @Override
    public final String getSessionParam(String voiceMode, int sampleRate) {
        String sessionParam = "" + "wap_proxy=wifi";
        String sessionParam2 = sessionParam + ",aue=speex-wb,ssm=1,auf=audio/L16;rate=" + sampleRate;
        String sessionParam3 = sessionParam2 + ",sub=iat,ent=sms" + (sampleRate / 1000) + "k";
        if ("sms".equals(voiceMode)) {
            return sessionParam3 + ",sch=0,rst=json";
        }
        String sessionParam4 = ((sessionParam3 + ",sch=1,rst=xml") + ",vaver=1.0") + ",vascn=" + voiceMode;
        return sessionParam4;
    }

    @Override
    public final String getServerUrl() {
        return ServerAddress.of("http://speech-service.example/VocAsit.htm");
    }

    @Override
    public final String getUserPasswd() {
        return Character.toString('\u0000');
    }
}
