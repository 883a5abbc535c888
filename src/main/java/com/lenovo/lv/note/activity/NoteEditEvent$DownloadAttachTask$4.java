/*
 * Same single-entry Authorization header map as the DownloadAttachTask$3 class: the constructor
 * puts the given token into the quoted lpsust value.
 */
package com.lenovo.lv.note.activity;

import java.util.HashMap;

class NoteEditEvent$DownloadAttachTask$4 extends HashMap<String, String> {
    final NoteEditEvent$DownloadAttachTask task;

    NoteEditEvent$DownloadAttachTask$4(NoteEditEvent$DownloadAttachTask noteEditEvent$DownloadAttachTask, String string) {
        super();
        this.task = noteEditEvent$DownloadAttachTask;
        this.put("Authorization", String.format("LenovoAuth lpsust=\"%1$s\"", new Object[]{string}));
    }
}
