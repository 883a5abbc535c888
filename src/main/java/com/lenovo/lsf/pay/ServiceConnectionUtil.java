/*
 * Static entry points for ordering, querying and paying through an installed payment app's bound
 * services. Each call stores the caller's context in a shared field and reports SCU-0002 if the
 * needed service proxy is not connected. With a cached auth token, createOrder and queryPayInfo
 * show a progress dialog and hand the work to a worker thread, while pay calls the pay service
 * directly. Without a token, requestLogin starts an account login whose callback re-runs the call
 * through actionHandler. Errors reach the observer through notifyError on a separate thread, and
 * all state is static and shared by every caller.
 */
package com.lenovo.lsf.pay;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ServiceConnectionUtil {
    /**
     * Last context given to any entry point. Worker threads use it as a lock, and requestLogin
     * casts it to Activity, so callers must pass an Activity whenever a login may be needed.
     */
    static Context context = null;
    /**
     * Request text and observer held between the login callback and actionHandler's re-run; only
     * the latest pair is kept.
     */
    static String pendingRequest = null;
    static IPayObserver pendingObserver = null;
    /**
     * Binder proxies set and cleared by the two connection callbacks; null means not connected.
     */
    static IInternalPayService internalService = null;
    static IPayService payService = null;
    /**
     * Both handlers are created when the class loads and use that thread's looper.
     */
    static Handler actionHandler = new ServiceConnectionUtil$1();
    static Handler dismissHandler = new ServiceConnectionUtil$4();
    /**
     * Replaced by each showProgress call; dismissHandler closes whichever dialog is current.
     */
    static ProgressDialog progressDialog;
    private static ServiceConnection internalConnection = new ServiceConnectionUtil$7();
    /**
     * Scans the installed packages and returns the payment package name if it is present,
     * otherwise the fallback package name. Its resources are then loaded for the wait texts.
     */
    private static String resolvePaymentPackage(Context c) {
        List<PackageInfo> pk_list = c.getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
        boolean paymentExist = false;
        for (int i = 0; i < pk_list.size(); i++) {
            PackageInfo pi = pk_list.get(i);
            if (pi.packageName.equals("com.lenovo.leos.payment")) {
                paymentExist = true;
            } else if (pi.packageName.equals("com.lenovo.leos.payment")) {
                paymentExist = false;
            }
        }

        if (paymentExist) {
            return "com.lenovo.leos.payment";
        } else {
            return "com.lenovo.leos.pushengine";
        }
    }
    private static ServiceConnection payConnection = new ServiceConnectionUtil$8();
    /**
     * Fired by the connection callbacks when both services come up or both go down; each is
     * cleared after it fires.
     */
    static ServiceConnectionUtil$IConnectionObserver onConnectedObserver =
        null;
    static ServiceConnectionUtil$IConnectionObserver onDisconnectedObserver =
        null;

    /**
     * If the resolved package's resources cannot be loaded, it returns with no observer callback
     * at all. Otherwise it reports SCU-0002 when disconnected, shows the pay_wait text and starts
     * the order worker when a token is cached, and requests a login in every other case.
     */
    public static void createOrder(Context c, final String orderInfo,
        IPayObserver observer) {
        context = c;
        Resources res = null;
        try {
            String packagename = resolvePaymentPackage(context);
            res = c.getPackageManager().getResourcesForApplication(packagename);
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }

        int resId = 0;
        // internalConnection is assigned once when the class loads and is never cleared here, so
        // internalService decides this test.
        if ((internalConnection == null) || (internalService == null)) {
            Log.i("PK_PAYMENT",
                "createOrder --> ServiceConnection is no Connection");
            notifyError(observer, "SCU-0002");
        } else {
            // A cached auth token means the user has already logged in.
            String authToken = getCachedAuthToken();

            if (authToken != null) {
                try {
                    // The string is looked up by its full name in the other package. A missing
                    // resource makes getIdentifier return 0 and getString throw, which reports
                    // SCU-0003.
                    resId =
                        res.getIdentifier(resolvePaymentPackage(context) +
                            ":string/pay_wait", null, null);
                    String str = res.getString(resId);
                    showProgress(str);

                    new ServiceConnectionUtil$5(orderInfo, observer).start();
                } catch (Exception e1) {
                    Log.e("PK_PAYMENT", e1.toString());
                    notifyError(observer, "SCU-0003");
                }
            } else {
                requestLogin("createOrder", orderInfo, observer);
            }
        }
    }

    /**
     * Same flow as createOrder, but it shows the verifypay_wait text and starts the query worker
     * thread.
     */
    public static void queryPayInfo(Context c, final String payInfo,
        IPayObserver observer) {
        context = c;
        Resources res = null;
        try {
            String packagename = resolvePaymentPackage(context);
            res = c.getPackageManager().getResourcesForApplication(packagename);
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }

        int resId = 0;
        if ((internalConnection == null) || (internalService == null)) {
            Log.i("PK_PAYMENT",
                "queryPayInfo --> ServiceConnection is no Connection");
            notifyError(observer, "SCU-0002");
        } else {
            // A cached auth token means the user has already logged in.
            String authToken = getCachedAuthToken();

            if (authToken != null) {
                try {
                    resId =
                        res.getIdentifier(resolvePaymentPackage(context) +
                            ":string/verifypay_wait", null, null);
                    String str = res.getString(resId);
                    showProgress(str);

                    new ServiceConnectionUtil$6(payInfo, observer).start();
                } catch (Exception e1) {
                    Log.e("PK_PAYMENT", e1.toString());
                    notifyError(observer, "SCU-0003");
                }
            } else {
                requestLogin("queryPayInfo", payInfo, observer);
            }
        }
    }

    /**
     * Asks the account service for a login and resumes the given operation afterwards.
     */
    private static void requestLogin(String operation, String payload,
        IPayObserver observer) {
        // The callback runs the stored operation again after a successful login. With a null
        // handler, the account manager delivers that callback on the main thread.
        AccountManager.get(context).getAuthTokenByFeatures(
            "com.lenovo.leos.account", "appstore.lps.lenovo.com", null,
            (Activity) context, null, null,
            new ServiceConnectionUtil$3(observer, operation, payload), null);
    }

    /**
     * The observer hears the result from a new thread, so this returns without waiting for the
     * remote call.
     */
    static void notifyError(final IPayObserver observer, final String errorCode) {
        new ServiceConnectionUtil$2(observer, errorCode).start();
    }

    /**
     * Splits on & and =, keeps only pieces with exactly one key and one value, lower-cases each
     * key and rejoins them. Example: "Price=10&Name=A&bad&x=" gives "price=10&name=A&" in the
     * loop, because "bad" and "x=" split into one part each. Removing the last & then leaves
     * "price=10&name=A".
     */
    static String normalizeParams(String params) {
        final StringBuilder newURL = new StringBuilder();

        try {
            String[] param_arr = params.split("&");

            for (String node : param_arr) {
                String[] c_arr = node.split("=");

                if (c_arr.length == 2) {
                    newURL.append(c_arr[0].toLowerCase()).append("=")
                          .append(c_arr[1]).append("&");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        newURL.deleteCharAt(newURL.length() - 1);

        return newURL.toString();
    }

    /**
     * Unlike the other two entry points, this loads no resources, shows no dialog and takes no
     * lock. With payService connected and a token cached, it calls the pay service on the calling
     * thread, and a RemoteException reports SCU-0003.
     */
    public static void pay(Context c, final String payInfo,
        final IPayObserver observer) {
        context = c;

        if ((payConnection == null) || (payService == null)) {
            Log.i("PK_PAYMENT", "pay --> ServiceConnection is no Connection");
            notifyError(observer, "SCU-0002");
        } else {
            // A cached auth token means the user has already logged in.
            String authToken = getCachedAuthToken();

            if (authToken != null) {
                try {
                    payService.pay(payInfo, observer);
                } catch (RemoteException e1) {
                    Log.e("PK_PAYMENT", e1.toString());
                    notifyError(observer, "SCU-0003");
                }
            } else {
                requestLogin("pay", payInfo, observer);
            }
        }
    }

    /**
     * Shows a new indeterminate dialog with the given text; it is left non-cancelable after show,
     * so only dismissHandler closes it.
     */
    private static void showProgress(String localString) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(localString);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    /**
     * Returns the token cached for the first account of the account type. It returns null if the
     * context is unset, no account exists or no token is cached. peekAuthToken reads only the
     * cache and never prompts the user.
     */
    private static String getCachedAuthToken() {
        String cachedToken = null;

        if (context != null) {
            Account[] accounts =
                AccountManager.get(context).getAccountsByType("com.lenovo.leos.account");
            Account account = (accounts != null) && (accounts.length > 0)
                ? accounts[0] : null;

            if (account != null) {
                cachedToken =
                    AccountManager.get(context).peekAuthToken(account,
                        "appstore.lps.lenovo.com");
            }
        }

        return cachedToken;
    }

    /**
     * The pattern yields 14 digits: year, month, day, hh (the 12-hour clock hour), minute and
     * second.
     */
    static String getTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
        String str = formatter.format(new Date());

        return str;
    }

    /**
     * Queries a content provider for a row whose pkgname matches this app and returns the appid
     * column of the first row. It returns null if the context is unset, no row matches or the
     * query throws. A returned cursor is closed before returning.
     */
    static String getAppId() {
        String AppId = null;

        if (context != null) {
            String where = "(pkgname=\"" + context.getPackageName() + "\")";

            try {
                String uriAppInfo =
                    "content://com.lenovo.provider.appstore.appinfo/apps";
                ContentResolver resolver = context.getContentResolver();
                Cursor c =
                    resolver.query(Uri.parse(uriAppInfo), null, where, null,
                        null);
                Log.i("PK_PAYMENT", "cursor=" + c);

                if ((c != null) && (c.getCount() > 0)) {
                    c.moveToFirst();
                    AppId = c.getString(c.getColumnIndex("appid"));
                    Log.i("PK_PAYMENT",
                        "cursor.getColumnIndex=" + c.getColumnIndex("appid"));
                    Log.i("PK_PAYMENT", "AppId=" + AppId);
                }

                if (c != null) {
                    c.close();
                }
            } catch (Exception e) {
                Log.e("PK_PAYMENT", e.toString());
            }
        }

        return AppId;
    }
}
