/*
 * Makes the two ticket requests behind LoginSession. getServiceTicket sends the stored
 * ticket-granting ticket and a service id by GET. getTgt posts the user credentials, device
 * descriptors and the push account binding, and first runs AccountRegistrar.registerAccount2 if no
 * push credentials are stored. Both use the same https fallback. They return the parsed ticket on
 * HTTP 200, the server's own error code when it starts with "USS", or otherwise "USS-0" plus the
 * status.
 */
package com.lenovo.lsf.account;

import android.content.Context;

import java.net.URLEncoder;

import com.lenovo.lsf.device.DeviceInfo;

final class TicketClient {
    private static HttpRequester httpClient = new HttpRequester();

    /**
     * Returns the ticket text from TicketParser.parseLpsTicket, which LoginSession splits on ":".
     */
    public static String getServiceTicket(Context context, String sid) {
        String lpsutgt = UserDataStore.getValue(context, "LenovoUser",
                "TgtData");
        // Without a stored ticket-granting ticket, returns USS-0202 and makes no request.
        if (lpsutgt == null) {
            return "USS-0202";
        }

        String queryParameters = (UssUrlResolver.getUssUrl(context, "uss"))
                + "authen/1.2/st/get?lpsutgt=" + lpsutgt + "&realm=" + sid
                + "&source=" + DeviceInfo.getAppVersionTag(context) + "&lang="
                + DeviceInfo.getLocaleTag(context);

        HttpResult response = null;
        // A status of -1 gets one more identical attempt, and -2 falls back to executeGet.
        // Non-https URLs use executeGet directly.
        if (queryParameters.startsWith("https://")) {
            response = httpClient.getWithFallback(context, queryParameters);
            if (response.statusCode == -1) {
                response = httpClient.getWithFallback(context, queryParameters);
            } else if (response.statusCode == -2) {
                response = httpClient.executeGet(context, queryParameters);
            }
        } else {
            response = httpClient.executeGet(context, queryParameters);
        }
        int statusCode = response.statusCode;

        String retv = null;
        if (statusCode == 200) {
            // A 200 reply whose body does not parse gives USS-0200.
            retv = TicketParser.parseLpsTicket(response.bodyReader);

            if (retv == null) {
                return "USS-0200";
            }
        } else {
            // For example, a 500 reply whose body holds no code starting with "USS" returns
            // "USS-0500".
            retv = TicketParser.parseErrorCode(response.bodyReader);
            if (retv == null) {
                return "USS-0" + String.valueOf(statusCode);
            }

            if (!retv.regionMatches(true, 0, "USS", 0, 3)) {
                return "USS-0" + String.valueOf(statusCode);
            }
        }
        return retv;
    }

    /**
     * Returns the ticket text from TicketParser.parseTicket, which LoginSession.login splits on
     * ":", or an error code starting with "USS".
     */
    public static String getTgt(Context context, String pid, String password) {
        String deviceId = DeviceInfo.getCachedValue(context);
        // Checked first, so nothing is registered or requested without a cached device id.
        if (deviceId == null)
            return "USS-0201";

        String pushBindPid = UserDataStore.getValue(context, "PushUser",
                "UserName");
        String pushBindPwd = UserDataStore.getValue(context, "PushUser",
                "Password");

        // Registration may block on the lock file and call the server. Its return value is ignored
        // and the values are read again, so they can still be empty, and then the binding fields
        // are left out of the body.
        if ((pushBindPid == null) || (pushBindPid.equalsIgnoreCase(""))
                || (pushBindPwd == null) || (pushBindPwd.equalsIgnoreCase(""))) {
            AccountRegistrar.registerAccount2(context);
            pushBindPid = UserDataStore.getValue(context, "PushUser",
                    "UserName");
            pushBindPwd = UserDataStore.getValue(context, "PushUser",
                    "Password");
        }

        String queryParameters;
        String userName=pid;
        String accountType;
        if (userName.contains("@")) {
            accountType = "email";
        } else {
            accountType = "msisdn";
        }

        // Uses UTF-8 encoding; if encoding throws, the raw value is sent.
        try {
            userName = URLEncoder.encode(userName, "UTF-8");
        } catch (Exception e) {
            // Nothing to do.
        }

        // The user name is sent in the query string and the password in the form body.
        queryParameters = (UssUrlResolver.getUssUrl(context, "uss")
                        + "authen/1.2/tgt/user/get?"+accountType+"=" + userName);

        try {
            password = URLEncoder.encode(password, "UTF-8");
        } catch (Exception e) {
            // Nothing to do.
        }

        String body = "password=" + password
                    + "&source=" + DeviceInfo.getAppVersionTag(context) + "&deviceidtype="
                    + DeviceInfo.getCachedKey(context) + "&deviceid="
                    + deviceId + "&devicecategory="
                    + DeviceInfo.getDefaultKey() + "&devicevendor="
                    + DeviceInfo.getManufacturer() + "&devicefamily="
                    + DeviceInfo.getDefaultValue() + "&devicemodel="
                    + DeviceInfo.getModel() + "&lang="
                    + DeviceInfo.getLocaleTag(context);

        if (pushBindPid != null && !pushBindPid.equalsIgnoreCase("")) {
            body = body + "&bindpid=" + pushBindPid;
        }
        if (pushBindPwd != null && !pushBindPwd.equalsIgnoreCase("")) {
            body = body + "&pidpwd=" + pushBindPwd;
        }

        String imsi = DeviceInfo.getSubscriberId2(context);
        if (imsi != null) {
            body += "&imsi=" + imsi;
        }

        HttpResult response = null;
        if (queryParameters.startsWith("https://")) {
            response = httpClient.postWithFallback(
                    context,
                    queryParameters,
                    body,
                    "application/x-www-form-urlencoded"
            );
            if (response.statusCode == -1) {
                response = httpClient.postWithFallback(
                        context,
                        queryParameters,
                        body,
                        "application/x-www-form-urlencoded"
                    );

            } else if (response.statusCode == -2) {
                response = httpClient.executePost(
                        context,
                        queryParameters,
                        body,
                        "application/x-www-form-urlencoded"
                        );
            }
        } else {
            response = httpClient.executePost(
                        context,
                        queryParameters,
                        body,
                        "application/x-www-form-urlencoded"
                    );
        }

        int statusCode = response.statusCode;

        String ret = null;
        if (statusCode == 200) {
            ret = TicketParser.parseTicket(response.bodyReader);
            if (ret == null) {
                return "USS-0200";
            }
        } else {
            String strError = TicketParser.parseErrorCode(response.bodyReader);
            if (strError == null) {
                return "USS-0" + String.valueOf(statusCode);
            }

            if (!strError.regionMatches(true, 0, "USS", 0, 3)) {
                return "USS-0" + String.valueOf(statusCode);
            }

            return strError;
        }
        return ret;
    }
}
