package com.lenovo.lsf.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.AndroidHttpClient;
import android.os.PowerManager;
import android.util.Log;

import java.io.StringReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

final class HttpRequester {
	/**
	 * Nothing here assigns this flag after initialisation, so the fallback methods take the
	 * AndroidHttpClient branch on every non-WAP network.
	 */
	private static boolean sslEnabled = true;

	/**
	 * When the request throws, this returns statusCode -1 and an empty body, because the failure
	 * branch leaves the HttpResult default status untouched.
	 */
	public static HttpResult executeGet(Context context, String URL) {
		HttpResult ret = new HttpResult();
		int resCode = -1;
		String strReq = null;
		String strRes = null;
		HttpResponse res = null;
		BasicHttpParams params = null;
		org.apache.http.client.HttpClient client = null;
		strReq = URL;
		strReq = strReq.replace("https://", "http://");
		Log.i("RK_PUSHSDK", "URL: " + strReq);
		// The partial wake lock keeps the CPU running during the blocking request. It is released
		// after the try block, whether or not the request failed.
		PowerManager.WakeLock wl = ((PowerManager) context
				.getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK, "PushSetting");
		wl.acquire();
		try {
			params = new BasicHttpParams();

			HttpConnectionParams.setConnectionTimeout(params, 10000);
			HttpConnectionParams.setSoTimeout(params, 10000);
			HttpClientParams.setRedirecting(params, true);
			client = new DefaultHttpClient(params);
			res = client.execute(new HttpGet(strReq));
			resCode = res.getStatusLine().getStatusCode();
			Log.i("RK_PUSHSDK", "ResponseCode: " + String.valueOf(resCode));
			// EntityUtils.toString reads the whole response body into memory; the reader stored in
			// the result is built over that string.
			strRes = EntityUtils.toString(res.getEntity());
			Log.i("RK_PUSHSDK", "Responsebody: " + strRes);
			// The connection manager is also shut down in finally, which covers the path where
			// execute or reading the body throws.
			client.getConnectionManager().shutdown();
			ret.statusCode = resCode;
			ret.body = strRes;
			ret.bodyReader = new StringReader(strRes);
		} catch (Exception e) {
			Log.i("RK_PUSHSDK", "PsPushHttpRequest.executeHttpGet() Exception");
			ret.body = "";
			ret.bodyReader = new StringReader("");
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
		wl.release();
		return ret;
	}

	/**
	 * Follows the same flow as executeGet, including the scheme rewrite, but sends reqData as a
	 * string entity with the given Content-Type header.
	 */
	public static HttpResult executePost(Context context, String URL,
			String reqData, String mimeType) {
		HttpResult ret = new HttpResult();
		int resCode = -1;
		String strReq = null;
		String strRes = null;
		HttpResponse res = null;
		BasicHttpParams params = null;
		org.apache.http.client.HttpClient client = null;
		strReq = URL;
		strReq = strReq.replace("https://", "http://");
		Log.i("RK_PUSHSDK", "URL: " + strReq);
		Log.i("RK_PUSHSDK", "POST: " + reqData);
		PowerManager.WakeLock wl = ((PowerManager) context
				.getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK, "PushSetting");
		wl.acquire();
		try {
			params = new BasicHttpParams();

			HttpConnectionParams.setConnectionTimeout(params, 10000);
			HttpConnectionParams.setSoTimeout(params, 10000);
			HttpClientParams.setRedirecting(params, true);

			client = new DefaultHttpClient(params);
			HttpPost httpPost = new HttpPost(strReq);
			httpPost.addHeader("Content-Type", mimeType);
			// No charset is passed here, so StringEntity encodes reqData with the library default.
			StringEntity param = new StringEntity(reqData);
			httpPost.setEntity(param);
			res = client.execute(httpPost);
			resCode = res.getStatusLine().getStatusCode();
			Log.i("RK_PUSHSDK", "ResponseCode: " + String.valueOf(resCode));
			strRes = EntityUtils.toString(res.getEntity());
			Log.i("RK_PUSHSDK", "Responsebody: " + strRes);
			client.getConnectionManager().shutdown();
			ret.statusCode = resCode;
			ret.body = strRes;
			ret.bodyReader = new StringReader(strRes);

		} catch (Exception e) {
			Log.i("RK_PUSHSDK",
					"PsPushHttpRequest.executeHttpPost() Exception");
			ret.body = "";
			ret.bodyReader = new StringReader("");
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
		wl.release();
		return ret;
	}

	/**
	 * Reports whether the active network is a mobile connection whose extra info contains "wap"
	 * after its first character. For example, "cmwap" gives index 2 and therefore true. A missing
	 * ConnectivityManager, no active network, or any exception during the check yields false.
	 */
	private static boolean isWapNetwork(Context context) {
		boolean isWap = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (null == cm) {
				isWap = false;
				return isWap;
			} else {
				NetworkInfo net = cm.getActiveNetworkInfo();
				if (net == null) {
					isWap = false;
					return isWap;
				} else {
					if ("mobile".equals(net.getTypeName().toLowerCase())
							&& (net.getExtraInfo().toLowerCase()
									.indexOf("wap") > 0)) {
						isWap = true;
						return isWap;
					} else {
						isWap = false;
						return isWap;
					}
				}
			}
		} catch (Exception ex) {
			isWap = false;
			return isWap;
		}
	}

	/**
	 * Chooses the transport for each request. On WAP, or with SSL disabled, the request goes
	 * through executeGet and its scheme rewrite applies. On other networks the original URL is
	 * sent through AndroidHttpClient with its own user agent.
	 */
	public static HttpResult getWithFallback(Context context, String URL) {
		HttpResult ret = new HttpResult();
		int resCode = -1;
		String strReq = null;
		String strRes = null;
		HttpResponse res = null;
		AndroidHttpClient client = null;
		boolean isWap = false;
		strReq = URL;
		Log.i("RK_PUSHSDK", "URL: " + strReq);
		isWap = isWapNetwork(context);
		if (isWap) {
			Log.i("RK_PUSHSDK", "Connect is WAP");
			ret = executeGet(context, strReq);
		} else {
			if (sslEnabled == true) {
				PowerManager.WakeLock wl = ((PowerManager) context
						.getSystemService(Context.POWER_SERVICE))
						.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
								"PushSDK");
				wl.acquire();
				try {
					// AndroidHttpClient has to be closed after use; the finally block closes it
					// even when execute throws.
					client = AndroidHttpClient.newInstance("Android-Push/0.1");
					res = client.execute(new HttpGet(strReq));
					resCode = res.getStatusLine().getStatusCode();
					strRes = EntityUtils.toString(res.getEntity());
					ret.statusCode = resCode;
					ret.body = strRes;
					ret.bodyReader = new StringReader(strRes);
					Log.i("RK_PUSHSDK",
							"ResponseCode: " + String.valueOf(resCode));
					Log.i("RK_PUSHSDK", "Responsebody: " + strRes);

				} catch (Exception e) {
					Log.i("RK_PUSHSDK",
							"PsPushHttpRequest.executeHttpsGet() Exception");
					// The -2 status marks a failure on this branch, distinct from the -1 that
					// executeGet's failure path leaves, so callers can tell which transport
					// failed.
					ret.statusCode = -2;
					ret.body = "";
					ret.bodyReader = new StringReader("");
				} finally {
					if (client != null) {
						client.close();
					}
				}
				wl.release();
			} else {
				Log.i("RK_PUSHSDK", "Can not SSL");
				ret = executeGet(context, strReq);
			}
		}
		return ret;
	}

