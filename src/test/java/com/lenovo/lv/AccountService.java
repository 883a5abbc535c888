package com.lenovo.lv;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * The phone's account service, for the part Robolectric lacks: a ticket asked for by account type
 * comes for the account signed in, or, with nobody signed in, once someone signs in in the account
 * app (Robolectric's ShadowAccountManager.addAccount ends that sign-in).
 */
@Implements(AccountManager.class)
public class AccountService extends ShadowAccountManager {

    @Implementation
    protected AccountManagerFuture<Bundle> getAuthTokenByFeatures(final String accountType, final String authTokenType,
            String[] features, final Activity activity, Bundle addAccountOptions, final Bundle getAuthTokenOptions,
            final AccountManagerCallback<Bundle> callback, final Handler handler) {
        Account[] accounts = getAccountsByType(accountType);
        if (accounts.length > 0) {
            return getAuthToken(accounts[0], authTokenType, getAuthTokenOptions, activity, callback, handler);
        }
        return addAccount(accountType, authTokenType, features, addAccountOptions, activity, signedIn -> {
            try {
                Account account = new Account(signedIn.getResult().getString(AccountManager.KEY_ACCOUNT_NAME), accountType);
                getAuthToken(account, authTokenType, getAuthTokenOptions, activity, callback, handler);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, handler);
    }
}
