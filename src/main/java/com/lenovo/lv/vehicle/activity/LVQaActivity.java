/*
 * Runs a search-or-note dialog fed by typing or by voice. onCreate logs an action, sets the layout
 * and hands the launch Intent to onNewIntent, which also handles later relaunches. That path picks
 * auto mode from the action, sets the inherited recognizer type and scene, wires the buttons and,
 * in auto mode, starts recognition. Recognized pieces are inserted into the search field. The
 * search button sends that text to a web search, and the save button stores it as a note title
 * before showing a result screen.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.SearchUtil;
import com.lenovo.lv.util.SearchUtil$SearchChannel;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.vehicle.server.ActionLogUploader;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;

import java.util.List;

public class LVQaActivity extends LVDesktopBaseActivity {

    /**
     * 1 when launched with the desktop_search_auto action, else 0; set anew on every Intent.
     */
    private int autoSearchMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionLogUploader.writeActionLog(40007);
        setContentView(R.layout.lv_widget_desktop_qa);
        // Routing the launch Intent through onNewIntent gives a first start and a relaunch the
        // same setup.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Keeps getIntent in step with the latest Intent.
            this.setIntent(intent);

            if (intent.getAction().equals("android.intent.action.desktop_search_auto")) {
                autoSearchMode = 1;

            } else {
                autoSearchMode = 0;
            }
            // Set before initSoundButton and startVoiceRecognition, which run next and may read
            // these inherited fields.
            recogType = SpeechRecognizer$RecogType.Web;
            recogScene = CommandType.Sms;
            // Runs on every new Intent; setOnClickListener replaces the previous listeners, so
            // buttons do not stack handlers.
            initSoundButton();
            // Auto mode starts listening right away
            if (autoSearchMode == 1) {
                startVoiceRecognition();
            }

        }
    }

    EditText searchInput;

    @Override
    protected final void initSoundButton() {
        super.initSoundButton();

        if (soundButton != null) {
            soundButton.setStyle(DesktopSoundButton.EDesktopBtnStyle.Input);
        }
        // Must be assigned before any recognition result arrives, since onRecognizeResult writes
        // into it.
        searchInput = (EditText) findViewById(R.id.LVQaSearchInput);
        Button mSearchButton = (Button) findViewById(R.id.LVQaSearchButton);
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!TextUtils.isEmpty(searchInput.getText())) {
                        // The activity closes only if the search call returns; on an exception the
                        // trace is printed and the input stays.
                        SearchUtil.search(SearchUtil$SearchChannel.Baidu, searchInput.getText().toString());
                        finish();
                    } else {
                        Toast.makeText(LVQaActivity.this, "\u8bf7\u586b\u5199\u641c\u7d22\u5185\u5bb9", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        Button saveNoteButton = (Button) findViewById(R.id.LVQaSaveButton);
        saveNoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(searchInput.getText())) {
                    NoteDataAdapter adapter = new NoteDataAdapter(LVQaActivity.this);
                    ContentValues values = new ContentValues();
                    // Only the title value is put, so the whole input text becomes the note title.
                    values.put("title", searchInput.getText().toString());
                    adapter.insertEvent(values);
                    Intent intent = new Intent(LVQaActivity.this, LVDesktopResultActivity.class);
                    intent.putExtra("result", 2);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(LVQaActivity.this, "\u8bf7\u586b\u5199\u8bb0\u4e8b\u5185\u5bb9", Toast.LENGTH_LONG).show();
                }
            }
        });
        Button closeButton = (Button) findViewById(R.id.LVQaCloseButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    // Inserts each dictated piece at the cursor position as it comes (the non-final results); the
    // last report repeats the pieces with the closing full stop and is left out
    @Override
    protected final void onRecognizeResult(List<RecognizerResult> results, boolean isLast) {
        if (results != null && results.size() > 0 && !isLast) {
            String text = results.get(0).getText();
            int index = searchInput.getSelectionStart();
            Editable editable = searchInput.getEditableText();
            // Example: with "ab" in the field, the cursor after "a" and a piece "x", the field
            // becomes "axb".
            editable.insert(index, text);
        }
    }

    @Override
    protected final void showToast(String message) {
        // Replaces the inherited toast with ToastHelper.
        ToastHelper.show(message);
    }
}
