package com.lenovo.lv.note.activity;

import java.util.Observable;
import java.util.Observer;

/**
 * Recorder notifications. A notification without a source name means the AMR file is written, so
 * its length is shown.
 */
class NoteEditEvent$2 implements Observer {
    final NoteEditEvent editEvent;

    NoteEditEvent$2(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data == null) {
            editEvent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    editEvent.loadAudioDuration();
                }
            });
        }
    }
}
