/*
 * Abstract base for note screens that prepares shared services, resets local note data after an
 * account switch, and starts a manual sync from the options menu. onCreate compares the stored old
 * and new user names. When they differ, it wipes user-linked tables, reinserts five default tags
 * and clears the markers. Broadcasts reach subclasses through onBroadMessage. Choosing sync checks
 * connectivity and warns when the network is not Wi-Fi. onRecordBegin then looks for the
 * account-service package in the background, and either uploads at once or authenticates and
 * registers the user first.
 */
package com.lenovo.lv.note.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lenovo.lsf.account.PsAuthenServiceL;
import com.lenovo.lv.LVBaseActivity;
import com.lenovo.lv.R;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.ui.NoteTagLinearLayout;
import com.lenovo.lv.note.util.AccountUtil;
import com.lenovo.lv.note.util.BroadMessageControler;
import com.lenovo.lv.note.util.BroadMessageControler$OnReceivedBroadMessage;
import com.lenovo.lv.note.util.MessageSendEntity;
import com.lenovo.lv.note.util.MmsUtils;
import com.lenovo.lv.note.util.NetworkUtil;
import com.lenovo.lv.note.util.NoteSyncHelper;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.activity.LVSettingActivity;

import java.util.ArrayList;
import java.util.List;

abstract public class NoteActivityBase extends LVBaseActivity {

	/** TAG */
	private static final String TAG = NoteActivityBase.class.getSimpleName();

	public static void resetState() {
	}

	private static boolean syncRunning = false;

	private static boolean dialogShown = false;

	/**
	 * Created during construction on the activity's thread, so posted tasks run there;
	 * NoteActivityBase$6 schedules view removal through it.
	 */
	Handler handler = new Handler();
	DisplayMetrics displayMetrics = new DisplayMetrics();
	/**
	 * Forwards broadcasts to onBroadMessage. It is registered at the end of onCreate and
	 * unregistered in finish and onDestroy.
	 */
	BroadMessageControler$OnReceivedBroadMessage receiver = new BroadMessageControler$OnReceivedBroadMessage(this) {
		@Override
		protected final void onReceived(String action, Object data) {
			onBroadMessage(action, data);
		}
	};

