/*
 * Background job that makes sure the speech grammar is built, then fills the local lexicon with
 * contacts, songs, song paths and app names. onPreExecute shows the activity's progress overlay,
 * doInBackground does the work off the UI thread and returns one Boolean, and onPostExecute or
 * onCancelled hides the overlay. On success the sync time is stored, and the activity reads it to
 * space out later syncs. After a normal finish voice recognition starts whatever the result was.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.actions.LexiconWebAction;
import com.lenovo.lv.vehicle.lexicon.LexcionManager;
import com.lenovo.lv.vehicle.lexicon.LexcionManager$ELexiconType;

class LVDesktopActivity$SyncLexiconTask extends AsyncTask
{
    final LVDesktopActivity activity;

    private LVDesktopActivity$SyncLexiconTask(LVDesktopActivity activity)
    {
        super();
        this.activity = activity;
    }

    LVDesktopActivity$SyncLexiconTask(LVDesktopActivity activity, byte unused)
    {
        this(activity);
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        boolean result = true;
        // A grammar build that succeeded in an earlier run is recorded under this key, so the
        // build is skipped.
        boolean grammarReady = SettingsStore.getBoolean("grammar_is_ready", false);
        if (!grammarReady) {

            int retryCount = 3;
            // Up to three build attempts, stopping at the first success; e.g. fail then succeed
            // makes two calls and leaves retryCount at 1.
            while (!grammarReady && retryCount-- > 0) {                   // 生成本地词典

                grammarReady =
                        SpeechApiManager.getInstance().buildGrammarFromFiles(new String[]{"cmd.bnf",
                                "app.bnf", "contact.bnf", "main.bnf", "search.bnf", "singer.bnf",
                                "song.bnf", "call.bnf", "sms.bnf", "singersong.bnf","countdown.bnf", "nickname.bnf"});
                // Written after every attempt, so the stored flag always reflects the latest build
                // outcome.
                SettingsStore.putBoolean("grammar_is_ready", grammarReady);
                String message = "grammar file build result\uFF1A " + grammarReady;
                DebugLogWriter.hookDebug();
            }
        }
        // A failed grammar build fails the whole task and skips every lexicon update below.
        result = result & grammarReady;
        if (result) {
            String[] names = PhoneContacts.getNameSuggestions();
            // The same name array is uploaded and then added to the local contact lexicon.
            LexiconWebAction.uploadLexicon(names);

            // Non-short-circuit &: every tryAddWords call still runs after an earlier one returns
            // false, and any single false makes the task result false.
            result = result & LexcionManager.tryAddWords(LexcionManager$ELexiconType.Contact, names);  // 联系人添加到本地词典
            result = result & LexcionManager.tryAddWords(LexcionManager$ELexiconType.Song,
                    MusicManager.getLocalSongNames(activity.getApplicationContext()));   // 歌曲加入到本地词典
            result = result & LexcionManager.tryAddWords(LexcionManager$ELexiconType.Singger,
                    MusicManager.getLocalSongPaths(activity.getApplicationContext()));   // 歌手加入到本地词典
            result = result & LexcionManager.tryAddWords(LexcionManager$ELexiconType.App,
                    AppCacheUtils.refreshAppNames());    // 本地应用加入到本地词典
        }

        return result;
    }

    @Override
    protected void onCancelled()
    {
        // Cancellation only removes the overlay; recognition is not started on this path.
        activity.hideProgress();
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        boolean flag = ((Boolean)obj).booleanValue();
        if (flag == false)
        {
            Toast.makeText(activity, "\u521D\u59CB\u5316\u5931\u8D25", Toast.LENGTH_LONG).show();
        } else
        {
            // Only a fully successful run records its time; the activity uses it to space syncs at
            // least three days apart.
            SettingsStore.putLong("PREF_KEY_LEXICON_LAST_SYNC_TIME", System.currentTimeMillis());
        }
        activity.hideProgress();
        // Recognition starts even after a failed sync, once the failure toast has been shown.
        activity.startVoiceRecognition();
    }

    @Override
    protected void onPreExecute()
    {
        activity.showProgress();
    }
}
