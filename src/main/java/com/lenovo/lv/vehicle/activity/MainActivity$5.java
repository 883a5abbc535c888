/*
 * Sound-button status listener that shows the hints above the button when it enters Normal and
 * hides them when it leaves Normal. A change between two non-Normal states, or from Normal to
 * Normal, does nothing.
 */
package com.lenovo.lv.vehicle.activity;

import com.lenovo.lv.vehicle.ui.view.SoundButton;
import com.lenovo.lv.vehicle.ui.view.SoundButton.TaskStatus;

class MainActivity$5 implements SoundButton.TaskStatusChangedListener {


    MainActivity$5(MainActivity activity) {
        outer = activity;
    }


    @Override
    public final void onStatusChanged(TaskStatus origin, TaskStatus now) {

        if (TaskStatus.Normal != origin && TaskStatus.Normal == now) {
                                  outer.showSoundButtonHints();
                                } else if (TaskStatus.Normal == origin && TaskStatus.Normal != now) {
                                  outer.hideSoundButtonHints();
                                }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
