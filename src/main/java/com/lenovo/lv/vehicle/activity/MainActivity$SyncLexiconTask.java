/*
 * Background task that builds the speech grammar when it is not yet marked ready, then adds
 * contact, song, singer and app word lists to the lexicons, behind a full-screen progress overlay.
 * onPreExecute shows the overlay. doInBackground returns a single Boolean that is true only if
 * every step succeeded. onPostExecute stores the sync time on success, shows a toast on failure,
 * and hides the overlay. The stored time is what syncLexiconIfNeeded compares against its
 * three-day interval.
 */
package com.lenovo.lv.vehicle.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.view.ProgressView;

class MainActivity$SyncLexiconTask extends AsyncTask<Object, Object, Object> {


    MainActivity$SyncLexiconTask(MainActivity activity) {
        super();
        outer = activity;
    }


    /**
     * 隐藏进度界面
     */
    private void finishSync() {
        // Overlay errors are only printed, so the tip check below still runs.
        try {
                      outer.progressLayout.setVisibility(View.GONE);
                      outer.progressView.stop();
                    } catch (Exception e) {
                      e.printStackTrace();
                    }

                    // 检测是否显示语音提示
                    outer.maybeShowTip();
    }


    /**
        * 同步一次语法和词库
        */
          @Override
          protected Object doInBackground(Object... params) {
              // Starts true, so a grammar already marked ready goes straight to the lexicon steps;
              // each step can only clear it.
              boolean nsRet = true;

                    // build nsc if needed
                    if (!SettingsStore.getBoolean("grammar_is_ready", false)) {
                      boolean grammarRet = false;
                      // Up to three build attempts, stopping at the first success. The ready flag
                      // is stored after each attempt, so a later success overwrites an earlier
                      // false.
                      for (int i = 3; i > 0 && !grammarRet; --i) {
                        grammarRet = SpeechApiManager.getInstance().buildGrammarFromFiles(
                                new String[] {
                            "cmd.bnf", "app.bnf", "contact.bnf", "main.bnf", "search.bnf",
                            "singer.bnf", "song.bnf", "call.bnf", "sms.bnf", "singersong.bnf", "countdown.bnf",
                            "nickname.bnf"});
                        SettingsStore.putBoolean("grammar_is_ready", grammarRet);
                        String log = "grammar file build result： " + grammarRet;
                        DebugLogWriter.hookReset();
                      }

                      // A failed build skips every lexicon update.
                      nsRet &= grammarRet;
                    }

                    if (nsRet) {
                      // Speech output and recognition are stopped before the word lists change.
                      TaskViewManager.getInstance().stopTtsAndRecognize();
                      // 更新通讯录词条
                      String[] contacts = PhoneContacts.getNameSuggestions();
                      // The contact list is also passed to LexiconWebAction.uploadLexicon; that
                      // call does not affect nsRet.
                      LexiconWebAction.uploadLexicon(contacts);
                      boolean res = LexcionManager.tryAddWords(LexcionManager$ELexiconType.Contact, contacts);
                      nsRet &= res;

                      // 更新歌名词条
                      String[] songs = MusicManager.getLocalSongNames(outer.getApplicationContext());
                      nsRet &= LexcionManager.tryAddWords(LexcionManager$ELexiconType.Song, songs);

                      // 更新歌手词条
                      String[] singers = MusicManager.getLocalSongPaths(outer.getApplicationContext());
                      nsRet &= LexcionManager.tryAddWords(LexcionManager$ELexiconType.Singger, singers);

                      // 更新应用词条
                      String[] packs = AppCacheUtils.refreshAppNames();
                      nsRet &= LexcionManager.tryAddWords(LexcionManager$ELexiconType.App, packs);

              }
              // Autoboxed to Boolean; onPostExecute casts it back.
              return nsRet;
          }


    @Override
    protected void onCancelled() {
        // Cancellation still hides the overlay and rechecks the tip.
        finishSync();
          super.onCancelled();
    }


    @Override
    protected void onPostExecute(Object result) {
        // The cast depends on doInBackground always returning a Boolean.
        Boolean success = (Boolean) result;
          if (!success) {
            Toast.makeText(outer, "初始化失败", Toast.LENGTH_LONG).show();
          } else {
            // Only a successful sync moves the last-sync time, so the three-day interval counts
            // from the last success.
            SettingsStore.putLong("PREF_KEY_LEXICON_LAST_SYNC_TIME", System.currentTimeMillis());//更新词库最后更新时间
          }
          finishSync();

          // 检测是否显示语音提示
          outer.maybeShowTip();
    }


    /**
      * 显示进度界面
      */
          @Override
          protected void onPreExecute() {
                    // Any open tip popup is closed first; maybeShowTip also declines while the
                    // overlay is visible.
                    outer.dismissTip();

                    try {
                      // The overlay is built once and added on top of the content; later runs only
                      // make it visible again.
                      if (outer.progressLayout == null) {
                        outer.progressLayout = new LinearLayout(outer);
                        outer.progressLayout.setOnClickListener(null);
                        outer.progressLayout.setGravity(Gravity.CENTER);
                        // Alpha 200 of 255 gives a mostly opaque black backdrop.
                        outer.progressLayout.setBackgroundColor(Color.argb(200, 0, 0, 0));
                        outer.progressView = new ProgressView(outer, null);
                        outer.progressLayout.addView(outer.progressView);
                        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        outer.addContentView(outer.progressLayout, param);
                      }

                      // 显示进度动画
                      ((View) outer.progressView.getParent()).setVisibility(View.VISIBLE);
                      // The progress view's parent is the overlay, so the line above shows the
                      // whole backdrop before the animation starts.
                      outer.progressView.start();
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
    }


// <<--------------------------------  定义属性  -------------------------------->>
              final MainActivity outer;

}
