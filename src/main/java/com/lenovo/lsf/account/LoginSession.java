/*
 * Keeps the login session and per-service tickets in the user section of UserDataStore. login
 * trades a pid and password for a ticket-granting ticket through TicketClient.getTgt. It stores
 * that ticket with its ttl and fetch time, plus the credentials and a logged-on flag, then
 * prefetches tickets for two fixed services and broadcasts a status intent. getStData2 returns a
 * cached service ticket while it is fresh and otherwise fetches one, while refreshStData always
 * fetches. When a ticket request returns the error code USS-0120, both log in again with the
 * stored credentials and retry once. Any result starting with "USS" is an error code, and anything
 * else is ticket text.
 */
package com.lenovo.lsf.account;

import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.util.Log;

final class LoginSession {
    /**
     * The cache keys are the service id plus "st", "ttl" and "time", and all three must be present
     * for the cache to be used.
     */
    public static String getStData2(Context context, String sid) {
        String bIsLogon = UserDataStore.getValue(context, "LenovoUser",
                "IsLogon");
        String retv;
        // If the logged-on flag is missing or 0, returns USS-0202 without a network call. login
        // sets the flag to "1".
        if ((bIsLogon == null) || (Integer.valueOf(bIsLogon).intValue() == 0)) {
            return "USS-0202";
        }

        retv = UserDataStore.getValue(context, "LenovoUser", sid + "st");
        if (retv != null) {
            String deviceData = UserDataStore.getValue(context, "LenovoUser", sid
                    + "time");
            String ttl = UserDataStore.getValue(context, "LenovoUser", sid + "ttl");
            if ((deviceData != null) && (ttl != null)) {
                // The cached ticket is treated as expired one hour before its ttl ends.
                long sttime = Long.valueOf(deviceData).longValue();
                // With time 1000000 and ttl 7200, sttimeout is 1000000 + 7200 - 3600 = 1003600, so
                // the ticket is reused while the current second is below 1003600.
                long sttimeout = Long.valueOf(ttl).longValue() + sttime - 3600L;
                Time CurTime = new Time();
                CurTime.setToNow();
                // Seconds since the epoch, the same unit as the stored fetch time.
                long curtime = CurTime.toMillis(false) / 1000L;

                if (curtime < sttimeout) {
                    Log.i("RK_PUSHSDK", "getStData(): cache stdata is valid");
                    return retv;
                }
            }
        }

        Log.i("RK_PUSHSDK", "getStData(): cache stdata is invalid");
        // Reached when any of the three cache entries is missing or the cached ticket has expired.
        retv = TicketClient.getServiceTicket(context, sid);
        if (retv.substring(0, 3).equalsIgnoreCase("USS")) {
            // Only this code leads to a fresh login. Any other error code is returned unchanged.
            if (retv.equalsIgnoreCase("USS-0120")) {
                String username = UserDataStore.getValue(context, "LenovoUser",
                        "UserName");
                String password = UserDataStore.getValue(context, "LenovoUser",
                        "Password");
                // login replaces the stored ticket-granting ticket that the retry below reads. It
                // also calls getStData2 for two services itself, so this path nests one more round
                // of ticket requests. If login fails, its error code is returned.
                retv = login(context, username, password);
                if (!retv.substring(0, 3).equalsIgnoreCase("USS")) {
                    retv = TicketClient.getServiceTicket(context, sid);
                    if (!retv.substring(0, 3).equalsIgnoreCase("USS")) {
                        Time UserTime = new Time();
                        UserTime.setToNow();
                        // The ticket text is "ticket:ttl" or "ticket:ttl:tgt:tgtttl". For example,
                        // "abc:7200" caches abc with ttl 7200 and the current second as its time.
                        // Four fields also replace the stored ticket-granting ticket and its ttl.
                        String[] authStrs = retv.split(":");
                        UserDataStore.putValue(context, "LenovoUser", sid + "st",
                                authStrs[0]);
                        UserDataStore.putValue(context, "LenovoUser", sid + "ttl",
                                authStrs[1]);
                        UserDataStore.putValue(context, "LenovoUser", sid + "time",
                                String.valueOf(UserTime.toMillis(false) / 1000L));
                        if (authStrs.length == 4) {
                            UserDataStore.putValue(context, "LenovoUser", "TgtData",
                                    authStrs[2]);
                            UserDataStore.putValue(context, "LenovoUser",
                                    "TgtDatattl", authStrs[3]);
                            UserDataStore.putValue(context, "LenovoUser",
                                    "TgtDatatime",
                                    String.valueOf(UserTime.toMillis(false) / 1000L));
                        }
                        // Only the service ticket is returned, not its ttl.
                        retv = authStrs[0];
                    }
                }
            }
        } else {
            // Same caching as the retry path, applied when the first request succeeds.
            Time UserTime = new Time();
            UserTime.setToNow();
            String[] authStrs = retv.split(":");
            UserDataStore.putValue(context, "LenovoUser", sid + "st",
                    authStrs[0]);
            UserDataStore.putValue(context, "LenovoUser", sid + "ttl",
                    authStrs[1]);
            UserDataStore.putValue(context, "LenovoUser", sid + "time",
                    String.valueOf(UserTime.toMillis(false) / 1000L));
            if (authStrs.length == 4) {
                UserDataStore.putValue(context, "LenovoUser", "TgtData",
                        authStrs[2]);
                UserDataStore.putValue(context, "LenovoUser", "TgtDatattl",
                        authStrs[3]);
                UserDataStore.putValue(context, "LenovoUser", "TgtDatatime",
                        String.valueOf(UserTime.toMillis(false) / 1000L));
            }
            retv = authStrs[0];
        }
        return retv;
    }

