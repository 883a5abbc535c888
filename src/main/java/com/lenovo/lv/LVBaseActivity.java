/*
 * Base activity that passes the value from SystemSettingTool.getScreenBrightness to setBrightness
 * on every resume. It also records window focus in a static flag, requests transient audio focus
 * on the music stream when focus is gained, and abandons it when focus is lost.
 */
package com.lenovo.lv;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.lenovo.lv.util.SystemSettingTool;

public class LVBaseActivity extends Activity {
	
	/**
	 * Static, so it is shared by all subclasses and reflects the latest focus change from any of
	 * them.
	 */
	private static boolean windowFocused = false;
	public static boolean isWindowFocused() {
		return windowFocused;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SystemSettingTool.setBrightness(this, SystemSettingTool.getScreenBrightness(this));
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			windowFocused = true;
			((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		} else {
			windowFocused = false;
			((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
		}
	}
	
}
