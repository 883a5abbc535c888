/*
 * Processes a pending lexicon upload kept in settings. The handler decrypts the stored string,
 * skips the work if that same stored value was already loaded, and otherwise splits it on commas
 * and hands the entries to the speech API's grammar loader. When loading fails, it posts a what-0
 * message to itself, so retries repeat until a load succeeds. When loading succeeds, it records
 * the value's hash as the loaded version and clears the stored value.
 */
package com.lenovo.lv.vehicle.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.AesDecryptor;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingsStore;

class LexiconWebAction$Worker$1 extends Handler {
    final LexiconWebAction$Worker worker;

    LexiconWebAction$Worker$1(LexiconWebAction$Worker worker, Looper looper)
    {
        super(looper);
        this.worker = worker;
    }

    @Override
    public void handleMessage(final Message msg)
    {
        try
        {
            // The identity of a pending upload is the hash of the stored, still-encrypted string.
            // A missing value is treated as empty.
            String uploadstring = SettingsStore.getString(LexiconWebAction$Worker.prefKey, null);
            String uploadstringTemp = uploadstring==null?"":uploadstring;
            String lexiconID = uploadstringTemp.hashCode() + "";
            String lastLexiconId = SettingsStore.getString("LexiconWebAction_Server_Version_ID", null);
            // A null or empty value means nothing is pending, so the message has no effect.
            if (uploadstring != null && uploadstring.length() > 0)
            {
                String decrpt = AesDecryptor.decrypt(LexiconWebAction$Worker.cipherKey, uploadstring);
                // A match with the last successful id means this exact stored value was already
                // loaded, so the handler returns without loading or scheduling a retry.
                if (lexiconID.equals(lastLexiconId))
                {
                    DebugLogWriter.hookReset();
                    return;
                }
                String[] lexiconsArray = decrpt.split(",");
                boolean result = SpeechApiManager.getInstance().loadGrammarFiles(lexiconsArray);
                if (!result)
                {
                    // A negative network type counts as offline, and the retry waits 3600000 ms
                    // (one hour). Any other failure retries after 30000 ms (30 seconds).
                    if (APNTool.getNetworkType(LVApplication.getInstance()) < 0)
                    {
                        sendEmptyMessageDelayed(0, 3600000);
                        LexiconWebAction$SaveLogToSdcard.warmUp();
                        DebugLogWriter.hookReset();
                    }
                    else
                    {
                        sendEmptyMessageDelayed(0, 30000);
                        LexiconWebAction$SaveLogToSdcard.warmUp();
                        DebugLogWriter.hookReset();
                    }
                }
                else
                {
                    // The id is saved and then the key is cleared, so a later message finds an
                    // empty value and stops at the emptiness check.
                    SettingsStore.putString("LexiconWebAction_Server_Version_ID", lexiconID);
                    SettingsStore.putString(LexiconWebAction$Worker.prefKey, "");
                    DebugLogWriter.hookReset();
                    StringBuilder values = new StringBuilder();
                    if (lexiconsArray != null)
                    {
                        for (String s : lexiconsArray)
                        {
                            values.append(s).append(',');
                        }
                    }
                    String logs = "词条上传成功, " + values;
                    LexiconWebAction$SaveLogToSdcard.warmUp();
                }
            }
        }
        catch (Exception e)
        {
            // An exception thrown before a retry is posted ends processing with no further retry.
            e.printStackTrace();
        }
    }
}
