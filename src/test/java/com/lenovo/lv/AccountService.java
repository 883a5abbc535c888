package com.lenovo.lv;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import java.util.concurrent.TimeUnit;

/**
 * The phone's account service, for the part Robolectric lacks: a ticket asked for by account type
 * comes for the account signed in, or, with nobody signed in, once someone signs in in the account
 * app (Robolectric's ShadowAccountManager.addAccount ends that sign-in), or the app is told that it
 * was cancelled when the person backs out of it.
 */
@Implements(AccountManager.class)
public class AccountService extends ShadowAccountManager {

    /** What the app asked for while the account app waits for someone to sign in. */
    private static AccountManagerCallback<Bundle> signingIn;

    @Implementation
    protected AccountManagerFuture<Bundle> getAuthTokenByFeatures(final String accountType, final String authTokenType,
            String[] features, final Activity activity, Bundle addAccountOptions, final Bundle getAuthTokenOptions,
            final AccountManagerCallback<Bundle> callback, final Handler handler) {
        Account[] accounts = getAccountsByType(accountType);
        if (accounts.length > 0) {
            return getAuthToken(accounts[0], authTokenType, getAuthTokenOptions, activity, callback, handler);
        }
        signingIn = callback;
        return addAccount(accountType, authTokenType, features, addAccountOptions, activity, signedIn -> {
            if (signingIn != callback) {
                return;
            }
            signingIn = null;
            try {
                Account account = new Account(signedIn.getResult().getString(AccountManager.KEY_ACCOUNT_NAME), accountType);
                getAuthToken(account, authTokenType, getAuthTokenOptions, activity, callback, handler);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, handler);
    }

    /** Whether the account app waits for someone to sign in. */
    public static boolean waiting() {
        return signingIn != null;
    }

    /** Backing out of the account app's sign-in, if one is waiting: the app's call ends cancelled. */
    public static boolean backOut() {
        AccountManagerCallback<Bundle> callback = signingIn;
        signingIn = null;
        if (callback == null) {
            return false;
        }
        callback.run(new AccountManagerFuture<Bundle>() {
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            public boolean isCancelled() {
                return true;
            }

            public boolean isDone() {
                return true;
            }

            public Bundle getResult() throws OperationCanceledException {
                throw new OperationCanceledException();
            }

            public Bundle getResult(long timeout, TimeUnit unit) throws OperationCanceledException {
                throw new OperationCanceledException();
            }
        });
        return true;
    }
}
