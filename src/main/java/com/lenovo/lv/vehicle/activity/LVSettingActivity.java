/*
 * Builds the settings screen from an XML preference resource and manages voice nicknames for
 * contacts and apps, alongside account, storage, auto-execute and sound-button options. onCreate
 * loads the contacts and apps that already have nicknames, records their original nicknames, and
 * adds one editable row per entry; picking a contact (onActivityResult) or an app from the list
 * adds more rows. Each row writes edits or clears straight into the contact or app store and sets
 * a modified flag. finish() reads those flags to remove the old lexicon words and add the current
 * ones. The execute-time choice is copied into the static ExecuteTimeConfig fields both at startup
 * and whenever it changes.
 */
package com.lenovo.lv.vehicle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lsf.account.PsAuthenServiceL;
import com.lenovo.lv.R;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.note.activity.QuickRecord;
import com.lenovo.lv.note.api.ApiFactory;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.lexicon.LexcionManager;
import com.lenovo.lv.vehicle.lexicon.LexcionManager$ELexiconType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LVSettingActivity extends PreferenceActivity implements OnPreferenceChangeListener {
	
	private static final String TAG = LVSettingActivity.class.getSimpleName();
	private Preference autoSyncPref;
	private ListPreference executeTimePref;
	PreferenceCategory connectNicknameCategory, appNicknameCategory;
	Preference availableSpacePref;
	
	/**
	 * Entries behind the app picker list; holds a single placeholder entry when no apps come back.
	 */
	List<AppCache> appCaches;
	/**
	 * Parallel arrays in the same order as appCaches: shown names become the list entries and
	 * activity names become the entry values.
	 */
	private CharSequence[] appNames, appActivityNames;
	// 当通讯录需要重新更新词条的时候需要根据这几个变量判断是否要更新
	List<PhoneCache> contacts = new ArrayList<PhoneCache>();// 补充完的通讯录
	/**
	 * Apps that currently have an alias row; the list listener caps it at 10 entries.
	 */
	List<AppCache> appsWithNicknames = new ArrayList<AppCache>();
	boolean contactModified = false;// 通讯录是否修改过
	boolean appModified = false;
	/**
	 * False when only the placeholder is listed; the app list listener then ignores selections.
	 */
	boolean hasApps = false;
	/**
	 * Snapshots taken in onCreate, contact_id to nickname and ActivityName to nickName; finish
	 * deletes these values from the lexicon before adding the current ones.
	 */
	private Map contactNicknames = new HashMap(), appNicknames = new HashMap();// 记录原始的通讯录或者是应用起得别名是什么
	
	/**
	 * 设置的对象,代表每一行
	 */
	@SuppressLint("NewApi")
	class SettingPreference extends EditTextPreference {
		AppCache appCache;
		PhoneCache contactCache;
		int type;// 0代表通讯录,1代表应用
		
		public SettingPreference(Context context, AppCache app) {
			super(context);
			this.appCache = app;
			this.type = 1;
		}
		
		public SettingPreference(Context context, PhoneCache contact) {
			super(context);
			this.contactCache = contact;
			this.type = 0;
		}
		
		@Override
		protected View onCreateView(ViewGroup parent) {
			// The inflated layout must contain the preference_text1, preference_text2 and
			// preference_edit ids that onBindView looks up.
			View layout = View.inflate(getContext(), R.layout.lv_preference_view, null);
			return layout;
		}
		
		@Override
		protected void onBindView(View view) {
			super.onBindView(view);
			TextView text1 = (TextView) view.findViewById(R.id.preference_text1);// 名称
			TextView text2 = (TextView) view.findViewById(R.id.preference_text2);// 昵称或别名
			ImageView edit = (ImageView) view.findViewById(R.id.preference_edit);// 删除
			
			// Key, dialog title, message and the dialog's starting text are reset from the cache
			// on every bind, so the dialog always opens with the current nickname; a blank
			// nickname shows a prompt instead.
			switch (type) {
				case 0:
					setKey(contactCache.fullname);
					setDialogTitle("起昵称");
					setDialogMessage("请输入[" + contactCache.fullname + "]的昵称");
					this.setText(contactCache.nickname);
					text1.setText(contactCache.fullname);
					if (contactCache.nickname == null || contactCache.nickname.trim().equals("")) {
						text2.setText("点击输入昵称");
					} else {
						text2.setText(contactCache.nickname);
					}
					break;
				case 1:
					setKey(appCache.Name);
					setDialogTitle("起别名");
					setDialogMessage("请输入[" + appCache.Name + "]的别名");
					this.setText(appCache.nickName);
					text1.setText(appCache.Name);
					if (appCache.nickName == null || appCache.nickName.trim().equals("")) {
						text2.setText("点击输入别名");
					} else {
						text2.setText(appCache.nickName);
					}
					break;
			}
			
			// The clear button blanks the nickname, removes the row, saves the change and drops
			// the entry from the tracking list, so finish no longer adds that word.
			edit.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					switch (type) {
						case 0:// 联系人
							contactCache.nickname = null;// 把昵称设为空
							connectNicknameCategory.removePreference(SettingPreference.this);// 在列表中删除
							List<PhoneCache> dbs = new ArrayList<PhoneCache>();
							dbs.add(contactCache);
							PhoneContacts.updateNicknames(dbs);
							
							// Matches on contact_id and breaks right after remove, so the loop
							// never advances over the list it just changed.
							for (PhoneCache contact : contacts) {
								if (contact.contact_id.equals(contactCache.contact_id)) {
									contacts.remove(contact);
									break;
								}
							}
							contactModified = true;
							break;
						case 1:
							appCache.nickName = null;// 把昵称设为空
							appNicknameCategory.removePreference(SettingPreference.this);// 在列表中删除
							// Passes the now-null nickname, which clears the stored alias for that
							// activity.
							AppCache.updateAppNickname(appCache.ActivityName, appCache.nickName);
							
							for (AppCache app : appsWithNicknames) {
								if (app.ActivityName.equals(appCache.ActivityName)) {
									appsWithNicknames.remove(app);
									break;
								}
							}
							appModified = true;
							break;
					}
				}
			});
		}
		
		@Override
		protected void onDialogClosed(boolean positiveResult) {
			// Acts only on the OK button; blank input shows a toast and returns before the super
			// call, so nothing is stored for that row.
			if (positiveResult) {
				String nickname = this.getEditText().getText().toString();
				if (nickname == null || nickname.trim().equals("")) {
					Toast.makeText(LVSettingActivity.this.getApplicationContext(), "请输入昵称", Toast.LENGTH_LONG).show();
					return;
				} else {
					switch (type) {
						case 0:
							// Writes into the same cache object that the contacts list holds, so
							// finish sees the new nickname without another lookup.
							contactCache.nickname = nickname;
							List<PhoneCache> dbs = new ArrayList<PhoneCache>();
							dbs.add(contactCache);
							PhoneContacts.updateNicknames(dbs);
							
							contactModified = true;
							break;
						case 1:
							appCache.nickName = nickname;
							AppCache.updateAppNickname(appCache.ActivityName, appCache.nickName);
							
							appModified = true;
							break;
					}
				}
			}
			// Lets the base EditTextPreference handle the close, which stores the entered text
			// under the row key on a positive result.
			super.onDialogClosed(positiveResult);
		}
	}
	
	/**
	 * Converts bytes to megabytes by dividing by 1024 twice; for example, 62914560 bytes gives
	 * 60.0.
	 */
	static float toMegabytes(long bytes) {
		return bytes / 1024.0f / 1024.0f;
	}
	
	/**
	 * 关闭页面时更新词条
	 */
	@Override
	public void finish() {
		if (contactModified) {// 删除原有的词条,然后再加入新的词条
			// Every original word is deleted and the full current set is added back; the HashSet
			// collapses duplicate nicknames.
			if (contactNicknames.size() > 0) {
				LexcionManager.deleteWords(LexcionManager$ELexiconType.Contact, contactNicknames.values());
			}
			Collection<String> names = new HashSet<String>();
			for (PhoneCache contact : contacts) {
				names.add(contact.nickname);
			}
			
			if (names.size() > 0) 
				LexcionManager.addWords(LexcionManager$ELexiconType.Contact, names);
			
			DebugLogWriter.hookDebug();
		}
		
		if (appModified) {
			// Same replace-all step for app aliases, using the originals recorded in appNicknames.
			if (appNicknames.size() > 0) {
				LexcionManager.deleteWords(LexcionManager$ELexiconType.App, appNicknames.values());
			}
			Collection<String> names = new HashSet<String>();
			for (AppCache app : appsWithNicknames) {
				names.add(app.nickName);
			}
			
			if (names.size() > 0) 
				LexcionManager.addWords(LexcionManager$ELexiconType.App, names);
			
			DebugLogWriter.hookDebug();
		}
		
		String message = "更新词条 结束..." + "【isContactModify == "
				+ contactModified
				+ " || isAppModify == "
				+ appModified
				+ "】";
		DebugLogWriter.hookDebug();
		super.finish();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The limit check runs before the request code is looked at, so once 10 contacts are
		// listed every result is rejected with a toast.
		if (this.contacts.size() >= 10) {
			Toast.makeText(getApplicationContext(), "最多只能给10个联系人添加昵称", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		
		switch (requestCode) {
			// 77 is the request code used when onPreferenceTreeClick launches the phone picker.
			case 77:
				if (resultCode == RESULT_OK) {
					if (data != null) {// 如果用户是从选择了一个联系人
						PhoneCache results = PhoneContacts.getContactFromIntent(data);
						if (results != null) {
							// 判断是否重复
							boolean isExits = false;
							// A contact already in the list, matched by contact_id, is ignored
							// without a message.
							for (PhoneCache contact : contacts) {
								if (contact.contact_id.equals(results.contact_id)) {
									isExits = true;
									break;
								}
							}
							
							if (!isExits) {
								// The new row has no nickname until its dialog is confirmed;
								// adding the row alone does not set contactModified.
								contacts.add(results);
								SettingPreference preference = new SettingPreference(this, results);
								connectNicknameCategory.addPreference(preference);
								
							}
						}
					}
				}
				break;
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The resource must be loaded before any findPreference call below, or those lookups find
		// nothing.
		addPreferencesFromResource(R.xml.lv_preference);
		
		contactModified = false;
		appModified = false;
		
		connectNicknameCategory = (PreferenceCategory) this.findPreference("lv_connect_nickname_pc");
		appNicknameCategory = (PreferenceCategory) this.findPreference("lv_app_nickname_pc");
		availableSpacePref = this.findPreference("note_available_space");
		autoSyncPref = this.findPreference("note_auto_sync");
		if (SettingsStore.getBoolean("note_auto_sync", false)) {
			autoSyncPref.setSummary(R.string.str_on);
		} else {
			autoSyncPref.setSummary(R.string.str_off);
		}
		// 找出已经有用的昵称
		List<PhoneCache> withNicknames = PhoneContacts.getNicknamedContacts();
		if (withNicknames != null) {
			for (PhoneCache contact : withNicknames) {
				boolean isExits = false;
				// contacts starts empty here, so this check only drops repeated contact_ids within
				// withNicknames; only the first occurrence is recorded.
				for (PhoneCache _contact : contacts) {
					if (_contact.contact_id.equals(contact.contact_id)) {
						isExits = true;
						break;
					}
				}
				if (!isExits) {
					contacts.add(contact);
					contactNicknames.put(contact.contact_id, contact.nickname);
				}
				
			}
		}
		for (PhoneCache contact : contacts) {
			SettingPreference preference = new SettingPreference(this, contact);
			connectNicknameCategory.addPreference(preference);
		}
		
		appCaches = AppCacheUtils.getAppsWithNicknames();
		
		// A placeholder keeps the picker from being empty; it has no ActivityName, and
		// hasApps=false stops it from being selected.
		if (appCaches == null || appCaches.size() == 0) {
			appCaches = new ArrayList<AppCache>();
			AppCache placeholder = new AppCache();
			placeholder.Name = "没有应用...";
			appCaches.add(placeholder);
			hasApps = false;
		} else {
			hasApps = true;
		}
		// 把应用名和应用Activity名读出来
		this.appNames = new CharSequence[appCaches.size()];
		this.appActivityNames = new CharSequence[appCaches.size()];
		for (int i = 0; i < appCaches.size(); i++) {
			AppCache appCache = appCaches.get(i);
			appNames[i] = appCache.Name;
			// Only entries with a non-blank nickName go into the tracking list and the
			// original-nickname snapshot.
			if (appCache.nickName != null && !appCache.nickName.trim().equals("")) {
				appsWithNicknames.add(appCache);
				appNicknames.put(appCache.ActivityName, appCache.nickName);
			}
			appActivityNames[i] = appCache.ActivityName;
		}
		
		for (AppCache appCache : appsWithNicknames) {
			SettingPreference preference = new SettingPreference(this, appCache);
			appNicknameCategory.addPreference(preference);
		}
		
		ListPreference appNamePreference = (ListPreference) this.findPreference("lv_app_nickname");
		appNamePreference.setEntries(appNames);
		appNamePreference.setEntryValues(appActivityNames);
		appNamePreference.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				if (hasApps) {
					// Adds at most 10 aliased apps; a duplicate ActivityName is skipped without a
					// message.
					if (appsWithNicknames.size() < 10) {
						// 判断是否重复
						String appActivityName = (String) newValue;
						boolean isExist = false;
						for (AppCache app : appsWithNicknames) {
							if (app.ActivityName.equals(appActivityName)) {
								isExist = true;
								break;
							}
						}
						if (!isExist) {
							ListPreference appNames = (ListPreference) preference;
							// The value's index also indexes appCaches, because the entry arrays
							// were filled in appCaches order.
							int index = appNames.findIndexOfValue(appActivityName);
							appsWithNicknames.add(appCaches.get(index));
							SettingPreference preference2 = new SettingPreference(
									LVSettingActivity.this, appCaches.get(index));
							appNicknameCategory.addPreference(preference2);
						}
					} else {
						Toast.makeText(LVSettingActivity.this.getApplicationContext(),
								"最多只能给10个应用添加别名", Toast.LENGTH_SHORT).show();
					}
				}
				// Returning false keeps the ListPreference from storing the choice, so it only
				// serves as a picker.
				return false;
			}
		});
		
		Preference accountSettingPre = this.findPreference("note_account_setting");
		// The account summary is set only when getUserName returns non-empty text; onResume
		// repeats this with a fallback label.
		if (!TextUtils.isEmpty(PsAuthenServiceL.getUserName(this))) {
			accountSettingPre.setSummary(String.format("%s", PsAuthenServiceL
					.getUserName(this)));
		}

		// Until the background query returns, the summary shows the stored values, defaulting to
		// 62914560 bytes (60.0 MB) and 0.
		long titleSpace = SettingsStore.getLong("note_title_space", 62914560L);
		long availableSpace = SettingsStore.getLong("note_available_space", 0L);
		availableSpacePref.setSummary(getString(R.string.str_note_available_space, toMegabytes(titleSpace), toMegabytes(availableSpace)));
		// Queries capacity off the UI thread, then rewrites the summary on the UI thread; element
		// 0 fills the slot of titleSpace and element 1 that of availableSpace.
		new AsyncTask<Integer, Void, Object>() {

			@Override
			protected Object doInBackground(Integer... params) {
				return ApiFactory.getSpaceCapacity(LVSettingActivity.this.getApplicationContext());
			}

			@Override
			protected void onPostExecute(Object space) {
				Long[] spaces = (Long[])space;
				availableSpacePref.setSummary(getString(R.string.str_note_available_space, toMegabytes(spaces[0]), toMegabytes(spaces[1])));
			}
			
		}.execute(new Integer[]{ 0 });
		
		executeTimePref = (ListPreference) this.findPreference("lv_execute_time");
		executeTimePref.setOnPreferenceChangeListener(this);
		// Stored values are "1", "3" or "-1", with "3" as the default; any other value leaves the
		// summary empty and ExecuteTimeConfig unchanged.
		String timeValue = SettingsStore.getString("lv_execute_time", "3");
		int i = Integer.parseInt(timeValue);
		String summaryStr = "";
		if (i == 1) {
			summaryStr = "1秒后自动执行";
			ExecuteTimeConfig.enabled = true;
			ExecuteTimeConfig.executeTime = 1;
		} else if (i == 3) {
			summaryStr = "3秒后自动执行";
			ExecuteTimeConfig.enabled = true;
			ExecuteTimeConfig.executeTime = 3;
		} else if (i == -1) {
			summaryStr = "始终需要确定";
			ExecuteTimeConfig.enabled = false;
			ExecuteTimeConfig.executeTime = -1;
		}
		executeTimePref.setSummary(summaryStr);

		DebugLogWriter.hookDebug();
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		String newTimeValue = (String)newValue;
		// The value is parsed before the key is checked; only executeTimePref registers this
		// listener.
		int i = Integer.parseInt(newTimeValue);
		String summaryStr = "";
		if (key.equals("lv_execute_time")) {
			if (i == 1) {
				summaryStr = "1秒后自动执行";
				ExecuteTimeConfig.enabled = true;
				ExecuteTimeConfig.executeTime = 1;
			} else if (i == 3) {
				summaryStr = "3秒后自动执行";
				ExecuteTimeConfig.enabled = true;
				ExecuteTimeConfig.executeTime = 3;
			} else if (i == -1) {
				summaryStr = "始终需要确定";
				ExecuteTimeConfig.enabled = false;
				ExecuteTimeConfig.executeTime = -1;
			}
			executeTimePref.setSummary(summaryStr);
			// Returns false so the framework does not store the value, and setValue stores it
			// instead. For example, choosing "-1" sets autoExecuteEnabled false, the delay to -1
			// and the summary to the always-confirm text.
			executeTimePref.setValue(i + "");
		}
		return false;
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		// Dispatches on the clicked key; every branch then falls through to the base handler.
		String key = preference.getKey();
		if (key.equals("lv_boot_tutorial")) {//流程演示
			GuideActivity.launch(LVSettingActivity.this);
		} else if (key.equals("note_account_setting")) {
			// Opens another package's settings activity by explicit class name; if startActivity
			// throws, a login-first toast is shown instead.
			try {
				Intent intent = new Intent(Intent.ACTION_MAIN);  
				intent.setClassName("com.lenovo.lsf", "com.lenovo.lsf.account.PsUserSettingActivity");  
				startActivity(intent); 
			} catch (Exception e) {
				Toast.makeText(LVSettingActivity.this, R.string.str_login_first, Toast.LENGTH_LONG).show();
			}
		} else if (key.equals("lv_connect_nickname")) {//联系人昵称列表
			// The picked phone entry comes back through onActivityResult with request code 77.
			Intent phoneIntent = new Intent(Intent.ACTION_PICK);  
			phoneIntent.setType("vnd.android.cursor.dir/phone_v2");
			startActivityForResult(phoneIntent, 77);  
		} else if (key.equals("lv_feedback")) {
			Intent intent = new Intent();
			intent.setClass(LVSettingActivity.this, QuickRecord.class);
			intent.putExtra("flag", 4);
			intent.putExtra("from_where", 2);
			startActivity(intent);
		} else if (key.equals("note_auto_sync")) {
			// Only refreshes the on/off summary from the stored flag; nothing is written here.
			if (SettingsStore.getBoolean(key, false)) {
				preference.setSummary(R.string.str_on);
			} else {
				preference.setSummary(R.string.str_off);
			}
		} else if (key.equals("lv_about")) {//关于乐音
			Intent intent = new Intent();
			intent.setClass(LVSettingActivity.this, AboutLevoiceActivity.class);
			startActivity(intent);
		} else if(key.equals("lv_sound_button_simple"))
		{
			// The two checkboxes behave as a radio pair: the clicked one is checked, the other
			// cleared, and the chosen model string is stored.
			CheckBoxPreference sbSimple = (CheckBoxPreference)findPreference("lv_sound_button_simple");
			CheckBoxPreference sbAvatar = (CheckBoxPreference)findPreference("lv_sound_button_avatar");
			sbSimple.setChecked(true);
			sbAvatar.setChecked(false);
			SettingsStore.putString("SETTING_SOUNDBUTTON_MODEL", "SETTING_SOUNDBUTTON_MODEL_VALUE_SIMPLE");			
		}else if(key.equals("lv_sound_button_avatar"))
		{
			CheckBoxPreference sbSimple = (CheckBoxPreference)findPreference("lv_sound_button_simple");
			CheckBoxPreference sbAvatar = (CheckBoxPreference)findPreference("lv_sound_button_avatar");
			sbSimple.setChecked(false);
			sbAvatar.setChecked(true);
			SettingsStore.putString("SETTING_SOUNDBUTTON_MODEL", "SETTING_SOUNDBUTTON_MODEL_VALUE_AVATAR");
		} else if (key.equals("lv_pref_reg_localfirst")) {
			// Flips the speech manager's local-first setting to the opposite of its current state.
			SpeechApiManager.setLocalFirstEnabled(!SpeechApiManager.isLocalFirstEnabled());
		}

		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the summary follows account changes made in the
		// account settings activity.
		Preference accountSettingPre = this.findPreference("note_account_setting");
		if (!TextUtils.isEmpty(PsAuthenServiceL.getUserName(this))) {
			accountSettingPre.setSummary(PsAuthenServiceL.getUserName(this));
		} else {
			accountSettingPre.setSummary("联想账号登陆");
		}
	}
	
}
