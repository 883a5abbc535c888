/*
 * Fetches a login token through LoginSession in one of three ways: synchronously, on a worker
 * thread, or after a sign-in dialog when the stored IsLogon flag shows no login. Every path treats
 * a result that starts with "USS" (in any case) as success and keeps the text from index 5 on in
 * the static authCode; a failure sets authCode to "". Each path then calls updateErrorMessage,
 * which maps authCode to a localized string in errorMessage. All UI text and the license file come
 * from the resources and assets of the package that LsfPackageResolver names. authCode and
 * errorMessage are shared by every call and thread, so each new result overwrites the last.
 */
package com.lenovo.lsf.account;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lenovo.lsf.device.DeviceInfo;

import java.io.InputStreamReader;

final class OldPsAuthenServiceL {
    /**
     * Callback for authenticateAsync and AuthenThread; isDenied is true only when the token
     * request fails, and info carries the raw LoginSession result, "cancel" or "".
     */
    public static interface OnAuthenListener {
        public void onAuthenResult(boolean isDenied, String info);
    }

    /**
     * Text after the first five characters of a successful result, "" after a failure, or "cancel"
     * when the sign-in dialog is dismissed; updateErrorMessage reads it.
     */
    static String authCode;
    /**
     * Localized message chosen from authCode by updateErrorMessage, or the psauthen_error9 text on
     * dialog cancel.
     */
    static String errorMessage;

    static {
        // Both stay null until the first authentication; updateErrorMessage calls equalsIgnoreCase
        // on authCode, so it needs authCode set first, which every caller here does.
        authCode = null;
        errorMessage = null;
    }

    // / Get user name

    public static String getUserName(Context context) {
        // Reads the UserName value under the LenovoUser key from UserDataStore; this differs from
        // the DataCache entry used to pre-fill the dialog.
        return UserDataStore.getValue(context, "LenovoUser", "UserName");
    }

    // / Perform synchronous authentication

    public static String authenticate(final Context context,
            final String accountName, boolean refresh) {
        // A refresh asks LoginSession for a new ST token; otherwise getStData2 may return an
        // existing one; both block the calling thread.
        String info = refresh ? LoginSession
                .refreshStData(context, accountName) : LoginSession
                .getStData2(context, accountName);
        // The result must have at least three characters or substring throws; "USS" in any case
        // marks success.
        if (info.substring(0, 3).equalsIgnoreCase("USS")) {
            // For a result such as "USS--abc", substring(5) stores "abc"; the method then returns
            // null to mean success, while a failure returns the raw result string.
            OldPsAuthenServiceL.authCode = info.substring(5);
            OldPsAuthenServiceL.updateErrorMessage(context);
            return null;
        }
        // Clearing authCode to "" makes updateErrorMessage fall through to its default
        // psauthen_error8 message.
        OldPsAuthenServiceL.authCode = "";
        OldPsAuthenServiceL.updateErrorMessage(context);
        return info;
    }

    /**
     * Same steps as authenticate, run off the caller's thread; the creator must set context,
     * accountName, listener and isRefresh before start, since run reads them all.
     */
    static final class AuthenThread extends Thread {
        Context  context;
        boolean  isRefresh;
        OnAuthenListener listener;
        String   accountName;

        @Override
        public final void run() {
            // denied ends up true only when the result lacks the "USS" prefix; the listener is
            // called on this worker thread.
            boolean denied = false;
            String info = null;
            if (isRefresh) {
                info = LoginSession.refreshStData(this.context,
                        this.accountName);
            }
            else {
                info = LoginSession.getStData2(this.context, this.accountName);
            }
            if (info.substring(0, 3).equalsIgnoreCase("USS")) {
                authCode = info.substring(5);
                OldPsAuthenServiceL.updateErrorMessage(this.context);
                denied = false;
            }
            else {
                OldPsAuthenServiceL.authCode = "";
                OldPsAuthenServiceL.updateErrorMessage(this.context);
                denied = true;
            }
            // info is passed unchanged, so on success the listener also sees the full prefixed
            // string, not just authCode.
            this.listener.onAuthenResult(denied, info);
        }
    }

    // / Perform asynchronous authentication

