/*
 * Observer handed to speakByTts by handleIntent: when notified it starts the action button, whose
 * notifications can reach searchPlace, unless the intent came from History, in which case the
 * button is hidden instead. The notification argument is ignored.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;

import java.util.Observable;
import java.util.Observer;

class TtsFinishedObserver implements Observer {
    private final CmdIntent intent;
    final TaskViewMap map;

    TtsFinishedObserver(TaskViewMap mapView, CmdIntent intent) {
        map = mapView;
        this.intent = intent;
    }

    @Override
    public void update(Observable o, Object arg) {
        if(null != intent && CmdIntent.EOrigin.History == intent.getOrigin()) {
            map.actionButton.setVisibility(View.GONE);
        } else {
            map.actionButton.start();
        }
    }
}
