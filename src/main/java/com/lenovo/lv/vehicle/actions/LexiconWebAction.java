/*
 * Loads a lexicon array into the speech API's grammar once per distinct content. It derives an id
 * from the comma-joined entries, returns early if that id matches the last stored success, and
 * calls the loader only when a non-negative network type is reported.
 */
package com.lenovo.lv.vehicle.actions;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingsStore;

public final class LexiconWebAction
{
    /**
     * 上传词条
     *
     * @param lexiconsArray
     *            词条数组
     */
    public static void uploadLexicon(String[] lexiconsArray)
    {
        if (lexiconsArray == null || lexiconsArray.length == 0)
        {
            return;
        }
        
        // The default "none" can never equal a generated id, because every id starts with the
        // prefix, so the first call always proceeds.
        String lastLexiconId = SettingsStore.getString("LAST_WEB_LEXICON_ID", "none");
        
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < lexiconsArray.length; i++)
        {
            values.append(lexiconsArray[i]).append(',');
        }
        
        // For example, {"a","b"} joins to "a,b," and the id is the prefix plus that string's
        // hashCode. The same entries in a different order give a different string.
        String lexiconId ="last_web_lexicon_id" +values.toString().hashCode();
        if (lastLexiconId.equals(lexiconId))
        {
            return;
        }
        
        // 网络可用时才上传词条
        long r = APNTool.getNetworkType(LVApplication.getInstance().getApplicationContext());
        boolean resut = false;
        if (r >= 0)
        {
            resut = SpeechApiManager.getInstance().loadGrammarFiles(lexiconsArray);
        }

        String logs = "上传词条结果: " + resut;
        DebugLogWriter.hookStart();
        
        // Only a successful load stores the id, so a failed or offline call loads the same array
        // again next time.
        if (resut)
        {
            SettingsStore.putString("LAST_WEB_LEXICON_ID", lexiconId);
        }
    }
}