	/**
	 * 递归查找View
	 * */
	public final List collectViews(View v) {
		// Pre-order walk: each child of a group is added and then recursed into. The root group
		// itself is not added, and a non-group argument yields a list holding just that view.
		List<View> ret = new ArrayList<View>();
		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				ret.add(child);
				ret.addAll(collectViews(child));
			}
		} else {
			ret.add(v);
		}
		return ret;
	}

	/**
	 * 添加标签
	 * */
	public final void applyTagText(NoteTagLinearLayout notePanelTags,
			EditText fb) {
		// Keeps the last EditText found anywhere under the tag panel, replacing the passed-in fb.
		// With none found the argument is used as given, and a null result commits nothing.
		List<View> list = collectViews(notePanelTags);
		for (View v : list) {
			if (v instanceof EditText) {
				fb = (EditText) v;
			}
		}
		if (fb != null) {
			notePanelTags.commitTag(fb.getText().toString());
		}
	}

	/**
	 * Empty hook; subclasses override it to react to a broadcast action and its payload.
	 */
	public void onBroadMessage(String action, Object data) {

	}

	public void finish() {
		BroadMessageControler.unregisterReceiver(receiver);
		super.finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Runs for every subclass: media directories, display metrics, settings store, broadcast
		// handler and saved account name are set up before the account-switch check.
		NoteSyncHelper.createMediaDirs();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		SettingsStore.init();
		BroadMessageControler.initHandler();
		AccountUtil.saveAccountName(this);
		new MmsUtils();

		SettingsStore.init();
		String oldUserName = SettingsStore.getString("oldusername", "");
		String newuseranem = SettingsStore.getString("newuseranem", "");
		boolean switchedAccount = false;
		// A switch counts only when both names are non-empty and differ ignoring case. For
		// example, "abc" against "ABC" is no switch, while "abc" against "xyz" is. If either name
		// is empty, nothing is deleted.
		if (!TextUtils.isEmpty(oldUserName) && !TextUtils.isEmpty(newuseranem)) {
			switchedAccount = oldUserName.compareToIgnoreCase(newuseranem) != 0;
		}

		if (switchedAccount) {
			// delete nateEvent data
			NoteDataAdapter dbAdapter = new NoteDataAdapter(this);
			String sql = "DELETE FROM note_events WHERE  TYPE=0";
			dbAdapter.execRaw(sql);
			// delete calendar events
			dbAdapter.execRaw("DELETE FROM  calendar_event");
			dbAdapter.execRaw("DELETE FROM note_message_events");
			dbAdapter.execRaw("DELETE FROM  note_syncinfo");
			// Removes links to deleted events, then TYPE 0 tags no remaining link references.
			// Swapping the two statements would keep tags that are still referenced by stale
			// links.
			sql = "DELETE FROM note_tags_Events WHERE s_events_id not in (SELECT  s_id FROM note_events)";
			dbAdapter.execRaw(sql);
			sql = "DELETE FROM Note_tags WHERE  TYPE=0 AND  s_id  not in (SELECT s_tags_id FROM note_tags_Events)";
			dbAdapter.execRaw(sql);
			// 插入默认标签
			String insertSql = "";
			// Deleting the five fixed default-tag IDs first means each default tag ends up present
			// exactly once, with type 1 and orderby descending from 600 to 200.
			dbAdapter.execRaw("DELETE FROM note_tags WHERE s_id in ('f8190470-1def-4307-8546-f70ac81a1c30','63cfc817-5b3e-4570-ad9c-a58f753fc431','94f7bcc6-ec1a-4716-8873-cc8590206c5e','b2b9eaee-edca-4791-9b34-cbd5fd7e945d','cadd7ea8-5357-41a7-8781-02bea218febb')");
			insertSql = "INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('f8190470-1def-4307-8546-f70ac81a1c30','学习','与学习相关',1,0,600,0,0)";
			dbAdapter.execRaw(insertSql);
			insertSql = "INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('63cfc817-5b3e-4570-ad9c-a58f753fc431','工作','与工作相关',1,0,500,0,0)";
			dbAdapter.execRaw(insertSql);
			insertSql = "INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('94f7bcc6-ec1a-4716-8873-cc8590206c5e','记帐','你不理财，财不理你',1,0,400,0,0)";
			dbAdapter.execRaw(insertSql);
			insertSql = "INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('b2b9eaee-edca-4791-9b34-cbd5fd7e945d','生活','活着真好',1,0,300,0,0)";
			dbAdapter.execRaw(insertSql);
			insertSql = "INSERT INTO note_tags (s_id,tags_name,tags_description,type,state,orderby,versioncode,tags_group) VALUES('cadd7ea8-5357-41a7-8781-02bea218febb','想法','21世纪，人活着得靠想法',1,0,200,0,0)";
			dbAdapter.execRaw(insertSql);

			// 更新初始状态
			SettingsStore.putBoolean("isInitial", true);
			// Emptying both names makes the switch check false on the next onCreate, so the wipe
			// runs once per detected switch.
			SettingsStore.putString("oldusername", "");
			SettingsStore.putString("newuseranem", "");
			// 重新触发同步注册
			SettingsStore.putBoolean("event_registed", false);
		}
		
		BroadMessageControler.registerReceiver(receiver);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// These IDs, Menu.FIRST + 1 for sync and + 2 for settings, must match the cases in
		// onMenuItemSelected.
		int baseId = Menu.FIRST;
		menu.add(0, baseId + 1, 0, R.string.note_menu_sync);
		menu.add(0, baseId + 2, 0, R.string.note_menu_settings);
		return super.onCreateOptionsMenu(menu);
	}
	
	protected void onDestroy() {
		BroadMessageControler.unregisterReceiver(receiver);
		// Exceptions from unbinding are swallowed so super.onDestroy still runs.
		try{
			MessageSendEntity.unbindServices(this);
		}catch(Exception ex){
			
		}
		super.onDestroy();
		
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {

		int id = item.getItemId();
		switch (id) {
		case Menu.FIRST + 1:
			// With no network at all, the method returns false right after the message and skips
			// the call to super.
			boolean isWifOn = NetworkUtil.isNetworkConnected(this);
			if (!isWifOn) {
				NetworkUtil.showMessage(this, "记事同步功能需要连接互联网才能使用哦！");
				return false;
			}
			// 如果打开的不是WLAN网络，则警告用户同步数据可能会带来比较大的流量
			boolean b = NetworkUtil.isWifiConnected(this);
			// On a non-Wi-Fi connection, only the dialog's positive button starts onRecordBegin;
			// the negative one just closes the dialog.
			if (!b) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("您没有使用WLAN上网,同步数据可能会带来比较大的流量，您确定要同步吗？");
				builder.setPositiveButton("同步",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								onRecordBegin();
							}
						});
				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});
				builder.create().show();
			} else {
				onRecordBegin();
			}
			break;
		case Menu.FIRST + 2:
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), LVSettingActivity.class);
			startActivity(intent);
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * 检查账户服务并开始记事同步
	 * 
	 */
	private void onRecordBegin() {
		System.out.println("syncMethod1:" + Thread.currentThread().getName());
		new AsyncTask<Object, Object, Object>() {
			// doInBackground returns this marker when the package is absent, so onPostExecute can
			// tell that case apart from an account name or an empty one.
			final String lsfPackageName = "com.lenovo.lsf";
			final String noLsfMarker = "NOLSFPKG";

			@Override
			protected Object doInBackground(Object... params) {
				List<PackageInfo> packageInfos = getPackageManager()
						.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES
								| PackageManager.GET_ACTIVITIES);
				boolean haslsf = false;
				for (int i = 0; i < packageInfos.size(); i++) {
					String pack = packageInfos.get(i).packageName;
					if (TextUtils.isEmpty(pack))
						continue;
					if (pack.equals(lsfPackageName)) {
						haslsf = true;
						break;
					}
				}
				if (haslsf) {
					String accountName = AccountUtil
							.getAccountName(NoteActivityBase.this);
					return accountName;
				} else
					return noLsfMarker;
			}

			@Override
			protected void onPostExecute(Object result) {
				// Three outcomes: the marker shows a no-account-service toast, a non-empty name
				// uploads at once, and an empty or null name starts authentication.
				String accountName = (String) result;
				if (!TextUtils.isEmpty(accountName)) {
					if (accountName.contains(noLsfMarker)) {
						Toast.makeText(NoteActivityBase.this, R.string.note_no_account_service,
								Toast.LENGTH_LONG).show();
						return;
					}
					// BadTokenException arises when a window is added with a token that is no
					// longer valid, such as after the activity has closed. In that case the upload
					// is abandoned.
					try {
						NoteSyncHelper.confirmUpload(NoteActivityBase.this);
					} catch (WindowManager.BadTokenException exception) {
						return;
					}
				} else {
					/***************** 通知第三方授权 ***********************/
					AccountUtil.authenticate(NoteActivityBase.this);
					AccountUtil.authListener = new PsAuthenServiceL.OnAuthenListener() {
						@Override
						public final void onAuthenResult(boolean result,
								String message) {
							if (result) {
								// On success, work hops to the UI thread because the AsyncTask
								// that registers the user is created and executed there.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										System.out.println("syncMethod2:"
												+ Thread.currentThread()
														.getName());
										new AsyncTask<Void, Void, Integer>() {
											@Override
											protected Integer doInBackground(
													Void... params) {
												// Any exception maps to -1 and success to 0;
												// onPostExecute uploads only on 0.
												try {
													NoteSyncHelper
															.registerUser(NoteActivityBase.this);
												} catch (Exception e) {
													e.printStackTrace();
													return -1;
												}
												return 0;
											}

											@Override
											protected void onPostExecute(
													Integer result) {
												super.onPostExecute(result);
												Integer i = result;
												if (i == 0) {
													NoteSyncHelper
															.confirmUpload(NoteActivityBase.this);
												} else {
													Toast.makeText(
															getBaseContext(),
															"随身记注册失败", Toast.LENGTH_LONG)
															.show();
												}
											}
										}.execute();
									}
								});
							} else {
								// The failure toast is posted through handler so it shows on the
								// handler's thread, whichever thread delivers the callback.
								handler.post(new Runnable() {
											@Override
											public void run() {
												Toast.makeText(
														getBaseContext(),
														"联想账户登录失败，你的操作不能被正常执行",
														Toast.LENGTH_LONG)
														.show();
											}
										});
							}
						}
					};
				}
			}
		}.execute();
	}

}
