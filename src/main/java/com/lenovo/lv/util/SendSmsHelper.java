/*
 * Runs a pick-a-SIM dialog before sending a text message, and holds the static helpers that send
 * it through the platform SmsManager or, by reflection, through multi-SIM telephony APIs.
 * showChooseSimDialog starts this activity with the contact and message as extras. onCreate
 * rebuilds a PhoneCache from those extras, wires the cancel and two SIM buttons, and queues
 * message 1 to mHandler, which stores the contact and drives a once-a-second countdown. When the
 * countdown runs out or a SIM button is pressed, the activity finishes and sendTextMessage is
 * called. That method can write a history record, builds a one-shot broadcast for the sent result,
 * and then picks a send path by device model, SDK level and subscription value.
 */
package com.lenovo.lv.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class SendSmsHelper extends Activity {

	/**
	 * Extra key and value put in the result intent when a send starts and history is not being
	 * saved.
	 */
	public static final String SendState = "SendState";
	public static final String SendStateSuccess = "SendStateSuccess";
	public static final String SendStateError = "SendStateError";

	public Context mContext;
	TextView mCountDownTimerText;
	private TextView mSendingNumber;
	
	/**
	 * Read once during field initialisation. A setting of -1 hides the countdown and never queues
	 * a tick, so nothing is sent until the user picks a SIM.
	 */
	int max = getCountDownTimer();
	/**
	 * Ticks already shown; compared against max in each message-0 tick.
	 */
	int count = 0;

	/**
	 * Subscription values accepted by sendTextMessage besides the slot indices 0 and 1. -1 lets
	 * the default multi-SIM SMS subscription decide, and -2 takes the plain SmsManager path.
	 */
	public static final int mDoubleDefaultSimId = -1;
	public static final int mSingleSimDefaultSimId = -2;
	
	private static final int mFisrtSimId = 0;
	private static final int mSecondSimId = 1;
	
	public static final int mSendSmsCode = 45;
	public static TelephonyManager telephonyManager;

	/**
	 * The handler's fields hold the contact, content, UUID and history flag from message 1, so
	 * message 1 must be handled before any tick can send.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		PhoneCache cache = null;
		// 默认true 保存至数据库
		boolean saveHistory = true;

		String smsContent = null;
		String UUID = null;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Countdown tick, traced for max 5: message 1 shows 5 and queues a tick at once, and
			// that tick shows 5 again with count 0. Later ticks show 4, 3, 2, 1 one second apart,
			// and the tick with count 5 sends, about five seconds after start.
			case 0:
				if (max == -1) {
					mCountDownTimerText.setVisibility(View.GONE);
				} else {
					mCountDownTimerText.setVisibility(View.VISIBLE);
					if (count < max) {
						mCountDownTimerText.setText("" + "秒：" + (max - count));
						if (!isFinishing())
							mHandler.sendEmptyMessageDelayed(0, 1 * 1000);
						count++;
					} else {
						// If the activity is already finishing because the user chose a SIM or
						// cancelled, the tick sends nothing, so no second message goes out.
						if (!isFinishing()) {
							if (saveHistory) {
								TaskViewManager.getInstance().openMainTask();
							} else {
								Intent intent = new Intent();
								intent.putExtra(SendState, SendStateSuccess);
								setResult(RESULT_OK, intent);
							}
							finish();
							if(cache!=null){
								// Runs after finish(). The activity object is still usable as the
								// context that owns the sent-result PendingIntent, and -1 defers
								// the SIM choice to the default subscription.
								sendTextMessage(SendSmsHelper.this, cache, smsContent, UUID, mDoubleDefaultSimId, saveHistory);
							}
							
						}
					}
				}
				break;
			case 1:
				// Unpacks the bundle built at the end of onCreate; the key names must match those
				// used there.
				Bundle b = msg.getData();
				PhoneCacheSerializable pcs = (PhoneCacheSerializable) b.getSerializable("mSelectedContact");
				cache = pcs.cache;
				smsContent = b.getString("smsContent");
				UUID = b.getString("UUID");
				saveHistory = b.getBoolean("isSaveHistory");
				// Dereferences cache, so message 1 must always carry a contact.
				Log.d("sendsmshelper", "1mHandler smsContent=" + smsContent + " UUID=" + UUID + " name=" + cache.fullname);
				if (max == -1) {
					mCountDownTimerText.setVisibility(View.GONE);
				} else {
					mCountDownTimerText.setVisibility(View.VISIBLE);
					mCountDownTimerText.setText("" + "秒：" + max);
					mHandler.sendEmptyMessage(0);
				}
				break;
			}
		}
	};

	/**
	 * Reads the setting whose key is held in a Settings.System field looked up by name, and
	 * returns 0 if the field or the setting is missing.
	 */
	public static int getDefaultSubscription(){
		int simId = 0;
		try {
			Class<?> presentSettingsClazz = Settings.System.class;
			Field fieldMultiSimName = presentSettingsClazz.getDeclaredField("DEFAULT_SUBSCRIPTION");
			Object oMultiSimName = fieldMultiSimName.get(Settings.System.class);
			simId = android.provider.Settings.System.getInt(LVApplication.getInstance().getContentResolver(), (String) oMultiSimName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return simId;
	}
	
	@TargetApi(11) 
	private String getMultiSimName(int id){
		String []multiSmNames = getSimName();
		if (multiSmNames == null)
			return null;
		return android.provider.Settings.System.getString(LVApplication.getInstance().getContentResolver(), multiSmNames[id]);
	}
	
	/**
	 * 获取卡槽数量
	 */
	private static int getPhoneCount() {
		// Stays -1 when the hidden call fails or returns a non-Integer; the loop in
		// isMultiSimEnabled then runs zero times and reports false.
		int phoneCount = -1;
		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getPhoneCount");
			if (method == null) {
				return 0;
			}
			method.setAccessible(true);
			telephonyManager = (TelephonyManager) LVApplication.getInstance().getSystemService(
					Context.TELEPHONY_SERVICE);
			Object object = method.invoke(telephonyManager);
			if (object instanceof Integer) {
				phoneCount = (Integer) object;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return phoneCount;
	}
	
	/**
	 * Uses the SMS subscription setting only when both slots report the ready state. Otherwise, or
	 * when that setting can't be read, it falls back to getDefaultSubscription or 0.
	 */
	private static int getSMSSubscription() {
		int subscription = 0;
		if (isMultiSimAvailable()) {
			try {
				Class<?> presentSettingsClazz = Settings.System.class;
				Field field = presentSettingsClazz.getDeclaredField("MULTI_SIM_SMS_SUBSCRIPTION");
				Object object = field.get(Settings.System.class);
				subscription = android.provider.Settings.System.getInt(LVApplication.getInstance().getContentResolver(),
						(String) object);
				Log.d("mycall", "subscription=" + subscription);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			subscription = getDefaultSubscription();
		}

		return subscription;
	}
	
	/**
	 * 是否有双卡
	 */
	public static boolean isMultiSimEnabled() {
		// Counts slots whose subscription state equals SUB_ACTIVATED. It is true only for two or
		// more, and getPhoneCount is re-run on each loop check.
		int count = 0;

		for (int i = 0; i < getPhoneCount(); i++) {
			boolean isSimEnabled = isSimEnabled(i);

			if (isSimEnabled) {
				++count;
			}
		}

		return count > 1;
	}
	/**
	 * True only for the vendor brand with that model string. SDK 10 checks activation state, SDK
	 * 14 and 15 check SIM readiness, and every other SDK level gives false.
	 */
	public static boolean isA780ModelAndMultiSimEnabled(){
		if(DeviceInfo.isVendorBrand()&&DeviceInfo.isModel("Lenovo A780")){
			if (Build.VERSION.SDK_INT == 10){
				return isMultiSimEnabled();
			}else if(Build.VERSION.SDK_INT == 14 || Build.VERSION.SDK_INT == 15){
				return isMultiSimAvailable();
			}
		}
		
		return false;
	}
	
	/**
	 * 判断sim卡是否已激活
	 */
	private static boolean isSimEnabled(int subscription) {
		// Any reflection failure, including the state field or method being absent, is logged and
		// reported as not activated.
		try {
			Method method = TelephonyManager.class.getDeclaredMethod("getSubscriptionState", int.class);
			if (method == null) {
				return false;
			}
			method.setAccessible(true);
			telephonyManager = (TelephonyManager) LVApplication.getInstance().getSystemService(
					Context.TELEPHONY_SERVICE);
			Object object = method.invoke(telephonyManager, subscription);
			Field fieldSimStateReady = TelephonyManager.class.getDeclaredField("SUB_ACTIVATED");
			return object.equals(fieldSimStateReady.get(TelephonyManager.class));
		} catch (Exception e) {
			Log.e("sendsmshelper", e.toString());
			return false;
		}

	}


	
	/**
	 * The field is expected to hold an array of setting keys, one per slot. The log line reads
	 * indices 0 and 1, so the array needs at least two entries.
	 */
	private String[] getSimName() {
		String multiSimName[] = null;
		try {
			Class<?> presentSettingsClazz = Settings.System.class;
			Field fieldMultiSimName = presentSettingsClazz.getDeclaredField("MULTI_SIM_NAME");
			Object oMultiSimName = fieldMultiSimName.get(Settings.System.class);
			multiSimName = (String[]) oMultiSimName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (multiSimName != null)
			Log.d("sendsms", "o3="+multiSimName[0] +"o4="+multiSimName[1]);
		return multiSimName;
	}

	/**
	 * 双卡的Siim卡状态
	 */
	private static int getSubSimState(int subscription) {
		// Builds the multi-SIM manager through its first public constructor with the application
		// context, then asks for one slot's state. Any failure leaves -1.
		int simState = -1;
		try {
			Class<?> cls = Class.forName("android.telephony.MSimTelephonyManager");
			Constructor<?> ct = cls.getConstructors()[0];
			ct.setAccessible(true);
			Object MSimTelephonyManagerobj = ct.newInstance(LVApplication.getInstance());

			Method method = cls.getDeclaredMethod("getSimState",  int.class);
			method.setAccessible(true);
			
			Object object = method.invoke(MSimTelephonyManagerobj, subscription);
			if (object instanceof Integer) {
				simState = (Integer) object;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return simState;
	}

	/**
	 * 判断两张sim卡是否都已准备好
	 */
	private static boolean isMultiSimAvailable() {
		// Compares each slot's state with the ready constant; both slots 0 and 1 must match.
		int count = 0;
		if (getSubSimState(0) == getSimStateReady()) {
			++count;
		}

		if (getSubSimState(1) == getSimStateReady()) {
			++count;
		}

		return count > 1;
	}

	/**
	 * SIM卡不存在
	 */
	private static int getSimStateAbsent() {
		// The constant is read by reflection; -1 is returned if it is missing or not an Integer.
		int simStateReady = -1;
		try {
			Field fieldSimStateReady = TelephonyManager.class.getDeclaredField("SIM_STATE_ABSENT");
			Object object = fieldSimStateReady.get(TelephonyManager.class);
			if (object instanceof Integer) {
				simStateReady = (Integer) object;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return simStateReady;
	}

	private static int getSimStateDeactivated() {
		// Same lookup pattern as getSimStateAbsent, with the same -1 fallback.
		int simStateReady = -1;
		try {
			Field fieldSimStateReady = TelephonyManager.class.getDeclaredField("SIM_STATE_DEACTIVATED");
			Object object = fieldSimStateReady.get(TelephonyManager.class);
			if (object instanceof Integer) {
				simStateReady = (Integer) object;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return simStateReady;
	}

	/**
	 * 获取sim卡就绪状态值
	 */
	private static int getSimStateReady() {
		// Supplies the value isMultiSimAvailable compares slot states against; -1 if the field
		// can't be read.
		int simStateReady = -1;
		try {
			Field fieldSimStateReady = TelephonyManager.class.getDeclaredField("SIM_STATE_READY");
			Object object = fieldSimStateReady.get(TelephonyManager.class);
			if (object instanceof Integer) {
				simStateReady = (Integer) object;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return simStateReady;
	}
	


	/**
	 * Returns false and both shows and speaks a notice when airplane mode is on, so callers can
	 * stop before sending.
	 */
	public static boolean isAirplaneModeOff(Context context){
		//获取飞行模式状态
		boolean isAirplane = APNTool.isAirplaneModeOn(context);
		boolean result = true;
		if(isAirplane){
			String msg = "飞行模式下无法发送信息，请更改情景模式后再试";
			
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn(msg);
			result = false;
		}
		return result;
	}
	
	
	/**
	 * 显示选择双卡的dialog
	 */
	public static void showChooseSimDialog(PhoneCache cache, final String smsContent, final String UUID, boolean saveHistory) {
		
		// Starting from the application context requires FLAG_ACTIVITY_NEW_TASK. The extra keys
		// here must match those onCreate reads.
		Intent dlgIntent = new Intent(LVApplication.getInstance().getApplicationContext(),SendSmsHelper.class);

		dlgIntent.putExtra("uuid", UUID);
		dlgIntent.putExtra("message", smsContent);
		dlgIntent.putExtra("number", cache.number);
		dlgIntent.putExtra("fullname", cache.fullname);
		dlgIntent.putExtra("phone_id", cache.phone_id);
		dlgIntent.putExtra("contact_id", cache.contact_id);
		dlgIntent.putExtra("isSaveHistory", saveHistory);
		dlgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		LVApplication.getInstance().getApplicationContext().startActivity(dlgIntent);
	
	}

	/**
	 * Writes one JSON record for the UUID under the SMS command. JSON and task errors are printed
	 * and swallowed, so a failed write does not stop the send.
	 */
	public static void saveToHistoryDB(PhoneCache cache, String status, String smsContent, String UUID) {

		JSONObject js = new JSONObject();
		try {

			if (cache == null) {
				// Putting a null value removes the key, so a null contact leaves the record with
				// no contact fields.
				js.put("contactName", null);
				js.put("contactNumber", null);
			} else {
				js.put("contactName", cache.fullname);
				js.put("contactNumber", cache.number);
				js.put("contactId", cache.contact_id);
				js.put("phoneId", cache.phone_id);
			}
			js.put("sendSmsStatus", status);
			js.put("smsContent", smsContent);
			// Stored as a string of epoch milliseconds.
			js.put("timeStamp", System.currentTimeMillis() + "");

			js.put("UUID", UUID);
			TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_SMS", UUID, js);
		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (TaskException e) {
			e.printStackTrace();
		}
	}

	// ---sends SMS message to another device--

	@SuppressLint("NewApi")
	public static void sendTextMessage(Context context, PhoneCache cache, String smsContent, String UUID, int subscription, boolean saveHistory) {

		if (saveHistory) {
			// Records the sending status before any send is attempted; the sent-result receiver
			// gets the flag to decide on later updates.
			saveToHistoryDB(cache, "ACTION_TASK_SMS_IS_SENDIG", smsContent, UUID);
		}

		// The sent-result broadcast carries contact, message, UUID and the history flag, so its
		// receiver can report or record the result without other state.
		Intent SentMessageIntent = new Intent("com.lenovo.lv.vehicle.SENT_SMS_ACTION_RESULT");
		SentMessageIntent.putExtra("contactName", cache.fullname);
		SentMessageIntent.putExtra("phoneNumber", cache.number);
		Log.d("mysms", "subscription" + subscription);
		
		// subId is set to 0 or 1 directly. For -1 it stays -1 on SDK 10 and is resolved through
		// getSMSSubscription on SDK 14 and 15. Other cases, such as -2, carry no subId.
		if (subscription == mFisrtSimId) {
			SentMessageIntent.putExtra("subId", subscription);
		}
		else if (subscription == mSecondSimId) {
			SentMessageIntent.putExtra("subId", subscription);
		}else if(subscription == mDoubleDefaultSimId){
			if(Build.VERSION.SDK_INT == 10){
				SentMessageIntent.putExtra("subId", subscription);
			}else if(Build.VERSION.SDK_INT == 14 || Build.VERSION.SDK_INT == 15){
				SentMessageIntent.putExtra("subId",getSMSSubscription());
			}
		}
		

		SentMessageIntent.putExtra("message", smsContent);
		SentMessageIntent.putExtra("UUID", UUID);
		SentMessageIntent.putExtra("isSaveHistory", saveHistory);

		// One PendingIntent with request code 0 serves every part of the message.
		final PendingIntent sentMessagePendingIntent = PendingIntent.getBroadcast(context, 0, SentMessageIntent,
				PendingIntent.FLAG_ONE_SHOT);
		SmsManager smsManager = SmsManager.getDefault();

		
		// On this model, -2 or SDK 10 sends part by part: -2 uses the public API and other values
		// use the hidden slot-taking overload. SDK 14 and 15 use the multi-SIM multipart call.
		if(DeviceInfo.isModel("Lenovo A780")){
			
			if(subscription == mSingleSimDefaultSimId || Build.VERSION.SDK_INT == 10){
				ArrayList<String> messages = smsManager.divideMessage(smsContent);
				for (String msg : messages) {
					if (subscription == mSingleSimDefaultSimId) {
						smsManager.sendTextMessage(cache.number, null, msg, sentMessagePendingIntent, null);
					}else{
						sendTextOneMessage(cache.number, null, msg, sentMessagePendingIntent, null, subscription);
					}
					
				}
			}
			else if (Build.VERSION.SDK_INT == 14 || Build.VERSION.SDK_INT == 15) {
				// Sends an SMS message to another device
				ArrayList<String> messages = smsManager.divideMessage(smsContent);
				// Both lists need one entry per part. Every part shares the same sent intent, and
				// delivery reports are not requested.
				int numParts = messages.size();
				ArrayList<PendingIntent> deliveryIntents = new ArrayList<PendingIntent>(numParts);
				ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>(numParts);
				for (int i = 0; i < numParts; i++) {
					deliveryIntents.add(null);
					sentIntents.add(sentMessagePendingIntent);
				}
				try {
					// Creates the multi-SIM manager through its no-argument constructor; -1 is
					// resolved to the SMS subscription before the call.
					Class<?> cls = Class.forName("android.telephony.MSimSmsManager");
					Object MSimSmsManagerobj = cls.newInstance();
					Method sendMultipartTextMessage = cls.getDeclaredMethod("sendMultipartTextMessage",
							new Class[] { String.class, String.class, ArrayList.class, ArrayList.class,
									ArrayList.class, int.class });
					if(subscription == mDoubleDefaultSimId){
						sendMultipartTextMessage.invoke(MSimSmsManagerobj, cache.number, null, messages, sentIntents, deliveryIntents,
								getSMSSubscription());
					}else{
						sendMultipartTextMessage.invoke(MSimSmsManagerobj, cache.number, null, messages, sentIntents, deliveryIntents,
								subscription);
					}
					
				} catch (Exception e) {
					// A reflection failure reports a generic failure through the sent intent and
					// returns without sending.
					e.printStackTrace();
					try {
						sentMessagePendingIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
					} catch (PendingIntent.CanceledException ce) {
						ce.printStackTrace();
					}
					return;
				}
			}
		}
		else{
			// On any other model, parts are sent only when subscription is -2; slot values skip
			// this loop.
			ArrayList<String> messages = smsManager.divideMessage(smsContent);
			for (String msg : messages) {
				if (subscription == mSingleSimDefaultSimId) {
					smsManager.sendTextMessage(cache.number, null, msg, sentMessagePendingIntent, null);
				}
				
			}
		}
		
		
		
		
	}

	/**
	 * Calls the hidden six-argument sendTextMessage with a slot index. scAddress is not used; null
	 * is passed. Errors are logged and reported as a generic failure through sentIntent.
	 */
	private static void sendTextOneMessage (String destinationAddress, String scAddress,
            String text, PendingIntent sentIntent, 
            PendingIntent deliveryIntent, int slotId) {

		SmsManager smsManager = SmsManager.getDefault();
		try {
			// getDeclaredMethod throws NoSuchMethodException when the overload is absent, so the
			// catch below handles that case.
			Method method = SmsManager.class.getDeclaredMethod("sendTextMessage", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class, int.class);
			if(method != null){
				method.invoke(smsManager, destinationAddress, null, text, sentIntent, deliveryIntent, slotId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (sentIntent != null) {
				try {
					sentIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
				} catch (PendingIntent.CanceledException ce) {
					ce.printStackTrace();
				}
			}
		}
		
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosen_sim_dialog);
		Bundle b = getIntent().getExtras();
		// Always a new instance, so cache is never null in the click handlers.
		final PhoneCache cache = new PhoneCache();

		final String smsContent = b.getString("message");
		final String UUID = b.getString("uuid");
		cache.fullname = b.getString("fullname");
		cache.number = b.getString("number");
		cache.phone_id = b.getString("phone_id");
		cache.contact_id = b.getString("contact_id");
		final boolean saveHistory = b.getBoolean("isSaveHistory");

		mCountDownTimerText = (TextView) findViewById(R.id.count_down_timer);
		mSendingNumber = (TextView) findViewById(R.id.sending_number);
		// Shows the name when one was passed, else the raw number.
		if(cache.fullname != null){
			mSendingNumber.setText("发送给：" + cache.fullname);
		}else{
			mSendingNumber.setText("发送给：" + cache.number);
		}

		Button mCancel = (Button) findViewById(R.id.btn_cancel);
		Button mFirst = (Button) findViewById(R.id.sim_card_1);
		Button mSecond = (Button) findViewById(R.id.sim_card_2);
		
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Button labels come from the per-slot name settings.
		mFirst.setText(getMultiSimName(mFisrtSimId));
		mSecond.setText(getMultiSimName(mSecondSimId));
		
		// Same finish-then-send order as the countdown's end, but with slot 0. Finishing first
		// makes any later tick see isFinishing and skip sending.
		mFirst.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				
				if (saveHistory) {
					TaskViewManager.getInstance().openMainTask();
				} else {
					Intent intent = new Intent();
					intent.putExtra(SendState, SendStateSuccess);
					setResult(RESULT_OK, intent);
				}

				finish();
				if (cache != null) {
					sendTextMessage(SendSmsHelper.this, cache, smsContent, UUID, mFisrtSimId, saveHistory);
				}
			}
		});

		// Mirrors the first button with slot 1.
		mSecond.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (saveHistory) {
					TaskViewManager.getInstance().openMainTask();
				} else {
					Intent intent = new Intent();
					intent.putExtra(SendState, SendStateSuccess);
					setResult(RESULT_OK, intent);
				}

				finish();
				sendTextMessage(SendSmsHelper.this, cache, smsContent, UUID, mSecondSimId, saveHistory);
			}
		});

		// The contact and content reach the handler through message 1. It is queued, so it is
		// handled after onCreate returns.
		// Pending messages are removed in onDestroy, so a recreated instance does not send twice.
		Message m = mHandler.obtainMessage();
		Bundle data = new Bundle();
		// Wrapped so the non-serializable PhoneCache fits putSerializable.
		PhoneCacheSerializable serializ = new PhoneCacheSerializable();
		serializ.cache = cache;
		data.putSerializable("mSelectedContact", serializ);
		data.putString("smsContent", smsContent);
		data.putString("UUID", UUID);
		data.putBoolean("isSaveHistory", saveHistory);

		m.setData(data);
		m.what = 1;
		m.sendToTarget();

	}
	
	@Override
	protected void onDestroy() {
		// Passing null drops every pending tick and message, so nothing fires after the activity
		// is gone.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Uses the application's content resolver because it runs as a field initialiser, before the
	 * activity has a context. If the key field is missing, the second lookup fails too and 5 is
	 * kept.
	 */
	public int getCountDownTimer(){
		int defaultCountDownTimer = 5;
		Object countDownTimer = null;
		try {
			Class<?> presentSettingsClazz = Settings.System.class;
			Field fieldCountDownTimer = presentSettingsClazz.getDeclaredField("MULTI_SIM_COUNTDOWN");
			countDownTimer = fieldCountDownTimer.get(Settings.System.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			defaultCountDownTimer = android.provider.Settings.System.getInt(LVApplication.getInstance().getContentResolver(), (String) countDownTimer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return defaultCountDownTimer;
	}

	/**
	 * Inner holder whose only job is to carry the PhoneCache through the handler bundle.
	 */
	class PhoneCacheSerializable implements Serializable {
		PhoneCache cache;
	}
}
