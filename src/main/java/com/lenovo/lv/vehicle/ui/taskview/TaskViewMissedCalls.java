/*
 * Shows the missed-call task screen. wakeUp fetches the missed calls from MissedCallAndUnReadSms
 * and switches between an empty view and a content view. It then builds a prompt from how many
 * calls there are and whether they all share one number. The prompt is either shown, spoken
 * followed by a countdown on the action button, or spoken as a recognition prompt, depending on
 * ExecuteTimeConfig.enabled, talkback state and whether the command came from history. A voice Ok,
 * the call-log button or a finished countdown all lead to openCallLog, while Cancel or Return
 * leads back to the main task.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.controler.MissedCallAndUnReadSms;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager.CmdIntent;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen.UserCommand;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskViewMissedCalls extends TaskBaseView {
	
	private Context context;

	private TextView tipText,mainText;
	private ImageButton mainButton;
	ImageButton callLogButton;
	private View emptyView,contentView;
    /**
     * Filled by wakeUp; openCallLog reads its size, so wakeUp must have run before the call log
     * can be opened.
     */
    private List missedCalls;
    
    ActionButton actionButton;
    /**
     * True when the waking command's JSON has a non-empty isFromHistory value; in that case wakeUp
     * never shows the countdown button.
     */
    private boolean fromHistory = false;
	
	public TaskViewMissedCalls(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		View v = inflate(context, R.layout.missed_calls_layout, null);
		tipText = (TextView) v.findViewById(R.id.tipText);
		mainButton = (ImageButton) v.findViewById(R.id.mainButton);
		callLogButton = (ImageButton) v.findViewById(R.id.callLogButton);
		mainText = (TextView)v.findViewById(R.id.main_text);
		emptyView = v.findViewById(R.id.empty);
		contentView = v.findViewById(R.id.content);
		actionButton = (ActionButton) v.findViewById(R.id.actionButton);
		actionButton.setDelay(ExecuteTimeConfig.executeTime);
		// A nonzero Integer from the action button's notifier is treated as the countdown running
		// out, so the call-log button is locked and the call log opened; zero or non-Integer data
		// is ignored.
		actionButton.notifier.addObserver(new Observer(){
			@Override
			public void update(Observable observable, Object data) {
				if (data instanceof Integer && ((Integer)data).intValue() != 0) {
					ViewEnableLocker.lockView(callLogButton);
					openCallLog();
				}
			}
		});
		addView(v, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		callLogButton.setOnClickListener(new OnClickListener() {
		    
            @Override
            public void onClick(View v) {
            	openCallLog();
            }
        });
		mainButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	TaskViewManager.getInstance().openMainTask();
            }
        });
		mainText.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	TaskViewManager.getInstance().openMainTask();
            }
        });
	}
	
	public static void speakIfTalkBackEnabled(String str) {
		if (TaskViewManager.getInstance().isTalkBackEnabled()) {
			TaskViewManager.getInstance().speakByTts(str);
		}
	}
	/**
	 * Returns to the main task first, then starts any activity that views the call-log directory
	 * type, and finally records the missed-call count and a timestamp in TaskHistory under the
	 * missed-calls command and a fixed identifier. JSON and TaskException failures are only
	 * printed, so a failed history record does not undo the launch.
	 */
	public final void openCallLog() {
		TaskViewManager.getInstance().openMainTask();
		Intent i=new Intent(Intent.ACTION_VIEW);
		i.setType("vnd.android.cursor.dir/calls");
		context.startActivity(i);
		// The count is stored as a string, e.g. three missed calls are logged as "3".
		String count = new StringBuilder().append(missedCalls.size()).toString();
		JSONObject log = new JSONObject();
		try {
			log.put("howManyMissedCalls", count);
			log.put("timeStamp", System.currentTimeMillis());
			TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_MISSED_CALLS", "535c3d40-5c9b-4e52-bbaf-0e4b5b3367e7", log);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (TaskException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void doUserCommand(UserCommand userCommand) {
		super.doUserCommand(userCommand);
		if (UserCommand.Cancel == userCommand || UserCommand.Return == userCommand) {
			TaskViewManager.getInstance().openMainTask();
		} else if (UserCommand.Ok == userCommand) {
			openCallLog();
		}
	}

	@Override
	public CommandType getEGrammarType() {
		return CommandType.Cmd;
	}

	@Override
	public SpeechRecognizer$RecogType getRecogType() {
		return SpeechRecognizer$RecogType.Local;
	}
	@Override
	public void onClickExternal() {
		super.onClickExternal();
		actionButton.stop();
		actionButton.setVisibility(View.GONE);
	}
	@Override
	public void sleep() {
		super.sleep();
		actionButton.stop();
	}
	@Override
	public void wakeUp(CmdIntent cmd) {
		JSONObject json = cmd.getJson();
		// A null JSON or an absent or empty isFromHistory value counts as a normal, non-history
		// wake-up.
		if ((json != null)) {
			if(!TextUtils.isEmpty(json.optString("isFromHistory"))){
				fromHistory = true;
			} else {
				fromHistory = false;
			}
		} else {
			fromHistory = false;
		}
		// Hidden on every wake-up; only the auto-execute path below shows it again.
		actionButton.setVisibility(View.GONE);
		actionButton.setDelay(ExecuteTimeConfig.executeTime);
		if(missedCalls!= null)
			missedCalls.clear();
		missedCalls = MissedCallAndUnReadSms.getMissedCalls();

		String mTipText = "";
		// With no missed calls, the empty view shows a fixed message that is spoken only under
		// talkback, with no question and no recognition.
		if (missedCalls.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
			mTipText = "您没有未接来电。";
			if (TaskViewManager.getInstance().isTalkBackEnabled()) {
				TaskViewManager.getInstance().speakByTts(mTipText);
			}
			tipText.setText(mTipText);
		} else {
			emptyView.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
			if (missedCalls.size() == 1) {

				// A single call names the caller when a name is known, otherwise the number.
				if (((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name == null) {
					mTipText = "您有一个来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).number + "的未接来电";
				} else {
					mTipText = "您有一条来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name + "的未接来电";
				}

			} else  if (missedCalls.size() > 1) {
				// Checks whether all calls share one number by comparing pairs. Both loops stop at
				// the first null number, so a null number at index 0 leaves same true. Example:
				// numbers A, A, B give a mismatch at i=0, j=2, so same becomes false and the
				// prompt gives the count and the latest caller. Numbers A, A keep same true and
				// the prompt says both came from A.
				boolean same = true;
				for (int i = 0; i < missedCalls.size() - 1 && 
						((MissedCallAndUnReadSms.CallHistory)missedCalls.get(i)).number != null; i++) {
					for (int j = i + 1; j < missedCalls.size() && 
							((MissedCallAndUnReadSms.CallHistory)missedCalls.get(j)).number != null; j++) {
						if (!((MissedCallAndUnReadSms.CallHistory)missedCalls.get(i)).number.equals(((MissedCallAndUnReadSms.CallHistory)missedCalls.get(j)).number)) {
							same = false;
							break;
						}
					}
					if (same == false) {
						break;
					}
				}
				if (same == false) {
					// Two calls get their own wording; three or more put the count into the text.
					if (missedCalls.size() == 2) {

						if (((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name == null) {
							mTipText = "您有两个未接来电，最近一条来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).number;
						} else {
							mTipText = "您有两个未接来电，最近一条来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name;
						}
					} else {

						if (((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name == null) {
							mTipText = "您有" + missedCalls.size() + "个未接来电，最近一条来自" +((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).number;
						} else{
							mTipText = "您有" + missedCalls.size() + "个未接来电，最近一条来自" +((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name;
						}
					}
				} else {
					// index 0 is the latest missed call
					if (missedCalls.size() == 2) {

						if (((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name == null) {
							mTipText = "您有两个来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).number + "的未接来电";
						}else {
							mTipText = "您有两个来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name + "的未接来电";
						}
					} else {

						if (((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name == null) {
							mTipText = "您有" + missedCalls.size() + "个来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).number + "的未接来电";
						} else {
							mTipText = "您有" + missedCalls.size() + "个来自" + ((MissedCallAndUnReadSms.CallHistory)missedCalls.get(0)).name + "的未接来电";
						}
					}
				}
			}
			// Without timed auto-execute, the prompt ends with a confirm-or-cancel question
			// because the user must answer instead of waiting.
			if(!ExecuteTimeConfig.enabled)
				mTipText += "确定还是取消？";
			if(!fromHistory){
				// With auto-execute on, the button is shown but its countdown starts only when the
				// TTS observer reports that speaking has finished.
				if(ExecuteTimeConfig.enabled){
					actionButton.setVisibility(View.VISIBLE);
					TaskViewManager.getInstance().speakByTts(mTipText, new Observer(){
						@Override
						public void update(Observable observable, Object data) {
							actionButton.start();
						}
					});
					tipText.setText(mTipText);
				} else {
					// Without talkback the prompt is only displayed. With talkback, recognition in
					// both local and web mode starts with the prompt as its spoken text.
					if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
						tipText.setText(mTipText);
					} else {
						TaskViewManager.getInstance().startRecognize("点击说话", mTipText, SpeechRecognizer$RecogType.Both, 
								CommandType.Cmd, new TaskViewManager$RecognizeCallback() {
							@Override
							public void onIntent(boolean isOk, CmdIntent cmd,
									UserCommand user) {
								// A recognized user command goes through doUserCommand; a failed
								// or empty result only speaks a "not heard" prompt.
								if (isOk) {
									if (user != null) {
										doUserCommand(user);
									} else{
										speakIfTalkBackEnabled("没有听清");
									}
								} else {
									speakIfTalkBackEnabled("没有听清");
								}
							}
						});
						tipText.setText(mTipText);
					}
				}
			} else {
				// The history path works like the no-auto-execute branch but never starts the
				// countdown, even when auto-execute is enabled.
				if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
					tipText.setText(mTipText);
				} else {
					TaskViewManager.getInstance().startRecognize("点击说话", mTipText, SpeechRecognizer$RecogType.Both, 
							CommandType.Cmd, new TaskViewManager$RecognizeCallback() {
						@Override
						public void onIntent(boolean isOk, CmdIntent cmd,
								UserCommand user) {
							if (isOk) {
								if (user != null) {
									doUserCommand(user);
								} else{
									speakIfTalkBackEnabled("没有听清");
								}
							} else {
								speakIfTalkBackEnabled("没有听清");
							}
						}
					});
					tipText.setText(mTipText);
				}
			}
		}
	}
}
