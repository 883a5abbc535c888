/*
 * Handles the reply to a note upload. The main-task hook checks the error code first. It deletes
 * the local note when the request's note object is marked as a delete. On a conflict, it copies
 * the named note under a new random UUID and starts a fresh upload for that copy. The sub-task
 * hook accepts codes 100 and 112 for attachments. A failure in either hook clears the shared
 * succeeded flag. onReceivedMessage2 reads that flag after its base call and, while it is still
 * true, marks audio as synced for the note named by the s_id header.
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
import com.lenovo.lv.note.util.NoteSyncHelper;

import java.util.UUID;

import org.json.JSONObject;

public final class ApiNoteUpload extends ApiAnalyserBase {
    private final String TAG = "ApiNoteUpload";
    NoteDataAdapter noteAdapter;
    /**
     * Starts true and is only ever set to false, so one failure in any hook keeps it false for the
     * life of this object.
     */
    boolean succeeded = true;

    /**
     * Sets the same Authorization parameter format as the sync request, but adds no JSON body
     * here.
     */
    public ApiNoteUpload(Context context, String url) {
        super(url);
        setContext(context);
        String account = AccountUtil.getAccountName(context);

        StringBuilder sb = new StringBuilder();
        sb.append("LenovoAuth lpsust=\"");
        sb.append(account).append("\"");
        putStringParam("Authorization", sb.toString());

        noteAdapter = new NoteDataAdapter(context);
    }

    @Override
    protected final ErrorMessages onReceivedMessage2(String result) {
        Log.i(TAG, "onReceivedMessage" + result);
        // The flag is read only after the base handler returns, and the note id comes from the
        // request's s_id header rather than from the reply.
        ErrorMessages msg = super.onReceivedMessage2(result);
        if (succeeded) {
            // 需要获取header参数
            String noteId = (String) getHeaders().get("s_id");
            noteAdapter.markAudioSynced(noteId);
        }
        return msg;
    }

    @Override
    protected final ErrorMessages onMainTaskReceivedMessage(MessageContract msg,
                                                      MessageContract$SendTask st, String result) {
        try {
            Log.i(TAG, "onMainTaskReceivedMessage" + result);
            try {
                JSONObject json = new JSONObject(result);
                // getInt also accepts a numeric string such as "100". Unlike the sync class's
                // optString, getString throws when errorDesc is missing, and that is treated as a
                // failure.
                int code = json.getInt("errorCode");
                String errorDesc = json.getString("errorDesc");
                if(TextUtils.isEmpty(errorDesc)){
                    errorDesc="";
                }
                if (code != 100) {
                    throw new Exception(String.format(
                            "记事摘要上传失败:%s", errorDesc));
                }
                try {
                    JSONObject remoteNoteJson = null;
                    // The note object comes from getJsonObject, not from the reply json.
                    remoteNoteJson = getJsonObject("note");
                    if (remoteNoteJson != null) {
                        String md5Mark = remoteNoteJson.optString("noteId");
                        String opetype = remoteNoteJson.optString("opeType");
                        // A delete reported for a non-empty id removes the local note and returns
                        // at once, skipping the conflict handling.
                        if (!TextUtils.isEmpty(md5Mark) && "delete".equalsIgnoreCase(opetype)) {
                            // the server reports this note as deleted
                            noteAdapter.deleteEvent(md5Mark);
                            return super.onMainTaskReceivedMessage(msg, st, result);
                        }
                    }
                    JSONObject conflictJson = json.optJSONObject("conflict");
                    if (conflictJson != null) {
                        // save the local content as a new note and upload it
                        String s_noteId = conflictJson.getString("noteId");
                        UUID nId = UUID.randomUUID();
                        noteAdapter.copyEvent(UUID.fromString(s_noteId), nId);
                        NoteSyncHelper.uploadNote(getContext(), nId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Every failure in the main hook, including a bad error code, clears the flag
                // before it propagates.
                succeeded = false;
                throw e;
            }
            return super.onMainTaskReceivedMessage(msg, st, result);
        } catch (Throwable t) {
            // rethrow lets the checked exceptions caught here escape a method that declares none.
            throw rethrow(t);
        }
    }

    @Override
    protected final ErrorMessages onSubTaskReceivedMessage(MessageContract msg,
                                                     MessageContract$SendTask st, String result) {
        try {
            Log.i(TAG, "onSubTaskReceivedMessage" + result);
            JSONObject json;
            try {
                json = new JSONObject(result);
                int code = json.getInt("errorCode");
                // Code 112 is accepted alongside 100 for attachment replies; any other code, or
                // unparseable JSON, clears succeeded.
                if (code != 100 && code != 112) {
                    //error
                    succeeded = false;
                    throw new Exception(
                            "附件上传失败");
                }
            } catch (Exception e) {
                succeeded = false;
                throw e;
            }
            return super.onSubTaskReceivedMessage(msg, st, result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler sees no checked
        // exception. The cast is erased at run time, so the original Throwable is thrown
        // unchanged, and the return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
