/*
 * Lets the user trim a recorded AMR clip and play it back. onCreate checks the file named in the
 * intent, decodes it to PCM on a background task and hands the samples to the wave view; the
 * bottom buttons become clickable only once that succeeds. Playback goes through PlayAsyncTask,
 * which checks the file off the UI thread, then prepares the shared mediaPlayer field and drives
 * the seek bar and time text from a handler runnable. Each selection change reported by the wave
 * view is written to a fixed temporary file, so play and seek use the edited audio. finish() stops
 * any playback task, detaches the observers when the view was set up, and returns filePath as the
 * result.
 */
package com.lenovo.lv.note.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lenovo.levoice.voiceapi.AmrFile;
import com.lenovo.lv.LVBaseActivity;
import com.lenovo.lv.R;
import com.lenovo.lv.note.ui.view.WaveEditViewV2;
import com.lenovo.lv.util.PhoneStatusListener;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

public class RecordEidtActivityV2 extends LVBaseActivity implements View.OnClickListener {
	
	Button playButton;
	TextView timeText;
	ImageButton confirmButton;
	private ImageButton backButton;
	Button saveButton;
	String filePath;
	/**
	 * PCM samples decoded from filePath by the load task in onCreate and handed to
	 * waveView.loadPcm.
	 */
	byte[] audioData;
	MediaPlayer mediaPlayer;
	WaveEditViewV2 waveView;
	SeekBar seekBar;
	
	private TextView infoText;
	private int recordLength;
	private final int maxFileSize = 300 * 1024;
	/**
	 * Longest recordLength that onCreate accepts; a longer recording gets the too-long dialog
	 * instead of the editor.
	 */
	private final int maxDuration = 180000;
	private File file;
	
	AmrFile voiceInfo;
	
	/**
	 * Current playback session. When it is non-null with a non-null filePath, the play button only
	 * toggles pause; otherwise a new task is created and executed.
	 */
	PlayAsyncTask playTask;
	
	/**
	 * Bound to the thread that constructs the activity, so the progress runnable runs on the UI
	 * thread.
	 */
	Handler handler = new Handler();
	
	/**
	 * The single button closes the activity, so every load or save failure ends the edit screen.
	 */
	final void showMessageDialog(int msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg);
		builder.setPositiveButton("确认",
				new AlertDialog.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						RecordEidtActivityV2.this.finish();
					}

				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	ViewGroup container;
	
	View loadingView;
	
