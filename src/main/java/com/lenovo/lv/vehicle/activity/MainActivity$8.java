/*
 * Click listener with an empty body, set on the more menu so the menu takes taps on it instead of
 * passing them to views behind it.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

class MainActivity$8 implements View.OnClickListener {


    MainActivity$8(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void onClick(View v) {

    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
