/*
 * Observer on the action button's notifier: an Integer notification other than 0 starts
 * TaskViewMap.searchPlace, while zero and non-Integer values are ignored.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import java.util.Observable;
import java.util.Observer;

class MapActionObserver implements Observer {
    final TaskViewMap map;

    MapActionObserver(TaskViewMap mapView) {
        map = mapView;
    }

    @Override
    public void update(Observable observable, Object data) {
        if(data instanceof Integer) {
            Integer obj = (Integer) data;
            if(obj.intValue() != 0){
                map.searchPlace();
            }
        }
    }
}
