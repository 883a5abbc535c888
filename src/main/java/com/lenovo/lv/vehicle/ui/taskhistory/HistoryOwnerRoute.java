/*
 * Renders a route history row showing the start and end points from the JSON, and offers two
 * static helpers used before navigation. checkNetworkForNavigation refuses navigation in airplane
 * mode or when no network type is found. It tells the user by toast and, when TalkBack is on, also
 * by speech through speakIfTalkBackEnabled.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryOwnerRoute extends HistoryItemRenderer {
    private static final String TAG = HistoryOwnerRoute.class.getSimpleName();

    static void speakIfTalkBackEnabled(String content) {
        if (TaskViewManager.getInstance().isTalkBackEnabled()) {
            TaskViewManager.getInstance().speakByTts(content);
        }
    }

    /**
     * Airplane mode is checked first, against the application instance rather than the given
     * context, so in airplane mode only that message is given; a network type below 0 counts as no
     * network. Returns true only when both checks pass.
     */
    static boolean checkNetworkForNavigation(Context context) {
        if (APNTool.isAirplaneModeOn(LVApplication.getInstance())) {
            ToastHelper.show("飞行模式下无法使用导航，请更改设置后重试");
            speakIfTalkBackEnabled("飞行模式下无法使用导航，请更改设置后重试");
            return false;
        } else if (APNTool.getNetworkType(context) < 0) {
            ToastHelper.show("没有检测到网络，无法使用导航");
            speakIfTalkBackEnabled("没有检测到网络	，无法使用导航");
            return false;
        } else {
            return true;
        }
    }

    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        String str = TAG;
        new StringBuilder("getViewUesCache ---- 【json == ").append(json).append("】");
        DebugLogWriter.hookDebug();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.history_owner_route_layout, null);
        }
        // getString throws when "startPos" or "endPos" is missing; the exception is caught before
        // anything is set, so a recycled view keeps its earlier points and click listener.
        try {
            String start = json.getString("startPos");
            String end = json.getString("endPos");
            TextView tvStart = (TextView) convertView.findViewById(R.id.start_point);
            TextView tvEnd = (TextView) convertView.findViewById(R.id.end_point);
            tvStart.setText(start);
            tvEnd.setText(end);
            ((LinearLayout) convertView.findViewById(R.id.route_layout)).setOnClickListener(new HistoryOwnerRoute$1(this, context, start, end));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
