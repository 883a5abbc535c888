/*
 * Looks up the base URL for a service ID, backed by a key-value cache in the "ldsCache" shared
 * preferences. resolve first settles which lookup server base is stored under "lds", taking the
 * first line of a config file in another installed package's data directory when it differs. It
 * then returns a cached service URL while its TTL holds. Otherwise it queries the lookup server up
 * to three times through HttpRequest, and parseResponse stores the Address and TTL it reads
 * together with the fetch time. If no attempt returns 200, a fixed per-service address is used.
 */
package com.lenovo.lsf.httpcache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.format.Time;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Iterator;
import java.util.Map;

import com.lenovo.lsf.device.DeviceInfo;
import com.lenovo.lv.http.ServerAddress;

import org.apache.http.HttpStatus;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ServerAddressResolver {

    private static String lastStatus = null;
    private static String defaultServerUrl = "http://lds.service.example/";
    private static HttpRequest request = new HttpRequest();

    public ServerAddressResolver() {

    }

    /**
     * Returns the first line of the config file, or null when the package, the file or a line is
     * missing or any read fails.
     */
    private static String readServerFromFile(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo("com.lenovo.ChangeServerAddress", PackageManager.GET_META_DATA);
            String filePath = appInfo.dataDir + "/files/" + "lds" + ".cfg";
            File f = new File(filePath);
            FileReader fr = new FileReader(f);
            BufferedReader br = new BufferedReader(fr);
            try {
                String s = br.readLine();
                if (s != null) {
                    return s;
                }
            } finally {
                br.close();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Scans the XML for Address and TTL elements, matched case-insensitively; if one appears more
     * than once, the last one's text wins.
     */
    private static String parseResponse(Context context, Reader reader, String sid) {

        String url = null;
        String ttl = null;
        try {
            XmlPullParserFactory pullParserFactory;
            pullParserFactory = XmlPullParserFactory.newInstance();

            pullParserFactory.setNamespaceAware(true);
            XmlPullParser parser = pullParserFactory.newPullParser();

            parser.setInput(reader);
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG: {
                        if (parser.getName().equalsIgnoreCase("Address"))
                            url = parser.nextText();
                        else if (parser.getName().equalsIgnoreCase("TTL"))
                            ttl = parser.nextText();
                        break;
                    }

                    case XmlPullParser.END_TAG:
                        break;

                }
                eventType = parser.next();
            }

            // Entries are written only when both values were found, so url, ttl and time for a
            // service stay consistent; time is stored in seconds since the epoch.
            if (url != null && ttl != null) {
                Time time = new Time();
                time.setToNow();
                putCache(context, sid + "url", url);
                putCache(context, sid + "ttl", ttl);
                putCache(context, sid + "time", String.valueOf(time.toMillis(false) / 1000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse error after Address was read still returns that new URL; with no Address, the
        // earlier cached URL for this service, or null, comes back.
        if (url != null) {
            return url;
        } else {
            return getCache(context, sid + "url");
        }
    }

    public static String resolve(Context context, String strServiceID) {

        String cfgUrl = readServerFromFile(context);
        // A missing "lds" entry means the cache was never seeded, so all old entries are dropped
        // and the default base is stored.
        String oldUrl = getCache(context, "lds");
        if (oldUrl == null) {
            oldUrl = ServerAddress.of(defaultServerUrl);
            clearCache(context);
            putCache(context, "lds", oldUrl);
        }

        // Switching base servers clears every cached entry, including service URLs found through
        // the old server, before storing the new base.
        if (cfgUrl != null && !cfgUrl.equals(oldUrl)) {
            clearCache(context);
            putCache(context, "lds", cfgUrl);
        }

        // Map short service names to their service IDs
        if ("rwebdsk".equals(strServiceID)) {
            strServiceID = "rpbs001";
        } else if ("rfw0001".equals(strServiceID)) {
            strServiceID = "rfus001";
        } else if ("pay".equals(strServiceID)) {
            strServiceID = "rpay001";
        } else if ("psb".equals(strServiceID)) {
            strServiceID = "rpsb001";
        } else if ("uss".equals(strServiceID)) {
            strServiceID = "russ001";
        } else if ("wth".equals(strServiceID)) {
            strServiceID = "rwthr01";
        }

        String result = null;

        try {
            result = getCache(context, strServiceID + "url");
            if (result != null && !"".equals(result)) {
                long t1, ttl, t0;
                String time = getCache(context, strServiceID + "time");
                String t = getCache(context, strServiceID + "ttl");

                // A missing time or ttl entry makes Long.valueOf throw, which is caught and leads
                // to a fresh query.
                t1 = Long.valueOf(time);
                ttl = Long.valueOf(t);
                // The cached URL counts as stale 60 seconds before its TTL ends: time 1000 and ttl
                // 3600 give t0 = 4540, so it is reused only while the current second is below
                // 4540.
                t0 = t1 + ttl - 60;

                Time nowtime = new Time();
                nowtime.setToNow();
                long t2 = nowtime.toMillis(false) / 1000;

                if (t2 < t0) {
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String strDeviceID = "unknown";
        String strDeviceType = "unknown";
        // If either lookup throws, both values end as "unknown": the type is reset in the catch
        // and the ID is either unassigned or was never overwritten.
        try {
            strDeviceType = DeviceInfo.getCachedKey(context);
            strDeviceID = DeviceInfo.getCachedValue(context);
        } catch (Exception e) {
            strDeviceType = "unknown";
        }

        // The stored base is joined directly to the path, so it needs a trailing slash.
        String url = getCache(context, "lds") + "addr/1.0/query?" + "sid=" + strServiceID + "&didt=" + strDeviceType
                + "&did=" + strDeviceID;

        boolean answered = false;
        // Three attempts at most; a failed attempt, including status -1 from an exception, waits 1
        // s and then 2 s before the next, with no wait after the last.
        for (int retry = 0; retry < 3; retry++) {
            HttpResult status = request.get(context, url);
            lastStatus = String.valueOf(status.statusCode);
            
            if (status.statusCode != HttpStatus.SC_OK) {
                if (retry == 3 - 1) {
                    break;
                }

                try {
                    Thread.sleep(1000 * (1 + retry));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops retrying, which leads to the built-in
                    // fallback.
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                // Once a 200 arrives, the fallback is skipped even if parsing yields null.
                result = parseResponse(context, status.reader, strServiceID);
                answered = true;
                break;
            }

        }
        // All attempts failed: fall back to the built-in addresses
        if (!answered) {
            if ("rpbs001".equals(strServiceID)) {
                result = ServerAddress.of("http://pbs.service.example/");
            } else if ("rfus001".equals(strServiceID)) {
                result = ServerAddress.of("http://fus.service.example/");
            } else if ("rpay001".equals(strServiceID)) {
                result = ServerAddress.of("https://pay.service.example/");
            } else if ("rpsb001".equals(strServiceID)) {
                result = ServerAddress.of("http://psb.service.example/");
            } else if ("russ001".equals(strServiceID)) {
                result = ServerAddress.of("https://uss.service.example/");
            } else if ("rwthr01".equals(strServiceID)) {
                result = ServerAddress.of("http://wth.service.example/");
            }  else if ("rapp001".equals(strServiceID)) {
                result = ServerAddress.of("http://ams.service.example/");
            } else {
                result = null;
            }
        }

        return result;

    }

    /**
     * Returns whether the commit succeeded; any exception gives false.
     */
    private static boolean putCache(Context context, String key, String value) {
        boolean result = false;
        try {
            SharedPreferences cache = context.getSharedPreferences("ldsCache", Context.MODE_PRIVATE);
            SharedPreferences.Editor et = cache.edit();
            et.putString(key, value);
            result = et.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null both for an absent key and when reading throws.
     */
    private static String getCache(Context context, String key) {
        String result = null;
        try {
            SharedPreferences cache = context.getSharedPreferences("ldsCache",
                    Context.MODE_PRIVATE);
            if (cache.contains(key)) {
                result = cache.getString(key, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removes every key in the cache, "lds" included; an empty cache counts as success without
     * committing, and an exception returns false.
     */
    private static boolean clearCache(Context context) {
        Map<String, ?> allContent = null;
        boolean result = true;
        try {
            SharedPreferences cache = context.getSharedPreferences("ldsCache",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor et = cache.edit();

            allContent = cache.getAll();
            if (allContent == null || allContent.isEmpty()) {
                return true;
            }

            Iterator<? extends Map.Entry<String, ?>> i = allContent.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<String, ?> entry = (Map.Entry<String, ?>) i.next();
                String k = entry.getKey();
                String key = k.toString();

                et.remove(key);
            }
            result = et.commit();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            allContent = null;
        }
        return result;
    }

}
