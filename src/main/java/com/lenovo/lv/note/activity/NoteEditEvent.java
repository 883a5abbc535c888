/*
 * Drives a note editing screen where the user records audio, attaches a photo, types or dictates a
 * title and picks tags. onCreate binds the views, then initData fills them either from a passed
 * data bundle or from a stored note looked up by its id, offering to re-download or clear
 * attachments whose files are gone. While recording, onAudioData copies PCM chunks into the static
 * buffers of PcmRecorderHelper and, when the title is blank, auto title is on and a network
 * exists, also feeds them to the speech engine, whose results build the title in onPartialResult.
 * The static access$ helpers let the nested listener and task classes change this activity's
 * fields. finish does the teardown and sets finished, so onDestroy runs it only when it has not
 * already run.
 */
package com.lenovo.lv.note.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.levoice.voiceapi.AudioDataListener;
import com.lenovo.levoice.voiceapi.PcmRecorderHelper;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.levoice.voiceapi.VoiceCallback;
import com.lenovo.lsf.account.PsAuthenServiceL;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.model.NoteCache;
import com.lenovo.lv.note.ui.NoteTagLinearLayout;
import com.lenovo.lv.note.ui.dialog.NoWirelessDialog;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog;
import com.lenovo.lv.note.unit.AssetDownEntity;
import com.lenovo.lv.util.ContextDensityUtil;
import com.lenovo.lv.note.util.NetworkUtil;
import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.note.util.NoteSyncState;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.DeviceInfo;
import com.lenovo.lv.util.PhoneStatusListener;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.StorageUtil;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.util.TimeFormatter2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Timer;
import java.util.UUID;

/**
 * 记事编辑界面
 */
