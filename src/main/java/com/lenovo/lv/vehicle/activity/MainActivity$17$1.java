/*
 * Touch listener on the tip popup's content. A touch outside the popup dismisses it and clears
 * tipAllowed, so maybeShowTip stops offering the tip for this activity instance.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.MotionEvent;
import android.view.View;

class MainActivity$17$1 implements View.OnTouchListener {


    MainActivity$17$1(MainActivity$17 popupTask) {
        outer = popupTask;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

         if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
            //点击弹出框外部时关闭，且不再提示
            try{
              // Dismiss errors are ignored; tipAllowed is cleared either way.
              outer.outer.tipPopup.dismiss();
            }catch (Exception e){}
             outer.outer.tipAllowed = false;
          }
          // Returning false leaves the event to other handlers.
          return false;
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity$17 outer;

}
