/*
 * Base for note-server API calls: callers and subclasses fill request maps and a JSON body, then
 * reset() copies them into one MessageContract and runs it through a MessageSendEntity.
 * groupParams become query parameters, requestParams and the serialized JSON body become body
 * parameters, and stringParams become headers. send() adds extra sub-tasks to the same contract,
 * so it and every put call must come before reset() to be included. Replies come back through
 * listeners that call the three overridable on...Message hooks, whose base versions only log and
 * return an empty ErrorMessages.
 */
package com.lenovo.lv.note.api;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.lenovo.lv.note.error.ErrorMessages;
import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;
import com.lenovo.lv.note.util.MessageSendEntity;
import com.lenovo.lv.note.util.MessageSendEntity$OnCompleteListener;
import com.lenovo.lv.note.util.MessageSendEntity$OnMainTaskReceivedListener;
import com.lenovo.lv.note.util.MessageSendEntity$OnStopedLinstener;
import com.lenovo.lv.note.util.MessageSendEntity$OnSubTaskReceivedListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiAnalyserBase implements ApiRequestBuilder {
    protected Context context;
    /**
     * Sent as body parameters by reset().
     */
    protected Map requestParams = new HashMap();
    protected JSONObject jsonBody = new JSONObject();
    protected Map pathParams = new HashMap();
    protected Uri apiUri;
    protected Map formFields = new HashMap();
    /**
     * Filled by putStringParam and sent as request headers by reset().
     */
    protected Map stringParams = new HashMap();
    /**
     * Sent as query parameters by reset().
     */
    protected Map groupParams = new HashMap();

    /**
     * Filled by putString and exposed through getHeaders.
     */
    protected Map headers = new HashMap();
    /**
     * The one contract that send() adds tasks to and reset() configures and executes; it lives as
     * long as this object.
     */
    private MessageContract messageContract = new MessageContract();

    public ApiAnalyserBase(String url) {
        apiUri = Uri.parse(url);
    }

    /**
     * Hook for the main task's reply; the base version only logs and returns an empty
     * ErrorMessages, and subclasses override it to parse the message.
     */
    protected ErrorMessages onMainTaskReceivedMessage(MessageContract contract, MessageContract$SendTask task, String message) throws JSONException {
        Log.d(this.getClass().getSimpleName()," Running  onMainTaskReceivedMessage method");

        return  new ErrorMessages();


    }

    protected ErrorMessages onSubTaskReceivedMessage(MessageContract contract, MessageContract$SendTask task, String message) {
        Log.d(this.getClass().getSimpleName()," Running  onSubTaskReceivedMessage method");

        return  new ErrorMessages();
    }

    protected ErrorMessages onReceivedMessage2(String message) {
        Log.d(this.getClass().getSimpleName()," Running  onReceivedMessage(String message) method");

        return  new ErrorMessages();
    }

    public final Map getHeaders() {
        return headers;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void putString(String headName, String headValue) {
        headers.put(headName, headValue);
    }

    @Override
    public final void putArray(String key, JSONArray val) {
        // A JSONException from put is printed and swallowed, so callers get no failure signal.
        try {
            jsonBody.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void putObject(String key, JSONObject val) {
        try {
            jsonBody.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void putAllJson(Map map) {
        // Every key must be a String or the cast throws ClassCastException; a JSONException on one
        // key is printed and the loop goes on with the remaining keys.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            try {
                jsonBody.put(key, map.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean send(String headerId, String headName, String headValue, Map bodyParams) {
        // Builds a sub-task on the shared contract with the given body params, headerId as its URL
        // and headName/headValue passed to addFile, and returns what addFile reports; the task
        // only runs if reset() is called afterwards.
        MessageContract$SendTask messageTask = messageContract.newSendTask();
        messageTask.addBodyParams(bodyParams);
        messageContract.addTask(messageTask);
        messageTask.setUrl(headerId);
        return messageTask.addFile(headName, headValue);
    }

    public final JSONObject getJsonObject(String key) {
        // optJSONObject gives null when the key is absent or its value is not a JSON object;
        // getJsonArray behaves the same for arrays.
        return jsonBody.optJSONObject(key);
    }

    public final JSONArray getJsonArray(String key) {
        return jsonBody.optJSONArray(key);
    }

    @Override
    public final void putHeader(String headerName, String headerValue) {
        try {
            jsonBody.put(headerName, headerValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void reset() {
        // Runs the request: copies all collected params into the contract, wraps the JSON body,
        // attaches listeners, then executes.
        Log.d(this.getClass().getSimpleName()," Running  syncAnalyResult method");
        String action = apiUri.toString();
        messageContract.setUrl(action);
        messageContract.addQueryParams(groupParams);
        messageContract.addBodyParams(requestParams);
        messageContract.addHeaders(stringParams);
        if (jsonBody != null) {
            // The whole body travels as one string parameter, e.g. a body {"a":1} becomes
            // jsonString={"a":1}.
            Map map = new HashMap();
            map.put("jsonString",jsonBody.toString());
            messageContract.addBodyParams(map);
        }
        MessageSendEntity entity = new MessageSendEntity(context,messageContract);


        // These listeners only forward to the hooks; the ErrorMessages each hook returns is
        // dropped here.
        entity.setOnCompleteListener(new MessageSendEntity$OnCompleteListener() {

            @Override
            public final void onComplete(String message) {

                onReceivedMessage2(message);
            }
        });
        entity.setOnMainTaskReceivedListener(new MessageSendEntity$OnMainTaskReceivedListener() {
            @Override
            public final void onMainTaskReceived(MessageContract thisContract, MessageContract$SendTask task, String message) throws JSONException {
                onMainTaskReceivedMessage(thisContract, task, message);
            }
        });

       entity.setOnSubTaskReceivedListener(new MessageSendEntity$OnSubTaskReceivedListener() {
            @Override
            public final void onSubTaskReceived(MessageContract bak, MessageContract$SendTask task, String message) {

                onSubTaskReceivedMessage(bak, task, message);
            }
        });


       // Stopping only logs; no hook is called.
       entity.setOnStopedListener(new MessageSendEntity$OnStopedLinstener() {
           @Override
           public final void onStopped() {
            Log.d(ApiAnalyserBase.this.getClass().getSimpleName(), " Running  onStopedListener method");

           }
       });
        entity.execute();
    }
    public final void putStringParam(String key, String value) {
        stringParams.put(key,value);
    }

    public final Context getContext() {
        return context;
    }


}
