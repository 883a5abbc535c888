/*
 * Runs a music search card: recognized or typed song and singer names are looked up in the local
 * library through MusicManager, matches fill a list whose rows start playback, and the current
 * text can be sent to an online search page. Voice results reach the card through wakeUp and
 * listen, which pass JSON to updateUI; updateUI picks the search key, builds an optional popup of
 * alternative recognitions, then calls showSelectedText and showResults. The fields inputMode,
 * popupWindow and popupShowing are shared by every handler. showSelectedText and showInputMode set
 * mode 1, where a tappable text label is shown; tapping that label moves to mode 2, an editable
 * field with the soft keyboard; closing the keyboard or pressing back returns to mode 1. In mode 2
 * every edit reruns the local search.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.MediaOptParser;
import com.lenovo.lv.util.MediaUtil;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.TalkBackUtil;
import com.lenovo.lv.vehicle.command.MediaOptType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one search session at a time: each new recognition replaces the popup and the result
 * adapter rather than adding to them.
 */
public class TaskViewMediaPlayer extends TaskBaseView {

    private static final String TAG = TaskViewMediaPlayer.class.getSimpleName();

    /**
     * Built by updateUI or by the MEDIA_SHOW recognition callback, and only when a recognition
     * returned more than one song or more than one singer. hidePopup sets it back to null. Whether
     * it is null also picks the label background in showSelectedText and showInputMode.
     */
    PopupWindow popupWindow;

    // 0：未显示；1：文字；2：输入框；
    int inputMode = 0;
    /**
     * Set when a label tap shows popupWindow. Cleared by a second label tap, by a row tap inside
     * the popup and by hidePopup, so two taps on the label in mode 1 first open and then close the
     * dropdown.
     */
    boolean popupShowing = false;

    /**
     * inputEdit and selectedText alternate: each code path that makes one of them visible hides
     * the other.
     */
    EditText inputEdit;
    ListView resultList;
    TextView selectedText;
    /**
     * Holds status messages in place of resultList; showResults, the text watcher and the
     * MEDIA_SHOW case toggle both together, so only one of the two is visible.
     */
    TextView hintText;
    private TextView closeButton;
    TextView searchButton;
    /**
     * Recolored every time searchButton is enabled or disabled, using the disabled color whenever
     * the button is off.
     */
    TextView searchLabel;

