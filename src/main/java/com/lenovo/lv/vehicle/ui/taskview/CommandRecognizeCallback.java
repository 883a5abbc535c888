/*
 * Base callback for command recognition: onIntent first lets the superclass handle the result,
 * then passes only a successful, non-null, non-Null command to the subclass's onCommand. Any other
 * outcome shows and speaks the not-heard prompt on the map view.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;

abstract class CommandRecognizeCallback extends TaskViewManager$RecognizeCallback {
    final TaskViewMap map;

    CommandRecognizeCallback(TaskViewMap mapView) {
        map = mapView;
    }

    public abstract void onCommand(UserCommand command);

    @Override
    public final void onIntent(boolean ok, CmdIntent intent, UserCommand command) {
        super.onIntent(ok, intent, command);
        if (ok && null != command && UserCommand.Null != command) {
            onCommand(command);
        } else {
            String prompt = "没有听清";
            map.showPrompt(prompt, prompt);
        }
    }
}
