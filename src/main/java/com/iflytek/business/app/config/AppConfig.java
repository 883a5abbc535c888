package com.iflytek.business.app.config;

import android.content.Context;

/**
 * The application's speech settings, handed to the recognizer's engine as its AppConfig.
 */
public class AppConfig extends com.iflytek.business.common.config.AppConfig {
	public AppConfig(Context context) {
		super(context);
	}
}
