/*
 * Tests signing in without the account app. LoginSession.login is checked against StubServer, then
 * PsAuthenServiceL hands out tickets for each realm. A failure shows up as a returned code
 * beginning with "USS" and in OldPsAuthenServiceL.authCode, and state passes between calls through
 * UserDataStore entries under "LenovoUser". The server and its one account are set up once for the
 * class, while the device id and saved push credentials are set again before every test.
 */
package com.lenovo.lsf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lenovo.lv.http.ServerAddress;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.SignInStandIn;
import stubserver.StubServer;

/** Signing in without the account app (the legacy path), against the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final String NAME = "driver@mail.example";
    private static final String REALM = "notes.auth.example";
    private Context context;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for every test in the class; addAccount registers the name and password
        // that a login must match.
        StubServer.start();
        SignInStandIn.addAccount(NAME, "open sesame");
    }

    @Before
    public void device() {
        context = RuntimeEnvironment.getApplication();
        // Every test sees the same device id on the TelephonyManager.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        // The device got its push account earlier.
        UserDataStore.putValue(context, "PushUser", "UserName", "pid1");
        UserDataStore.putValue(context, "PushUser", "Password", "pidpassword");
    }

    @Test
    public void signInGivesTicketsForARealm() {
        // Success is any result that does not begin with "USS". The result is the grant that
        // UserDataStore keeps as TgtData.
        assertFalse(LoginSession.login(context, NAME, "open sesame").startsWith("USS"));
        assertEquals(NAME, PsAuthenServiceL.getUserName(context));

        String ticket = PsAuthenServiceL.authenticate(context, REALM, false);
        assertNotNull(ticket);
        // A ticket that is issued leaves authCode empty.
        assertEquals("", OldPsAuthenServiceL.authCode);
        // The ticket is kept for its lifetime; a refresh asks for a new one.
        assertEquals(ticket, PsAuthenServiceL.authenticate(context, REALM, false));
        // A refresh of true skips the kept ticket, so the server issues a different one.
        String fresh = PsAuthenServiceL.authenticate(context, REALM, true);
        assertNotNull(fresh);
        assertNotEquals(ticket, fresh);
    }

    @Test
    public void wrongPasswordIsRefused() {
        // A wrong password returns an error code and stores no user name.
        assertEquals("USS-0100", LoginSession.login(context, NAME, "guess"));
        assertNull(PsAuthenServiceL.getUserName(context));
        // Not signed in: no ticket, and the reason is kept.
        assertNull(PsAuthenServiceL.authenticate(context, REALM, false));
        assertEquals("202", OldPsAuthenServiceL.authCode);
    }

    @Test
    public void grantTheServiceForgotSignsInAgainWithTheSavedPassword() {
        String grant = LoginSession.login(context, NAME, "open sesame");
        // Overwrites the stored grant with a value the server never issued. A refreshing
        // authenticate must then log in again with the saved password and store a grant that
        // differs from both the bad value and the first grant.
        UserDataStore.putValue(context, "LenovoUser", "TgtData", "forgotten");

        assertNotNull(PsAuthenServiceL.authenticate(context, REALM, true));
        String renewed = UserDataStore.getValue(context, "LenovoUser", "TgtData");
        assertNotEquals("forgotten", renewed);
        assertNotEquals(grant, renewed);
    }

    @Test
    public void networkDownLeavesTheUserSignedOut() {
        // Keeps the configured server address and points it at a port where nothing listens. The
        // finally block puts it back so that later tests reach StubServer.
        String server = System.getProperty(ServerAddress.PROPERTY);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1");
        try {
            assertEquals("USS-0-1", LoginSession.login(context, NAME, "open sesame"));
        } finally {
            System.setProperty(ServerAddress.PROPERTY, server);
        }
        assertNull(PsAuthenServiceL.getUserName(context));
    }

    @Test
    public void aNameWithAPlusSignSignsIn() {
        SignInStandIn.addAccount("driver+car@mail.example", "open sesame");
        assertFalse(LoginSession.login(context, "driver+car@mail.example", "open sesame").startsWith("USS"));
        assertEquals("driver+car@mail.example", PsAuthenServiceL.getUserName(context));
    }

    @Test
    public void signInWithoutTheAccountServiceEndsFailed() {
        // An IsLogon of "0" marks the user as signed out before the asynchronous call.
        UserDataStore.putValue(context, "LenovoUser", "IsLogon", "0");
        // An array lets the anonymous listener write the result. The assertion runs right after
        // the call with no wait, so it passes only if the listener has already run with false.
        final Boolean[] success = new Boolean[1];
        PsAuthenServiceL.authenticateAsync(context, REALM, new PsAuthenServiceL.OnAuthenListener() {
            public void onAuthenResult(boolean isDenied, String info) {
                success[0] = isDenied;
            }
        });
        assertEquals(Boolean.FALSE, success[0]);
    }
}