    public static void authenticateAsync(final Context context1,
            final String accountName,
            final OnAuthenListener listener) {
        // IsLogon is stored as text; a missing value or one parsing to 0 takes the dialog path,
        // and any other integer goes straight to a token request; a non-numeric value makes
        // Integer.valueOf throw.
        final String isLogon = UserDataStore.getValue(context1, "LenovoUser",
                "IsLogon");
        PackageManager pm1;
        String service_package;
        Resources res1;
        if ((isLogon == null) || (Integer.valueOf(isLogon).intValue() == 0)) {

            // / When login state is not logined

            try {
                // All labels are looked up in the service package's resources, so that package
                // must be resolvable before any view is built.
                pm1 = context1.getPackageManager();
                service_package = LsfPackageResolver
                        .getServicePackage(context1);
                res1 = pm1.getResourcesForApplication(service_package);
            } catch (Exception e) {
                e.printStackTrace();
                // When the service resources cannot be loaded, the listener is told the sign-in
                // failed and the method returns.
                OldPsAuthenServiceL.authCode = "";
                listener.onAuthenResult(false, "");
                return;
            }

            // / Create layout element

            LinearLayout layout = new LinearLayout(context1);
            layout.setOrientation(LinearLayout.VERTICAL);
            // lp1 gives 20 px side and top margins to the two top labels, lp2 uses a 15 px top
            // margin for the fields and the first button, and lp4 adds a 15 px bottom margin to
            // the last button.
            android.widget.LinearLayout.LayoutParams lp1 = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.leftMargin = 20;
            lp1.rightMargin = 20;
            lp1.topMargin = 20;
            android.widget.LinearLayout.LayoutParams lp2 = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp2.leftMargin = 20;
            lp2.rightMargin = 20;
            lp2.topMargin = 15;
            android.widget.LinearLayout.LayoutParams lp4 = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp4.leftMargin = 20;
            lp4.rightMargin = 20;
            lp4.topMargin = 8;
            lp4.bottomMargin = 15;
            TextView labelView = new TextView(context1);
            labelView.setText(res1.getString(res1.getIdentifier(
                    service_package + ":string/psauthen_info", null, null)));
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these sizes are raw pixels and do not scale
            // with density.
            labelView.setTextSize(0, 20f);
            layout.addView(labelView, lp1);
            TextView userView = new TextView(context1);
            userView.setText(res1.getString(res1.getIdentifier(
                    service_package + ":string/psauthen_text1", null, null)));
            userView.setTextSize(0, 24f);
            layout.addView(userView, lp1);
            final EditText nameEditView = new EditText(context1);
            nameEditView.setInputType(InputType.TYPE_CLASS_TEXT);
            // The name field is pre-filled from the DataCache entry, and its current text is read
            // again when a button is pressed.
            nameEditView.setText(UserDataStore.getValue(context1, "DataCache",
                    "UserName"));
            layout.addView(nameEditView, lp2);
            TextView pwdView = new TextView(context1);
            pwdView.setText(res1.getString(res1.getIdentifier(
                    service_package + ":string/psauthen_text2", null, null)));
            pwdView.setTextSize(0, 24f);
            layout.addView(pwdView, lp2);
            final EditText pwdEditView = new EditText(context1);
            pwdEditView
                    .setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
            pwdEditView
                    .setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            layout.addView(pwdEditView, lp2);
            Button requestButton = new Button(context1);
            requestButton.setText(res1
                    .getString(res1.getIdentifier(
                            service_package + ":string/psauthen_text6",
                            null, null)));
            // Opens the forgot-password activity inside the service package, passing whatever is
            // in the name field as the "username" extra.
            requestButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view1) {
                    Intent start_intent = new Intent();
                    String pkg = LsfPackageResolver
                            .getServicePackage(context1);
                    start_intent.setClassName(pkg,
                            "com.lenovo.leos.pushsetting.PsForgetPasswdActivity");
                    String value = (new StringBuilder()).append(
                            nameEditView.getText().toString()).toString();
                    start_intent.putExtra("username", value);
                    context1.startActivity(start_intent);
                }
            });
            layout.addView(requestButton, lp2);
            Button regButton = new Button(context1);
            regButton.setText(res1.getString(res1.getIdentifier(
                    service_package + ":string/psauthen_text4", null, null)));
            // Shows the license text and, if the user accepts, opens the registration activity of
            // the service package.
            regButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view1) {
                    StringBuilder sb1 = null;
                    try {
                        // The license is read in 2048-char chunks until read returns a negative
                        // count, appending only the ret chars filled each time.
                        sb1 = new StringBuilder(2048);
                        char ch[] = new char[2048];
                        PackageManager pm = context1.getPackageManager();
                        String service_package = LsfPackageResolver
                                .getServicePackage(context1);
                        Resources ress = pm
                                .getResourcesForApplication(service_package);
                        // The asset name is built as "license1_" plus the locale tag plus ".txt";
                        // a tag of "en_US", for example, opens license1_en_US.txt.
                        StringBuilder file_name = new StringBuilder(
                                "license1_");
                        file_name.append(DeviceInfo.getLocaleTag(context1))
                                .append(".txt");
                        InputStreamReader isr = new InputStreamReader(
                                ress.getAssets().open(file_name.toString()));
                        do {
                            int ret = isr.read(ch);
                            if (ret < 0) {
                                break;
                            }
                            sb1.append(ch, 0, ret);
                        } while (true);
                        isr.close();
                    } catch (Exception e) {
                    }
                    // Any read error is swallowed above, so the dialog still shows whatever text
                    // was read, possibly none.
                    String service_package = LsfPackageResolver
                            .getServicePackage(context1);
                    AlertDialog dialog = (new AlertDialog.Builder(context1))
                            .setTitle(res1.getString(res1.getIdentifier(
                                    service_package
                                            + ":string/psauthen_registerlegalt",
                                    null, null)))
                            .setCancelable(true)
                            .setMessage(sb1.toString())
                            .setPositiveButton(
                                    res1.getString(res1
                                            .getIdentifier(service_package
                                                    + ":string/psauthen_ok",
                                                    null, null)),
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialoginterface,
                                                int i) {
                                            Intent start_intent = new Intent();
                                            String pkg = LsfPackageResolver
                                                    .getServicePackage(context1);
                                            start_intent
                                                    .setClassName(
                                                            pkg,
                                                            "com.lenovo.leos.pushsetting.PsRegisterActivity");
                                            // Confirming the license only launches registration;
                                            // the listener is not called, and the sign-in dialog
                                            // stays as it was.
                                            context1.startActivity(start_intent);
                                        }
                                    })
                            .setNegativeButton(
                                    res1.getString(res1
                                            .getIdentifier(service_package
                                                    + ":string/psauthen_cancel",
                                                    null, null)),
                                    new android.content.DialogInterface.OnClickListener() {
                                        // The negative button needs no action, because the dialog
                                        // closes itself.
                                        public void onClick(
                                                DialogInterface dialoginterface,
                                                int i) {
                                        }
                                    }).create();
                    dialog.show();
                }
            });

            layout.addView(regButton, lp4);
            // The form is wrapped in a ScrollView so the fields and buttons stay reachable on
            // short screens.
            ScrollView sv1 = new ScrollView(context1);
            sv1.addView(layout);
            AlertDialog dialog = (new AlertDialog.Builder(context1))
                    .setTitle(
                            res1.getString(res1.getIdentifier(service_package
                                    + ":string/psauthen_text0", null, null)))
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        // A back-press dismissal reports the same result as the negative button:
                        // authCode "cancel", the error9 message, and isDenied false with info
                        // "cancel".
                        public final void onCancel(DialogInterface dialoginterface) {
                            OldPsAuthenServiceL.authCode = "cancel";
                            String service_package = LsfPackageResolver
                                    .getServicePackage(context1);
                            OldPsAuthenServiceL.errorMessage = res1
                                    .getString(res1.getIdentifier(
                                            service_package
                                                    + ":string/psauthen_error9",
                                            null, null));
                            listener.onAuthenResult(false, "cancel");
                        }
                    })
                    .setView(sv1)
                    .setPositiveButton(
                            res1.getString(res1.getIdentifier(service_package
                                    + ":string/psauthen_text3", null, null)),
                            new android.content.DialogInterface.OnClickListener() {
                                // Runs on the UI thread; it shows a non-cancelable progress dialog
                                // and moves the network login to a new thread.
                                public final void onClick(DialogInterface dialog, int which) {
                                    final ProgressDialog progressDialog = new ProgressDialog(
                                            context1);
                                    String pkg = LsfPackageResolver
                                            .getServicePackage(context1);
                                    progressDialog.setMessage(res1
                                            .getString(res1
                                                    .getIdentifier(
                                                            pkg
                                                                    + ":string/psauthen_progress",
                                                            null, null)));
                                    progressDialog.setTitle("");
                                    progressDialog.setIndeterminate(true);
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                    // Both fields are read here on the UI thread, so the worker
                                    // thread only uses the captured strings.
                                    final String username = nameEditView.getText().toString();
                                    final String pwd = pwdEditView.getText().toString();
                                    (new Thread() {
                                        public void run() {
                                            // Logs in with the typed credentials; if that fails,
                                            // the code still tries a token for the accountName
                                            // passed by the caller, and only a failure of both
                                            // reports isDenied true.
                                            String s1 = LoginSession.login(
                                                    context1, username, pwd);
                                            progressDialog.dismiss();
                                            String s2;
                                            // Success is reported with isDenied false and the full
                                            // login result, after authCode and errorMessage are
                                            // updated.
                                            if (s1.substring(0, 3)
                                                    .equalsIgnoreCase("USS")) {
                                                OldPsAuthenServiceL.authCode = s1
                                                        .substring(5);
                                                OldPsAuthenServiceL
                                                        .updateErrorMessage(context1);
                                                listener.onAuthenResult(false, s1);
                                            } else {
                                                // The fallback uses accountName, not the typed
                                                // username, so it can succeed for an account that
                                                // was already signed in.
                                                s2 = LoginSession.getStData2(
                                                        context1,
                                                        accountName);
                                                if (s2.substring(0, 3).equalsIgnoreCase("USS")) {
                                                    OldPsAuthenServiceL.authCode = s2.substring(5);
                                                    OldPsAuthenServiceL.updateErrorMessage(context1);
                                                    listener.onAuthenResult(false, s2);
                                                } else {
                                                    OldPsAuthenServiceL.authCode = "";
                                                    OldPsAuthenServiceL.updateErrorMessage(context1);
                                                    listener.onAuthenResult(true, s2);
                                                }
                                            }

                                        }
                                    }).start();

                                }
                            })
                    .setNegativeButton(
                            res1.getString(res1.getIdentifier(service_package
                                    + ":string/psauthen_text5", null, null)),
                            new android.content.DialogInterface.OnClickListener() {
                                // The negative button sets the same "cancel" state as onCancel, so
                                // callers cannot tell the two apart.
                                public final void onClick(DialogInterface dialoginterface, int i) {
                                    OldPsAuthenServiceL.authCode = "cancel";
                                    String s2 = LsfPackageResolver
                                            .getServicePackage(context1);
                                    OldPsAuthenServiceL.errorMessage = res1
                                            .getString(res1
                                                    .getIdentifier(
                                                            s2
                                                                    + ":string/psauthen_error9",
                                                            null, null));
                                    listener.onAuthenResult(false, "cancel");
                                }

                            }).create();
            // The method returns right after showing the dialog; the listener fires later from a
            // button, a cancel, or the login thread.
            dialog.show();
        }

        // / Account already login, get authentication token

        else
        {
            (new Thread() {
                // Already logged in: only a token is needed, so it calls getStData2 without a
                // refresh and reports on this worker thread.
                public final void run() {
                    String info = LoginSession.getStData2(context1, accountName);
                    if (info.substring(0, 3).equalsIgnoreCase("USS")) {
                        OldPsAuthenServiceL.authCode = info.substring(5);
                        OldPsAuthenServiceL.updateErrorMessage(context1);
                        listener.onAuthenResult(false, info);
                    } else {
                        OldPsAuthenServiceL.authCode = "";
                        OldPsAuthenServiceL.updateErrorMessage(context1);
                        listener.onAuthenResult(true, info);
                    }
                }
            }).start();
        }
    }

    /**
     * Sets errorMessage from the current authCode; if the service package resources cannot be
     * loaded, it returns and leaves errorMessage unchanged.
     */
    static void updateErrorMessage(Context context) {
        PackageManager pm;
        Resources resources;

        String service_package;
        try {
            pm = context.getPackageManager();
            service_package = LsfPackageResolver.getServicePackage(context);
            resources = pm.getResourcesForApplication(service_package);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Codes are compared ignoring case against the whole authCode string; for example, "103"
        // selects psauthen_error3.
        if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("-1")) {
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error1", null, null));
        } else if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("101")) {
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error4", null, null));
        } else if ((OldPsAuthenServiceL.authCode.equalsIgnoreCase("100"))
                || (OldPsAuthenServiceL.authCode.equalsIgnoreCase("103"))
                || (OldPsAuthenServiceL.authCode.equalsIgnoreCase("135"))) {
            // Three codes share one message: "100", "103" and "135" all map to psauthen_error3.
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error3", null, null));
        } else if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("105")) {
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error5", null, null));
        } else if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("111")) {
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error6", null, null));
        } else if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("151")) {
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error7", null, null));
        } else if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("200")) {
            // "200" maps to psauthen_error8, the same string the default branch uses.
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error8", null, null));
        } else if (OldPsAuthenServiceL.authCode.equalsIgnoreCase("202")) {
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error2", null, null));
        } else {
            // Any other value lands here, including "" after a failure and the token text after a
            // success, so errorMessage is always set whenever resources load.
            OldPsAuthenServiceL.errorMessage = resources
                    .getString(resources.getIdentifier(service_package
                            + ":string/psauthen_error8", null, null));
        }
    }
}
