/*
 * Posted one second after each resume. It shows the first prompt as a tip, ignoring any exception
 * from fetching or showing it.
 */
package com.lenovo.lv.vehicle.activity;

import com.lenovo.lv.vehicle.ui.view.soundbutton.Prompts;

class MainActivity$7 implements Runnable {


    MainActivity$7(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void run() {

        try {
                      outer.showTip(Prompts.getPrompt(0)); // 显示提示
                    } catch (Exception e) {
                      // empty
                    }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
