/*
 * Scroll listener on the history list. It turns countdown display off while the list flings and
 * back on when the list is idle or dragged by touch.
 */
package com.lenovo.lv.vehicle.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.lenovo.lv.vehicle.controller.CountdownController;

class MainActivity$9 implements OnScrollListener {


    MainActivity$9(MainActivity activity) {
        outer = activity;
    }


    /**
     * Scroll positions are not needed; only the scroll state matters.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
              int totalItemCount) {
    }


    // 快速滑动时暂停倒计时显示
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (OnScrollListener.SCROLL_STATE_FLING == scrollState) {
          CountdownController.setDisplayEnabled(false);
        } else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
            || OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
          // Touch dragging re-enables display, so only flings pause it.
          CountdownController.setDisplayEnabled(true);
        }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
