/*
 * A contract for building a request from strings, JSON objects, arrays and headers, resetting it,
 * and sending it; send reports success as a boolean.
 */
package com.lenovo.lv.note.api;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ApiRequestBuilder {
    public void reset();

    public void putString(String key, String value);

    public void putObject(String key, JSONObject value);

    public void putArray(String key, JSONArray value);

    public void putHeader(String key, String value);

    public boolean send(String method, String Url, String content,
                        Map headerMap);
}
