/*
 * Place recognition callback started by startPlaceRecognize. The recognized end place replaces the
 * edit box text, which also refreshes the prompt through PlaceTextWatcher. A non-empty place
 * switches the view to WaitRecoCmd, and returning true lets the base class go on to
 * handleIntent(null).
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.text.TextUtils;

import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.taskhistory.HistoryOwnerMap$WaitSearchPlaceJSONObject;

class PlaceInputCallback extends PlaceRecognizeCallback {
    final TaskViewMap map;

    PlaceInputCallback(TaskViewMap mapView) {
        super(mapView);
        map = mapView;
    }

    @Override
    public final boolean onPlaceRecognized(HistoryOwnerMap$WaitSearchPlaceJSONObject obj) {
        String message = "" + obj;
        DebugLogWriter.hookReset();
        String place = obj.getEndPlace();
        map.placeEdit.setText(place);
        if(!TextUtils.isEmpty(place)) {
            map.setMode(EMode.WaitRecoCmd);
        }
        return true;
    }
}
