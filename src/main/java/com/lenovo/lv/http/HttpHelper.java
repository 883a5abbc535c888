/*
 * Static HTTP helpers built on HttpURLConnection. They cover a form-encoded POST, a multipart POST
 * with text fields and files, a POST whose response body is written to a file for resumable
 * downloads, and a GET with query parameters. The three string-returning methods share one
 * pattern: a 60 s connect timeout and 120 s read timeout, caller headers applied after the
 * defaults, and the body read line by line with "\n" appended. The status code then picks the
 * outcome: 200 returns the text, and other codes throw HttpResponseException. Remaining
 * IOExceptions are replaced by a plain Exception. download reports success as a boolean instead,
 * and every method disconnects in finally.
 */
package com.lenovo.lv.http;

import com.lenovo.lv.util.DebugLogWriter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;
import org.apache.http.protocol.HTTP;

/**
 * Holds only static methods; calls share no state.
 */
public final class HttpHelper {

    /**
     * 发送post请求
     *
     * @param uri
     *            地址
     * @param params
     *            请求参数
     * @param headParams
     *            请求头部信息
     */
    public static String post(final String uri, final Map params,
                              final Map headParams) throws Exception {
        // params and headParams must be non-null, because toString is called on both here. Their
        // keys and values must be Strings, or the casts below throw ClassCastException.
        String message = "post:uri=" + uri + "  params=" + params.toString() + " headParams=" + headParams.toString();
        DebugLogWriter.hookDebug();
        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
        StringBuilder sb = new StringBuilder();
        OutputStream os = null;
        try {
            // Read timeout 120000 ms and connect timeout 60000 ms.
            conn.setReadTimeout(120 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // post不能使用cache
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            // A chunk length of 0 selects the default chunk size, so the body is streamed without
            // a Content-Length.
            conn.setChunkedStreamingMode(0);
            conn.setRequestProperty("connection", "keep-alive"); // 设置客户端与服务连接类型
            conn.setRequestProperty("Charsert", HTTP.UTF_8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded"); // 设置为application/x-www-form-urlencoded格式的数据
            // Caller headers are set after the defaults. setRequestProperty replaces an existing
            // value, so a caller Content-Type overrides the default.
            for (Object objKey : headParams.keySet()) {
                String key = (String) objKey;
                String value = (String) headParams.get(objKey);
                conn.setRequestProperty(key, value);
            }

            // Builds key=value pairs joined by "&". Only values are URL-encoded as UTF-8; keys are
            // appended raw. Example: {a:"x y", b:"1"} gives "a=x+y&b=1", in the map's iteration
            // order.
            for (Object objKey : params.entrySet()) {
                Map.Entry entry = (Map.Entry) objKey;
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(entry.getKey()).append("=")
                        .append(URLEncoder.encode((String) entry.getValue(), "utf-8"));
            }
            os = new BufferedOutputStream(conn.getOutputStream());
            os.write(sb.toString().getBytes("UTF-8"));
            os.flush();

            // getResponseCode sends the request if it has not gone yet and blocks until the status
            // line arrives.
            int retCode = conn.getResponseCode();
            InputStream is = conn.getInputStream();
            StringBuilder sbResult = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, HTTP.UTF_8));
            String temp = null;
            // readLine strips line terminators, and each line gets a single "\n", so a non-empty
            // result always ends in "\n" and CRLF becomes LF.
            while ((temp = br.readLine()) != null) {
                sbResult.append(temp).append("\n");
            }
            String respString = sbResult.toString();

            switch (retCode) {
                case HttpStatus.SC_OK:
                    return respString;
                case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                    throw new HttpResponseException(retCode, "服务器繁忙");
                default:
                    throw new HttpResponseException(retCode, "网络异常");
            }
        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            // The original IOException is only printed; callers see a new Exception with a fixed
            // message and no cause.
            throw new Exception("网络异常");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static String postMultipart(final String uri, final Map params, final Map files, final Map headParams) throws Exception {

        // A random UUID boundary keeps the delimiter from matching field or file content in
        // practice.
        String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
        String MULTIPART_FORM_DATA = "multipart/form-data"; // 内容类型

        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();

        OutputStream os = null;
        try {
            conn.setReadTimeout(120 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setChunkedStreamingMode(0);
            // post不能使用cache
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("connection", "keep-alive"); // 设置客户端与服务连接类型
            conn.setRequestProperty("Charsert", "UTF-8");
            conn.setRequestProperty("Content-Type", MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY);

            for (Object objKey : headParams.keySet()) {
                String key = (String) objKey;
                String value = (String) headParams.get(objKey);
                conn.setRequestProperty(key, value);
            }

            StringBuilder paramBuilder = new StringBuilder();

            // Each text field is written as "--BOUNDARY" CRLF, three header lines, a blank line,
            // then the value and CRLF. All fields are written before any file.
            for (Object objKey : params.entrySet()) {
                Map.Entry entry = (Map.Entry) objKey;
                paramBuilder.append("--");
                paramBuilder.append(BOUNDARY);
                paramBuilder.append("\r\n");
                paramBuilder.append("Content-Disposition: form-data; name=\"" + (String) entry.getKey() + "\"\r\n");
                paramBuilder.append("Content-Type: text/plain; charset=" + "UTF-8" + "\r\n");
                paramBuilder.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                paramBuilder.append("\r\n");
                paramBuilder.append((String) entry.getValue());
                paramBuilder.append("\r\n");
            }

            os = new BufferedOutputStream(conn.getOutputStream());
            os.write(paramBuilder.toString().getBytes("utf-8"));
            // files may be null, unlike params and headParams. Entries whose File does not exist
            // are skipped with no error.
            if (files != null) {
                for (Object objKey : files.entrySet()) {
                    Map.Entry entry = (Map.Entry) objKey;
                    if (!((File) entry.getValue()).exists()) {
                        continue;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Content-Disposition: form-data; name=\"" + (String) entry.getKey() + "\"");
                    // The filename is File.toString, so the part carries the path as the File was
                    // built.
                    sb.append("; filename=\"" + entry.getValue() + "\"" + "\r\n");
                    sb.append("Content-Type: application/octet-stream; charset=" + "UTF-8" + "\r\n");

                    sb.append("\r\n");
                    String tmp = "--" + BOUNDARY + "\r\n" + sb.toString();
                    os.write(tmp.getBytes());

                    InputStream is = new FileInputStream((File) entry.getValue());
                    try {
                        // A zero-length file still gets its part headers and trailing CRLF, but no
                        // content bytes. Content is copied 10 KB at a time.
                        if (((File) entry.getValue()).length() > 0) {
                            byte[] b = new byte[1024 * 10];
                            int len;
                            while ((len = is.read(b)) != -1) {
                                os.write(b, 0, len);
                            }
                        }
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        is.close();
                        String tmp1 = "\r\n";
                        os.write(tmp1.getBytes("utf-8"));
                    }
                }
            }
            // The closing delimiter "--BOUNDARY--" ends the multipart body after the last part.
            String tmp = "--" + BOUNDARY + "--" + "\r\n";
            os.write(tmp.getBytes());
            os.flush();

            int retCode = conn.getResponseCode();
            InputStream is = conn.getInputStream();
            StringBuilder sbResult = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, HTTP.UTF_8));
            String temp = null;
            while ((temp = br.readLine()) != null) {
                sbResult.append(temp).append("\n");
            }
            String respString = sbResult.toString();

            switch (retCode) {
                case HttpStatus.SC_OK:
                    return respString;
                case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                    throw new HttpResponseException(retCode, "服务器繁忙");
                default:
                    throw new HttpResponseException(retCode, "网络异常");
            }
        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("网络异常");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * @param uri            地址
     * @param headParams     请求头部信息
     * @param jsonString     请求json参数
     * @param targetFile     下载的目标文件
     * @param offset         断点下载的, 请求偏移量
     * @param exceptFileSize 断点下载的，期望获得的文件大小
     * @return true or false
     */
    public static boolean download(final String uri, final Map headParams,
                                   final String jsonString, final File targetFile, final long offset,
                                   final long exceptFileSize) {

        // conn starts as null so the finally block handles a failure in openConnection.
        HttpURLConnection conn = null;
        OutputStream os = null;
        try {
            conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setReadTimeout(120 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // post不能使用cache
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charsert", "UTF-8");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded"); // 设置为application/x-www-form-urlencoded格式的数据

            // headParams may be null here, unlike in the other methods.
            if (headParams != null) {
                for (Object objKey : headParams.keySet()) {
                    String key = (String) objKey;
                    String value = (String) headParams.get(objKey);
                    conn.setRequestProperty(key, value);
                }
            }

            os = new BufferedOutputStream(conn.getOutputStream());
            // The body is "jsonString=" followed by the raw JSON, which is not URL-encoded. A null
            // jsonString sends an empty body.
            if (jsonString != null)
                os.write(("jsonString=" + jsonString)
                        .getBytes("UTF-8"));
            os.flush();

            int retCode = conn.getResponseCode();
            // A status other than 200 skips the copy and falls through to the final return false.
            if (retCode == HttpStatus.SC_OK) { // status OK

                // getParentFile is null for a path with no parent. The resulting
                // NullPointerException is caught below and yields false.
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                InputStream input = new BufferedInputStream(conn.getInputStream());
                // offset is used only to choose append mode. With offset > 0, received bytes
                // extend the partial file; otherwise the file is truncated first.
                os = new FileOutputStream(targetFile, offset > 0);

                byte data[] = new byte[4096];// 4k
                int count = -1;

                while ((count = input.read(data)) != -1) {
                    os.write(data, 0, count);
                }
                os.flush();

                // 对于非断点下载, 不需判断文件完整性, 下载完成即成功
                if (exceptFileSize > 0) {
                    // 判断断点下载的文件完整性:
                    return targetFile.length() == exceptFileSize;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception, including I/O and runtime errors, makes the download report false.
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Closes the file stream when the copy ran; otherwise it closes the request
                // stream. Close errors are ignored.
                if (os != null)
                    os.close();
            } catch (Exception e) {
            }
            if (conn != null)
                conn.disconnect();
        }
        return false;
    }


    /**
     * 发送Get请求
     *
     * @param uri
     *            地址
     * @param params
     *            请求参数
     */
    public static String get(final String uri, final Map params,
                             final Map headParams) throws Exception {

        // params must be non-null. The one-argument URLEncoder.encode uses the platform default
        // charset, and the values must be Strings.
        StringBuilder sb = new StringBuilder();
        for (Object objKey : params.entrySet()) {
            Map.Entry entry = (Map.Entry) objKey;
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=")
                    .append(URLEncoder.encode((String) entry.getValue()));
        }
        String strParms = uri;
        if(sb.length() > 0){
            if (uri.endsWith("?")) {
                strParms = uri + sb.toString();
            } else {
                strParms = uri + "?" + sb.toString();
            }
        }

        HttpURLConnection conn = (HttpURLConnection) new URL(strParms).openConnection();

        try {
            // A fixed desktop browser User-Agent is sent, which headParams can override.
            conn.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/536.3 (KHTML, like Gecko) Chrome/19.0.1068.1 Safari/536.3");
            conn.setReadTimeout(120 * 1000);
            conn.setConnectTimeout(60 * 1000);
            conn.setDoInput(true);
            // The request has no body; the parameters travel only in the URL built above.
            conn.setDoOutput(false);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("connection", "keep-alive"); // 设置客户端与服务连接类型
            conn.setRequestProperty("Charsert", "UTF-8");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            for (Object objKey : headParams.keySet()) {
                String key = (String) objKey;
                String value = (String) headParams.get(objKey);
                conn.setRequestProperty(key, value);
            }

            int retCode = conn.getResponseCode();

            InputStream is = conn.getInputStream();
            StringBuilder sbResult = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String temp = null;
            while ((temp = br.readLine()) != null) {
                sbResult.append(temp).append("\n");
            }
            String respString = sbResult.toString();

            switch (retCode) {
                case HttpStatus.SC_OK:
                    return respString;
                case HttpStatus.SC_INTERNAL_SERVER_ERROR:
                    throw new HttpResponseException(retCode, "服务器繁忙");
                default:
                    throw new HttpResponseException(retCode, "网络异常");
            }

        } catch (HttpResponseException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("网络异常");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

        }
    }

}
