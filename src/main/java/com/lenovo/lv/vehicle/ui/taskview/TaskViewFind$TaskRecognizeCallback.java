/*
 * Handles speech recognition started by the keyword watcher. When bAsr is true, Return or Cancel
 * goes to the main task and any other intent reloads the view through applyIntent. When bAsr is
 * false, errorMessage is spoken if talkback is on.
 */
package com.lenovo.lv.vehicle.ui.taskview;

class TaskViewFind$TaskRecognizeCallback extends TaskViewManager$RecognizeCallback {
	final TaskViewFind find;
	
	TaskViewFind$TaskRecognizeCallback(TaskViewFind find) {
		this.find = find;
	}
	
	@Override
	public final void onIntent(boolean bAsr, CmdManager.CmdIntent commandIntent, ITaskListen.UserCommand userCommand) {
		
		if (bAsr) {
			if (ITaskListen.UserCommand.Return == userCommand
				|| ITaskListen.UserCommand.Cancel == userCommand) {
				
				find.returnToMain();
				
			} else {
				find.applyIntent(commandIntent);
			}
		} else {
			
			TaskViewFind.speakIfTalkBack(TaskViewFind.errorMessage);
		}
	}
}
