/*
 * Click handler for the main-task icon that asks the TaskViewManager singleton to open the main
 * task; the stored setting is never read.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

class MainTaskClickListener implements View.OnClickListener {
    final TaskViewSystemSetting setting;

    MainTaskClickListener(TaskViewSystemSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        TaskViewManager.getInstance().openMainTask();
    }
}
