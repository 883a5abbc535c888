/*
 * Runnable that maybeShowTip posts with a 200 ms delay. It shows the voice-tip popup centred
 * horizontally and 86 dp above the bottom, anchored on the sound button's window. The popup is
 * built on the first run and kept in the activity's tipPopup for later runs.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lenovo.lv.R;
import com.lenovo.lv.util.ViewDensityUtil;

class MainActivity$17 implements Runnable {


    MainActivity$17(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void run() {

              // Activity 处于在前台
                      if(outer.resumed){
                        // The 86 dp offset is converted using the sound button's display density.
                        // The surrounding resumed check drops the tip when onPause ran during the
                        // delay.
                        int bottom = (int)ViewDensityUtil.dpToPx(outer.viewHandle.soundButton, 86);
                        //弹出框尚未创建
                             if(outer.tipPopup == null){
                               View view = View.inflate(outer, R.layout.view_popup_common_message, null);
                               outer.tipPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                               // Outside-touchable lets the content's touch listener receive
                               // ACTION_OUTSIDE, which closes the tip for good.
                               outer.tipPopup.setOutsideTouchable(true);
                               outer.tipPopup.getContentView().setOnTouchListener(new MainActivity$17$1(this));
           }
           outer.tipPopup.showAtLocation(outer.viewHandle.soundButton,
           Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottom);
           }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
