/*
 * Handler that closes the shared progressDialog on code 1, which the order and query worker
 * threads send after their remote call returns; it ignores other codes.
 */
package com.lenovo.lsf.pay;

import android.os.Handler;
import android.os.Message;

final class ServiceConnectionUtil$4 extends Handler {
    ServiceConnectionUtil$4() {
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            ServiceConnectionUtil.progressDialog.dismiss();
            break;
        default:
            break;
        }

        super.handleMessage(message);
    }
}
