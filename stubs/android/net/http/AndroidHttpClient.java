package android.net.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Stand-in for the framework's AndroidHttpClient, which is gone from the Android jar and served by
 * no package: it hands each request on to org.apache.http's DefaultHttpClient. Only the members
 * that the app calls.
 */
public final class AndroidHttpClient {

    private final DefaultHttpClient client;

    private AndroidHttpClient(HttpParams params) {
        client = new DefaultHttpClient(params);
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
        HttpConnectionParams.setSoTimeout(params, 20 * 1000);
        HttpProtocolParams.setUserAgent(params, userAgent);
        return new AndroidHttpClient(params);
    }

    public HttpResponse execute(HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    public void close() {
        client.getConnectionManager().shutdown();
    }
}
