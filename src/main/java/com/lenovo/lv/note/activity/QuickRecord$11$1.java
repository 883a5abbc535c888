/*
 * Shows a long toast, on the application context of the activity behind QuickRecord$11, saying the
 * picture is too large for the phone's free memory.
 */
package com.lenovo.lv.note.activity;

import android.widget.Toast;

class QuickRecord$11$1 implements Runnable {
    final QuickRecord$11 owner;

    QuickRecord$11$1(QuickRecord$11 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.owner.getApplicationContext(),
                "图片过大，手机内存空间不足！",
                Toast.LENGTH_LONG)
                .show();
    }
}
