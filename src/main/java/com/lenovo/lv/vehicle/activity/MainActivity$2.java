/*
 * Observer of task-history changes, added in onResume and removed in onPause. Each notification is
 * moved to a UI thread. The observer owns a main-looper handler and the runnable that finishes
 * scrolls to the top.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.Handler;
import android.os.Looper;

import com.lenovo.lv.LVApplication;

import java.util.Observable;
import java.util.Observer;

class MainActivity$2 implements Observer {


    MainActivity$2(MainActivity activity) {
        outer = activity;

        handler = new Handler(Looper.getMainLooper());

        refreshRunnable = new MainActivity$2$1(this);
    }


    @Override
    public void update(Observable observable, final Object arg1) {

        // Notifications may arrive on any thread. The runOnUiThread call goes through the
        // application's current activity, which is not necessarily this one.
        LVApplication.getInstance().getCurrentActivity().runOnUiThread(new MainActivity$2$2(this, arg1));
    }


// <<--------------------------------  定义属性  -------------------------------->>
Handler handler;
final MainActivity outer;
Runnable refreshRunnable;

}
