/*
 * Observer of TaskViewManager.onChildTaskViewSleep and the counterpart of the wake-up observer. It
 * stops speech output and recognition and returns the sound button to Normal with its idle label.
 * When the payload is a TaskViewSuperHelper, it shows the toggles again.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewSuperHelper;
import com.lenovo.lv.vehicle.ui.view.SoundButton.TaskStatus;

import java.util.Observable;
import java.util.Observer;

class MainActivity$4 implements Observer {


    MainActivity$4(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void update(Observable observable, Object data) {

        //停止播报和识别,更新soundButton的文本,恢复成等待状态
              TaskViewManager.getInstance().stopTtsAndRecognize();
              outer.viewHandle.soundButton.setText("点击说话");
              // The Normal status reaches the status listener, which shows the hints again if the
              // button was in another state.
              outer.viewHandle.soundButton.setStatus(TaskStatus.Normal);
              if (data instanceof TaskViewSuperHelper) {
                outer.setButtonsVisibility(View.VISIBLE);
              }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
