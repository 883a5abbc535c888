/*
 * Cancel-button handler for the verification progress dialog: it dismisses the dialog and cancels
 * the task with interruption, unless the task is already cancelled.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.DialogInterface;

class LVCheckCodeActivity$CheckCodeTask$1 implements android.content.DialogInterface.OnClickListener {
    final LVCheckCodeActivity$CheckCodeTask task;

    LVCheckCodeActivity$CheckCodeTask$1(LVCheckCodeActivity$CheckCodeTask task)
    {
        super();
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        dialog.dismiss();
        if (!task.isCancelled())
        {
            task.cancel(true);
        }
    }
}
