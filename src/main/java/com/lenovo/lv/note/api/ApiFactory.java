/*
 * Maps known note-server paths to request builders and fetches the user's storage quota. createApi
 * compares the given path case-insensitively against four endpoint paths and builds the matching
 * ApiAnalyserBase subclass with the full address. getSpaceCapacity calls the capacity endpoint
 * directly with an AuthHeaders header and caches the result in SettingsStore.
 */
package com.lenovo.lv.note.api;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.util.SettingsStore;

import java.util.HashMap;

import org.json.JSONObject;

public final class ApiFactory {

    private static final String URI_ROOT="https://notes.example";

    private  static final String URI_REGISTER="/server/1.0/outer/e-note/userRegister";
    private  static final String URI_TAG_UPLOAD="/server/1.0/outer/e-note/noteTagUpload";
    private  static final String URI_Note_UPLOAD="/server/1.0/outer/e-note/noteUpload";
    private  static final String URI_Note_SYNC="/server/1.0/outer/e-note/noteSync";
    private  static final String URI_Note_CAPCITY="/server/1.0/outer/e-note/userCapacity";

    public static final String BASE_URL = String.format("%s%s", URI_ROOT,"/server");

    /**
     * Returns null for any other path, including the capacity path, which has no builder here; the
     * checks are not chained with else, but the four paths differ, so at most one matches.
     */
    public static ApiRequestBuilder  createApi (Context context,String url){
        ApiAnalyserBase api = null;


        if(url.equalsIgnoreCase(URI_REGISTER)){
            api = new RegisterApi(context,ServerAddress.of(URI_ROOT+ URI_REGISTER));
        }
        if(url.equalsIgnoreCase(URI_TAG_UPLOAD)){
            api = new ApiTagUpload(context,ServerAddress.of(URI_ROOT+ URI_TAG_UPLOAD));
        }
        if(url.equalsIgnoreCase(URI_Note_UPLOAD)){
            api = new ApiNoteUpload(context,ServerAddress.of(URI_ROOT+ URI_Note_UPLOAD));
        }
        if(url.equalsIgnoreCase(URI_Note_SYNC)){
            api = new  ApiNoteSync(context,ServerAddress.of(URI_ROOT+ URI_Note_SYNC));
        }
        return  api;
    }

    public static Long[] getSpaceCapacity(Context context) {

        String account = AccountUtil.getAccountName(context);

        // Fallback when no account or the request fails: 60 MB total, nothing used
        long totalSize ,currentSize;
        // 60 * 1024 * 1024 = 62,914,560 bytes.
        totalSize = (long)60 * 1024 * 1024;
        currentSize = 0L;
            // A null or empty account skips the request and returns the fallback {62914560, 0}.
            if(!TextUtils.isEmpty(account)) {
                try {
                    String jsonString = HttpHelper.get(ServerAddress.of(URI_ROOT+ URI_Note_CAPCITY), new HashMap(), new AuthHeaders(account));
                    // Any failure here (request, parse, or a missing "currentSize" or "totleSize"
                    // key) is caught below and yields the fallback pair.
                    long current = new JSONObject(jsonString).getLong("currentSize");
                    long total = new JSONObject(jsonString).getLong("totleSize");
                    SettingsStore.init();
                    // Only a positive total is cached, but the fetched pair is returned either
                    // way, so callers can receive a total of 0 or less.
                    if (total > 0 && total > 0) {
                        SettingsStore.putLong("note_available_space", current);
                        SettingsStore.putLong("note_title_space", (long) total);
                    }
                    return new Long[] {total, current};
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        Long[] spaceCapacity = new  Long[] {totalSize,currentSize};

        return spaceCapacity;
    }
}
