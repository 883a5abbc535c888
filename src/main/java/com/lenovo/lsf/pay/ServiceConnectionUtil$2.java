/*
 * Delivers an error code to a pay observer on a new thread, so notifyError returns at once; a
 * RemoteException from the observer is only logged.
 */
package com.lenovo.lsf.pay;

import android.os.RemoteException;
import android.util.Log;

final class ServiceConnectionUtil$2 extends Thread {
    final IPayObserver observer;
    final String errorCode;

    ServiceConnectionUtil$2(IPayObserver observer,
            String errorCode) {
        this.observer = observer;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            this.observer.onResult(this.errorCode);
        } catch (RemoteException e) {
            Log.e("PK_PAYMENT", e.toString());
        }
    }
}
