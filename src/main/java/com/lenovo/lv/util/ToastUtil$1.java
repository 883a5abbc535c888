/*
 * Runnable that shows the message as a toast on LVApplication.getInstance(), short or long by the
 * flag; the "" prefix turns a null message into the text "null".
 */
package com.lenovo.lv.util;

import android.widget.Toast;

import com.lenovo.lv.LVApplication;

class ToastUtil$1 implements Runnable {
    private final boolean isShort;
    private final String message;

    ToastUtil$1(boolean isShort, String message) {
        this.isShort = isShort;
        this.message = message;
    }

    public void run() {
        if (this.isShort) {
            Toast.makeText(LVApplication.getInstance(), "" + this.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(LVApplication.getInstance(), "" + this.message, Toast.LENGTH_LONG).show();
        }
    }
}
