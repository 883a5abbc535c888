/*
 * Performs one blocking HTTP GET and packs the status code, the body text and a reader over that
 * body into an HttpResult. A partial wake lock is held around the whole request so the CPU stays
 * on while the network call runs, and it is released before returning. Any exception is logged and
 * becomes a result with status -1 and an empty body, so callers detect failure by the status code.
 */
package com.lenovo.lsf.httpcache;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.io.StringReader;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

final class HttpRequest {

	public static HttpResult get(Context context, String url) {
		HttpResult result = new HttpResult();
		Log.i("RK_PUSHSDK", "URL: " + url);
		
		// WakeLock
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "PushSetting");
		wakeLock.acquire();

		try {
			HttpParams httpParams = new BasicHttpParams();
			// Connect and read each give up after 10 seconds, which then lands in the catch below.
			HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
			HttpConnectionParams.setSoTimeout(httpParams, 10000);
			HttpClientParams.setRedirecting(httpParams, true);
			DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);

			HttpGet get = new HttpGet(url);

			try {
			HttpResponse response = httpClient.execute(get);
			StatusLine statusLine = response.getStatusLine();

			int status = statusLine.getStatusCode();
			Log.i("RK_PUSHSDK", "ResponseCode: " + String.valueOf(status));
			
			String body = EntityUtils.toString(response.getEntity());
			Log.i("RK_PUSHSDK", "Responsebody: " + body);

			result.statusCode = status;
			result.body = body;
			result.reader = new StringReader(body);
			} finally {
				// Each call builds its own client, so its connection manager is shut down here
				// whether or not reading succeeded.
				httpClient.getConnectionManager().shutdown();
			}
		} catch (Exception ex) {
			Log.i("RK_PUSHSDK", "PsPushHttpRequest.executeHttpGet() Exception");
			result.body = "";
			result.reader = new StringReader(result.body);
		}
		
		// WakeLock
		wakeLock.release();
		return result;
	}
}
