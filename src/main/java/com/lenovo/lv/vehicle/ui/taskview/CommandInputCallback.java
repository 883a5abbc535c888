/*
 * Recognition callback for the confirm-or-cancel step: each recognized command goes straight to
 * TaskViewMap.doUserCommand, which searches on Ok and leaves on Cancel.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;

class CommandInputCallback extends CommandRecognizeCallback {
    final TaskViewMap map;

    CommandInputCallback(TaskViewMap mapView) {
        super(mapView);
        map = mapView;
    }

    @Override
    public final void onCommand(UserCommand command) {
        map.doUserCommand(command);
    }
}
