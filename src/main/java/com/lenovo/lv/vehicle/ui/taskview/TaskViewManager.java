/*
 * Process-wide singleton that owns the ViewAnimator of task views and the speech button. Task
 * views are registered by command string, built by reflection when first needed and tagged with
 * that string. showView switches to the tagged child with ITaskListen sleep and wake calls, or
 * else forwards the intent to the current view. Speech runs as a chain: speakByTts plays a prompt
 * through TaskViewManager$6, whose observer TaskViewManager$5 starts recognition unless
 * mRecoHasStop is set. init must run before any animator or button work.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.audio.AudioPlayer;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.LooperUtil;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * TaskView管理器
 * 
 * 1.执行插入TaskView
 * 2.将语音转发给当前的TaskView
 * 3.获取当前TaskView
 * 4.预加载TaskView
 */
public class TaskViewManager {
	
	static final String TAG = TaskViewManager.class.getSimpleName();
	/**
	 * Created lazily by getInstance under the class lock and never reset.
	 */
	private static TaskViewManager instance;
	/**
	 * Listener of the displayed child: child 0 after init, then whichever view showView last
	 * switched to.
	 */
	private ITaskListen mITaskListen;

	private TaskViewManager() {
	}

	public static synchronized TaskViewManager getInstance() {
		if (instance == null) {
			Log.i(TAG,"new TaskViewManager");
			instance = new TaskViewManager();
		}
		return instance;
	}
	
	public SpeechApiManager getSpeechApi() {
		return SpeechApiManager.getInstance();
	}
	
	/**
	 * Package-private so the speech listeners can update it; null until init.
	 */
	SoundButton bigSpeechButton = null;
	private View lv_main_listview_history;
	private View lv_main_bg_layout;
	
	/**
	 * True when there is no animator, no displayed child, or the displayed child is the
	 * TaskViewEmpty built for SUPPORT_CMD_MAIN.
	 */
	public boolean isMainTask() {	
		return (mViewAnimator == null 
				|| mViewAnimator.getCurrentView() == null
				|| mViewAnimator.getCurrentView().getClass() == TaskViewEmpty.class);
	}
	
	/**
	 * Forces the main view back even if it would not ask to wake, then undoes the overlay and
	 * history lock that showView applies on each switch.
	 */
	public void openMainTask(){
		bigSpeechButton.setText("点击说话");
		
		showView(new CmdManager.CmdIntent("SUPPORT_CMD_MAIN", null),true);		
		lv_main_bg_layout.startAnimation(AnimationUtils.loadAnimation(
				lv_main_bg_layout.getContext(),
				android.R.anim.fade_out));
		lv_main_bg_layout.setVisibility(View.GONE);
		// 恢复历史记录列表的点击
		lv_main_listview_history.setEnabled(true);
	}

	private ViewAnimator mViewAnimator;
	private static final int VIEW_TAG_TASK_TYPE = -8196198;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map getTaskListenMap() {
		// The command-to-class registry lives in the animator's plain tag and is created on first
		// use, so it belongs to that animator instance.
		Map map = (Map) mViewAnimator.getTag();
		if (map == null) {
			map = new HashMap();
			mViewAnimator.setTag(map);
		}
		return map;
	}

	/**
	 * 获取当前正在运行的视图监听
	 */
	public ITaskListen getCurrentTaskListen() {
		return mITaskListen;
	}

