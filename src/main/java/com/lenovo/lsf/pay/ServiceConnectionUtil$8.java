/*
 * Connection callback for the pay service. It mirrors the internal-service callback: it stores or
 * clears payService, fires onConnectedObserver when both proxies exist, and fires
 * onDisconnectedObserver when both are gone. Each observer is cleared after it fires, so it runs
 * at most once per registration.
 */
package com.lenovo.lsf.pay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

final class ServiceConnectionUtil$8 implements ServiceConnection {
    ServiceConnectionUtil$8() {
    }

    @Override
    public final void onServiceConnected(ComponentName name,
            IBinder binder) {
        Log.i("PK_PAYMENT", "start pay ServiceConnection");
        ServiceConnectionUtil.payService = IPayService$Stub.asInterface(binder);

        // The internal service may still be unbound, in which case its own callback fires the
        // observer later.
        if ((ServiceConnectionUtil.payService != null) &&
                (ServiceConnectionUtil.internalService != null)) {
            if (ServiceConnectionUtil.onConnectedObserver != null) {
                ServiceConnectionUtil.onConnectedObserver.onStateChanged();
            }

            ServiceConnectionUtil.onConnectedObserver = null;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceConnectionUtil.payService = null;

        // payService was just cleared, so this depends only on whether internalService is already
        // gone.
        if ((ServiceConnectionUtil.payService == null) &&
                (ServiceConnectionUtil.internalService == null)) {
            if (ServiceConnectionUtil.onDisconnectedObserver != null) {
                ServiceConnectionUtil.onDisconnectedObserver.onStateChanged();
            }

            ServiceConnectionUtil.onDisconnectedObserver = null;
        }
    }
}
