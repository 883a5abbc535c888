/*
 * Header map with a single Authorization entry, built in the constructor by putting the given
 * token into the quoted lpsust value.
 */
package com.lenovo.lv.note.activity;

import java.util.HashMap;

class NoteEditEvent$DownloadAttachTask$3 extends HashMap<String, String> {
    final NoteEditEvent$DownloadAttachTask task;

    NoteEditEvent$DownloadAttachTask$3(NoteEditEvent$DownloadAttachTask noteEditEvent$DownloadAttachTask, String string) {
        super();
        this.task = noteEditEvent$DownloadAttachTask;
        this.put("Authorization", String.format("LenovoAuth lpsust=\"%1$s\"", new Object[]{string}));
    }
}
