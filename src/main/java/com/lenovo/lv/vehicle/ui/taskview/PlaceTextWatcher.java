/*
 * Keeps the prompt line in step with the place edit box: each text change reads the whole current
 * text and shows the ask-for-place prompt when it is empty, or a confirm question naming the place
 * otherwise.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 地点输入监听
 */
class PlaceTextWatcher implements TextWatcher {
    final TaskViewMap map;

    PlaceTextWatcher(TaskViewMap mapView) {
        map = mapView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String place = map.placeEdit.getText().toString();
        String tips = TextUtils.isEmpty(place) ? "请说要查找的地点" : "确定查找" + place + "吗？";
        map.promptText.setText(tips);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
