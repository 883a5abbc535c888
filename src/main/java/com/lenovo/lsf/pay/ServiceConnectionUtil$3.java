/*
 * Account-manager callback that decides what follows a login attempt started by requestLogin. A
 * result bundle with no errorCode counts as logged in. In that case the stored operation and
 * payload are copied into the shared pending fields, and a matching code is posted to
 * actionHandler, which calls the operation again. A failed login posts the error text as a toast
 * and reports SCU-0001. A cancel or register token reports SCU-0001 without a toast.
 */
package com.lenovo.lsf.pay;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

final class ServiceConnectionUtil$3 implements AccountManagerCallback {
    final IPayObserver observer;
    final String operation;
    final String payload;

    ServiceConnectionUtil$3(IPayObserver observer,
            String operation, String payload) {
        this.observer = observer;
        this.operation = operation;
        this.payload = payload;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        try {
            // getResult blocks until the request ends and throws if it was cancelled or failed.
            // Such exceptions, and a missing authtoken that makes equals throw below, end in the
            // catch, which only prints the trace, so the observer gets no callback.
            Bundle result = (Bundle) future.getResult();

            int loggedIn;
            if (result.getString("errorCode") == null) {
                loggedIn = 1;
            } else {
                loggedIn = 0;
            }

            String authToken = result.getString("authtoken");

            // Failure case: an error code came back and the token is neither of the two marker
            // values cancel and register.
            if ((loggedIn == 0) &&
                    !authToken.equals("cancel") &&
                    !authToken.equals("register")) {
                Message errorMessage = new Message();
                errorMessage.what = 1;
                errorMessage.obj = result.getString("errorMessage");
                ServiceConnectionUtil.actionHandler.sendMessage(
                        errorMessage);
                ServiceConnectionUtil.notifyError(this.observer,
                        "SCU-0001");
            } else if (!authToken.equals("cancel") &&
                    !authToken.equals("register")) {
                // Control only reaches here with no error code, because the failure branch took
                // every error with a real token, so this test always holds.
                if (loggedIn == 1) {
                    // Resume the operation that was waiting for the login.
                    if (this.operation.equals("queryPayInfo")) {
                        Log.i("PK_PAYMENT", "login-->queryPayInfo");
                        // The pending fields must be set before the message is sent, because the
                        // handler reads them when it runs.
                        ServiceConnectionUtil.pendingRequest = this.payload;
                        ServiceConnectionUtil.pendingObserver = this.observer;

                        Message message = new Message();
                        message.what = 3;
                        ServiceConnectionUtil.actionHandler.sendMessage(
                                message);
                    } else if (this.operation.equals("createOrder")) {
                        ServiceConnectionUtil.pendingRequest = this.payload;
                        ServiceConnectionUtil.pendingObserver = this.observer;

                        Log.i("PK_PAYMENT", "login-->createOrder");
                        Message message = new Message();
                        message.what = 2;
                        ServiceConnectionUtil.actionHandler.sendMessage(
                                message);
                    } else {
                        // Any operation name other than queryPayInfo and createOrder resumes pay,
                        // with code 4.
                        Log.i("PK_PAYMENT", "login-->pay");
                        ServiceConnectionUtil.pendingRequest = this.payload;
                        ServiceConnectionUtil.pendingObserver = this.observer;

                        Message message = new Message();
                        message.what = 4;
                        ServiceConnectionUtil.actionHandler.sendMessage(
                                message);
                    }
                }
            } else {
                // Reached when the token is cancel or register, whether or not an error code came
                // back.
                ServiceConnectionUtil.notifyError(this.observer,
                        "SCU-0001");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