    /**
     * Returns the new ticket-granting ticket, or an error code starting with "USS" from the input
     * checks or the server. Stored state changes only after the server accepts the credentials.
     */
    public static String login(Context context, String pid, String password) {
        String ret;

        // These empty checks run before any network call.
        if (pid == null || pid.equalsIgnoreCase("")) {
            return "USS-0103";
        }

        if (password == null || password.equalsIgnoreCase("")) {
            return "USS-0101";
        }

        ret = TicketClient.getTgt(context, pid, password);

        if (ret.substring(0, 3).equalsIgnoreCase("USS")) {
            return ret;
        }

        // Clears the whole user section before the new session is written, including every cached
        // service ticket and the old logged-on flag.
        UserDataStore.removeBySid(context, "LenovoUser");
        Time UserTime = new Time();
        UserTime.setToNow();

        String[] authStrs = ret.split(":");
        if ((authStrs[0] == null) || (authStrs[1] == null)) {
            return "USS-0200";
        }

        // Must be stored before the getStData2 calls below, because TicketClient.getServiceTicket
        // reads TgtData.
        UserDataStore.putValue(context, "LenovoUser", "TgtData", authStrs[0]);
        UserDataStore.putValue(context, "LenovoUser", "TgtDatattl", authStrs[1]);
        UserDataStore.putValue(context, "LenovoUser", "TgtDatatime",
                String.valueOf(UserTime.toMillis(false) / 1000L));

        UserDataStore.putValue(context, "LenovoUser", "UserName", pid);
        UserDataStore.putValue(context, "LenovoUser", "Password", password);
        // Must also be set before the prefetch, because getStData2 returns early while the flag is
        // absent or 0.
        UserDataStore.putValue(context, "LenovoUser", "IsLogon", "1");

        // Stored in milliseconds, unlike the ticket times, which are stored in seconds.
        UserDataStore.putValue(context, "LenovoUser", "LoginTime",
                String.valueOf(System.currentTimeMillis()));

        // The credentials are also copied into the DataCache section.
        UserDataStore.putValue(context, "DataCache", "UserName", pid);
        UserDataStore.putValue(context, "DataCache", "Password", password);

        String userName = pid;
        String accountType;
        // Same rule as in TicketClient.getTgt: a name containing "@" is an email, and any other
        // name is an msisdn.
        if (userName.contains("@")) {
            accountType = "email";
        } else {
            accountType = "msisdn";
        }
        UserDataStore.putValue(context, "LenovoUser", "AccountType", accountType);

        // The results are discarded; these calls only fill the cache for the two services.
        getStData2(context, "appstore.lps.lenovo.com");
        getStData2(context, "pim.lps.lenovo.com");

        // Sent only after the session and tickets are stored, with status "2" as a string.
        Intent intent = new Intent("android.intent.action.LENOVOUSER_STATUS");
        intent.putExtra("status", String.valueOf(2));
        context.sendBroadcast(intent);

        return authStrs[0];
    }

