/*
 * Requests a new push pid from the server. createPid derives a random password from a UUID and two
 * MD5 rounds over the cached device id, then posts it with device descriptors. It returns the
 * server's body on HTTP 200, or otherwise an error code starting with "USS". The three private
 * getters supply device values and fall back to "unknown" when a lookup returns null or throws.
 * One HttpRequester instance is shared by all calls.
 */
package com.lenovo.lsf.account;

import android.content.Context;

import com.lenovo.lsf.device.DeviceInfo;

import java.util.UUID;

final class PidCreator {
    private static HttpRequester httpClient = new HttpRequester();

    private static String getSerialNumber() {
        String ret = null;
        try {
            ret = DeviceInfo.getSerial();
            if (ret == null)
                ret = "unknown";
        } catch (Exception e) {
            e.printStackTrace();
            ret = "unknown";
        }
        return ret;
    }

    /**
     * Returns USS-0201 without any network call when there is no cached device id.
     */
    public static String createPid(Context context) {
        String queryParameters;

        String deviceId = DeviceInfo.getCachedValue(context);
        if (deviceId == null)
            return "USS-0201";

            // Removing the four dashes leaves the UUID's 32 hex digits.
            String uid = UUID.randomUUID().toString();
            String[] strUID = uid.split("-");
            uid = strUID[0] + strUID[1] + strUID[2] + strUID[3] + strUID[4];

            // The password is the random id followed by part of an MD5 over the hashed device id mixed with it.
            String deviceID = DeviceInfo.getCachedValue(context);
            deviceID = Md5Hasher.getInstance().md5Hex(deviceID);
            // Wraps the hashed device id around the random id: its first 7 characters, then uid,
            // then its characters 7 to 14.
            String retv = deviceID.substring(0, 7) + uid + deviceID.subSequence(7, 15);
            retv = Md5Hasher.getInstance().md5Hex(retv);
            // The final password is the 32-digit uid followed by the first 16 characters of the
            // second hash, 48 characters in all.
            retv = uid + retv.substring(0, 16);

            if (retv == null)
                return "USS-0202";

            // The device id type and id go in the query string, and the password and descriptors
            // go in the form body.
            queryParameters = (UssUrlResolver.getUssUrl(context, "uss"))
                    + "accounts/1.2/pid/new?deviceidtype="
                    + DeviceInfo.getCachedKey(context) + "&deviceid="
                    + deviceId;
            String body = "password=" + retv + "&lang="
                + DeviceInfo.getLocaleTag(context)
                + "&devicecategory=" + DeviceInfo.getDefaultKey()
                + "&devicevendor=" + DeviceInfo.getManufacturer() + "&devicefamily="
                + DeviceInfo.getDefaultValue() + "&devicemodel="
                + DeviceInfo.getModel() + "&source="
                + DeviceInfo.getAppVersionTag(context) + "&deviceimei="
                + getImei(context) + "&devicesn="
                + getSerialNumber() + "&devicemac=" + getMacAddress(context);

            // The subscriber id is appended only when it is available.
            String imsi = DeviceInfo.getSubscriberId2(context);
            if (imsi != null) {
                body += "&imsi=" + imsi;
            }

            HttpResult response = null;
            // For https, a result status of -1 gets one more identical attempt and -2 switches to
            // executePost. Other URLs go straight to executePost.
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

            // On 200 the raw body is returned, and AccountRegistrar splits it into the pid and
            // password pairs.
            if (statusCode == 200) {
                retv = response.body;
            } else {
                retv = TicketParser.parseErrorCode(response.bodyReader);
                if (retv == null) {
                    // A missing or non-"USS" error code from the server becomes "USS-0" plus the
                    // status, e.g. 404 gives "USS-0404" and a status of -1 gives "USS-0-1".
                    return "USS-0" + String.valueOf(statusCode);
                }
                if (!retv.regionMatches(true, 0, "USS", 0, 3)) {
                    return "USS-0" + String.valueOf(statusCode);
                }
            }
        return retv;
    }

    /**
     * Returns "unknown" when the lookup gives null or throws, so the body never carries the text
     * null; getSerialNumber and getMacAddress do the same.
     */
    private static String getImei(Context context) {
        String ret = null;
        try {
            ret = DeviceInfo.getDeviceId2(context);
            if (ret == null)
                ret = "unknown";
        } catch (Exception e) {
            e.printStackTrace();
            ret = "unknown";
        }
        return ret;
    }

    private static String getMacAddress(Context context) {
        String macAddress = null;
        try {
            macAddress = DeviceInfo.getMacAddress2(context);
            if (macAddress == null)
                macAddress = "unknown";
        } catch (Exception e) {
            e.printStackTrace();
            macAddress = "unknown";
        }
        return macAddress;
    }
}
