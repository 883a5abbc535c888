/*
 * Posted 500 ms after the history observer starts a smooth scroll to the top. It jumps the list to
 * row 0, so the list ends on the first row even if the smooth scroll stopped short.
 */
package com.lenovo.lv.vehicle.activity;

import com.lenovo.lv.util.DebugLogWriter;

class MainActivity$2$1 implements Runnable {


    MainActivity$2$1(MainActivity$2 observer) {
        outer = observer;
    }


    @Override
    public void run() {

        // An Error thrown here is swallowed after DebugLogWriter.hookStop.
        try {
                              outer.outer.viewHandle.historyList.setSelection(0);
                            } catch (Error e) {
                              DebugLogWriter.hookStop();
                            }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity$2 outer;

}
