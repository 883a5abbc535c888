/*
 * Blank task view whose only behaviour is to supply a fixed list of sample voice commands covering
 * calls, messages, web, settings, reminders, music, location, weather, stocks and jokes.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class TaskViewEmpty extends TaskBaseView {
	public TaskViewEmpty(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public List getHandToolsContent() {
		// Built fresh on each call, so callers may modify the returned list without affecting
		// later calls.
		List<String> handtools = new ArrayList<String>();
		handtools.add("打电话给曹操");
		handtools.add("发短信给诸葛亮");
		handtools.add("我要上网");
		handtools.add("打开计算器");
		handtools.add("查看设置");
		handtools.add("打开无线");
		handtools.add("10分钟之后提醒我");
		handtools.add("安排日程");
		handtools.add("新建语音记事");
		handtools.add("播放音乐");
		handtools.add("查找微博");
		handtools.add("我在哪儿");
		handtools.add("天安门在哪儿");
		handtools.add("北京的天气");
		handtools.add("示例公司的股票");
		handtools.add("给我讲个笑话吧");
		return handtools;
	}

}
