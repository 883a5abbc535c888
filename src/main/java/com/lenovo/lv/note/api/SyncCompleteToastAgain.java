/*
 * Same as SyncCompleteToast: shows a fixed long toast through the ApiNoteSync's context, so run
 * must execute on a Looper thread.
 */
package com.lenovo.lv.note.api;

import android.widget.Toast;

class SyncCompleteToastAgain implements Runnable
{

    final ApiNoteSync apiNoteSync;

    SyncCompleteToastAgain(ApiNoteSync apinotesync)
    {
        apiNoteSync = apinotesync;
    }

    public void run()
    {
        Toast.makeText(apiNoteSync.getContext(), "\u4E50\u8BED\u97F3\u8BB0\u4E8B\u540C\u6B65\u5B8C\u6210", 1).show();
    }
}
