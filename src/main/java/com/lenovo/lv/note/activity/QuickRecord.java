/*
 * Full-screen recording activity that starts capturing audio on its first resume. The "flag" extra
 * decides whether it makes a tagged note (mode 1), a message to a friend (mode 3) or user feedback
 * (mode 4). onCreate checks storage, reads the mode and registers observers; onResume binds that
 * mode's views, names the output file, may start the speech engine, and starts the recorder and
 * chronometer. Captured PCM arrives in onAudioData, which buffers the first ten seconds for
 * recognition and fills frame buffers on the shared recorder helper. finish undoes what onCreate
 * and onResume set up, and the destroyed flag keeps onDestroy from repeating it.
 */
package com.lenovo.lv.note.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.lenovo.levoice.voiceapi.AudioDataListener;
import com.lenovo.levoice.voiceapi.PcmRecorderHelper;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.levoice.voiceapi.VoiceCallback;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.LVBaseActivity;
import com.lenovo.lv.R;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.model.NoteCache;
import com.lenovo.lv.note.ui.NoteTagLinearLayout;
import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.note.util.NoteSyncState;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.PhoneStatusListener;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.StorageUtil;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.util.TimeFormatter2;
import com.lenovo.lv.vehicle.activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.UUID;

public class QuickRecord extends LVBaseActivity implements View.OnTouchListener, AudioDataListener, VoiceCallback {
    /**
     * Set from the "from_where" extra in onCreate, defaulting to 0; because it is static, it keeps
     * the last launch's value across instances.
     */
    public static int from = 0;

    ViewAnimator animator;
    LinearLayout inputLayout, recordLayout, feedbackLayout;
    RelativeLayout toolbarLayout;
    private RelativeLayout rootLayout;
    private Chronometer timer;
    ImageView volumeImage;
    LinearLayout friendLayout;
    private Button cancelButton;

    // header
    private TextView headerText;
    ImageView backImage;
    private TextView descriptionText;

    // record ui
    ImageView playButton;
    ImageView pauseButton;
    TextView hintText;
    ScrollView tagScrollView;
    NoteTagLinearLayout tagLayout;
    Button confirmButton;

    // input ui
    EditText titleEdit;
    EditText contentEdit;
    Button discardButton;
    Button saveButton;
    Button listenButton;
    InputMethodManager inputMethodManager;

    // friend ui
    private Button contactButton;
    ImageView deleteImage;
    ImageView photoImage;
    ImageView cameraImage;
    private Button voiceButton;
    private Button textButton;

    // feedback ui
    EditText feedbackEdit;

    NoteDataAdapter noteDataAdapter;
    PcmRecorderHelper audioRecorder;
    UUID uuid;

    // current state
    int mode;
    boolean recordDone;
    /**
     * True only from onCreate to the end of the first onResume, so view binding and the recording
     * start happen once per instance.
     */
    private boolean needsInit;
    /**
     * While true, the back key does not finish the activity in onKeyDown.
     */
    boolean exitBlocked;
    boolean recognizing;
    /**
     * Set by finish so that onDestroy does not run the teardown a second time.
     */
    boolean destroyed;
    /**
     * autoRecognise is the live switch, cleared after ten seconds of audio or by
     * disableAutoRecognise; autoRecogniseFlag keeps the setting read in onResume and is what gates
     * feeding audio to the engine.
     */
    boolean autoRecognise;
    boolean autoRecogniseFlag;
    boolean recognitionStarted;
    boolean online;
    private boolean networkAvailable;
    boolean recognizeStarted;
    /**
     * Stays true until the first chunk fed to the engine triggers startListening, so the listening
     * UI and the timeout start once per recording.
     */
    private boolean pendingStart;
    Runnable timeoutTask;

    boolean firstLaunch = true;
    boolean finished = false;
    String title = "";
    MediaPlayer player = null;
    /**
     * Playback length in milliseconds; 0 means not yet measured, and the helpers below then read
     * it from the recorded file.
     */
    int recordLength = 0;
    /**
     * Handed to NoteCache.selectedTags when a mode-1 note is opened in the editor.
     */
    ArrayList resultList = new ArrayList<>();
    public SpeechApiManager voiceEngine = SpeechApiManager.getInstance();
    String photoPath = null;
    String thumbPath = null;
    Bitmap thumbnail = null;
    Matrix matrix = new Matrix();
    boolean deleted = false;

