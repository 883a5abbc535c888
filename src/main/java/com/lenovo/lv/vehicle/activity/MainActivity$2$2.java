/*
 * UI-thread work for one task-history change notification. It re-queries the history cursor and
 * refreshes the list. When rows were added, or the payload asks for it, it also scrolls to the
 * top.
 */
package com.lenovo.lv.vehicle.activity;

import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.DebugLogWriter;

class MainActivity$2$2 implements Runnable {


    MainActivity$2$2(MainActivity$2 observer, Object arg) {
        outer = observer;
        notifyPayload = arg;
    }


    @Override
    public void run() {

        // Skipped once the activity is finishing; onDestroy later closes this cursor.
        if (!outer.outer.isFinishing()) {
                DebugLogWriter.hookReset();
                // Comparing counts before and after the requery detects new rows. For example, 5
                // then 6 triggers the scroll, while 6 then 6 does not.
                int cnt1 = outer.outer.viewHandle.historyList.getCount();
                outer.outer.historyAdapter.getCursor().requery();
                outer.outer.historyAdapter.notifyDataSetChanged();
                int cnt2 = outer.outer.viewHandle.historyList.getCount();

                if (cnt2 > cnt1 && outer.outer.viewHandle.historyList.getCount() > 0) {
                  outer.outer.viewHandle.historyList.smoothScrollToPosition(0);
                  // The delayed refreshRunnable calls setSelection(0) to land exactly on the first
                  // row after the smooth scroll.
                  outer.handler.postDelayed(outer.refreshRunnable, 500);
                }

                // A ScrollHistoryList payload forces the scroll even when the count did not grow,
                // so both scroll blocks can run for one notification.
                if (notifyPayload instanceof TaskHistory.ENotifyData) {
                  TaskHistory.ENotifyData data = (TaskHistory.ENotifyData) notifyPayload;
                  if (TaskHistory.ENotifyData.ScrollHistoryList == data && outer.outer.viewHandle.historyList.getCount() > 0) {
                    outer.outer.viewHandle.historyList.smoothScrollToPosition(0);
                    outer.handler.postDelayed(outer.refreshRunnable, 500);
                  }
                }
              }
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity$2 outer;
private final Object notifyPayload;

}
