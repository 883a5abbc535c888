package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;

import java.util.ArrayList;
import java.util.List;

/**
 * A task view with the plain answer to each ITaskListen call: it always wakes up, ignores
 * commands, lets back return to the main task and recognises with both engines in the main
 * grammar. Each task view overrides what it handles.
 */
public class TaskBaseView extends FrameLayout implements ITaskListen {
	public TaskBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean needWakeUp(CmdManager.CmdIntent cmdIntent) {
		return true;
	}

	@Override
	public void wakeUp(CmdManager.CmdIntent cmdIntent) {
	}

	@Override
	public void sleep() {
	}

	@Override
	public void listen(CmdManager.CmdIntent cmdIntent) {
	}

	@Override
	public void doUserCommand(ITaskListen.UserCommand command) {
	}

	@Override
	public void onClickExternal() {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean onBackPressed() {
		return true;
	}

	@Override
	public void onSoftKeyboardStatusChanged(boolean shown) {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public SpeechRecognizer$RecogType getRecogType() {
		return SpeechRecognizer$RecogType.Both;
	}

	@Override
	public CommandType getEGrammarType() {
		return CommandType.Main;
	}

	@Override
	public boolean dealRecoFailure(SpeechRecognizer$RecogType recogType, CommandType grammarType) {
		return false;
	}

	@Override
	public void onRecoResults(SpeechRecognizer$RecogType recogType, CommandType grammarType, List results, boolean isLast) {
	}

	@Override
	public List getHandToolsContent() {
		return new ArrayList();
	}
}
