/*
 * Looks up the server address for a service id, preferring a cached address whose TTL has not run
 * out. On a miss it builds a query from the stored lds base URL and the device identifiers, and
 * tries it up to three times. It parses the XML reply and refreshes the cache with the address,
 * the TTL and the fetch time in seconds. It falls back to the address stored under UrlData when no
 * device value is stored, when every attempt fails, or when the reply has no address.
 */
package com.lenovo.lsf.account;

import android.content.Context;
import android.text.format.Time;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.lenovo.lsf.device.DeviceInfo;

final class ServerAddressResolver {
	/**
	 * The status code of the most recent query attempt, kept as text.
	 */
	private static String lastStatus = null;
	private static HttpRequester httpClient = new HttpRequester();

	/**
	 * Keeps the last Address and TTL elements in the reply. The cache is written only when both
	 * are present, and a missing address falls back to the UrlData entry.
	 */
	private static String parseAndCache(Context context, Reader reader,
			String serviceId) {
		String url = null;
		String ttl = null;
		String time = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(reader);
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser
					.next()) {
				if (type == XmlPullParser.START_TAG) {
					String name = parser.getName();
					if (name.equalsIgnoreCase("Address")) {
						url = parser.nextText();
					} else if (name.equalsIgnoreCase("TTL")) {
						ttl = parser.nextText();
					}
				}
			}
			if ((url != null) && (ttl != null)) {
				Time current = new Time();
				current.setToNow();
				UserDataStore.putValue(context, "UrlCache", serviceId
						+ "url", url);
				UserDataStore.putValue(context, "UrlCache", serviceId
						+ "ttl", ttl);
				// The fetch time is stored in whole seconds, so the next lookup can add the TTL to
				// it directly.
				time = String.valueOf(current.toMillis(false) / 1000);
				UserDataStore.putValue(context, "UrlCache", serviceId
						+ "time", time);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		if (url == null) {
			url = UserDataStore.getValue(context, "UrlData",
					serviceId);
		}
		return url;
	}

	public static String resolveServerUrl(Context context, String serviceId) {
		String temp = null;
		String url = null;
		String realServiceId = null;
		String pid = null;
		String uid = null;
		// A DataCache entry can map the requested id to another id. That id is then used for every
		// cache key and for the query.
		realServiceId = UserDataStore.getValue(context,
				"DataCache", serviceId);
		if (realServiceId != null) {
			serviceId = realServiceId;
		}
		try {
			temp = UserDataStore.getValue(context, "UrlCache",
					serviceId + "url");
			if (temp != null) {
				String time = UserDataStore.getValue(context,
						"UrlCache", serviceId + "time");
				String ttl = UserDataStore.getValue(context,
						"UrlCache", serviceId + "ttl");
				long sTime = Long.valueOf(time).longValue();
				long sTTL = Long.valueOf(ttl).longValue();
				// Treat the cached address as stale one minute before its TTL runs out
				long sTotal = sTime + sTTL - 60;
				Time current = new Time();
				current.setToNow();
				long sNew = current.toMillis(false) / 1000;
				// Example: time 1000 and ttl 300 give sTotal 1240, so the cache serves until
				// second 1239 and a fresh query happens at 1240.
				if (sNew < sTotal) {
					url = temp;
					return url;
				}
			}
		} catch (Exception exception) {
			// A missing or non-numeric time or ttl lands here, and the lookup falls through to a
			// fresh query.
			exception.printStackTrace();
		}
		if (DeviceInfo.getCachedValue(context) != null) {
			String lds = UserDataStore.getValue(context,
					"DataCache", "lds");
			url = lds.replace("https://", "http://") + "addr/1.0/query"
					+ "?sid=" + serviceId + "&didt="
					+ DeviceInfo.getCachedKey(context) + "&did="
					+ DeviceInfo.getCachedValue(context);
			pid = UserDataStore.getValue(context, "PushUser",
					"UserName");
			if (pid != null && pid.length() != 0) {
				url = url + "&pid=" + pid;
			}
			uid = UserDataStore.getValue(context, "LenovoUser",
					"UserName");
			if (uid != null && uid.length() != 0) {
				url = url + "&uid=" + uid;
			}
			// Makes at most three attempts, sleeping 1 s after the first failure and 2 s after the
			// second. An interrupt restores the interrupt flag and stops retrying.
			for (int i = 0; i < 3; i++) {
				HttpResult result = httpClient.executeGet(context, url);
				lastStatus = String.valueOf(result.statusCode);
				if (result.statusCode == 200) {
					temp = parseAndCache(context, result.bodyReader, serviceId);
					url = temp;
					return url;
				}
				if (i != 2) {
					try {
						Thread.sleep((i + 1) * 1000);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						break;
					}
				}
			}
			temp = UserDataStore.getValue(context, "UrlData",
					serviceId);
			url = temp;
		} else {
			url = UserDataStore.getValue(context, "UrlData",
					serviceId);
		}
		return url;
	}
}
