/*
 * Cancel button of the clear dialog (id 4). It only closes the dialog, which showDialog keeps for
 * reuse.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

class MainActivity$16 implements View.OnClickListener {


    MainActivity$16(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void onClick(View v) {

         outer.dismissDialog(4);
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
