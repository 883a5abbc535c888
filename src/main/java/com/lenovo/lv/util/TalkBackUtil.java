/*
 * Speaks content through the task view manager's TTS only when its talkback check returns true;
 * otherwise the call does nothing.
 */
package com.lenovo.lv.util;

import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

public final class TalkBackUtil {
	
	/**
	 * 判断辅助功能是否激活，激活的话调用tts播报功能 
	 * @param content 要播报的内容
	 */
	public static void speakIfTalkBackEnabled(String content){
		if (TaskViewManager.getInstance().isTalkBackEnabled()){
			TaskViewManager.getInstance().speakByTts(content);
		}
	}
}
