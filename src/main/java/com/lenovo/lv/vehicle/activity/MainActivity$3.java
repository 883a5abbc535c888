/*
 * Observer of TaskViewManager.onChildTaskViewWakeUp. It closes both side menus, and when the
 * payload is a TaskViewSuperHelper it also hides the shortcut and help toggles.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.TaskViewSuperHelper;

import java.util.Observable;
import java.util.Observer;

class MainActivity$3 implements Observer {


    MainActivity$3(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void update(Observable observable, Object data) {

          outer.resetButtons();
          if (data instanceof TaskViewSuperHelper) {
            outer.setButtonsVisibility(View.GONE);
          }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
