/*
 * Fetches an auth token for the account type on a background thread and reports it through the
 * listener. When forceRefresh is set, run() first reads the current cached token and invalidates
 * it, so the later request cannot hand back that same value. The request then goes through the
 * account manager with the caller's activity. Its callback copies the error code and message into
 * UserAuthen's static fields before calling the listener, so callers can read those fields as soon
 * as onResult fires.
 */
package com.lenovo.lsf.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lenovo.lsf.device.DeviceInfo;

// Optionally invalidates the cached token, then requests a fresh one through the account UI.
final class AuthTokenRefreshThread extends Thread
{

    /**
     * The caller sets these package-private fields before start(). When forceRefresh is true,
     * run() invalidates the current token before asking for a new one.
     */
    boolean forceRefresh;
    Context context;
    /**
     * The auth token type, passed to every account-manager call in run().
     */
    String rid;
    UserAuthen.OnAuthenListener listener;

    public final void run()
    {
        try
        {
            if(forceRefresh)
            {
                AccountManager am = AccountManager.get(context);
                Account a = UserAuthen.getAccount(context);
                if(a != null)
                {
                    // blockingGetAuthToken waits synchronously for the authenticator, which is why
                    // this work runs on its own thread.
                    String token = am.blockingGetAuthToken(a, rid, false);
                    if(token != null)
                        am.invalidateAuthToken("com.lenovo.lsf.account", token);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("source", DeviceInfo.getAppVersionTag(context));
            // The cast requires context to be an Activity. Any other context throws
            // ClassCastException, which the outer catch reports to the listener as a "cancel"
            // result.
            AccountManager.get(context).getAuthTokenByFeatures("com.lenovo.lsf.account", rid, null, (Activity)context, bundle, bundle, new AccountManagerCallback() {

                public void run(AccountManagerFuture accountmanagerfuture)
                {
                    try
                    {
                        Bundle result = (Bundle)accountmanagerfuture.getResult();
                        // A non-empty errorCode in the result bundle means the authenticator
                        // failed. The variable then holds that code, and the listener receives it
                        // in place of a token.
                        String authToken = result.getString("errorCode");
                        if(authToken != null && !"".equals(authToken))
                        {
                            UserAuthen.errorCode = authToken;
                            UserAuthen.errorMessage = result.getString("errorMessage");
                            listener.onResult(false, authToken);
                        } else
                        {
                            // Success stores an empty errorCode, not null, and hands the listener
                            // the value under the "authtoken" key.
                            UserAuthen.errorCode = "";
                            UserAuthen.errorMessage = result.getString("errorMessage");
                            authToken = result.getString("authtoken");
                            listener.onResult(true, authToken);
                        }
                    }
                    catch(OperationCanceledException operatecanceledexception)
                    {
                        UserAuthen.errorCode = "cancel";
                        UserAuthen.errorMessage = "\u7528\u6237\u53D6\u6D88";
                        listener.onResult(false, UserAuthen.errorCode);
                    }
                    catch(AuthenticatorException e)
                    {
                        UserAuthen.errorCode = "cancel";
                        UserAuthen.errorMessage = "\u7528\u6237\u53D6\u6D88";
                        listener.onResult(false, UserAuthen.errorCode);
                    }
                    catch(Exception e)
                    {
                        // Every failure path, including unexpected exceptions, reports the same
                        // "cancel" code and the same fixed message to the listener.
                        e.printStackTrace();
                        UserAuthen.errorCode = "cancel";
                        UserAuthen.errorMessage = "\u7528\u6237\u53D6\u6D88";
                        listener.onResult(false, UserAuthen.errorCode);
                    }
                }
            }
            , null);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            UserAuthen.errorCode = "cancel";
            UserAuthen.errorMessage = "\u7528\u6237\u53D6\u6D88";
            listener.onResult(false, UserAuthen.errorCode);
        }
    }
}