    public TaskViewMediaPlayer(final Context context, AttributeSet attrs) {
        super(context, attrs);
        DebugLogWriter.hookDebug();

        // Initialised here, before any listener below can call MusicManager search or playback
        // methods.
        MusicManager.initMusic(context);

        // Inflated without a parent and attached with addView at the end of the constructor, so
        // all child lookups run on the detached tree.
        final View view = inflate(context, R.layout.task_view_mediaplayer, null);

        inputEdit = (EditText) view.findViewById(R.id.input_edit);
        resultList = (ListView) view.findViewById(R.id.list_view);
        selectedText = (TextView) view.findViewById(R.id.selected_text);
        hintText = (TextView) view.findViewById(R.id.input_hint);
        closeButton = (TextView) view.findViewById(R.id.close);
        searchButton = (TextView) view.findViewById(R.id.search);
        searchLabel = (TextView) view.findViewById(R.id.search_label);

        closeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops any running speech output or recognition before the card is left.
                TaskViewManager.getInstance().stopTtsAndRecognize();
                closeTask();
            }

        });

        searchButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                TaskViewManager.getInstance().stopTtsAndRecognize();
                // Launches the online search with the text of the current mode, then leaves the
                // card; the keyboard is hidden inside searchOnline when in mode 2.
                searchOnline();
                closeTask();
            }

        });

        // The clicked row index goes straight to MusicManager.setPlayMode after the previous
        // player is released, and playback starts from it. Any exception is only logged; because
        // openMainTask comes last, a failure keeps the card open.
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view,
                    int pos, long id) {
                try {
                    MusicManager.releaseMusic();
                    MusicManager.setPlayMode(pos);
                    MusicManager.handleMusicOperation(
                            getContext(), MediaOptType.MEDIA_START_FROM_NEW_ONE);

                    // Only mode 2 raises the soft keyboard, so it is hidden before switching to
                    // the main task.
                    if (inputMode == 2) {
                        InputMethodManager imm = (InputMethodManager) LVApplication.getInstance()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                    }
                    TaskViewManager.getInstance().openMainTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        selectedText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Taps on the label do nothing besides stopping speech unless the card is in
                    // mode 1.
                    TaskViewManager.getInstance().stopTtsAndRecognize();
                    // With a popup, the first tap opens it as a dropdown under the label and
                    // returns; a second tap dismisses it and switches to editing. Without a popup
                    // one tap switches straight to editing.
                    if (inputMode == 1) {
                        if (popupWindow != null) {
                            if (!popupShowing) {
                                popupWindow.showAsDropDown(selectedText, 0, 0);
                                popupShowing = true;
                                return;
                            } else {
                                inputMode = 2;
                                popupWindow.dismiss();
                                popupShowing = false;
                            }
                        } else {
                            inputMode = 2;
                            popupShowing = false;
                        }
                        // The placeholder label becomes an empty field, so after MEDIA_SHOW the
                        // edit field opens blank with search disabled, while a recognized name is
                        // carried over for editing.
                        String str = selectedText.getText().toString();
                        if (str.equals("歌曲、歌手")) {
                            str = "";
                        }
                        // Setting the text fires the TextWatcher below, so the local search reruns
                        // on the carried-over text.
                        inputEdit.setText(str);
                        inputEdit.setVisibility(View.VISIBLE);
                        selectedText.setVisibility(View.GONE);
                        if (str.equals("歌曲、歌手") || str.equals("")) {
                           searchButton.setEnabled(false);
                           searchLabel.setTextColor(getResources().getColor(R.color.tv_disabled_button));
                        } else {
                           searchButton.setEnabled(true);
                           searchLabel.setTextColor(getResources().getColor(R.color.tv_default));
                        }
                        // Focus, input type and keyboard are applied in a runnable posted 100 ms
                        // later, after the visibility change above has been handled.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                inputEdit.requestFocus();
                                inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

                                InputMethodManager imm = (InputMethodManager) LVApplication.getInstance()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                // SHOW_FORCED keeps the keyboard open until it is hidden
                                // explicitly; closeTask, searchOnline and the row click do that in
                                // mode 2.
                                imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                            }
                        }, 100);
                    }
                }
            }
        );

        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed, then split on '-'. One part searches titles. Two parts are
                // read as singer then song, so 'Singer - Title' calls searchSongsByArtist("Title",
                // "Singer"). Three or more parts leave the result empty and show the no-match
                // hint. 'Title-' splits to one part because trailing empty strings are dropped.
                String str = s.toString().trim();
                if (str != null && !str.trim().equals("")) {
                    List result = new ArrayList();
                    String parts[] = str.split("-");
                    if (parts.length == 1) {
                        result = MusicManager.searchSongs(parts[0].trim());
                    } else if (parts.length == 2) {
                        result = MusicManager.searchSongsByArtist(parts[1].trim(), parts[0].trim());
                    }
                    if (result != null && result.size() != 0) {
                        hintText.setVisibility(View.GONE);
                        SimpleAdapter adapter = MediaUtil.createAdapter(result, context);
                        resultList.setAdapter(adapter);
                        resultList.setVisibility(View.VISIBLE);
                    } else {
                        hintText.setText("本地曲库中没有匹配的歌曲");
                        hintText.setVisibility(View.VISIBLE);
                        resultList.setVisibility(View.GONE);
                    }
                } else {
                    // A blank field shows the prompt to enter a song or singer instead of
                    // searching.
                    hintText.setText("请输入歌曲或歌手");
                    hintText.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                }
                // The button follows the trimmed text, and the placeholder counts as empty.
                if (str.equals("歌曲、歌手") || str.equals("")) {
                    searchButton.setEnabled(false);
                    searchLabel.setTextColor(getResources().getColor(R.color.tv_disabled_button));
                } else {
                    searchButton.setEnabled(true);
                    searchLabel.setTextColor(getResources().getColor(R.color.tv_default));
                }
            }
        });

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        DebugLogWriter.hookDebug();
    }

    @Override
    public CommandType getEGrammarType() {
        return CommandType.Music;
    }

    @Override
    public SpeechRecognizer$RecogType getRecogType() {
        return SpeechRecognizer$RecogType.Both;
    }

    /**
     * Returns a new list of three fixed help lines on each call: tap the mic button and say a
     * name, tap the result to edit it, and tap a search result to play it.
     */
    @Override
    public List getHandToolsContent() {
        List hhh = new ArrayList();
        hhh.add("点击收音按钮说名称");
        hhh.add("点击识别结果修改名称");
        hhh.add("点击搜索结果直接播放");
        return hhh;
    }

    /**
     * Recognitions that arrive while the card is open are always handled as a song-or-singer
     * filter. When the intent has no JSON, the raw text is wrapped as {"lvtsong": [text]} so
     * updateUI reads it like a parsed result. JSON and null-pointer errors are only logged.
     */
    @Override
    public void listen(CmdManager.CmdIntent cmdIntent) {
        JSONObject jo = cmdIntent.getJson();
        String message = "listen ---- 【json == " + jo + "】";
        DebugLogWriter.hookDebug();
        try {
            if (jo == null) {
                String in = cmdIntent.getText();
                jo = new JSONObject();
                JSONArray arr = new JSONArray();
                arr.put(in);
                jo.put("lvtsong", arr);
            }
            updateUI(getContext(), MediaOptType.MEDIA_FILTER_SONG_OR_SINGER, jo);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mode 1 hides the popup and still falls through to the parent handler. Mode 2 returns to the
     * label view and reports false without calling the parent. Mode 0 goes straight to the parent.
     */
    @Override
    public boolean onBackPressed() {
        if (inputMode == 1) {
            // 选择模式
            hidePopup();
        } else if (inputMode == 2) {
            // 输入模式
            showInputMode();
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public void onSoftKeyboardStatusChanged(boolean show) {
        // Any keyboard hide, in any mode, ends editing: the field text is copied back to the label
        // and the mode becomes 1.
        if (!show) {
            inputMode = 1;
            showInputMode();
        }
        super.onSoftKeyboardStatusChanged(show);
    }

    @Override
    public void sleep() {
        // The popup is dismissed and dropped before the parent sleep handling, so no dropdown is
        // left over the card.
        hidePopup();
        super.sleep();
    }

    /**
     * Reads actionid from the JSON, maps it to a MediaOptType, lets MusicManager perform it, then
     * renders the matching state through updateUI. Missing JSON or a missing actionid throws, and
     * the error is only logged with the UI unchanged. Option types other than the three cases in
     * updateUI change nothing on screen.
     */
    @Override
    public void wakeUp(CmdManager.CmdIntent cmdIntent) {
        JSONObject jo = cmdIntent.getJson();
        String message = "needWakeUp ---- 【json == " + jo + "】";
        DebugLogWriter.hookDebug();
        try {
            int actionId = jo.getInt("actionid");
            MediaOptType optType = MediaOptParser.parseMediaOptType(actionId);
            MusicManager.handleMusicOperation(getContext(), optType);
            updateUI(getContext(), optType, jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for actions MediaUtil.isPlaybackCommand accepts. Other actions run at once
     * through MusicManager and return false. False is also returned for missing JSON, for a parse
     * error, and while the music library is busy; in that case an SD-card-unavailable toast is
     * shown and also spoken when TalkBack is on.
     */
    @Override
    public boolean needWakeUp(CmdManager.CmdIntent cmdIntent) {
        boolean doDefault = false;
        JSONObject jo = cmdIntent.getJson();
        String message = "needWakeUp ---- 【json == " + jo + "】";
        DebugLogWriter.hookDebug();
        if (jo != null) {
            getContext();
            if (MusicManager.isMusicBusy()) {
                Toast.makeText(getContext(), "SD卡暂不可用", Toast.LENGTH_SHORT).show();
                TalkBackUtil.speakIfTalkBackEnabled("SD卡暂不可用");
            } else {
                try {
                    int actionId = jo.getInt("actionid");
                    if (MediaUtil.isPlaybackCommand(actionId)) {
                        doDefault = true;
                    } else {
                        doDefault = false;
                        MediaOptType optType = MediaOptParser.parseMediaOptType(actionId);
                        MusicManager.handleMusicOperation(getContext(), optType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return doDefault;
    }

    @Override
    public void doUserCommand(ITaskListen.UserCommand command) {
        // NetworkSearch opens the online search without closing the card, unlike the search
        // button. Cancel and Return close it, and other commands are ignored.
        if (command == ITaskListen.UserCommand.NetworkSearch) {
            searchOnline();
        } else if (command == ITaskListen.UserCommand.Cancel || command == ITaskListen.UserCommand.Return) {
            closeTask();
        }
    }

    /**
     * Builds the dropdown of alternative recognitions: songs first, then singers, in one list
     * bound to the "song" key. Each entry is trimmed and stripped of '。'. Either array may be null
     * and is then skipped. The header row update_line1 is hidden.
     */
    private View buildPopupView(final Context context, JSONArray songs, JSONArray singers) throws JSONException {
        View popupView = inflate(context, R.layout.music_card_aln, null);
        RelativeLayout line1 = (RelativeLayout) popupView.findViewById(R.id.update_line1);
        line1.setVisibility(View.GONE);
        ListView songList = (ListView) popupView.findViewById(R.id.update_line2);
        String from[] = {"song"};
        int to[] = {R.id.putao_menu_string};
        List songItems = new ArrayList();
        Map songItem;
        if (songs != null) {
            for (int i = 0; i < songs.length(); i++) {
                songItem = new HashMap();
                // For example, " Hello。" becomes "Hello".
                String s = songs.getString(i).trim();
                s = s.replace("。", "");
                songItem.put(from[0], s);
                songItems.add(songItem);
            }
        }
        if (singers != null) {
            for (int i = 0; i < singers.length(); i++) {
                songItem = new HashMap();
                String s = singers.getString(i).trim();
                s = s.replace("。", "");
                songItem.put(from[0], s);
                songItems.add(songItem);
            }
        }
        SimpleAdapter adapter = new SimpleAdapter(context,
                songItems,
                R.layout.music_card_item,
                from,
                to) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final View retView = super.getView(position, convertView, parent);
                // A click listener is attached every time getView runs, so recycled rows always
                // carry one. It reads the row's text back from the view rather than from the data
                // list.
                retView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            TextView textView = (TextView) v.findViewById(R.id.putao_menu_string);
                            String selected = textView.getText().toString();
                            // Each alternative, song or singer alike, is searched by title with
                            // searchSongs. popupWindow stays assigned, so the label keeps the
                            // duplicate-style background and can reopen the dropdown.
                            List ret = MusicManager.searchSongs(selected);
                            showSelectedText(selected);
                            showResults(context, ret, "");
                            popupWindow.dismiss();
                            popupShowing = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
                return retView;
            }

        };
        songList.setAdapter(adapter);

        return popupView;
    }

    /**
     * Renders one of three states from recognized JSON. It reads the arrays lvtsong and lvtsinger,
     * plus actionid and question in the filter case. It throws JSONException when one of those
     * keys holds the wrong type.
     */
    private void updateUI(final Context context, MediaOptType optType, JSONObject jo) throws JSONException {
        String message = "updateUI ---- 开始【optType == " + optType + " || json == " + jo + "】";
        DebugLogWriter.hookDebug();

        switch (optType) {
            // The first song and first singer feed searchSongsByArtist; a missing array leaves its
            // part empty, so the label can read " - Title" when no singer was heard.
            case MEDIA_FILTER_SONG_AND_SINGER: {
                JSONArray songs = null;
                JSONArray singers = null;
                String song = "";
                String singer = "";
                if (jo.has("lvtsong")) {
                    songs = jo.getJSONArray("lvtsong");
                    if (songs.length() > 0) {
                        song = songs.getString(0);
                    }
                }
                if (jo.has("lvtsinger")) {
                    singers = jo.getJSONArray("lvtsinger");
                    if (singers.length() > 0) {
                        singer = singers.getString(0);
                    }
                }

                // The popup is built only when either array holds more than one candidate;
                // otherwise any earlier popup is dropped. This must happen before
                // showSelectedText, which picks the label background from whether popupWindow is
                // set.
                if ((songs != null && songs.length() > 1)
                        || (singers != null && singers.length() > 1)) {
                    View popupView = buildPopupView(context, songs, singers);
                    popupWindow =  MediaUtil.createPopupWindow(popupView);
                } else {
                    hidePopup();
                }
                List songList = MusicManager.searchSongsByArtist(song, singer);
                showSelectedText(singer + " - " + song);
                if (songList != null && songList.size() != 0) {
                    showResults(context, songList, "");
                    // Only a match is announced to TalkBack in this case; no match just shows the
                    // hint.
                    TalkBackUtil.speakIfTalkBackEnabled("请选择要播放的曲目");
                } else {
                    showResults(context, songList, "本地曲库中没有匹配的歌曲");
                }
                break;
            }
            // The singer wins when both arrays are present, because the first singer overwrites
            // the key taken from the songs. For example, lvtsong ["A"] with lvtsinger ["B"]
            // searches "B". Each key is trimmed and stripped of '。'.
            case MEDIA_FILTER_SONG_OR_SINGER: {
                JSONArray songs = null;
                JSONArray singers = null;
                String key = "";
                if (jo.has("lvtsong")) {
                    songs = jo.getJSONArray("lvtsong");
                    if (songs.length() > 0) {
                        key = songs.getString(0).trim();
                        key = key.replace("。", "");
                    }
                }
                if (jo.has("lvtsinger")) {
                    singers = jo.getJSONArray("lvtsinger");
                    if (singers.length() > 0) {
                        key = singers.getString(0).trim();
                        key = key.replace("。", "");
                    }
                }

                // When neither array yields a key and actionid is 50079, the JSON's question field
                // becomes the key, defaulting to empty.
                if (((key == null || key.trim().equals(""))
                        && jo.has("actionid")
                        && jo.optInt("actionid", 0) == 50079)) {
                    key = jo.optString("question", "");
                }

                if ((songs != null && songs.length() > 1)
                        || (singers != null && singers.length() > 1)) {
                    View popupView = buildPopupView(context, songs, singers);
                    popupWindow =  MediaUtil.createPopupWindow(popupView);
                } else {
                    hidePopup();
                }
                List songList = MusicManager.searchSongs(key);
                // An empty key still reaches showSelectedText, which enables search for any text
                // except the placeholder.
                showSelectedText(key);
                if (songList != null && songList.size() != 0) {
                    showResults(context, songList, "");
                    TalkBackUtil.speakIfTalkBackEnabled("请选择要播放的曲目");
                } else {
                    showResults(context, songList, "本地曲库中没有匹配的歌曲");
                    TalkBackUtil.speakIfTalkBackEnabled("本地曲库中没有匹配的歌曲");
                }
                break;
            }
            // Resets the label to the placeholder, which disables search, and shows the spoken
            // prompt as the hint. A recognition is started here only when TalkBack is enabled.
            case MEDIA_SHOW: {
                showSelectedText("歌曲、歌手");
                if (TaskViewManager.getInstance().isTalkBackEnabled()) {
                    TaskViewManager.getInstance().startRecognize("请说歌曲或歌手",
                                                                 CommandType.Music,
                                                                 new TaskViewManager$RecognizeCallback() {
                                                                     @Override
                                                                     public void onIntent(boolean isEnoughConfidence,
                                                                                          CmdManager.CmdIntent cmdIntent,
                                                                                          ITaskListen.UserCommand userCommand) {
                                                                         // A confident result runs the filter operation at
                                                                         // once. It is handled like listen: missing JSON
                                                                         // wraps the raw text under lvtsong. The UI update is
                                                                         // posted through a Handler created on the callback's
                                                                         // thread, so it runs after this callback returns.
                                                                         if (isEnoughConfidence) {
                                                                             try {
                                                                                 if (cmdIntent != null) {
                                                                                     JSONObject jo = cmdIntent.getJson();
                                                                                     if (jo == null) {
                                                                                         String in = cmdIntent.getText();
                                                                                         jo = new JSONObject();
                                                                                         JSONArray arr = new JSONArray();
                                                                                         arr.put(in);
                                                                                         jo.put("lvtsong", arr);
                                                                                     }
                                                                                     MusicManager.handleMusicOperation(getContext(), MediaOptType.MEDIA_FILTER_SONG_OR_SINGER);
                                                                                     final JSONObject finalJo = jo;
                                                                                     new Handler().post(new Runnable() {
                                                                                         @Override
                                                                                         public void run() {
                                                                                             try {
                                                                                                 updateUI(getContext(), MediaOptType.MEDIA_FILTER_SONG_OR_SINGER, finalJo);
                                                                                             } catch (JSONException e) {
                                                                                                 e.printStackTrace();
                                                                                             }
                                                                                         }
                                                                                     });
                                                                                     JSONArray songs = null;
                                                                                     JSONArray singers = null;
                                                                                     if (jo.has("lvtsong")) {
                                                                                         songs = jo.getJSONArray("lvtsong");
                                                                                     }
                                                                                     if (jo.has("lvtsinger")) {
                                                                                         singers = jo.getJSONArray("lvtsinger");
                                                                                     }
                                                                                     if ((songs != null && songs.length() > 1)
                                                                                             || (singers != null && singers.length() > 1)) {
                                                                                         View popupView = buildPopupView(context, songs, singers);
                                                                                         popupWindow = MediaUtil.createPopupWindow(popupView);
                                                                                     }
                                                                                 }
                                                                             } catch (Exception e) {
                                                                                 e.printStackTrace();
                                                                             }
                                                                         } else {
                                                                             // A low-confidence result only speaks a "didn't hear
                                                                             // clearly" message when TalkBack is on; the card
                                                                             // keeps its prompt.
                                                                             String tips = "没有听清";
                                                                             if (TaskViewManager.getInstance().isTalkBackEnabled()) {
                                                                                 TaskViewManager.getInstance().speakByTts(tips);
                                                                             }
                                                                         }
                                                                     }
                                                                 });
                }
                // The hint is set whether or not a recognition was started.
                hintText.setText("请说歌曲或歌手");
                hintText.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.GONE);
                break;
            }
        }

        DebugLogWriter.hookDebug();
    }

    /**
     * Null and empty lists are treated alike: msg goes to hintText and the list is hidden. A
     * non-empty list gets a fresh adapter from MediaUtil and msg is ignored, which is why callers
     * pass "" with results.
     */
    private void showResults(Context context, List result, String msg) {
        int size = result != null ? result.size() : 0;
        if (size != 0) {
            SimpleAdapter adapter = MediaUtil.createAdapter(result, context);
            resultList.setAdapter(adapter);
            resultList.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
        } else {
            hintText.setText(msg);
            hintText.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the popup entirely, not just hiding it, so later label taps go straight to editing and
     * the label gets the simple background.
     */
    private void hidePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        popupShowing = false;
    }

    /**
     * Enters mode 1 and shows the text on the label. popupWindow must already be assigned for the
     * duplicate-style background to appear. Only the exact placeholder disables search; any other
     * text, even "", enables it.
     */
    final void showSelectedText(String text) {
        inputMode = 1;
        selectedText.setText(text);
        selectedText.setVisibility(View.VISIBLE);
        if (popupWindow == null) {
            selectedText.setBackgroundResource(R.drawable.simple_btn_bg);
        } else {
            selectedText.setBackgroundResource(R.drawable.dup_btn_bg);
        }
        inputEdit.setVisibility(View.GONE);
        if (text.equals("歌曲、歌手")) {
            searchButton.setEnabled(false);
            searchLabel.setTextColor(getResources().getColor(R.color.tv_disabled_button));
        } else {
            searchButton.setEnabled(true);
            searchLabel.setTextColor(getResources().getColor(R.color.tv_default));
        }
    }

    /**
     * Drops the popup, switches to the main task, then hides the keyboard if editing. inputMode
     * itself is left unchanged.
     */
    final void closeTask() {
        hidePopup();
        TaskViewManager.getInstance().openMainTask();
        if (inputMode == 2) {
            InputMethodManager imm = (InputMethodManager) LVApplication.getInstance()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    /**
     * Leaves editing: the field text goes to the label and the mode returns to 1. Unlike
     * showSelectedText, a blank field yields the placeholder and a disabled search button; for
     * example, "  " shows the placeholder with search off.
     */
    private void showInputMode() {
        inputMode = 1;
        String str = inputEdit.getText().toString();
        if (str == null || str.trim().equals("")) {
            str = "歌曲、歌手";
        }
        selectedText.setText(str);
        if (popupWindow == null) {
            selectedText.setBackgroundResource(R.drawable.simple_btn_bg);
        } else {
            selectedText.setBackgroundResource(R.drawable.dup_btn_bg);
        }
        inputEdit.requestFocus();

        selectedText.setVisibility(View.VISIBLE);
        inputEdit.setVisibility(View.GONE);
        if (str != null && !str.trim().equals("") && !str.equals("歌曲、歌手")) {
            searchButton.setEnabled(true);
            searchLabel.setTextColor(getResources().getColor(R.color.tv_default));
        } else {
            searchButton.setEnabled(false);
            searchLabel.setTextColor(getResources().getColor(R.color.tv_disabled_button));
        }
    }

    /**
     * Takes the query from whichever view the mode shows; in mode 0 it stays empty. The text is
     * URL-encoded as GBK, appended to a fixed search address and handed to an ACTION_VIEW intent.
     * An encoding failure is only logged and nothing is launched.
     */
    final void searchOnline() {
        String text = "";
        if (inputMode == 1) {
            text = selectedText.getText().toString().trim();
        } else if (inputMode == 2) {
            text = inputEdit.getText().toString().trim();
        }
        if (inputMode == 2) {
            InputMethodManager imm = (InputMethodManager) LVApplication.getInstance()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
        try {
            getContext().startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://mp3.baidu.com/m?word="+ URLEncoder.encode(text, "gbk"))
                            )
                    );
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
