/*
 * Clear-all button of the clear dialog (id 4). It closes the dialog, then clears every countdown
 * in CountdownController and deletes all history rows, including countdown entries.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.controller.CountdownController;

class MainActivity$14 implements View.OnClickListener {


    MainActivity$14(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void onClick(View v) {

            outer.dismissDialog(4);
            CountdownController.getInstance().clearAll();
            TaskHistory.deleteAll();
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