	/**
	 * Linear scan of the children. Joining with an empty string turns a missing tag into "null"
	 * instead of failing.
	 */
	private boolean hasInitTaskView(String cmdString) {
		boolean isHave = false;
		for (int i = 0; i < mViewAnimator.getChildCount(); i++) {
			String curCmdString = (String) mViewAnimator.getChildAt(i).getTag(
					VIEW_TAG_TASK_TYPE)
					+ "";
			if (curCmdString.equals(cmdString)) {
				isHave = true;
				break;
			}
		}
		return isHave;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void initTaskViewIfNoInit(String cmdString) {
		if (!hasInitTaskView(cmdString)) {
			// Unregistered commands do nothing. A registered class is built through its (Context,
			// AttributeSet) constructor with null attributes.
			Class cls = (Class) getTaskListenMap().get(cmdString);
			if (cls != null) {
				try {
					Constructor cons = cls.getConstructor(Context.class,
							AttributeSet.class);
					View taskView = (View) cons.newInstance(
							mViewAnimator.getContext(), null);
					taskView.setTag(VIEW_TAG_TASK_TYPE, cmdString);
					mViewAnimator.addView(taskView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private void cacheWaitInitTaskView(String cmdString, Class cls,
			boolean lazyInit) {
		getTaskListenMap().put(cmdString, cls);
		if (!lazyInit) {
			initTaskViewIfNoInit(cmdString);
		}
	}
	
	private void rebackBtn(){
		if (bigSpeechButton != null){
			bigSpeechButton.setText("点击说话");
			bigSpeechButton.setStatus(SoundButton.TaskStatus.Normal);
		}
	}

	public void init(SoundButton soundbutton, ViewAnimator viewAnimator) {
		bigSpeechButton = soundbutton;
		lv_main_listview_history = ((View)viewAnimator.getParent()).findViewById(R.id.lv_main_listview_history);
		lv_main_bg_layout = ((View)viewAnimator.getParent()).findViewById(R.id.lv_main_bg_layout);
		lv_main_bg_layout.setOnClickListener(new TaskViewManager$2(this));
		// Must be set before the registrations below, which read and write the animator's tag.
		mViewAnimator = viewAnimator;
		// 初始化时，触摸未生效，不可点击
		mViewAnimator.setClickable(false);
		// Only the main view is built eagerly; every other view waits for its first showView.
		cacheWaitInitTaskView("SUPPORT_CMD_MAIN",
				TaskViewEmpty.class, false);
		cacheWaitInitTaskView("SUPPORT_CMD_MAP",
				TaskViewMap.class, true);
		cacheWaitInitTaskView("TASK_VIEW_SUPER_HELPER_NAME",
				TaskViewSuperHelper.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_CONTACTS",
				TaskViewContacts.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_OPEN_APP",
				TaskViewOpenApp.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_FIND",
				TaskViewFind.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_SEARCH",
				TaskViewSearch.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_NICKNAME",
				TaskViewNickname.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_MUSIC",
				TaskViewMediaPlayer.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_SYSTEM_SETTINGS",
				TaskViewSystemSetting.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_WEATHER",
				TaskViewWeatherForecast.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_STOCK", TaskViewStock.class,
				true);
		cacheWaitInitTaskView("SUPPORT_CMD_ROUTE_SEARCH",
				TaskViewRoute.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_MISSED_CALLS",
				TaskViewMissedCalls.class, true);		
		cacheWaitInitTaskView("SUPPORT_CMD_CALL", TaskViewCall.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_UNREAD_SMS", TaskViewUnreadSms.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_SMS",
				TaskViewSMS.class, true);
		cacheWaitInitTaskView("SUPPORT_CMD_VOICE_RECORD", TaskViewVoiceRecord.class,true);
		cacheWaitInitTaskView("SUPPORT_CMD_NETWORK_SCHEDULE", TaskViewCalendar.class, true);
		// With an animator that starts empty, child 0 is the TaskViewEmpty just built.
		mITaskListen = (ITaskListen) viewAnimator.getChildAt(0);

		CmdManager.CmdIntent cmdIntent = new CmdManager.CmdIntent(
				"SUPPORT_CMD_MAIN", null);
		// Observers are notified only when the main view actually wakes.
		if (mITaskListen.needWakeUp(cmdIntent)) {
			mITaskListen.wakeUp(cmdIntent);
			onChildTaskViewWakeUp.notifyObservers(mITaskListen);
		}
		
		// Dropping any pending message first keeps repeated init calls from queuing several
		// upload-and-upgrade runs; the run starts after 30 ms.
		mUploadRecoginzeResultHandler.removeMessages(0);
		mUploadRecoginzeResultHandler.sendEmptyMessageDelayed(0, 30);
	}

	/**
	 * Clearing the listener and clickability makes taps on the animator do nothing while the main
	 * view shows; startTakeViewAnimatorOnClick's setOnClickListener makes it clickable again.
	 */
	public void stopTakeViewAnimatorOnClick() {
		mViewAnimator.setOnClickListener(null);
		mViewAnimator.setClickable(false);
	}

	public void startTakeViewAnimatorOnClick() {
		mViewAnimator.setOnClickListener(new TaskViewManager$3(this));
	}

	/**
	 * Destroy observers run first, while the speech API and child views still exist. An
	 * IllegalArgumentException from removing the views is ignored.
	 */
	public void recycle() {
		onDestroy.notifyObservers();
		getSpeechApi().release();
		try {
			mViewAnimator.removeAllViews();
		} catch (IllegalArgumentException ex) {
		}
	}

	public void startRecognize(String label,String ttsPrompt, SpeechRecognizer$RecogType recogType,
			CommandType mode, TaskViewManager$RecognizeCallback callback) {
		// Stopping sets mRecoHasStop, and clearing it right after arms this session, so a stop
		// before the prompt ends makes TaskViewManager$5 skip recognition.
		stopTtsAndRecognize();
		
		mRecoHasStop = false;

		// With talk-back off the prompt is empty, but the observer chain is still handed to
		// speakByTts.
		String talkBackPrompt = isTalkBackEnabled() ? ttsPrompt : "";
		speakByTts(talkBackPrompt, new TaskViewManager$5(this, recogType,
				mode, callback));
	}
	
	public void startRecognize(String ttsPrompt, CommandType mode, TaskViewManager$RecognizeCallback callback) {
		startRecognize(ttsPrompt,ttsPrompt,SpeechRecognizer$RecogType.Both, mode, callback);
	}
	
	/**
	 * True means stopped. stopTtsAndRecognize sets it, startRecognize clears it, and
	 * TaskViewManager$5 reads it.
	 */
	boolean mRecoHasStop = true;
	
	public void stopTtsAndRecognize(){
		// The flag is set before any stop call. If a later step throws, the remaining stops and
		// the button reset are skipped and the exception is only logged.
		try{
			mRecoHasStop = true;
			AudioPlayer.getInstance().stop();
			SpeechApiManager.getInstance().stopSpeakAndWait();
			SpeechApiManager.getInstance().stopRecordAndWait();		
			SpeechApiManager.getInstance().stopRecognizeAndWait();
			rebackBtn();
		}catch(Exception e){
			Log.w(TAG,"stopTtsAndRecognize "+e.getMessage());	
		}
	}

	public boolean isTtsSpeaking() {
		return SpeechApiManager.getInstance().isSpeaking();
	}

	public boolean isTalkBackEnabled() {
		return SettingsStore.getBoolean("SETTING_TALK_BACK_SWITCH",
				true);
	}

	public void setTalkBack(boolean enabled) {
		SettingsStore.putBoolean("SETTING_TALK_BACK_SWITCH", enabled);
		// Turning talk-back off also cuts any speech in progress; turning it on starts nothing.
		if (!enabled) {
			SpeechApiManager.getInstance().stopSpeak();
		}
	}

	// ---------------------------

	public void say(CmdManager.CmdIntent cmdIntent) {
		// Stops speech, then shows the intent 500 ms later through a Handler on the calling
		// thread's looper, which must exist.
		stopTtsAndRecognize();
		new Handler().postDelayed(new TaskViewManager$4(this,cmdIntent), 500);
	}

	public void say(String string) {
		CmdManager.CmdIntent cmdIntent = CmdManager.getInstance().parseCommand(string);
		if (cmdIntent == null) {
			// Text that can't be parsed gets a spoken reply, which still depends on talk-back.
			// Parsed text is shown at once, without the stop and delay of the intent overload.
			speakByTts("无法处理您的命令");
		} else {
			showView(cmdIntent);
		}
	}

	public void showView(CmdManager.CmdIntent cmdIntent) {
		showView(cmdIntent, false);
	}

	public void showView(CmdManager.CmdIntent cmdIntent, boolean isForceWakeup) {
		if (cmdIntent == null) {
			cmdIntent = new CmdManager.CmdIntent(
					"SUPPORT_CMD_MAIN" , null);
		}
		initTaskViewIfNoInit(cmdIntent.getCmdString());

		int currIndex = mViewAnimator.getDisplayedChild();
		int needDisPlayIndex = -1;
		for (int i = 0; i < mViewAnimator.getChildCount(); i++) {
			if (cmdIntent.getCmdString().equals(mViewAnimator.getChildAt(i).getTag(
					VIEW_TAG_TASK_TYPE))) {
				needDisPlayIndex = i;
				break;
			}
		}

		// Switch only when the view exists and is not already shown, and then only if forced or if
		// the target's needWakeUp accepts the intent. Example: with main at index 0, the first
		// SUPPORT_CMD_MAP intent adds the map view at index 1 and switches to it; a second MAP
		// intent finds index 1 displayed and goes to listen.
		if (-1 != needDisPlayIndex && needDisPlayIndex != currIndex) {
			if (isForceWakeup
					|| ((ITaskListen) mViewAnimator
							.getChildAt(needDisPlayIndex)).needWakeUp(cmdIntent)) {
				// Sleep observers get the old listener before it sleeps; wake observers get the
				// new one after the displayed child changes.
				stopTtsAndRecognize();

				onChildTaskViewSleep.notifyObservers(mITaskListen);
				mITaskListen.sleep();
				mViewAnimator.setDisplayedChild(needDisPlayIndex);
				mITaskListen = (ITaskListen) mViewAnimator.getChildAt(needDisPlayIndex);
				mITaskListen.wakeUp(cmdIntent);
				onChildTaskViewWakeUp.notifyObservers(mITaskListen);
				
				// 非主界面不能点击
				lv_main_listview_history.setEnabled(false);
				// The overlay is shown for every switch, including a switch back to main;
				// openMainTask hides it again afterwards.
				lv_main_bg_layout.setVisibility(View.VISIBLE);
				lv_main_bg_layout.startAnimation(AnimationUtils.makeInChildBottomAnimation(lv_main_bg_layout.getContext()));
			}
		} else {
			// Unknown commands and intents for the view already shown both end up here: a non-Null
			// user command goes to doUserCommand, and anything else to listen.
			if (cmdIntent.getUserCommand() != null
					&& ITaskListen.UserCommand.Null != cmdIntent.getUserCommand()) {
				mITaskListen.doUserCommand(cmdIntent.getUserCommand());
			} else {
				mITaskListen.listen(cmdIntent);
			}
		}


		if(isMainTask()){
			stopTakeViewAnimatorOnClick();
		}else{
			startTakeViewAnimatorOnClick();
		}
	}

	public void speakByTts(String ttsPrompt) {
		speakByTts(ttsPrompt, null);
	}

	public void speakByTts(String prompt, Observer speechListener) {
		speakByTts(false, prompt, speechListener);
	}

	public void speakByTts(boolean isForceTalk, String ttsPrompt,
			Observer speechListener) {
		// Forcing ignores talk-back. Otherwise the text becomes empty when talk-back is off, and
		// speak is still called with a new TaskViewManager$6 wrapping the observer.
		String ttsString = isForceTalk || isTalkBackEnabled() ? ttsPrompt : "";
		getSpeechApi().speak(new TaskViewManager$6(this, speechListener), ttsString);
	}	
	
	public void speakByTtsIfTalkBackIsOn(String ttsPrompt) {
		if (isTalkBackEnabled())
			speakByTts(ttsPrompt);
	}

	// ---------------------------

	public ChangeNotifier onDestroy = new ChangeNotifier();

	/**
	 * 子任务被唤醒。
	 */
	public ChangeNotifier onChildTaskViewWakeUp = new ChangeNotifier();

	/**
	 * 子任务被睡眠。
	 */
	public ChangeNotifier onChildTaskViewSleep = new ChangeNotifier();

	/**
	 * 语音识别状态改变。参数：当前状态
	 */
	public ChangeNotifier onStatusChanged = new ChangeNotifier();

	public ChangeNotifier onTaskHistoryItemDeleting = new ChangeNotifier();

	public ChangeNotifier onTaskHistoryItemDeleted = new ChangeNotifier();

	/**
	 * TTS开始播报。
	 */
	public ChangeNotifier onTtsBegin = new ChangeNotifier();

	/**
	 * TTS语音播报末尾调用。
	 */
	public ChangeNotifier onTtsCallback = new ChangeNotifier();

	// ---------------------------

	private Handler mUploadRecoginzeResultHandler = new TaskViewManager$1(this, LooperUtil.getLooper(TaskViewManager.class.getName()
			+ "mUploadRecoginzeResultHandler"));
		
	public void startActivity(Intent intent) {
		LVApplication.getInstance().getCurrentActivity().startActivity(intent);
	}
	
	public void startActivityForResult(Intent intent, int requestCode){
		LVApplication.getInstance().getCurrentActivity().startActivityForResult(intent, requestCode);
	}
}