@SuppressWarnings("all")
public class NoteEditEvent extends NoteActivityBase implements View.OnTouchListener,
		AudioDataListener, VoiceCallback {
	/**
	 * Scheduled by startRecording to fire every second after a one-second delay, and cancelled by
	 * resetRecordUi and finish.
	 */
	private Timer timer;
	MediaPlayer mediaPlayer;

    /** 标题自动识别是否开启 */
	private boolean recognizeTitle;

    /** 开始录音时保存的标题自动识别开关 */
	private boolean recognizeTitleSaved;

	/**
	 * True while the speech engine is being fed audio for the title, so finish knows to call
	 * engine.endRecord.
	 */
	boolean recording;
	boolean networkOnline;
	private boolean hasNetwork;
	/**
	 * While true, onPartialResult ignores engine results; startRecording clears it.
	 */
	boolean titleLocked;
	boolean audioReady;

    /** 标题编辑是否为空 */
	boolean titleEmpty;
	private TextView titleView;
	private Button btnToggleCamera;
	private Button btnToggleAudio;
	ImageView btnDeletePicture;
	ImageView btnPhoto;
	ImageView btnPicture;
	RelativeLayout tagsBar;
	private LinearLayout tagViewsLayout;
	LinearLayout layoutTitleInput;
	EditText etTitle;
	private Button btnTagsAdd;

    /** 键盘是否已打开 */
	boolean keyboardOpen;
	boolean titleEditing;
	TextView tvFocusSink;
	String audioPath;
	String title;
	String photoPath1;

    /** 标题是否正处于识别阶段 */
	boolean titleRecognizing;
	boolean fromBundle;
	PcmRecorderHelper recorder;
	/**
	 * Set by finish so that onDestroy does not run the teardown a second time.
	 */
	private boolean finished;
	/**
	 * Set by startRecording so that the first chunk fed to the engine starts the title timeout.
	 */
	private boolean firstAudioChunk;
	ImageView ivPhoto;
	RelativeLayout panelTools;
	RelativeLayout panelPhoto;
	LinearLayout layoutRecordStart;
	LinearLayout layoutRecording;
	LinearLayout layoutPlayback;

    /** 语音录音开始按钮 */
	Button btnRecordStart;

    /** 语音录音停止按钮 */
	Button btnRecordStop;
	ImageView ivRecordIcon;
	TextView tvRecordMinutes;
	TextView tvRecordSeconds;
	ImageView ivPlayPause;
	ImageView ivPlayStop;
	private Button btnRecordAgain;
	private ImageView btnAudioDelete;
	TextView tvPlaySeconds;
	TextView tvPlayMinutes;
	TextView tvDurationSeconds;
	TextView tvDurationMinutes;
	SeekBar seekAudio;
	private Button btnSave;
	private Button btnCancel;
	Button btnVoiceTitle;
	Button btnStopTitle;
	NoteDataAdapter dataAdapter;
	private LinearLayout.LayoutParams tagLayoutParams;
	TextView tvTags;

    /** 标题识别的超时任务 */
	Runnable titleTimeoutTask;

    /** 软键盘输入管理 */
	InputMethodManager inputMethodManager;
	private RelativeLayout rootLayout;
	LinearLayout tagsLayout;
	ImageView ivTagsIcon;
	int screenWidth;
	NoteTagLinearLayout tagFlowLayout;
	LinearLayout.LayoutParams tagFlowParams;
	SimpleConfirmDialog confirmDialog;
	boolean fromFriend;
	Bundle dataBundle;
	final String tag = NoteEditEvent.class.getSimpleName();
	/**
	 * Matched in onActivityResult; request codes 101 and 102 go to the photo import path instead.
	 */
	private final int REQUEST_RECORD = 1001;
	private final int REQUEST_PHOTO = 1003;
	private final int MODE_NEW = 1;
	private final int MODE_EDIT = 2;

    /** 记事ID */
	String eventId = null;
	/**
	 * Length in milliseconds from MediaPlayer.getDuration, also used as the seek bar maximum.
	 */
	int duration = 0;
	boolean titleEdited = false;
	String pendingAudioPath = "";
	String pendingPhotoPath = "";
	boolean audioDownloaded = false;
	/**
	 * Built up by onPartialResult, reset to empty by startRecording and capped at 24 characters.
	 */
	String recognizedTitle = "";
	boolean titleFirstPass = true;
	boolean closing = false;
	/**
	 * Holds the "s_id" of each map in tagList and is rebuilt by setSelectedTagIds.
	 */
	ArrayList<String> selectedTagIds = new ArrayList<String>();
	/**
	 * Each element is a map with at least "s_id" and "tags_name"; in bundle mode this is the same
	 * list object as NoteCache.selectedTags.
	 */
	ArrayList tagList = new ArrayList();
	ArrayList displayedTags = new ArrayList();
	EditText inputFocusView = null;
	SpeechApiManager engine = SpeechApiManager.getInstance();
	public String audioFilePath = null;
	/**
	 * Passed to NoteTagLinearLayout as its tag limit.
	 */
	int maxTags = 10;
	Handler handler = new NoteEditEvent$1(this);
	String photoPath = null;
	String photoThumbPath = null;
	Bitmap photoBitmap = null;
	/**
	 * The tags as they were when the note was loaded, so later changes to tagList can be compared
	 * against them.
	 */
	ArrayList originalTags = new ArrayList();
	private Observer engineObserver = new NoteEditEvent$2(this);
	private Observer phoneStatusObserver = new NoteEditEvent$3(this);
	MediaPlayer.OnCompletionListener completionListener = new NoteEditEvent$4(this);
	NoteEditEvent$ClickListener clickListener = new NoteEditEvent$ClickListener(this);
	/**
	 * finish reports RESULT_OK to the caller only after access$7000 has set this.
	 */
	boolean resultOk = false;
	Matrix photoMatrix = new Matrix();
	Bitmap thumbnailBitmap = null;
	int photoRotation = 0;
	NoteEditEvent$DownloadAttachTask downloadTask = new NoteEditEvent$DownloadAttachTask(this, (byte) 0);

	/**
	 * Static access$ helpers let the nested listener and task classes set or clear this activity's
	 * fields.
	 */
	static void access$1400(NoteEditEvent event) {
		event.recording = false;
	}

	static void access$1900(NoteEditEvent event) {
		event.pendingAudioPath = null;
	}

	static void access$2100(NoteEditEvent event) {
		event.audioReady = false;
	}

	static void access$2200(NoteEditEvent event) {
		event.titleFirstPass = true;
	}

	/**
	 * Reads the system airplane-mode setting; any non-zero value counts as on, and a missing value
	 * counts as off.
	 */
	static boolean access$2400(NoteEditEvent event) {
		return Settings.System.getInt(event.getContentResolver(), "airplane_mode_on", 0) != 0;
	}

	/**
	 * The dismiss listener gets the same inflated view that the dialog shows.
	 */
	static void access$2500(NoteEditEvent event) {
		View view = View.inflate(event, R.layout.note_no_wireless, null);
		Dialog dialog = new NoWirelessDialog(event, view);
		dialog.setOnDismissListener(new NoteEditEvent$13(event, view));
		dialog.show();
	}

	static void access$3000(NoteEditEvent event) {
		event.photoThumbPath = null;
	}

	static void access$4300(NoteEditEvent event, AssetDownEntity firstEntity, AssetDownEntity secondEntity) {
		// 未登录时先登录，登录成功后再下载附件
		if (TextUtils.isEmpty(PsAuthenServiceL.getUserName(LVApplication.getInstance()))) {
			// The callback receives both entities so the download can start once login succeeds.
			PsAuthenServiceL.authenticateAsync(event, "notes.realm.example", new NoteEditEvent$23(event, firstEntity, secondEntity));
		} else {
			// Both entities go to the task in this order; downloadAttachments passes null as the
			// first one.
			event.downloadTask.execute(new AssetDownEntity[]{firstEntity, secondEntity});
		}
	}

	static void access$4400(NoteEditEvent event, String filePath) {
		event.playAudio(filePath);
	}

	static void access$4700(NoteEditEvent event) {
		event.audioDownloaded = true;
	}

	static void access$5900(NoteEditEvent event) {
		event.audioPath = null;
	}

	static void access$6200(NoteEditEvent event) {
		event.titleRecognizing = false;
	}

	static void access$7000(NoteEditEvent event) {
		event.resultOk = true;
	}

    /**
     * 清除视图
     */
	private void recycleViewTree(View view) {
		// Clears each background drawable's callback, which drops the drawable's reference back to
		// its view, then recurses into the children before removeAllViews so every child is
		// visited while it is still attached.
		if (view != null) {
			if (view.getBackground() != null) {
				view.getBackground().setCallback(null);
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					recycleViewTree(((ViewGroup) view).getChildAt(i));
				}
				((ViewGroup) view).removeAllViews();
			}
		}
	}

	/**
	 * Does nothing when filePath is null. The player is prepared synchronously so its duration is
	 * known at once, and on any failure the error is logged and the earlier labels stay as they
	 * are.
	 */
	private void playAudio(String filePath) {
		if (filePath != null) {
			try {
				// Releases the earlier player first, so the field holds only one MediaPlayer at a
				// time.
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnCompletionListener(completionListener);
				mediaPlayer.reset();
				mediaPlayer.setDataSource(filePath);
				mediaPlayer.prepare();
				duration = mediaPlayer.getDuration();

				// Splits the formatted duration on ":" into minutes and seconds; for example "3:7"
				// becomes the labels 03 and 07.
				String[] arrays = TimeFormatter2.formatDuration(duration).split(":");
				String minutesStr = arrays[0];
				String secondsStr = arrays[1];

				// A seconds part of "0" is shown as 1, so a clip shorter than a second does not
				// read as 00:00.
				if (secondsStr.equals("0")) {
					secondsStr = "1";
				}

				minutesStr = minutesStr.length() == 1 ? "0" + minutesStr : minutesStr;
				secondsStr = secondsStr.length() == 1 ? "0" + secondsStr : secondsStr;

				tvDurationSeconds.setText(secondsStr);
				tvDurationMinutes.setText(minutesStr);
				seekAudio.setMax(duration);
			} catch (Exception e) {
				e.printStackTrace();
				Log.i(tag, "播放初始化失败");
			}
		}
	}

	/**
	 * Synchronized on the activity and skipped when there is no photo path; NoteEditEvent$22 does
	 * the loading with a progress dialog and the given mode.
	 */
	final synchronized void loadPhoto(int mode) {
		if (!TextUtils.isEmpty(photoPath)) {
			ProgressDialog dialog = new ProgressDialog(this);
			new NoteEditEvent$22(this, dialog, mode).execute();
		}
	}

	static void access$8900(NoteEditEvent event) {
		event.pendingPhotoPath = null;
	}

	/**
	 * Runs after every view is bound. The bundle branch and the stored-note branch both run when
	 * both sources are present, and the stored note then overwrites the title, paths and tags.
	 */
	final void initData() {
		if (dataBundle != null) {
			fromBundle = true;
			String bundleAudio = dataBundle.getString("audio");
			audioPath = dataBundle.getString("audio");
			String bundleTitle = dataBundle.getString("title");
			title = dataBundle.getString("title");
			int recordLength = dataBundle.getInt("recordLength");
			tagList = NoteCache.selectedTags;
			// Copied so that later edits to the shared tag list do not change this baseline.
			originalTags = NoteCache.selectedTags == null ? null : new ArrayList(NoteCache.selectedTags);
			photoPath1 = null;
			etTitle.setText(bundleTitle);
			titleEmpty = etTitle.getText().toString().trim().length() == 0;
			if (titleEmpty) {
				btnVoiceTitle.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(bundleAudio)) {
				audioFilePath = bundleAudio;
				audioReady = true;
				layoutRecordStart.setVisibility(View.GONE);
				layoutPlayback.setVisibility(View.VISIBLE);
				// Bundle.getInt returns 0 for a missing key, so a bundle without "recordLength"
				// shows no duration.
				if (recordLength != 0 && recordLength > 0) {
					try {
						String[] arrays = TimeFormatter2.formatDuration(recordLength).split(":");
						String minutesStr = arrays[0];
						String secondsStr = arrays[1];
						if (secondsStr.equals("0")) {
							secondsStr = "1";
						}
						minutesStr = minutesStr.length() == 1 ? "0" + minutesStr : minutesStr;
						secondsStr = secondsStr.length() == 1 ? "0" + secondsStr : secondsStr;
						tvDurationSeconds.setText(secondsStr);
						tvDurationMinutes.setText(minutesStr);
						seekAudio.setMax(recordLength);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			if (tagList != null && tagList.size() > 0) {
				Log.d(tag, "There is some Tag on this event" + tagList.size());
				setSelectedTagIds(tagList);
				refreshTagViews();
			}
		}
		if (!TextUtils.isEmpty(eventId)) {
			screenWidth = displayMetrics.widthPixels;
			Map event = dataAdapter.findEvent(UUID.fromString(eventId));
			String eventTitle = (String) event.get("title");
			title = (String) event.get("title");
			String audio = (String) event.get("audio");
			String audioLength = (String) event.get("audio_length");
			String audioUri = (String) event.get("audio_URI");
			// parseInt throws NumberFormatException if this column is null or not numeric, and
			// initData then stops with that exception.
			int audioDownloadSuccess = Integer.parseInt((String) event.get("audio_download_success"));
			int sendState = Integer.parseInt((String) event.get("sendstate"));
			File audioFile;
			if (!TextUtils.isEmpty(audio)) {
				audioFile = new File(audio);
			} else {
				audioFile = null;
			}
			// 本地文件丢失且无法重新下载时为true
			boolean audioMissing;
			// 本地文件丢失但可以从服务器重新下载时为true
			boolean audioRedownload;
			// A local file counts as usable only if it exists, is a regular file, and either has
			// no remote URI or its download has succeeded (flag equal to 1).
			if (audioFile != null && audioFile.exists() && audioFile.isFile()
					&& (TextUtils.isEmpty(audioUri) || !TextUtils.isEmpty(audioUri) && audioDownloadSuccess == 1)) {
				audioFilePath = audio;
				audioPath = audio;
				layoutRecordStart.setVisibility(View.GONE);
				layoutPlayback.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(audioLength)) {
					try {
						int length = Integer.parseInt(audioLength);
						if (length > 0) {
							String[] arrays = TimeFormatter2.formatDuration(length).split(":");
							String minutesStr = arrays[0];
							String secondsStr = arrays[1];
							if (secondsStr.equals("0")) {
								secondsStr = "1";
							}
							minutesStr = minutesStr.length() == 1 ? "0" + minutesStr : minutesStr;
							secondsStr = secondsStr.length() == 1 ? "0" + secondsStr : secondsStr;
							tvDurationSeconds.setText(secondsStr);
							tvDurationMinutes.setText(minutesStr);
							seekAudio.setMax(length);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				audioMissing = false;
				audioRedownload = false;
			} else {
				boolean networkAvailable = NetworkUtil.isNetworkAvailable(this);
				if (!TextUtils.isEmpty(audio)) {
					// A lost file is offered for re-download only when sendState is 1 and the
					// device is online; for example a deleted audio file on a sent note while
					// online gives audioRedownload true. In every other case with a stored path
					// the file is marked missing.
					if (sendState == 1 && networkAvailable) {
						audioMissing = false;
						audioRedownload = true;
					} else {
						audioMissing = true;
						audioRedownload = false;
					}
				} else {
					audioMissing = false;
					audioRedownload = false;
				}
			}
			photoPath = (String) event.get("photo");
			photoPath1 = (String) event.get("photo");
			photoThumbPath = (String) event.get("photo_thumb");
			String photoUri = (String) event.get("photo_URI");
			int photoDownloadSuccess = Integer.parseInt((String) event.get("photo_download_success"));
			File photoFile;
			if (!TextUtils.isEmpty(photoPath)) {
				photoFile = new File(photoPath);
			} else {
				photoFile = null;
			}
			boolean photoMissing;
			boolean photoRedownload;
			if (photoFile != null && photoFile.exists() && photoFile.isFile()
					&& (TextUtils.isEmpty(photoUri) || !TextUtils.isEmpty(photoUri) && photoDownloadSuccess == 1)) {
				// A usable photo file is loaded off the UI thread by NoteEditEvent$5.
				new NoteEditEvent$5(this).execute(new Void[0]);
				photoMissing = false;
				photoRedownload = false;
			} else {
				boolean networkAvailable = NetworkUtil.isNetworkAvailable(this);
				if (!TextUtils.isEmpty(photoPath)) {
					if (sendState == 1 && networkAvailable) {
						photoMissing = false;
						photoRedownload = true;
					} else {
						photoMissing = true;
						photoRedownload = false;
					}
				} else {
					photoMissing = false;
					photoRedownload = false;
				}
			}
			etTitle.setText(eventTitle);
			tagList = (ArrayList) dataAdapter.queryTagsOfEvent(eventId);
			originalTags = (ArrayList) dataAdapter.queryTagsOfEvent(eventId);
			if (tagList.size() > 0) {
				Log.d(tag, "There is some Tag on this event" + tagList.size());
				setSelectedTagIds(tagList);
				refreshTagViews();
			} else {
				Log.d(tag, "There is no Tag on this event");
			}
			titleView.setText("编辑记事");
			// If either attachment can be re-downloaded, the download prompt below is shown
			// instead of this one, and its message covers only the files that can be
			// re-downloaded.
			if (!audioRedownload && !photoRedownload) {
				if (audioMissing || photoMissing) {
					String message;
					String action;
					if (audioMissing && photoMissing) {
						message = "该记事的录音和图片文件均已无法找到";
						action = "清除该记事的录音和图片信息";
					} else if (audioMissing) {
						message = "该记事的录音文件已无法找到";
						action = "清除该记事的录音信息";
					} else {
						message = "该记事的图片文件已无法找到";
						action = "清除该记事的图片信息";
					}
					// Dismisses any earlier dialog, so only one confirm dialog is held at a time.
					if (confirmDialog != null) {
						confirmDialog.dismiss();
					}
					// For example, a missing audio file alone gives
					// "该记事的录音文件已无法找到。请按确认清除该记事的录音信息，或按取消退出编辑".
					confirmDialog = new SimpleConfirmDialog(this,
							String.format("%1$s。请按确认%2$s，或按取消退出编辑", message, action),
							"确认", "取消");
					// The listener receives which of the two attachments is missing, so it can
					// clear only those.
					confirmDialog.setListener(new NoteEditEvent$7(this, audioMissing, photoMissing));
				}
			} else {
				String message = audioRedownload && photoRedownload
						? "该记事的录音和图片文件均已无法找到"
						: audioRedownload ? "该记事的录音文件已无法找到"
						: "该记事的图片文件已无法找到";
				if (confirmDialog != null) {
					confirmDialog.dismiss();
				}
				confirmDialog = new SimpleConfirmDialog(this,
						String.format("%s,您可以从服务器上重新下载。请按确认重新下载，或按取消退出编辑", message),
						"确认", "取消");
				// The listener receives the flags, URIs and local audio path it needs to start
				// each download.
				confirmDialog.setListener(new NoteEditEvent$6(this, audioRedownload, audioUri, audio,
						photoRedownload, photoUri));
			}
		} else if (fromFriend) {
			titleView.setText("留言详情");
		} else if (dataBundle != null) {
			titleView.setText("编辑记事");
		} else {
			titleView.setText("新建记事");
		}
	}

	static void access$9000(NoteEditEvent event) {
		event.photoPath = null;
	}

	final void clearRecordUi() {
		tvRecordMinutes.setText("00");
		tvRecordSeconds.setText("00");
	}

	/**
	 * Fetches the note's photo again from the server: the full image for 1, the thumbnail for -1.
	 */
	final void downloadAttachments(int which) {
		Map event = dataAdapter.findEvent(UUID.fromString(eventId));
		AssetDownEntity entity = new AssetDownEntity();
		entity.noteId = eventId;
		entity.attachmentId = (String) event.get("photo_URI");
		entity.attachmentType = 1;
		// A negative argument marks a thumbnail request: -1 gives "true" and photoThumbPath, while
		// 1 or 0 gives "false" and the full photo path.
		entity.attachmentIcon = String.valueOf(which < 0);
		entity.filePath = which < 0 ? photoThumbPath : photoPath;
		access$4300(this, null, entity);
	}

	final void createPhotoPaths() {
		NoteSyncHelper.createMediaDirs();
		// Media directories are created first, and the current milliseconds name the file.
		photoPath = "/sdcard/.lv/photo/" + System.currentTimeMillis() + ".jpg";
		int dotIndex = photoPath.lastIndexOf(".");
		// The thumbnail path replaces the extension of the photo path, for example ".../123.jpg"
		// becomes ".../123_Ico.jpg".
		photoThumbPath = photoPath.substring(0, dotIndex) + "_Ico.jpg";
	}

    /**
     * Rebuilds one white, single-line, end-ellipsized TextView per tag and also writes every tag
     * name into tvTags. When tagList is empty the views are cleared but the tvTags text is left
     * unchanged.
     */
    private void refreshTagViews() {
        initTagParams();
        tagViewsLayout.removeAllViews();
        displayedTags.clear();
        int tagListSize = tagList.size();
        Map map = new HashMap();
        String text ;
        if (tagListSize > 0) {
            for (int n = 0; n < tagListSize; n++) {
                map.putAll((Map) tagList.get(n));
                text = (String) map.get("tags_name");
                TextView tv = new TextView(this);
                tv.setTextSize(14);
                tv.setGravity(Gravity.LEFT);
                tv.setTextColor(0xffffffff);
                tv.setText(text);
                tv.setSingleLine();
                tv.setPadding(0, 15, 5, 5);
                tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                tagViewsLayout.addView(tv, tagLayoutParams);
                displayedTags.add((Map) tagList.get(n));
            }
        }
        if (tagListSize > 0) {
            String s1 = null;
            for (Object o : tagList) {
                Map map1 = (Map) o;
                if (s1 == null) {
                    s1 = (String) map1.get("tags_name");
                } else {
                    // Names are joined with "、", for example the tags A, B and C give "A、B、C".
                    s1 = String.format("%s、%s", s1, map1.get("tags_name"));
                }
            }
            tvTags.setText(s1);
        }
    }

	/**
	 * Passes the shared PCM buffer to the engine, with the current size of the PCM file on disk as
	 * the length. A non-zero return means the engine did not start, and this is only logged.
	 */
	final void startRecognizer() {
		File file = new File(PcmRecorderHelper.pcmPath);
		if (engine.recognizeAudio(this, PcmRecorderHelper.pcmBuffer, (int) file.length()) != 0) {
			Log.i(tag, "引擎启动失败，返回");
		} else {
			Log.i(tag, "开始识别");
		}
	}

	private void initTagParams() {
		// -2 is WRAP_CONTENT and gravity 16 is Gravity.CENTER_VERTICAL.
		tagLayoutParams = new LinearLayout.LayoutParams(-2, -2);
		tagLayoutParams.gravity = 16;
		tagLayoutParams.setMargins(0, 5, 15, 5);
	}

	@Override
	public final void onRecordBegin() {
	}

	@Override
	public final void onVolumeChanged(int volume) {
	}

	@Override
	public final void onStatusChanged(SpeechRecognizer$RecoStatus status,
			SpeechRecognizer$RecoStatus status1) {
	}

	/**
	 * Appends each non-blank result to recognizedTitle unless the title is locked or the screen is
	 * closing. Every call ends by restoring the hint and clearing titleFirstPass.
	 */
	@Override
	public final void onPartialResult(String text) {
		Log.i(tag, "录音数据返回了 ****************");
		if (text.trim().length() != 0 && !titleLocked && !closing) {
			String previous = recognizedTitle;
			StringBuilder builder = new StringBuilder(String.valueOf(previous));
			String cleaned;
			if (text.contains("。")) {
				cleaned = text.replace("。", "");
			} else {
				cleaned = text;
			}
			// Full-width periods and commas are removed before appending; for example "今天"
			// followed by "买牛奶，" gives "今天买牛奶".
			recognizedTitle = builder.append((cleaned.contains("，") ? cleaned.replace("，", "") : cleaned).trim()).toString();
			// 标题最多24个字，超出时截断并结束识别
			if (recognizedTitle != null && recognizedTitle.length() > 24) {
				recognizedTitle = recognizedTitle.substring(0, 24);
				engine.endRecord();
				recording = false;
				recognizeTitle = false;
				engine.cancelRecognize();
			}
			etTitle.setText(recognizedTitle);
			titleRecognizing = false;
		}
		// A blank result is reported with a toast, and the voice title button comes back so the
		// user can retry.
		if (text.trim().length() == 0 && !closing && !titleLocked) {
			Toast.makeText(this, R.string.net_busy_title_fail, Toast.LENGTH_LONG).show();
			btnVoiceTitle.setVisibility(View.VISIBLE);
		}
		etTitle.setHint("标题");
		titleFirstPass = false;
	}

    /**
     * 设置已使用的标签id列表
     * @param list 已选择的标签列表
     */
	public final void setSelectedTagIds(ArrayList list) {
		if (selectedTagIds.size() != 0) {
			selectedTagIds.clear();
		}

		for (int i = 0; i < list.size(); i++) {
			selectedTagIds.add((String) ((Map) list.get(i)).get("s_id"));
		}
	}

	public final void setTagList(final List list) {
		// Saving calls this from its worker thread, and only the UI thread may touch the views.
		runOnUiThread(new Runnable() { public void run() {
        tagsLayout.removeAllViews();
        tagFlowLayout.loadTagButtons(list);
        // The caller's list is emptied once the buttons are loaded, so callers must not reuse it
        // afterwards.
        list.clear();
        tagsLayout.addView(tagFlowLayout, tagFlowParams);
        tagFlowLayout.setOnStateChangedListener(new NoteEditEvent$18(NoteEditEvent.this));
		}});
	}

    @Override
	public final void onResult(List list, boolean b) {
	}

    /**
     * With flag true the tag is added, or moved to the end if its "s_id" is already present; with
     * flag false it is removed if present. For example [A, B] with A and true gives [B, A] and the
     * text "B、A"; an empty list sets the text to null, which clears the label.
     */
    public final void updateTag(Map map, boolean flag)
    {
        screenWidth = displayMetrics.widthPixels;

        map.get("tags_name");

        int index = -1;
        if (tagList != null){
            String tagsId = (String) map.get("s_id");
            for (int i = 0; i < tagList.size(); i++){
                if (((String) ((Map) tagList.get(i)).get("s_id")).equals(tagsId)) {
                    index = i;
                    break;
                }
            }

        }

        initTagParams();
        if (flag){
            if (index == -1){
                tagList.add(map);
            } else {
                tagList.remove(index);
                tagList.add(map);
            }
        } else if (index != -1){
            tagList.remove(index);
        }

        displayedTags.clear();
        String s = null;
        for (Object aList : tagList) {
            map = (Map) aList;
            displayedTags.add(map);

            if (s == null) {
                s = (String) map.get("tags_name");
            } else {
                s = String.format("%s、%s", s, map.get("tags_name"));
            }
        }

        tvTags.setText(s);

    }

	/**
	 * 监听输入法状态，输入法隐藏时更新标签
	 * @param visible 输入法是否可见
	 */
	final void onKeyboardVisibility(boolean visible) {
		Log.d(tag, "softkeyboard is open?" + visible);
		this.keyboardOpen = visible;
		if (!visible) {
			// Focus moves to the sink first, so the title field loses focus before any typed tag
			// text is applied to the tag layout.
			this.tvFocusSink.requestFocus();
			applyTagText(this.tagFlowLayout, this.inputFocusView);
		}
	}

	/**
	 * Two jobs share each chunk. During the first 10 s it is appended to pcmBuffer at offset
	 * dataLength for later recognition, and it goes to the engine when title recognition applies.
	 * Separately it fills chunkBuffer and then readBuffer.
	 */
	@Override
	public final void onAudioData(byte[] data, int length, long time) {
		if (time <= 10 * 1000) {               //如果录音时长不到10s
            //收集录音数据，用于之后的语音识别
			System.arraycopy(data, 0, PcmRecorderHelper.pcmBuffer, (int) recorder.dataLength, length);
			recorder.dataLength += (long) length;     //累加录音数据长度

			recorder.bitRate = time;

			if (titleEmpty                              //若标题为空
					&& recognizeTitle                       //若标题自动识别已开启
					&& hasNetwork) {                        //若网络可用

				engine.feedAudio(data, length);

				if (firstAudioChunk) {                 //若是录音开始的第一段录音数据
					startTitleTimeout();               //开始识别超时计时
					firstAudioChunk = false;
					recording = true;
				}
			}
		} else if (titleEmpty && recognizeTitle && hasNetwork) {
			engine.endRecord();                             //结束录音
			recording = false;
			recognizeTitle = false;
		}

		// 先积满一块录音数据，之后的数据暂存到读缓冲区
		if (!recorder.ended) {
			// Bytes held in readBuffer are first moved to the start of an empty chunkBuffer; for
			// example a mode of 1000 with frameCount 0 copies those 1000 bytes and leaves
			// frameCount at 1000 before the new chunk is appended.
			if (recorder.mode != 0 && recorder.frameCount == 0) {
				System.arraycopy(PcmRecorderHelper.readBuffer, 0, PcmRecorderHelper.chunkBuffer, 0, recorder.mode);
				recorder.frameCount += recorder.mode;
				recorder.mode = 0;
			}

			System.arraycopy(data, 0, PcmRecorderHelper.chunkBuffer, recorder.frameCount, length);
			recorder.frameCount += length;
			// Once more than 16384 bytes have been gathered the chunk is marked ended, and later
			// data goes to readBuffer only while the total stays below 4096 bytes; a chunk that
			// would reach that limit is not stored.
			if (recorder.frameCount > 16384) {
				recorder.ended = true;
			}
		} else if (recorder.mode + length < 4096) {
			System.arraycopy(data, 0, PcmRecorderHelper.readBuffer, recorder.mode, length);
			recorder.mode += length;
		}
		recorder.durationMs = time;           //保存最新的录音时长
	}

    @Override
    public final void onRecordEnd() {
    }

    @Override
    public final void onErrorCode(int code) {
        // On any engine error, recognition is started again over the PCM already buffered.
        Log.i(tag, "识别出现错误 ： " + code);
        startRecognizer();
    }

    @Override
	public final void onErrorMessage(String message) {
	}

    @Override
    public final void onRecognizeStart() {
    }

	@Override
	public final void onPlayCompleted(int result) {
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
	 * The teardown order matters: the result is set before super.finish, the observers are removed
	 * so their callbacks stop reaching this activity, and the player, timer, recorder and dialog
	 * are released. closing is set so that late recognition results are ignored.
	 */
	@Override
	public void finish() {
		if (resultOk) {
			setResult(RESULT_OK);
		}
		finished = true;
		PcmRecorderHelper.util.deleteObserver(engineObserver);
		PhoneStatusListener.callStatusObserver.deleteObserver(phoneStatusObserver);
		clickListener.resetPlayer();
		if (timer != null) {
			timer.cancel();
		}
		if (recorder != null) {
			recorder.stop();
			recorder = null;
		}
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}
		// Pairs with NoteSyncState.enterEdit in onCreate.
		NoteSyncState.exitEdit();
		if (photoBitmap != null && !photoBitmap.isRecycled()) {
			photoBitmap = null;
		}
		if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
			thumbnailBitmap = null;
		}
		if (recording) {
			engine.endRecord();
		}
		closing = true;
		// Clears the shared tag selection, which tagList may be the same object as in bundle mode.
		NoteCache.selectedTags = null;
		recycleViewTree(rootLayout);
		System.gc();
		super.finish();
	}

	/**
	 * Acts only when the title is blank. It replaces any pending timeout task so at most one stays
	 * queued, and it fires after 20000 ms.
	 */
	public final void startTitleTimeout() {
		if (etTitle.getText().toString().trim().length() == 0) {
			titleRecognizing = true;
			tvFocusSink.requestFocus();
			etTitle.setHint("正在识别标题，请稍等");
			btnVoiceTitle.setVisibility(View.GONE);
			btnStopTitle.setVisibility(View.GONE);
			handler.removeCallbacks(titleTimeoutTask);
			titleTimeoutTask = new NoteEditEvent$12(this);
			handler.postDelayed(titleTimeoutTask, 20000L);
		}
	}

	public final void refreshBar() {
		NoteEditEvent$17 refreshTask = new NoteEditEvent$17(this);
		Log.v(tag, "refreshBar()");
		// The work runs through the handler rather than directly in the caller.
		handler.removeCallbacks(refreshTask);
		handler.post(refreshTask);
	}

	/**
	 * Stops the timer and recorder and switches to the playback layout. The voice title button
	 * returns only if auto recognition was off when recording began and the title is still blank.
	 */
	public final void resetRecordUi() {
		if (timer != null) {
			timer.cancel();
		}
		if (recorder != null) {
			recorder.stop();
		}
		tvRecordMinutes.setText("00");
		tvRecordSeconds.setText("00");
		layoutRecording.setVisibility(View.GONE);
		layoutPlayback.setVisibility(View.VISIBLE);
		if (!recognizeTitleSaved && etTitle.getText().toString().trim().length() == 0) {
			btnVoiceTitle.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses a temporary player that the finally block releases on both the success and the failure
	 * path. The seek bar maximum is set before the labels are formatted.
	 */
	final void loadAudioDuration() {
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(audioFilePath);
			player.prepare();
			int length = player.getDuration();
			seekAudio.setMax(length);
			String[] arrays = TimeFormatter2.formatDuration(length).split(":");
			String minutesStr = arrays[0];
			String secondsStr = arrays[1];
			if (secondsStr.equals("0")) {
				secondsStr = "1";
			}
			minutesStr = minutesStr.length() == 1 ? "0" + minutesStr : minutesStr;
			secondsStr = secondsStr.length() == 1 ? "0" + secondsStr : secondsStr;
			tvDurationSeconds.setText(secondsStr);
			tvDurationMinutes.setText(minutesStr);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			player.release();
		}
	}

	/**
	 * Order matters: the directories exist before the path is chosen, the settings and network
	 * state are read before the engine starts, and the engine starts before the recorder so the
	 * first chunk can be fed to it. hasNetwork is true when the APN type is 0 or more.
	 */
	public final void startRecording() {
		NoteSyncHelper.createMediaDirs();
		recognizedTitle = "";
		audioFilePath = "/sdcard/.lv/audio/" + System.currentTimeMillis() + ".amr";
		recognizeTitle = SettingsStore.getBoolean("note_speak_auto_recognise_to_title", true);
		recognizeTitleSaved = recognizeTitle;
		networkOnline = SystemSettingController.isGprsOrWifiOpen(this);
		recording = false;
		firstAudioChunk = true;
		audioReady = true;
		titleLocked = false;
		audioDownloaded = false;
		titleEmpty = etTitle.getText().toString().trim().length() == 0;
		hasNetwork = APNTool.getNetworkType(LVApplication.getInstance()) >= 0;
		recorder = PcmRecorderHelper.create(this);
		recorder.label = audioFilePath;
		if (recognizeTitle && hasNetwork) {
			engine.startRecognition(this);
		}
		try {
			recorder.start2();
			NoteEditEvent$15 timerTask = new NoteEditEvent$15(this);
			timer = new Timer();
			timer.schedule(timerTask, 1000L, 1000L);
			NoteEditEvent$16 showTask = new NoteEditEvent$16(this);
			handler.removeCallbacks(showTask);
			handler.post(showTask);
		} catch (Exception e) {
			Log.i(tag, "录音器初始化失败！！！");
			if (recorder.recorder != null) {
				recorder.recorder.stopRecording();
				recorder.recorder.release();
				recorder.recorder = null;
				recorder = null;
			}
			if (timer != null) {
				timer.cancel();
			}
			layoutRecordStart.setVisibility(View.VISIBLE);
			layoutRecording.setVisibility(View.GONE);
		}
	}

	/**
	 * Enables the same twelve controls that disableControls turns off; keep the two lists in step.
	 */
	public final void enableControls() {
		btnToggleCamera.setEnabled(true);
		btnToggleAudio.setEnabled(true);
		btnDeletePicture.setEnabled(true);
		btnPhoto.setEnabled(true);
		btnPicture.setEnabled(true);
		ivPhoto.setEnabled(true);
		etTitle.setEnabled(true);
		btnVoiceTitle.setEnabled(true);
		btnStopTitle.setEnabled(true);
		btnCancel.setEnabled(true);
		btnSave.setEnabled(true);
		tagsBar.setEnabled(true);
	}

	public final void disableControls() {
		btnToggleCamera.setEnabled(false);
		btnToggleAudio.setEnabled(false);
		btnDeletePicture.setEnabled(false);
		btnPhoto.setEnabled(false);
		btnPicture.setEnabled(false);
		ivPhoto.setEnabled(false);
		etTitle.setEnabled(false);
		btnVoiceTitle.setEnabled(false);
		btnStopTitle.setEnabled(false);
		btnCancel.setEnabled(false);
		btnSave.setEnabled(false);
		tagsBar.setEnabled(false);
	}

	/**
	 * Only RESULT_OK results are handled. Codes 101 and 102 import a photo: new paths are created
	 * before NoteEditEvent$14 runs, so the task has somewhere to write.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode == RESULT_OK) {
			if (requestCode != 101 && requestCode != 102) {
				if (requestCode == REQUEST_RECORD) {
					String recordPath = intent.getExtras().getString("recordFilePath");
					// An empty returned path deletes the file for a new note, or just drops the
					// path for a stored note; the delete button click then resets the audio UI.
					if (TextUtils.isEmpty(recordPath)) {
						if (TextUtils.isEmpty(eventId)) {
							new File(audioFilePath).delete();
						} else {
							audioFilePath = null;
						}
						btnAudioDelete.performClick();
					} else {
						audioFilePath = recordPath;
						pendingAudioPath = null;
						playAudio(audioFilePath);
					}
				} else if (requestCode == REQUEST_PHOTO) {
					if (intent.getBooleanExtra("delete_pic", false)) {
						btnDeletePicture.performClick();
					}
					// Returning from the photo screen resets the rotation and drops the cached
					// thumbnail reference.
					photoRotation = 0;
					if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) {
						thumbnailBitmap = null;
					}
				}
			} else {
				createPhotoPaths();
				ProgressDialog dialog = new ProgressDialog(this);
				new NoteEditEvent$14(this, dialog, requestCode, intent).execute(Integer.valueOf(0));
			}
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		// Flag 128 is FLAG_KEEP_SCREEN_ON, set before super.onCreate.
		getWindow().setFlags(128, 128);
		super.onCreate(bundle);
		// A non-empty storage message, or less than 5 MB free, shows a toast and closes the screen
		// before any view is bound.
		if (!TextUtils.isEmpty(StorageUtil.getStorageStateMessage(this))) {
			Toast.makeText(LVApplication.getInstance(), StorageUtil.getStorageStateMessage(this), Toast.LENGTH_LONG).show();
			finish();
		} else {
			NoteSyncState.enterEdit();
			if (StorageUtil.getAvailableSpaceMb() < 5L) {
				Toast.makeText(LVApplication.getInstance(),
						"使用本功能需要插入存储卡，并确保存储卡剩余空间大于5MB！",
						Toast.LENGTH_LONG).show();
				finish();
			} else {
				if (getIntent().getExtras() != null) {
					eventId = getIntent().getExtras().getString("s_id");
					fromFriend = getIntent().getExtras().getBoolean("flag_sendToFriend");
					dataBundle = getIntent().getExtras().getBundle("data");
				}
				if (fromFriend) {
					setContentView(R.layout.note_friend);
				} else {
					setContentView(new NoteEditEvent$Layout(this, this));
				}
				dataAdapter = new NoteDataAdapter(this);
				rootLayout = (RelativeLayout) findViewById(R.id.note_edit_root);
				titleView = (TextView) findViewById(R.id.note_edit_title);
				btnToggleCamera = (Button) findViewById(R.id.note_edit_toggle_camera);
				btnToggleAudio = (Button) findViewById(R.id.ivAudioEdit);
				btnDeletePicture = (ImageView) findViewById(R.id.ivPhotoDelete);
				btnPhoto = (ImageView) findViewById(R.id.btnAlbum);
				btnPicture = (ImageView) findViewById(R.id.btnPicture);
				panelTools = (RelativeLayout) findViewById(R.id.note_edit_tools);
				panelPhoto = (RelativeLayout) findViewById(R.id.note_edit_photo_panel);
				ivPhoto = (ImageView) findViewById(R.id.ivEditPhoto);
				layoutRecordStart = (LinearLayout) findViewById(R.id.note_edit_record_start);
				layoutRecording = (LinearLayout) findViewById(R.id.note_edit_recording);
				layoutPlayback = (LinearLayout) findViewById(R.id.note_edit_playback);
				btnRecordStart = (Button) findViewById(R.id.btnRecordStart);
				btnRecordStop = (Button) findViewById(R.id.ivAudioDelete);
				ivRecordIcon = (ImageView) findViewById(R.id.note_edit_record_icon);
				tvRecordMinutes = (TextView) findViewById(R.id.note_edit_record_minutes);
				tvRecordSeconds = (TextView) findViewById(R.id.note_edit_record_seconds);
				ivPlayPause = (ImageView) findViewById(R.id.ivPlayPause);
				ivPlayStop = (ImageView) findViewById(R.id.ivAudioPause);
				btnRecordAgain = (Button) findViewById(R.id.ivAudioRerecord);
				btnAudioDelete = (ImageView) findViewById(R.id.ivPicDelete);
				tvPlaySeconds = (TextView) findViewById(R.id.note_edit_play_minutes);
				tvPlayMinutes = (TextView) findViewById(R.id.note_edit_play_label);
				tvDurationSeconds = (TextView) findViewById(R.id.note_edit_duration_seconds);
				tvDurationMinutes = (TextView) findViewById(R.id.note_edit_duration_minutes);
				seekAudio = (SeekBar) findViewById(R.id.note_edit_seek);
				layoutTitleInput = (LinearLayout) findViewById(R.id.note_edit_title_input);
				// Compact screens get a fixed title input area of 269 by 55 dp with a 5 dp top
				// margin.
				if (DeviceInfo.isCompactScreen()) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ContextDensityUtil.dpToPx(this, 269.0F),
							(int) ContextDensityUtil.dpToPx(this, 55.0F));
					params.setMargins(0, (int) ContextDensityUtil.dpToPx(this, 5.0F), 0, 0);
					layoutTitleInput.setLayoutParams(params);
				}
				etTitle = (EditText) findViewById(R.id.note_edit_title_edit);
				tvFocusSink = (TextView) findViewById(R.id.note_edit_focus_sink);
				btnVoiceTitle = (Button) findViewById(R.id.btnVoiceTitle);
				btnStopTitle = (Button) findViewById(R.id.ivClearText);
				btnCancel = (Button) findViewById(R.id.btn_cancel);
				btnSave = (Button) findViewById(R.id.btn_add);
				btnTagsAdd = (Button) findViewById(R.id.note_edit_tags_add);
				tagFlowLayout = new NoteTagLinearLayout(this, maxTags, 370);
				tagFlowParams = new LinearLayout.LayoutParams(-1, -1);
				tagsBar = (RelativeLayout) findViewById(R.id.note_edit_tags_bar);
				tvTags = (TextView) findViewById(R.id.note_edit_tags_text);
				tagsLayout = (LinearLayout) findViewById(R.id.note_edit_tags_layout);
				ivTagsIcon = (ImageView) findViewById(R.id.note_edit_tags_icon);
				tagViewsLayout = (LinearLayout) findViewById(R.id.note_edit_tag_views);
				inputMethodManager = (InputMethodManager) getSystemService("input_method");
				btnToggleCamera.setOnClickListener(clickListener);
				btnToggleAudio.setOnClickListener(clickListener);
				btnDeletePicture.setOnClickListener(clickListener);
				btnPhoto.setOnClickListener(clickListener);
				btnPicture.setOnClickListener(clickListener);
				ivPhoto.setOnClickListener(clickListener);
				btnRecordStart.setOnClickListener(clickListener);
				btnRecordStop.setOnClickListener(clickListener);
				ivPlayPause.setOnClickListener(clickListener);
				ivPlayStop.setOnClickListener(clickListener);
				btnRecordAgain.setOnClickListener(clickListener);
				btnAudioDelete.setOnClickListener(clickListener);
				seekAudio.setOnSeekBarChangeListener(new NoteEditEvent$SeekBarChangeListener(this));
				btnCancel.setOnClickListener(clickListener);
				btnSave.setOnClickListener(clickListener);
				btnVoiceTitle.setOnClickListener(clickListener);
				tagsBar.setOnClickListener(new NoteEditEvent$onChangeTagsVisibleClickListener(this));
				btnTagsAdd.setOnClickListener(clickListener);
				etTitle.setOnTouchListener(new NoteEditEvent$8(this));
				etTitle.addTextChangedListener(new NoteEditEvent$9(this));
				etTitle.setOnFocusChangeListener(new NoteEditEvent$10(this));
				btnStopTitle.setOnClickListener(clickListener);
				tagsLayout.setOnTouchListener(new NoteEditEvent$11(this));
				rootLayout.setOnTouchListener(this);
				seekAudio.setOnTouchListener(this);
				panelTools.setOnTouchListener(this);
				panelPhoto.setOnTouchListener(this);
				layoutPlayback.setOnTouchListener(this);
				layoutRecording.setOnTouchListener(this);
				layoutRecordStart.setOnTouchListener(this);
				// initData needs every view above to be bound, and the observers are registered
				// only after the data is loaded.
				initData();
				PcmRecorderHelper.util.addObserver(engineObserver);
				PhoneStatusListener.init(this);
				PhoneStatusListener.callStatusObserver.addObserver(phoneStatusObserver);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Covers a destroy that happens without finish, so the teardown still runs once.
		super.onDestroy();
		if (!finished) {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first applies any typed tag text and calls access$1600 on the click listener, then
		// returns the default handling so the key still does what it normally does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			applyTagText(tagFlowLayout, inputFocusView);
			NoteEditEvent$ClickListener.access$1600(clickListener);
			tvFocusSink.requestFocus();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 正在录音时离开界面，按停止录音处理
		if (recorder != null && recorder.recording) {
			clickListener.onClick(btnRecordStop);
		}
		tagFlowLayout.cancelToast();
	}

	/**
	 * A touch anywhere except the title field sends focus to the sink. Returning false lets the
	 * touched view still handle the event.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (view.getId() != etTitle.getId()) {
			tvFocusSink.requestFocus();
		}
		return false;
	}
}