	/**
	 * The POST counterpart of getWithFallback. Although it is declared as an instance method, it
	 * reads only its arguments and the static sslEnabled flag.
	 */
	public final HttpResult postWithFallback(Context context, String URL,
			String reqData, String mimeType) {
		HttpResult ret = new HttpResult();
		int resCode = -1;
		String strReq = null;
		String strRes = null;
		HttpPost httpPost = null;
		HttpResponse res = null;
		AndroidHttpClient client = null;
		boolean isWap = false;
		strReq = URL;		
		Log.i("RK_PUSHSDK", "URL: " + strReq);
		Log.i("RK_PUSHSDK", "POST: " + reqData);
		isWap = isWapNetwork(context);
		if (isWap) {
			Log.i("RK_PUSHSDK", "Connect is WAP");
			ret = executePost(context, strReq, reqData, mimeType);
		} else if (sslEnabled == true) {
			PowerManager.WakeLock wl = ((PowerManager) context
					.getSystemService(Context.POWER_SERVICE)).newWakeLock(
					PowerManager.PARTIAL_WAKE_LOCK, "PushSDK");
			wl.acquire();
			try {
				client = AndroidHttpClient.newInstance("Android-Push/0.1");
				httpPost = new HttpPost(strReq);
				httpPost.addHeader("Content-Type", mimeType);
				StringEntity param = new StringEntity(reqData);
				httpPost.setEntity(param);
				res = client.execute(httpPost);
				resCode = res.getStatusLine().getStatusCode();
				strRes = EntityUtils.toString(res.getEntity());
				ret.statusCode = resCode;
				ret.body = strRes;
				ret.bodyReader = new StringReader(strRes);
				Log.i("RK_PUSHSDK", "ResponseCode: " + String.valueOf(resCode));
				Log.i("RK_PUSHSDK", "Responsebody: " + strRes);

			} catch (Exception e) {
				Log.i("RK_PUSHSDK",
						"PsPushHttpRequest.executeHttpsPost() Exception");
				// As in getWithFallback, -2 marks a failure of the AndroidHttpClient branch.
				ret.statusCode = -2;
				ret.body = "";
				ret.bodyReader = new StringReader("");
			} finally {
				if (client != null) {
					client.close();
				}
			}
			wl.release();
		} else {
			Log.i("RK_PUSHSDK", "Can not SSL");
			ret = executePost(context, strReq, reqData, mimeType);
		}

		return ret;
	}
}
