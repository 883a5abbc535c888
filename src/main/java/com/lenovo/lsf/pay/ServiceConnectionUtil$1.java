/*
 * Main-thread handler that re-runs payment work queued by the login callback. Code 1 shows
 * message.obj as a toast. Codes 2, 3 and 4 call createOrder, queryPayInfo or pay again with the
 * shared pendingRequest and pendingObserver, which the sender sets before posting. Other codes are
 * ignored.
 */
package com.lenovo.lsf.pay;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ServiceConnectionUtil$1 extends Handler {
    ServiceConnectionUtil$1() {
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // A duration of 0 is Toast.LENGTH_SHORT. For this code the login callback puts the
                // account error text in obj.
                Toast.makeText(ServiceConnectionUtil.context,
                        message.obj.toString(), 0).show();
                break;
            case 2:
                ServiceConnectionUtil.createOrder(
                        ServiceConnectionUtil.context,
                        ServiceConnectionUtil.pendingRequest,
                        ServiceConnectionUtil.pendingObserver);
                break;
            case 3:
                ServiceConnectionUtil.queryPayInfo(
                        ServiceConnectionUtil.context,
                        ServiceConnectionUtil.pendingRequest,
                        ServiceConnectionUtil.pendingObserver);
                break;
            case 4:
                ServiceConnectionUtil.pay(ServiceConnectionUtil.context,
                        ServiceConnectionUtil.pendingRequest,
                        ServiceConnectionUtil.pendingObserver);
                break;
            default:
                break;
        }

        super.handleMessage(message);
    }
}
