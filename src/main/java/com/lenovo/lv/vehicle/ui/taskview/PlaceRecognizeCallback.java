/*
 * Base callback for place recognition. On success the intent is wrapped in
 * HistoryOwnerMap$WaitSearchPlaceJSONObject and handed to onPlaceRecognized before the place is
 * checked, so the subclass runs even when no place came back. An empty end place then gives the
 * not-heard prompt; otherwise a true return from the subclass moves on to handleIntent(null), the
 * confirm step. A failed recognition goes to reportRecognizeError, which picks its message from
 * airplane mode and network state.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.text.TextUtils;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerMap$WaitSearchPlaceJSONObject;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;

abstract class PlaceRecognizeCallback extends TaskViewManager$RecognizeCallback {
    final TaskViewMap map;

    PlaceRecognizeCallback(TaskViewMap mapView) {
        map = mapView;
    }

    public abstract boolean onPlaceRecognized(HistoryOwnerMap$WaitSearchPlaceJSONObject obj);

    @Override
    public final void onIntent(boolean ok, CmdIntent intent, UserCommand command) {
        super.onIntent(ok, intent, command);
        if (ok) {
            HistoryOwnerMap$WaitSearchPlaceJSONObject obj = new HistoryOwnerMap$WaitSearchPlaceJSONObject(intent);
            String message = "地点信息：" + obj;
            DebugLogWriter.hookReset();
            boolean changed = onPlaceRecognized(obj);
            if (TextUtils.isEmpty(obj.getEndPlace())) {
                String prompt = "没有听清";
                map.showPrompt(prompt, prompt);
            } else if (changed) {
                map.handleIntent(null);
            }
        } else {
            map.reportRecognizeError();
        }
    }
}
