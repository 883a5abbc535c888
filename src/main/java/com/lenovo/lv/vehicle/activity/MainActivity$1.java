/*
 * Runnable that hides the status and hint texts above the sound button. hideSoundButtonHints posts
 * it 200 ms after starting their fade-out animations, so the texts disappear only once the fade
 * has run.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;

class MainActivity$1 implements Runnable {


    MainActivity$1(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void run() {

        outer.viewHandle.statusText.setVisibility(View.GONE);
        outer.viewHandle.hintText.setVisibility(View.GONE);
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