    /**
     * Same value that onActivityResult checks for the result asking to delete the picture.
     */
    private final int requestCode = 1003;
    /**
     * Also swaps the volume image on message 1000; finish removes the pending timeout task from
     * it.
     */
    Handler handler = new QuickRecord$1(this);
    private Observer mainObserver = new QuickRecord$2(this);
    private Observer recordObserver = new QuickRecord$3(this);
    private Observer recordStateObserver = new QuickRecord$4(this);
    Observer phoneStateObserver = new QuickRecord$5(this);
    private QuickRecord$PopWindow popWindow = new QuickRecord$PopWindow(this);
    List contacts = null;
    View.OnClickListener clickListener = new QuickRecord$6(this);
    QuickRecord$GetUserFeedbackTask feedbackTask = new QuickRecord$GetUserFeedbackTask(this);

    /**
     * Reads the global airplane_mode_on setting with 0 as the default when it is missing, so any
     * nonzero stored value counts as on.
     */
    static boolean isAirplaneModeOn(QuickRecord record) {
        return Settings.System.getInt(record.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    /**
     * Hands the recording to NoteEditEvent and closes this screen. If the length was never
     * measured, a MediaPlayer prepared on the file supplies it; if that fails, the length stays 0
     * and the player is released. Mode 1 also publishes the selected tags and mode 3 adds
     * flag_sendToFriend; any other mode builds the intent but neither starts it nor finishes.
     */
    static void openNoteEditor(QuickRecord record) {
        record.title = record.titleEdit.getText().toString();
        if (record.recordLength == 0 && record.audioRecorder.label != null) {
            try {
                record.player = new MediaPlayer();
                record.player.setDataSource(record.audioRecorder.label);
                record.player.prepare();
                record.recordLength = record.player.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
                if (record.player != null) {
                    record.player.release();
                    record.player = null;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("audio", record.audioRecorder.label);
        bundle.putInt("recordLength", record.recordLength);
        bundle.putString("title", record.title);
        Intent intent = new Intent(record, NoteEditEvent.class);
        switch (record.mode) {
            case 1:
                NoteCache.selectedTags = record.resultList;
                intent.putExtra("data", bundle);
                record.startActivity(intent);
                record.finish();
                break;
            case 3:
                intent.putExtra("flag_sendToFriend", true);
                intent.putExtra("data", bundle);
                record.startActivity(intent);
                record.finish();
                break;
            default:
                break;
        }
    }

    static void clearPhotoPath(QuickRecord record) {
        record.photoPath = null;
    }

    static void clearThumbPath(QuickRecord record) {
        record.thumbPath = null;
    }

    static void startFeedbackTask(QuickRecord record) {
        record.feedbackTask.execute(new Void[0]);
    }

    /**
     * Rebuilds the tag area: clears the scroll view, creates a fresh tag layout, loads its
     * buttons, adds it to fill the scroll view, then attaches the state-change and touch
     * listeners.
     */
    static void showTagLayout(QuickRecord record) {
        int widthPixels = new DisplayMetrics().widthPixels;
        new LinearLayout.LayoutParams(widthPixels / 4, -2).setMargins(10, 5, 0, 5);
        record.tagLayout = new NoteTagLinearLayout(record, 3, 370);
        record.tagScrollView.removeAllViews();
        record.tagLayout.loadTagButtons(null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        record.tagScrollView.addView(record.tagLayout, params);
        record.tagLayout.setOnStateChangedListener(new QuickRecord$14(record));
        record.tagLayout.setOnTouchListener(new QuickRecord$15(record));
    }

    // adds the text of the last EditText inside the layout as a tag
    static void addTagFromEditText(QuickRecord record, NoteTagLinearLayout layout) {
        // Walks the layout's descendants in flattenViews order and keeps the last EditText found;
        // if there is none, no tag is added.
        EditText text = null;
        for (View view : (List<View>) record.flattenViews(layout)) {
            if (view instanceof EditText) {
                text = (EditText) view;
            }
        }
        if (text != null) {
            layout.addTag(text.getText().toString());
        }
    }

    static void clearRecognizing(QuickRecord record) {
        record.recognizing = false;
    }

    static void disableAutoRecognise(QuickRecord record) {
        record.autoRecognise = false;
    }

    // removes full-width period and comma, then trims
    static String stripPunctuation(String s) {
        // For example "a，b。 " loses both marks and the trailing space and becomes "ab"; replace
        // removes every occurrence, not only the first.
        if (s.contains("。")) {
            s = s.replace("。", "");
        }
        return (s.contains("，") ? s.replace("，", "") : s).trim();
    }

    static void markRecordDone(QuickRecord record) {
        record.recordDone = true;
    }

    static void clearRecognitionStarted(QuickRecord record) {
        record.recognitionStarted = false;
    }

    /**
     * The first call builds the player: completion listener, file source, prepare, duration stored
     * into recordLength, then start. Later calls resume the same player and swap the play button
     * for the pause button. Any failure releases and nulls the player, so the next call builds it
     * again.
     */
    static void playRecord(QuickRecord record) {
        try {
            if (record.player == null) {
                record.player = new MediaPlayer();
                record.player.setOnCompletionListener(new QuickRecord$16(record));
                record.player.setDataSource(record.audioRecorder.label);
                record.player.prepare();
                record.recordLength = record.player.getDuration();
                record.player.start();
            } else {
                record.player.start();
                record.playButton.setVisibility(View.GONE);
                record.pauseButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (record.player != null) {
                record.player.release();
                record.player = null;
            }
        }
    }

    /**
     * Submits the buffered PCM for recognition, using the size of the PCM file on disk as the byte
     * count; a nonzero return means the engine did not start, and that is only logged.
     */
    final void startRecognition() {
        int length = (int) new File(PcmRecorderHelper.pcmPath).length();
        if (0 != voiceEngine.recognizeAudio(this, PcmRecorderHelper.pcmBuffer, length)) {
            Log.i("QuickRecord", "引擎启动失败，返回");
        } else
            Log.i("QuickRecord", "开始识别");
    }

    /**
     * Returns the recording length in whole seconds, raised to 1 when the division gives 0: 450 ms
     * gives 1 and 3500 ms gives 3. When the length is 0 and a file path exists, it is read from
     * the file first; if that read fails, the result is 0.
     */
    final int getRecordSeconds() {
        if (recordLength == 0 && audioRecorder.label != null) {
            int i = 0;
            try {
                player = new MediaPlayer();
                player.setDataSource(audioRecorder.label);
                player.prepare();
                recordLength = player.getDuration();
                i = recordLength / 1000;
                if (i == 0) {
                    i = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (player != null) {
                    player.release();
                    player = null;
                }
            }
            return i;
        } else {
            int i = recordLength / 1000;
            if (i == 0) {
                i = 1;
            }
            return i;
        }
    }

    @Override
    public final void onRecordBegin() {
    }

    @Override
    public final void onVolumeChanged(int v) {
    }

    @Override
    public final void onStatusChanged(SpeechRecognizer$RecoStatus recoStatus, SpeechRecognizer$RecoStatus recoStatus2) {
    }

    @Override
    public final void onPartialResult(final String str) {
        // Passes the partial text to QuickRecord$19 on the UI thread, because views may only be
        // touched there.
        runOnUiThread(new QuickRecord$19(this, str));
    }

    @Override
    public final void onResult(List list, boolean b) {
    }

    /**
     * Receives each captured chunk with its timestamp in milliseconds. The first ten seconds pile
     * up in the shared pcmBuffer and, when enabled, also stream to the engine. A frame buffer
     * collects chunks until it passes 16384 bytes, after which chunks go to the read buffer. The
     * latest timestamp is stored as durationMs.
     */
    @Override
    public final void onAudioData(byte[] buffer, int size, long timestamp) {

        Log.i("----------------------------", "执行了!onRecordData");
        // store audio data during the first 10 seconds
        if (timestamp <= 10000L) {
            // dataLength is the write offset, so chunks are appended back to back: two 3200-byte
            // chunks land at 0 and 3200, leaving dataLength at 6400.
            System.arraycopy(buffer, 0, PcmRecorderHelper.pcmBuffer, (int) audioRecorder.dataLength, size);
            PcmRecorderHelper pcmRecorderHelper = audioRecorder;
            pcmRecorderHelper.dataLength = (long) size + pcmRecorderHelper.dataLength;
            audioRecorder.bitRate = timestamp;

            // feed data to the speech engine if auto recognition is on
            if (autoRecogniseFlag && networkAvailable && (mode != 4)) {
                voiceEngine.feedAudio(buffer, size);
                // start listening if it's not started yet
                if (pendingStart) {
                    startListening();
                    pendingStart = false;
                    recognitionStarted = true;
                }
            }
        } else {
            // Once past ten seconds, the engine session is closed once; clearing autoRecognise
            // stops later chunks from ending it again.
            if (autoRecognise && networkAvailable) {
                voiceEngine.endRecord();
                recognitionStarted = false;
                autoRecognise = false;
            }
        }

        if (audioRecorder.ended) {
            // keep tail data in 0-4096 bytes of read buffer
            if (audioRecorder.mode + size < 4096) {
                System.arraycopy(buffer, 0, PcmRecorderHelper.readBuffer, audioRecorder.mode, size);
                PcmRecorderHelper pcmRecorderHelper5 = audioRecorder;
                pcmRecorderHelper5.mode = size + pcmRecorderHelper5.mode;
            }
        } else {
            // copy tail data to head of frame buffer
            if (audioRecorder.mode != 0 && audioRecorder.frameCount == 0) {
                System.arraycopy(PcmRecorderHelper.readBuffer, 0, PcmRecorderHelper.chunkBuffer, 0, audioRecorder.mode);
                PcmRecorderHelper pcmRecorderHelper4 = audioRecorder;
                pcmRecorderHelper4.frameCount = pcmRecorderHelper4.mode + pcmRecorderHelper4.frameCount;
                audioRecorder.mode = 0;
            }

            // copy current data to frame buffer
            System.arraycopy(buffer, 0, PcmRecorderHelper.chunkBuffer, audioRecorder.frameCount, size);
            audioRecorder.frameCount += size;

            // check if frame buffer is full
            if (audioRecorder.frameCount > 16384) {
                audioRecorder.ended = true;
            }
        }

        audioRecorder.durationMs = timestamp;
    }

    @Override
    public final void onRecordEnd() {
    }

    /**
     * Any engine error resubmits the buffered audio through startRecognition.
     */
    @Override
    public final void onErrorCode(int i) {
        Log.i("QuickRecord", "识别出现错误 ： " + i);
        startRecognition();
    }

    @Override
    public final void onErrorMessage(String s) {
    }

    @Override
    public final void onRecognizeStart() {
    }

    @Override
    public final void onPlayCompleted(int i) {
    }

    @Override
    public final void onRecognizeStop() {
    }

    @Override
    public final void onInterrupted() {
    }

    @Override
    public final void onPlayBegin() {
    }

    /**
     * Teardown lives here so that it runs as soon as the screen closes, and destroyed makes the
     * later onDestroy skip it. It removes the observers added in onCreate and calls
     * NoteSyncState.notifyStart, the counterpart of notifyPause in onResume. It then stops the
     * recorder and player, ends an active engine session and cancels the pending timeout.
     */
    @Override
    public void finish() {
        super.finish();
        destroyed = true;
        PcmRecorderHelper.util.deleteObserver(recordObserver);
        MainActivity.softKeyboardSubject.deleteObserver(mainObserver);
        NoteActivity.keyboardObservable.deleteObserver(mainObserver);
        PcmRecorderHelper.util.deleteObserver(recordStateObserver);
        PhoneStatusListener.callStatusObserver.deleteObserver(phoneStateObserver);
        NoteSyncState.notifyStart();

        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder = null;
        }

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        if (recognitionStarted) {
            voiceEngine.endRecord();
        }
        finished = true;
        handler.removeCallbacks(timeoutTask);
        // rootLayout is still null when finish runs from onCreate, and releaseViews ignores null.
        releaseViews(rootLayout);
    }

    /**
     * Called from onAudioData when the first chunk has been fed to the engine. It posts a UI
     * update, marks recognition as running and arms a 20-second timeout that finish cancels.
     */
    public final void startListening() {
        // update screen
        handler.post(new QuickRecord$12(this));
        recognizing = true;
        timeoutTask = new QuickRecord$13(this);
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 20000L);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs only on the first resume after onCreate; later resumes go straight to clearing
        // needsInit.
        if (needsInit) {
            NoteSyncState.notifyPause();

            rootLayout = (RelativeLayout) findViewById(R.id.rl_content);
            headerText = (TextView) findViewById(R.id.tv_note_record_header);
            backImage = (ImageView) findViewById(R.id.iv_back);
            descriptionText = (TextView) findViewById(R.id.recordingText);
            timer = (Chronometer) findViewById(R.id.voice_analysis_chronometer);
            volumeImage = (ImageView) findViewById(R.id.iv_volume);
            confirmButton = (Button) findViewById(R.id.bottomBar_leftBtn);
            animator = (ViewAnimator) findViewById(R.id.note_content_inflate);
            playButton = (ImageView) findViewById(R.id.btn_play);
            pauseButton = (ImageView) findViewById(R.id.btn_pause);
            hintText = (TextView) findViewById(R.id.recordResultTextView);
            titleEdit = (EditText) findViewById(R.id.et_title);
            contentEdit = (EditText) findViewById(R.id.noteEditText);
            inputLayout = (LinearLayout) findViewById(R.id.note_input_layout);
            discardButton = (Button) findViewById(R.id.discardNoteButton);
            saveButton = (Button) findViewById(R.id.saveNoteButton);
            toolbarLayout = (RelativeLayout) findViewById(R.id.note_bottom_btn_layout);
            listenButton = (Button) findViewById(R.id.listenButton);
            cancelButton = (Button) findViewById(R.id.cancelRecordButton);

            rootLayout.setOnTouchListener(this);

            // Only the chosen mode's views are looked up and the rest stay null, which is why the
            // friend and feedback listeners below are attached only for modes 3 and 4.
            switch (mode) {
                case 1:
                    recordLayout = (LinearLayout) findViewById(R.id.recordResultLayout);
                    tagScrollView = (ScrollView) findViewById(R.id.note_tag_scrollview);
                    headerText.setText("存记事");
                    descriptionText.setText("说出想记录的事情");
                    recordLayout.setOnTouchListener(this);
                    tagScrollView.setOnTouchListener(this);
                    break;
                case 3:
                    friendLayout = (LinearLayout) findViewById(R.id.friend_layout);
                    friendLayout.setOnTouchListener(this);
                    contactButton = (Button) findViewById(R.id.btn_friend_name);
                    deleteImage = (ImageView) findViewById(R.id.img_friend_delete);
                    photoImage = (ImageView) findViewById(R.id.img_friend_photo);
                    cameraImage = (ImageView) findViewById(R.id.img_friend_take_photo);
                    voiceButton = (Button) findViewById(R.id.btn_friend_voice);
                    textButton = (Button) findViewById(R.id.btn_friend_text);
                    headerText.setText("给朋友");
                    descriptionText.setText("说出想对朋友说的话");
                    break;
                case 4:
                    headerText.setText("意见反馈");
                    feedbackLayout = (LinearLayout) findViewById(R.id.feedback_layout);
                    feedbackEdit = (EditText) findViewById(R.id.feedbackEditText);
                    break;
                default:
                    break;
            }

            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            // title edit listeners
            titleEdit.setOnTouchListener(new QuickRecord$7(this));
            titleEdit.addTextChangedListener(new QuickRecord$8(this));
            titleEdit.setOnFocusChangeListener(new QuickRecord$9(this));

            // set click listeners
            saveButton.setOnClickListener(clickListener);
            confirmButton.setOnClickListener(clickListener);
            playButton.setOnClickListener(clickListener);
            pauseButton.setOnClickListener(clickListener);
            listenButton.setOnClickListener(clickListener);
            discardButton.setOnClickListener(clickListener);
            cancelButton.setOnClickListener(clickListener);
            if (mode == 3) {
                photoImage.setOnClickListener(clickListener);
                cameraImage.setOnClickListener(clickListener);
                deleteImage.setOnClickListener(clickListener);
                voiceButton.setOnClickListener(clickListener);
                textButton.setOnClickListener(clickListener);
                contactButton.setOnClickListener(clickListener);
            }
            if (mode == 4) {
                descriptionText.setVisibility(View.GONE);
                feedbackEdit.setOnFocusChangeListener(new QuickRecord$10(this));
            }
            backImage.setOnClickListener(clickListener);

            NoteSyncHelper.createMediaDirs();

            // initialize record, input settings
            title = "";

            {
                SettingsStore.init();

                // Auto-recognition defaults to on when the setting has never been stored.
                autoRecognise = SettingsStore.getBoolean("note_speak_auto_recognise_to_title", true);
                autoRecogniseFlag = autoRecognise;
            }

            {
                // get network state
                online = SystemSettingController.isGprsOrWifiOpen(this);

                // reset recognition state
                recognizeStarted = false;
                pendingStart = true;
                recognitionStarted = false;

                // initialize recorder
                audioRecorder = PcmRecorderHelper.create(this);
                // A network type of 0 or more counts as available.
                networkAvailable = APNTool.getNetworkType(LVApplication.getInstance()) >= 0;
                // Feedback mode always writes one fixed file and deletes the previous one first;
                // other modes name the file after the current time in milliseconds.
                if (mode == 4) {
                    File file = new File("/sdcard/.lv/audio/userfeedback.amr");
                    if (file.exists()) {
                        file.delete();
                    }
                    audioRecorder.label = "/sdcard/.lv/audio/userfeedback.amr";
                } else {
                    audioRecorder.label = "/sdcard/.lv/audio/" + System.currentTimeMillis() + ".amr";
                }
                // Same three-part condition as the feeding in onAudioData, so the engine is
                // started only when audio will be fed to it.
                if (autoRecognise && networkAvailable && (mode != 4)) {
                    voiceEngine.startRecognition(this);
                }
            }

            // start recording
            try {
                // If starting the recorder, the timer or the refresh fails, the screen is closed
                // through finish.
                audioRecorder.start2();
                timer.setBase(SystemClock.elapsedRealtime());
                timer.start();

                timer.setOnChronometerTickListener(new QuickRecord$17(this));

                QuickRecord$18 refreshTask = new QuickRecord$18(this);
                handler.removeCallbacks(refreshTask);
                handler.post(refreshTask);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
        // Cleared after the branch so that a later resume neither restarts recording nor adds
        // listeners again.
        needsInit = false;
    }

    /**
     * Stops the on-screen timer, then the recorder; neither is null-checked, so this needs
     * onResume to have set them up and finish not to have nulled audioRecorder yet.
     */
    public final void stopRecording() {
        timer.stop();
        audioRecorder.stop();
    }

    /**
     * Measures the file with a temporary player, stores recordLength and pads the "m:s" text into
     * "mm:ss". If formatDuration gives "0:0", seconds becomes "1" and the result is "00:01";
     * "12:5" gives "12:05". Text without a colon, like any other failure, returns "00:00", and the
     * temporary player is released in every case.
     */
    final String getDurationText() {
        MediaPlayer durationPlayer = new MediaPlayer();
        try {
            durationPlayer.setDataSource(audioRecorder.label);
            durationPlayer.prepare();
            recordLength = durationPlayer.getDuration();

            String duration = TimeFormatter2.formatDuration(recordLength);
            String[] parts = duration.split(":");

            String minutes = parts[0];
            String seconds = parts[1];

            // round up duration to one second if less than 1 second
            if (seconds.equals("0")) {
                seconds = "1";
            }

            // minutes and seconds must be two-digit numbers
            if (minutes.length() == 1) {
                minutes = "0" + minutes;
            }
            if (seconds.length() == 1) {
                seconds = "0" + seconds;
            }

            return minutes + ":" + seconds;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "00:00";
        } finally {
            durationPlayer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled: request 6 is a contact pick, 101 and 102 bring a
        // photo, and 1003 may ask for the picture to be deleted.
        if (resultCode == RESULT_OK) {
            if ((requestCode == 6) && (data != null)) {
                contacts = PhoneContacts.getContactsFromIntent(data);
                if ((contacts != null) && (contacts.size() > 0)) {
                    StringBuilder sb = new StringBuilder();
                    for (Object obj : contacts) {
                        PhoneCache cache = (PhoneCache) obj;
                        sb.append(cache.fullname).append("<").append(cache.number).append(">,");
                    }
                    // Only the first contact is shown, and names over 8 characters are cut: a
                    // 10-character name shows its first 8 characters plus "...", with the number
                    // on a second line.
                    String name = ((PhoneCache) contacts.get(0)).fullname;
                    String displayName = name;
                    if (name.length() > 8) {
                        displayName = name.substring(0, 8) + "...";
                    }

                    contactButton.setText(displayName + "\n" + ((PhoneCache) contacts.get(0)).number);
                    contactButton.setBackgroundResource(R.drawable.note_contact_chosen);
                }
            }
            if ((requestCode == 101) || (requestCode == 102)) {
                // Paths are made before the task runs: /sdcard/.lv/photo/<millis>.jpg and, from
                // the same stem, /sdcard/.lv/photo/<millis>_Ico.jpg for the thumbnail.
                photoPath = "/sdcard/.lv/photo/" + System.currentTimeMillis() + ".jpg";
                int l = photoPath.lastIndexOf(".");
                String s = photoPath.substring(0, l);
                thumbPath = s + "_Ico.jpg";
                ProgressDialog progressBar = new ProgressDialog(this);
                new QuickRecord$11(this, progressBar, requestCode, data).execute(Integer.valueOf(0));
            }

            // Fires the delete icon's own click handling, so removal takes the same path as a tap.
            if (requestCode == 1003 && data.getBooleanExtra("delete_pic", false)) {
                deleteImage.performClick();
            }
        }
    }

    /**
     * Moves focus to the content field when any view other than the title
     * field is touched
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() != titleEdit.getId()) {
            contentEdit.requestFocus();
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }

    /**
     * Depth-first, pre-order list of all descendants, without the starting group itself; a view
     * that is not a group gives a list holding just that view. For children A (which holds B) and
     * C, the result is A, B, C.
     */
    private List flattenViews(View view) {
        List viewList = new ArrayList();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                viewList.add(child);
                viewList.addAll(flattenViews(child));
            }
            return viewList;
        } else {
            viewList.add(view);
            return viewList;
        }
    }

    /**
     * Detaches background drawable callbacks across the whole subtree, visiting children before
     * removing them so that each one can still be reached.
     */
    private void releaseViews(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    releaseViews(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake while this window is visible.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        // storage check
        if (!TextUtils.isEmpty(StorageUtil.getStorageStateMessage(this))) {
            Toast.makeText(LVApplication.getInstance(), StorageUtil.getStorageStateMessage(this), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        if (StorageUtil.getAvailableSpaceMb() < 5L) {
            Toast.makeText(LVApplication.getInstance(), "使用本功能需要插入存储卡，并确保存储卡剩余空间大于5MB！", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Must come before setContentView, because window features can only be requested before
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // views are set up in onResume()
        needsInit = true;

        if (getIntent().getExtras() != null) {
            // Without extras, mode stays 0 and from keeps its earlier static value.
            mode = getIntent().getExtras().getInt("flag");
            from = getIntent().getExtras().getInt("from_where", 0);
        }

        setContentView(R.layout.note_quick_record);

        // Each observer added here is removed again in finish.
        PcmRecorderHelper.util.addObserver(recordObserver);

        MainActivity.softKeyboardSubject.addObserver(mainObserver);
        NoteActivity.keyboardObservable.addObserver(mainObserver);
        PcmRecorderHelper.util.addObserver(recordStateObserver);
        PhoneStatusListener.init(this);
        PhoneStatusListener.callStatusObserver.addObserver(phoneStateObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Skipped when finish has already run; otherwise the teardown runs here.
        if (!destroyed) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the back key; it finishes the screen unless exitBlocked is set, and the
        // event then still goes on to the default handling.
        if (keyCode == 4 && !exitBlocked) {
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