    /**
     * Works like getStData2 but skips the cache check. It always requests a new ticket, overwrites
     * the cached one on success, and uses the same one-time re-login on USS-0120.
     */
    public static String refreshStData(Context context, String sid) {
        String retv;

        String bIsLogon = UserDataStore.getValue(context, "LenovoUser",
                "IsLogon");
        if ((bIsLogon == null) || (Integer.valueOf(bIsLogon).intValue() == 0))
            return "USS-0202";

        retv = TicketClient.getServiceTicket(context, sid);
        if (retv.substring(0, 3).equalsIgnoreCase("USS")) {
            if (retv.equalsIgnoreCase("USS-0120")) {
                String username = UserDataStore.getValue(context, "LenovoUser",
                        "UserName");
                String password = UserDataStore.getValue(context, "LenovoUser",
                        "Password");
                retv = login(context, username, password);
                if (!retv.substring(0, 3).equalsIgnoreCase("USS")) {
                    retv = TicketClient.getServiceTicket(context, sid);
                    if (!retv.substring(0, 3).equalsIgnoreCase("USS")) {
                        Time UserTime = new Time();
                        UserTime.setToNow();
                        String[] authStrs = retv.split(":");
                        UserDataStore.putValue(context, "LenovoUser", sid + "st",
                                authStrs[0]);
                        UserDataStore.putValue(context, "LenovoUser", sid + "ttl",
                                authStrs[1]);
                        UserDataStore.putValue(context, "LenovoUser", sid + "time",
                                String.valueOf(UserTime.toMillis(false) / 1000L));
                        if (authStrs.length == 4) {
                            UserDataStore.putValue(context, "LenovoUser", "TgtData",
                                    authStrs[2]);
                            UserDataStore.putValue(context, "LenovoUser",
                                    "TgtDatattl", authStrs[3]);
                            UserDataStore.putValue(context, "LenovoUser",
                                    "TgtDatatime",
                                    String.valueOf(UserTime.toMillis(false) / 1000L));
                        }
                        retv = authStrs[0];
                    }
                }
            }
        } else {
            Time UserTime = new Time();
            UserTime.setToNow();
            String[] authStrs = retv.split(":");
            UserDataStore.putValue(context, "LenovoUser", sid + "st",
                    authStrs[0]);
            UserDataStore.putValue(context, "LenovoUser", sid + "ttl",
                    authStrs[1]);
            UserDataStore.putValue(context, "LenovoUser", sid + "time",
                    String.valueOf(UserTime.toMillis(false) / 1000L));
            if (authStrs.length == 4) {
                UserDataStore.putValue(context, "LenovoUser", "TgtData",
                        authStrs[2]);
                UserDataStore.putValue(context, "LenovoUser", "TgtDatattl",
                        authStrs[3]);
                UserDataStore.putValue(context, "LenovoUser", "TgtDatatime",
                        String.valueOf(UserTime.toMillis(false) / 1000L));
            }
            retv = authStrs[0];
        }
        return retv;
    }
}
