/*
 * Connection callback for the internal order service. On connect it stores the binder proxy. Once
 * the pay service proxy is also present, it fires onConnectedObserver once and clears it. On
 * disconnect it clears the proxy, and when both proxies are gone it fires and clears
 * onDisconnectedObserver.
 */
package com.lenovo.lsf.pay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

final class ServiceConnectionUtil$7 implements ServiceConnection {
    ServiceConnectionUtil$7() {
    }

    @Override
    public final void onServiceConnected(ComponentName name,
            IBinder binder) {
        Log.i("PK_PAYMENT", "start order ServiceConnection");
        ServiceConnectionUtil.internalService = IInternalPayService$Stub.asInterface(binder);

        // Whichever of the two connections arrives second fires the observer, so both proxies are
        // usable when it runs.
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
        ServiceConnectionUtil.internalService = null;

        // internalService was just set to null, so only payService decides whether both services
        // are now down.
        if ((ServiceConnectionUtil.payService == null) &&
                (ServiceConnectionUtil.internalService == null)) {
            if (ServiceConnectionUtil.onDisconnectedObserver != null) {
                ServiceConnectionUtil.onDisconnectedObserver.onStateChanged();
            }

            ServiceConnectionUtil.onDisconnectedObserver = null;
        }
    }
}
