/*
 * Positive-button handler of the plain clear-history dialog (id 2), which clearHistory shows when
 * no countdown exists. Confirming deletes every task history row.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.DialogInterface;

import com.lenovo.lv.db.TaskHistory;

class MainActivity$13 implements DialogInterface.OnClickListener {


    MainActivity$13(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        // 清空历史记录
        TaskHistory.deleteAll();
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