	/**
	 * Runs on each selection change: writes the selection to the temporary file, reads its length
	 * to refresh the seek bar maximum and time text, then releases any player and clears playTask,
	 * so the next play press starts a fresh task on the edited audio.
	 */
	Observer waveObserver = new Observer() {
		
		@Override
		public void update(Observable observable, Object data) {
			if(playTask == null) {
				playTask = new PlayAsyncTask();
			}
			waveView.saveSelection("/sdcard/.lv/audio/test.amr");
			playTask.filePath = "/sdcard/.lv/audio/test.amr";
			playTask.probeDuration();
			playTask.stopPlayback();
			playTask.filePath = null;
			playTask = null;
		}
	};
	/**
	 * Pauses playback when the phone status listener reports call_start; call_end does nothing, so
	 * playback stays paused until play is pressed again.
	 */
	private Observer callObserver = new Observer() {
		
		@Override
		public void update(Observable observable, Object data) {
			try {
				String message = (String)data;
				if("call_start".equals(message)) {
					if (mediaPlayer != null
							&& mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
						playButton.setBackgroundResource(R.drawable.note_record_play);
					}
				} else if("call_end".equals(message)) {
					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};
	
	/**
	 * One playback session. execute() checks the file in the background and onPostExecute prepares
	 * and starts the player; the seek listener and the wave observer also call the helper methods
	 * directly, without execute.
	 */
	class PlayAsyncTask extends AsyncTask {

		/**
		 * Source handed to the player; set by checkFileExists, or directly by callers before
		 * preparePlayer or probeDuration.
		 */
		String filePath = null;
		/**
		 * Length in milliseconds from the last prepare, 0 when unknown; the progress runnable
		 * updates the time text only while it is positive.
		 */
		int duration = 0;

		class CompletionListener implements MediaPlayer.OnCompletionListener {

			/**
			 * The text is set before stopPlayback because stopPlayback clears duration. Dropping
			 * playTask makes the next play press re-run the file check and prepare again.
			 */
			@Override
			public void onCompletion(MediaPlayer mp) {
				timeText.setText("00:00/" + formatTime(duration));
				stopPlayback();
				playTask = null;
			}
			
		}

		/**
		 * Stores the first argument as filePath and reports whether that file exists; any
		 * exception, such as an empty argument array, yields false.
		 */
		private Boolean checkFileExists(String... strings) {
			boolean result = false;
			try {
				filePath = strings[0];
				File file = new File(filePath);
				if(file.exists()) {
					result = true;
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
			return result;
		}
		
		/**
		 * @param time 持续时间（毫秒）
		 */
		final static String formatTime(int time) {
			// Prefixes a zero and keeps the last two characters: 65500 gives second 65, minute
			// "01" and secondStr "05", so the result is "01:05".
			int second = time / 1000;
			String minute = "0" + (second / 60);
			String secondStr = "0" + (second % 60);
			StringBuilder sb = new StringBuilder(minute.substring(minute
					.length() - 2));
			sb.append(":");
			sb.append(secondStr.substring(secondStr.length() - 2));
			return sb.toString();
		}

		/**
		 * 收集并显示播放进度
		 */
		private void scheduleProgressUpdate() {
			// Reposts itself every 100 ms while the player is playing, and stops rescheduling once
			// it is paused, stopped or released, so pausing ends the loop.
			Runnable r = new Runnable() {
				@Override
				public void run() {
					if (mediaPlayer != null 
							&& mediaPlayer.isPlaying()) {
						seekBar.setProgress(mediaPlayer.getCurrentPosition());
						if(duration > 0) {
							timeText.setText(formatTime(mediaPlayer.getCurrentPosition()) + "/" 
									+ formatTime(duration));
						}
						handler.postDelayed(this, 100);
					}
				}
			};
			handler.removeCallbacks(r);
			handler.post(r);
		}

		/**
		 * 播放或暂停
		 */
		public final void togglePlayPause() {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playButton.setBackgroundResource(R.drawable.note_record_play);
			} else if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
				mediaPlayer.start();
				playButton.setBackgroundResource(R.drawable.note_record_pause);
				// Resuming needs a new progress loop because the old one stopped rescheduling when
				// playback paused.
				scheduleProgressUpdate();
			}
		}

		/**
		 * 停止播放并重置
		 */
		public final void stopPlayback() {
			// Releases the shared player and nulls it, so later calls do nothing and the seek
			// listener knows to prepare a new one; the seek bar, duration and play icon are reset
			// only when a player existed.
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					mediaPlayer.stop();
				}
				mediaPlayer.release();
				mediaPlayer = null;
				seekBar.setProgress(0);
				duration = 0;
				playButton.setBackgroundResource(R.drawable.note_record_play);
			}
		}

		/**
		 * Prepares synchronously on filePath and sets the seek bar maximum to the duration;
		 * returns false on any exception, and callers then call stopPlayback to release the
		 * half-built player.
		 */
		final boolean preparePlayer() {
			boolean error = true;
			try {
				// Releases the previous player first, so only one MediaPlayer is held at a time.
				stopPlayback();
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnCompletionListener(new CompletionListener());
				mediaPlayer.reset();
				mediaPlayer.setDataSource(filePath);
				mediaPlayer.prepare();
				duration = mediaPlayer.getDuration();
				seekBar.setMax(duration);
				// 播放后进度条调整
				if(duration > 0) {
					timeText.setVisibility(View.VISIBLE);
					timeText.setText("00:00/" + formatTime(duration));
				}
				error = false;
			} catch (Exception e) {
				error = true;
				e.printStackTrace();
			}
			return !error;
		}
		
		/**
		 * Reads the length with a throwaway player, so the seek bar and time text reflect the file
		 * without touching mediaPlayer; the finally block releases it even when prepare fails.
		 */
		final void probeDuration() {
			MediaPlayer mp = new MediaPlayer();
			try {
				mp.setDataSource(filePath);
				mp.prepare();
				duration = mp.getDuration();
				seekBar.setMax(duration);
				// 播放后进度条调整
				if(duration > 0) {
					timeText.setVisibility(View.VISIBLE);
					timeText.setText("00:00/" + formatTime(duration));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mp.release();
			}
		}
		
		
		@Override
		protected Object doInBackground(Object... params) {
			return checkFileExists((String[]) params);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			// Runs on the UI thread: removes the loading view, then starts playback and returns; a
			// missing file or failed prepare falls through to the failure dialog, which closes the
			// activity.
			Boolean avaliable = (Boolean)result;
			super.onPostExecute(result);
			container.removeAllViews();
			if(avaliable) {
				try {
					if(preparePlayer()) {
						mediaPlayer.start();
						playButton
								.setBackgroundResource(R.drawable.note_record_pause);
						scheduleProgressUpdate();
						return;
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			showMessageDialog(R.string.note_record_load_failed);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the loading view in the container while the file check runs.
			container.removeAllViews();
			container.addView(loadingView);
		}
		
	};
	
	class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}
		public void onStopTrackingTouch(SeekBar seekBar) {
			
		}
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Only user drags seek; the setProgress calls from the progress runnable are ignored
			// here. With no player, the file that play would use is prepared but not started, so a
			// drag can seek before playback.
			if (fromUser) {
				if(mediaPlayer == null) {
					playTask = new PlayAsyncTask();
					playTask.filePath = waveView.isSelectionModified() ? "/sdcard/.lv/audio/test.amr" : filePath;
					if(!playTask.preparePlayer()) {
						playTask.stopPlayback();
						playTask = null;
						return;
					}
				}
				// progress is in milliseconds because the seek bar maximum was set to the player's
				// duration.
				mediaPlayer.seekTo(progress);
				timeText.setText(PlayAsyncTask.formatTime(mediaPlayer.getCurrentPosition()) + "/"
						+ PlayAsyncTask.formatTime(seekBar.getMax()));
			}
		}
	}
	
	@Override
	public void finish() {
		//播放任务结束
		if(playTask != null) {
			playTask.stopPlayback();
		}
		//清理观察
		if(waveView != null) {
			waveView.notifier.deleteObserver(waveObserver);
			PhoneStatusListener.callStatusObserver.deleteObserver(callObserver);
		}
		//返回结果
		Intent intent = new Intent();
		// filePath is the newly saved path after Save, an empty string after removal is confirmed,
		// and otherwise the path passed in.
		intent.putExtra("recordFilePath", filePath);
		setResult(RESULT_OK, intent);
		super.finish();
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder;
		AlertDialog dialog;
		switch (v.getId()) {
		case R.id.record_edit_title_back://返回
			// With unsaved selection changes, the user is asked whether to save; choosing save
			// runs the Save branch through performClick before finishing.
			if(waveView.isSelectionModified()) {
				builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.note_record_unsaved);
				builder.setPositiveButton(R.string.note_record_save,
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								//确定后接着执行保存
								saveButton.performClick();
								RecordEidtActivityV2.this.finish();
							}
						});
				builder.setNegativeButton(R.string.note_record_discard,
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								RecordEidtActivityV2.this.finish();
							}
						});
				dialog = builder.create();
				dialog.show();
			} else {
				setResult(RESULT_CANCELED);
				this.finish();
			}
			break;
		case R.id.record_edit_bottom_confirmbtn://取消
			builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.note_record_remove);
			builder.setPositiveButton("确定",
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Clears the path, so finish() returns an empty recordFilePath.
							filePath = "";
							RecordEidtActivityV2.this.finish();
						}
					});
			builder.setNegativeButton("取消",
					new AlertDialog.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							RecordEidtActivityV2.this.finish();
						}
					});
			dialog = builder.create();
			dialog.show();
			break;
		case R.id.record_edit_bottom_playbtn://播放
			//播放临时数据和原始数据分开处理，保证每一个页面首次播放都是正常的
			if(playTask != null && playTask.filePath != null) {
				playTask.togglePlayPause();
			} else {
				playTask = new PlayAsyncTask();
				if(waveView.isSelectionModified()) {
					// waveObserver has already written the modified selection to the temporary
					// file, so that file is played instead of the original.
					playTask.execute(new String[]{"/sdcard/.lv/audio/test.amr"});
				} else {
					playTask.execute(new String[]{filePath});
				}
			}
			break;
		case R.id.record_edit_bottom_savebtn://保存
			// Names the file after the current time in milliseconds, so each save creates a new
			// file rather than overwriting the source.
			String newPath = String.format("%s%d.amr", "/mnt/sdcard/.lv/audio/", System.currentTimeMillis());
			if(waveView.saveSelection(newPath)) {
				filePath = newPath;
				this.finish();
			}else {
				showMessageDialog(R.string.note_record_load_failed);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_record_edit);
		
		filePath = getIntent().getExtras().getString("recordFilePath");
		recordLength = getIntent().getExtras().getInt("recordLength");
		
		if (getIntent() != null && !TextUtils.isEmpty(filePath)) {
			file = new File(filePath);
			// A missing or empty file ends the screen with the missing-file dialog.
			if (!file.exists() || file.length() <= 0) {
				showMessageDialog(R.string.note_record_missing);
			} else if(file.exists() && recordLength <= maxDuration) {
				backButton = (ImageButton) findViewById(R.id.record_edit_title_back);
				saveButton = (Button) findViewById(R.id.record_edit_bottom_savebtn);
				infoText = (TextView) findViewById(R.id.record_edit_info_text);
				// Sizes are truncated to whole units: 5000 bytes gives "4KB" and 2500000 bytes
				// gives "2MB".
				String fileSize = file.length() < 1024 ? String.format("%dB", file.length())
						: (file.length() < 1048576 ? String.format("%dKB", file.length() / 1024)
								: String.format("%dMB", file.length() / 1048576));
				
				infoText.setText(getString(R.string.note_record_info, new Object[] {filePath, fileSize}));
				playButton = (Button) findViewById(R.id.record_edit_bottom_playbtn);
				timeText = (TextView) findViewById(R.id.record_edit_bottom_timetext);
				confirmButton = (ImageButton) findViewById(R.id.record_edit_bottom_confirmbtn);
				seekBar = (SeekBar) findViewById(R.id.record_edit_bottom_seekbar);
				waveView = (WaveEditViewV2) findViewById(R.id.record_edit_info_waveview);
				backButton.setOnClickListener(this);
				saveButton.setOnClickListener(this);
				playButton.setOnClickListener(this);
				confirmButton.setOnClickListener(this);
				seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener());
				
				// 加载完毕之前，底部三个按钮不可用
				saveButton.setClickable(false);
				playButton.setClickable(false);
				confirmButton.setClickable(false);
				
				container = (ViewGroup) findViewById(R.id.record_edit_info_container);
				loadingView = View.inflate(this, R.drawable.note_record_loading, null);
				ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
				loadingView.setLayoutParams(lp);
				
				// Parses the AMR file; its data is passed to waveView.loadPcm together with the
				// decoded PCM.
				voiceInfo = new AmrFile(filePath);
				
				// Decodes the whole file to PCM off the UI thread; the buttons become clickable
				// only when decoding returned data and the wave view accepted it, otherwise the
				// failure dialog closes the screen.
				AsyncTask task = new AsyncTask() {
					
					@Override
					protected Object doInBackground(Object... params) {
						return decodeAudio();
					}
					
					// Returns 0 on success and -1 when decoding throws or yields null.
					private Integer decodeAudio() {
						try {
							audioData = AmrFile.decodeToPcm(filePath);
							if(audioData != null) {
								return 0;
							}
						} catch (Exception e) {

						}
						return -1;
					}
					
					@Override
					protected void onPostExecute(Object result) {
						Integer ecode = (Integer) result;
						super.onPostExecute(ecode);
						container.removeAllViews();
						if(ecode == 0 && waveView.loadPcm(audioData, voiceInfo.data)) {
							saveButton.setClickable(true);
							playButton.setClickable(true);
							confirmButton.setClickable(true);
						} else {
							showMessageDialog(R.string.note_record_load_failed);
						}
					}
					
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
						container.addView(loadingView);
					}
					
					
				};
				task.execute(new String[] { filePath });
				// Both observers are registered here and removed in finish().
				waveView.notifier.addObserver(waveObserver);
				PhoneStatusListener.init(this);
				PhoneStatusListener.callStatusObserver.addObserver(callObserver);
			} else {
				showMessageDialog(R.string.note_record_too_long);
			}
			
		} else {
			showMessageDialog(R.string.note_record_missing);
		}
	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Routes the hardware back key through the back button's click handling, so unsaved
		// changes get the same prompt; the event is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && backButton != null) {
			backButton.performClick();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releases the wave view's resources each time the activity leaves the foreground.
		if(waveView != null) {
			waveView.release();
		}
	}
	
}
