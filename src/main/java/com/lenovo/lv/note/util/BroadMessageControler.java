/*
 * Delivers string messages and toasts to a static list of receivers through one shared Handler.
 * dispatchMessage picks the receivers whose context class matches a target class and posts each
 * onReceived call, so callbacks run later on the handler's thread. Unless initHandler ran first,
 * getHandler lazily binds the handler to the main looper.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息的管理器 (用于广播消息或通知消息接收者)
 * 提供消息的注册
 */
public final class BroadMessageControler {
	private static String logTag = BroadMessageControler.class.getSimpleName();
	public static List receivers = new ArrayList();
	private static Handler handler;
	public static List contexts = new ArrayList();

	/**
	 * 初始化Handler（必须在UI线程调用）
	 */
	public static void initHandler() {
		if (handler == null) {
			// new Handler() binds to the calling thread's Looper and throws if that thread has
			// none, which is why this must run on a looper thread such as the UI thread.
			handler = new Handler();
		}
	}

	/**
	 * 在UI线程执行Toast
	 * 
	 * @param context
	 *            上下文对象 {@link Context}
	 * @param text
	 *            要显示的短消息 {@link String}
	 * @param duration
	 *            持续时间
	 */
	public static void showToast(final Context context, final String text,
			final int duration) {
		if (getHandler() != null)
			getHandler().post(new Runnable() {
				@Override
				public void run() {
					try {
						Toast.makeText(context, text, duration).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
	}

	/**
	 * 注册一个消息接收者用于接收其他组件广播的消息
	 * 
	 * @param receiver
	 */
	public static void registerReceiver(BroadMessageControler$OnReceivedBroadMessage receiver) {
		// Only the contexts list is checked, so the same receiver can be added more than once and
		// then gets each dispatch once per entry.
		if (!contexts.contains(receiver.getContext()))
			receivers.add(receiver);
	}

	/**
	 * 广播一个消息
	 * 
	 * @param msg
	 *            要广播的消息
	 */
	public static void dispatchMessage(Class targetClass, final String msg) {
		for (BroadMessageControler$OnReceivedBroadMessage message : (List<BroadMessageControler$OnReceivedBroadMessage>) receivers) {
			try {
				// Matching uses the simple class name and ignores case and package: a receiver
				// whose context is a NoteActivity matches NoteActivity.class, and so would a
				// same-named class from another package.
				if (message.getContext().getClass().getSimpleName()
						.equalsIgnoreCase(targetClass.getSimpleName())) {
					final BroadMessageControler$OnReceivedBroadMessage message1 = message;
					if (getHandler() != null)
						getHandler().post(new Runnable() {
							private final Object extra = null;

							@Override
							public void run() {
								try {
									if (message1 != null)
										message1.onReceived(msg, extra);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
				}
			} catch (Exception e) {
				Log.e(logTag, e.getMessage());
				e.printStackTrace();
			}
		}
	}

	private static Handler getHandler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	/**
	 * 注销消息接收者
	 * 
	 * @param receiver
	 *            {@link BroadMessageControler$OnReceivedBroadMessage} 接口实现类对象
	 */
	public static void unregisterReceiver(BroadMessageControler$OnReceivedBroadMessage receiver) {
		// ArrayList.remove drops only the first matching entry, so a receiver registered twice
		// stays registered once.
		if (receivers.contains(receiver))
			receivers.remove(receiver);
	}

}
