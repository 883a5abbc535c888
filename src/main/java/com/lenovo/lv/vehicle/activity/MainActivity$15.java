/*
 * Second button of the clear dialog (id 4). It closes the dialog and deletes history except
 * countdown entries; unlike clear-all, it does not call CountdownController.clearAll.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

import com.lenovo.lv.db.TaskHistory;

class MainActivity$15 implements View.OnClickListener {


    MainActivity$15(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void onClick(View v) {

             outer.dismissDialog(4);
             TaskHistory.deleteExcludeCountDown();
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
