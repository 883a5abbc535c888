package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Intent;
import android.view.View;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;

import java.util.List;

/**
 * What TaskViewManager and the main screen call on the task view on display.
 */
public interface ITaskListen {
	/** Commands spoken inside a task; Null is none. */
	enum UserCommand {Null, Ok, Cancel, Send, CALL, Return, NetworkSearch}

	/** Whether the view comes to the front for the command; false leaves the current view. */
	boolean needWakeUp(CmdManager.CmdIntent cmdIntent);

	void wakeUp(CmdManager.CmdIntent cmdIntent);

	void sleep();

	/** A command for the view already on display. */
	void listen(CmdManager.CmdIntent cmdIntent);

	void doUserCommand(UserCommand command);

	void onClickExternal();

	void onClick(View view);

	/** True lets the main screen return to the main task. */
	boolean onBackPressed();

	void onSoftKeyboardStatusChanged(boolean shown);

	void onResume();

	void onPause();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	SpeechRecognizer$RecogType getRecogType();

	CommandType getEGrammarType();

	/** True when the view reported the failed recognition itself. */
	boolean dealRecoFailure(SpeechRecognizer$RecogType recogType, CommandType grammarType);

	void onRecoResults(SpeechRecognizer$RecogType recogType, CommandType grammarType, List results, boolean isLast);

	/** The hints the main screen lists for this view; never null. */
	List getHandToolsContent();
}
