package com.lenovo.lv.note.activity;

import java.util.Observable;
import java.util.Observer;

/**
 * An incoming call stops the recording and pauses playback, through the same handlers as the
 * buttons.
 */
class NoteEditEvent$3 implements Observer {
    final NoteEditEvent editEvent;

    NoteEditEvent$3(NoteEditEvent editEvent) {
        this.editEvent = editEvent;
    }

    @Override
    public void update(Observable observable, Object data) {
        if ("call_start".equals(data)) {
            if (editEvent.recorder != null && editEvent.recorder.recording)
                editEvent.clickListener.onClick(editEvent.btnRecordStop);
            if (editEvent.mediaPlayer != null && editEvent.mediaPlayer.isPlaying())
                editEvent.clickListener.onClick(editEvent.ivPlayStop);
        }
    }
}
