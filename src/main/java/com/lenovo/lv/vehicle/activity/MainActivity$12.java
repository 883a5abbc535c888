/*
 * Positive-button handler of the exit confirmation dialog (id 1). Confirming calls finish, which
 * also removes the task-view observers and stops the countdown controller.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.DialogInterface;

class MainActivity$12 implements DialogInterface.OnClickListener {


    MainActivity$12(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        outer.finish();
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
