/*
 * Holds the two download entries until sign-in answers. The answer is handled in a Runnable posted
 * to the editor's UI thread, and either the download starts or a failure toast is shown.
 */
package com.lenovo.lv.note.activity;

import android.widget.Toast;

import com.lenovo.lsf.account.PsAuthenServiceL;
import com.lenovo.lv.note.unit.AssetDownEntity;

/**
 * After the sign-in asked for by a download, starts the download or tells of the failure.
 */
class NoteEditEvent$23 implements PsAuthenServiceL.OnAuthenListener {
    final NoteEditEvent editEvent;
    private final AssetDownEntity first;
    private final AssetDownEntity second;

    NoteEditEvent$23(NoteEditEvent editEvent, AssetDownEntity first, AssetDownEntity second) {
        this.editEvent = editEvent;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAuthenResult(final boolean success, String info) {
        editEvent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both entries go to the editor's downloadTask in one execute call. An AsyncTask
                // can be executed only once, so a second successful answer on the same task would
                // throw.
                if (success)
                    editEvent.downloadTask.execute(new AssetDownEntity[] { first, second });
                else
                    Toast.makeText(editEvent, "联想账户登录失败，你的操作不能被正常执行", Toast.LENGTH_LONG).show();
            }
        });
    }
}
