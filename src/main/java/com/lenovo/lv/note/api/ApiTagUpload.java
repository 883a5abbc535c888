/*
 * Handles the reply to a tag upload. The constructor sets the Authorization parameter and an
 * IMEI-only JSON body. On errorCode "100" the main hook walks the tags array from getJsonArray. It
 * deletes locally each tag marked as a delete and calls resetTagType for every other tag with a
 * non-empty id. Any other code throws, and checked exceptions escape through rethrow, so the base
 * handler runs only on success. Sub-task replies are only logged.
 */
package com.lenovo.lv.note.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.error.ErrorMessages;
import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.util.DeviceUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiTagUpload extends ApiAnalyserBase {
    private final String TAG = "ApiTagUpload";
    NoteDataAdapter noteAdapter;

    public ApiTagUpload(Context context, String url) {
        super(url);

        setContext(context);
        noteAdapter = new NoteDataAdapter(context);

        String account = AccountUtil.getAccountName(context);
        String s_imei = DeviceUtil.getImei(getContext());

        StringBuilder sb = new StringBuilder();
        sb.append("LenovoAuth lpsust=\"");
        sb.append(account).append("\"");
        putStringParam("Authorization", sb.toString());
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("imei", s_imei);

        putAllJson(map);
    }

    @Override
    protected final ErrorMessages onReceivedMessage2(String result) {
        Log.i(TAG, "onReceivedMessage" + result);
        return super.onReceivedMessage2(result);
    }

    @Override
    protected final ErrorMessages onMainTaskReceivedMessage(MessageContract msg,
                                                      MessageContract$SendTask st, String result) throws JSONException {
        Log.i(TAG, "onMainTaskReceivedMessage" + result);
        try {
            JSONObject json;
            try {
                json = new JSONObject(result);
                String code = json.getString("errorCode");
                // A bad code throws a plain Exception. That passes through the inner JSONException
                // catch to the outer Throwable catch, so the base handler is not reached.
                if (!code.equals("100")) {
                    throw new Exception("标签同步失败");
                }
                // The tag list comes from getJsonArray, not from the reply json, and the entries
                // are matched by tagId.
                JSONArray tagsArray = getJsonArray("tags");
                if (tagsArray != null && tagsArray.length() > 0) {
                    for (int i = 0; i < tagsArray.length(); i++) {
                        JSONObject obj = tagsArray.optJSONObject(i);
                        String tagId = obj.optString("tagId");
                        String opetype = obj.optString("opeType");
                        // Entries with an empty tagId are skipped; an opeType of "delete",
                        // compared without regard to case, removes the local tag.
                        if (!TextUtils.isEmpty(tagId)) {
                            if ("delete".equalsIgnoreCase(opetype)) {
                                noteAdapter.deleteTag(tagId);
                            } else {
                                // upload succeeded
                                noteAdapter.resetTagType(tagId);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw e;
            }
        } catch (Throwable t) {
            // Passes the original exception on unchanged. JSONException is declared, and rethrow
            // carries any other checked type out as well.
            throw rethrow(t);
        }
        // Reached only when every tag entry was handled without an exception.
        return super.onMainTaskReceivedMessage(msg, st, result);
    }

    @Override
    protected final ErrorMessages onSubTaskReceivedMessage(MessageContract msg,
                                                     MessageContract$SendTask st, String result) {
        // Sub-task replies need no local work; they are only logged and passed to the base class.
        Log.i(TAG, "onSubTaskReceivedMessage" + result);

        return super.onSubTaskReceivedMessage(msg, st, result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler sees no checked
        // exception, and the erased cast throws the original Throwable unchanged.
        throw (T) thrown;
    }

}
