/*
 * Shows a toast over the application's current activity, posting it through runOnUiThread so any
 * thread can request it; show always uses the short duration.
 */
package com.lenovo.lv.util;

import android.widget.Toast;

import com.lenovo.lv.LVApplication;

public final class ToastHelper {

	public static void show(String message){
		showToast(message, true);
	}
	
	/**
	 * Show toast
	 * 
	 * @param msg 提示内容
	 * @param isShowShort 是否短时显示
	 */
	public static void showToast(final String msg, final boolean isShowShort) {
		LVApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(LVApplication.getInstance().getCurrentActivity(), msg,
						isShowShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
			}
		});
	}
}
