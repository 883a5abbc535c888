/*
 * Shows and runs the voice phone-call screen. A JSON intent is parsed by handleCallData into a
 * list of PhoneCache numbers. showCandidate makes the first number the selection and builds the
 * candidate list. speakPrompt then announces it, and either starts the ActionButton delay or
 * listens for a confirm or cancel command. Taps on the name or number open a ContactPopup filled
 * from displayList, and onItemClick changes the selection and prompts again; dialCandidate places
 * the call, returns to the main task and writes a history entry, while the popups share two
 * click-guard flags that handler re-arms after each dismissal.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.ContactPopup;
import com.lenovo.lv.util.DeviceInfo;
import com.lenovo.lv.util.PhoneCallHelper;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.PhoneStatusListener;
import com.lenovo.lv.util.ViewDensityUtil;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.command.PhoneCallRequest;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.adapter.PayoutContactNameAdapter;
import com.lenovo.lv.vehicle.ui.adapter.PayoutContactNumberAdapter;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapters' ListItemClick callback, so row taps in either popup arrive at
 * onItemClick with a position into displayList.
 */
public class TaskViewCall extends TaskBaseView implements
			PayoutContactNumberAdapter.ListItemClick {
	
	Context context;

	ActionButton voiceButton;
	TextView callButton;
	private TextView closeButton;

	TextView contactNameText;
	
	TextView numberText;
	
	private TextView hintText;

	PayoutContactNumberAdapter contactAdapter;
	PayoutContactNameAdapter numberAdapter;
	/**
	 * Holds the numbers matched for the current request. handleCallData empties or replaces it
	 * each time, and a size of one means a single number with no alternatives.
	 */
	List phoneCaches; // 联系人候选列表
	/**
	 * Holds one request per distinct contact_id from phoneCaches, with the selection first, then
	 * up to three recent-call numbers not already in phoneCaches; showCandidate rebuilds it and
	 * onItemClick reorders it.
	 */
	List candidates;
	/**
	 * Holds the rows of the popup that was opened last, in adapter order, so onItemClick can map a
	 * position back to its request.
	 */
	List displayList; // 显示联系人候选
	ContactPopup popup;
	
	/**
	 * Null until showCandidate runs; the dial paths test it and its number before calling
	 * dialCandidate.
	 */
	PhoneCallRequest selected = null; // 用户选中的联系人
	
	/**
	 * When true, onItemClick moves the tapped number to the front of candidates instead of
	 * recounting that contact's numbers.
	 */
	boolean multiMode = false; // 联系人多个面板显示模式
	
	/**
	 * Each flag is cleared when its popup opens and set back only by handler message 0, which
	 * dismissPopup posts 200 ms after closing, so repeated taps cannot stack popups.
	 */
	boolean canShowPopup = true;
	boolean canShowContacts = true;
	
	/**
	 * These mirror candidates.size() > 1 and sameContactCount > 1, and choose the top-bar
	 * backgrounds that mark a field as expandable.
	 */
	boolean hasMultipleNumbers = false;
	boolean hasSameContactNumbers = false;
	
	/**
	 * Set only by wakeUp when the intent has no data; with talkback off it still lets
	 * promptAndListen and speakPrompt start a silent recognition.
	 */
	private boolean listenPending = false;
	/**
	 * True for requests that carry a contact id or an outside number; then prompts end with the
	 * confirm question and speakPrompt never starts the delayed-dial button.
	 */
	private boolean fromRemoteContacts = false;

	/**
	 * sameContactCount counts phoneCaches entries that share the selected contact_id;
	 * candidateCount is the candidate total before recent calls are added, and is used in the hint
	 * text.
	 */
	private int sameContactCount = 0;
	private int candidateCount = 0;

	public TaskViewCall(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout is inflated without a parent and added below at fill-parent size.
		final View view = inflate(context, R.layout.v_task_call, null);
		
		this.context = context;

		voiceButton = (ActionButton) view.findViewById(R.id.voice_btn);
		voiceButton.setDelay(ExecuteTimeConfig.executeTime);
		// The button's notifier reports an Integer; any nonzero value acts like pressing call,
		// dialing the selection or asking for a contact when there is no number yet.
		voiceButton.notifier.addObserver(new Observer() {
			
			@Override
			public void update(Observable observable, Object data) {
				if (data instanceof Integer) {
					if (((Integer) data).intValue() != 0) {
						ViewEnableLocker.lockView(callButton);
						if (selected == null
								|| TextUtils.isEmpty(selected.phoneCache.number)) {
							promptAndListen("请说联系人。");
						} else if (!TextUtils
								.isEmpty(selected.phoneCache.number)) {
							dialCandidate(selected);
							// Message 1 closes any open popup half a second after dialing.
							handler.sendEmptyMessageDelayed(1, 500);
						}
					}
				}
			}
		});
		
		callButton = (TextView) view.findViewById(R.id.call);
		closeButton = (TextView) view.findViewById(R.id.close);

		contactNameText = (TextView) view.findViewById(R.id.call_name);

		numberText = (TextView) view.findViewById(R.id.tel_number);

		hintText = (TextView) view.findViewById(R.id.hint);
		
		contactAdapter = new PayoutContactNumberAdapter(getContext(), this);
		numberAdapter = new PayoutContactNameAdapter(getContext(), this);

		phoneCaches = new ArrayList<>();
		candidates = new ArrayList<>();
		displayList = new ArrayList<>();
		
		this.addView(view, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		
		callButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewEnableLocker.lockView(callButton);
				// Same decision as the voice-button observer above.
				if (selected == null || TextUtils.isEmpty(selected.phoneCache.number)) {
					promptAndListen("请说联系人。");
				} else if (!TextUtils.isEmpty(selected.phoneCache.number)) {
					dialCandidate(selected);

					handler.sendEmptyMessageDelayed(1, 500);
				}
			}
		});
		
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewEnableLocker.lockView(v);
				TaskViewManager.getInstance().openMainTask();
			}
		});
		
		contactNameText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d("mycall", " mTxtContact.setOnClick");
				voiceButton.setVisibility(View.GONE);
				voiceButton.stop();
				// Opens the popup that lists other contacts and recent numbers. The heights are
				// fixed pixel values chosen by row count, capped at the three-row size.
				if (canShowPopup) {
					TaskViewManager.getInstance().stopTtsAndRecognize();		
					if (hasMultipleNumbers) {
						contactNameText
								.setBackgroundResource(R.drawable.selected_bar_top);
					}
					popup.setHeaderVisible(true);
					// With no candidates only the header row is shown.
					if (candidates.size() == 0) {
						popup.hideMoreView();
						popup.setListVisible(false);
						if (DeviceInfo.isLargeScreen()) {
							popup.getPopupWindow().setHeight(75);
						} else {
							popup.getPopupWindow().setHeight(60);
						}
						numberAdapter.clear();
					} else {
						displayList.clear();
						displayList.addAll(candidates);
						// The current selection is left out, so a single candidate gives an empty
						// list and the short header-only height.
						displayList.remove(selected);

						contactAdapter.clear();
						numberAdapter.clear();

						multiMode = false;
						for (Iterator iterator = displayList.iterator(); iterator
								.hasNext();) {
							PhoneCallRequest request = (PhoneCallRequest) iterator
									.next();
							numberAdapter.add(request);
						}
						popup.setAdapter(numberAdapter);
						if (displayList.size() == 0) {
							popup.hideMoreView();
							popup.setListVisible(false);
							if (DeviceInfo.isLargeScreen()) {
								popup.getPopupWindow().setHeight(80);
							} else {
								popup.getPopupWindow().setHeight(60);
							}
							contactAdapter.clear();
						} else if (displayList.size() == 1) {
							if (DeviceInfo.isLargeScreen()) {
								popup.getPopupWindow().setHeight(125);
							} else {
								popup.getPopupWindow().setHeight(105);
							}
							popup.fitListHeight(numberAdapter, 1);
						} else if (displayList.size() == 2) {
							if (DeviceInfo.isLargeScreen()) {
								popup.getPopupWindow().setHeight(190);
							} else {
								popup.getPopupWindow().setHeight(150);
							}
							popup.fitListHeight(numberAdapter, 2);
						} else {
							if (DeviceInfo.isLargeScreen()) {
								popup.getPopupWindow().setHeight(250);
							} else {
								popup.getPopupWindow().setHeight(190);
							}
							popup.fitListHeight(numberAdapter, 3);
						}
					}
					// 135 dp converted to pixels for the popup width.
					int width = (int) ViewDensityUtil.dpToPx(contactNameText, 135.0F);
					popup.getPopupWindow().setWidth(width);
					popup.getPopupWindow().showAsDropDown(v);
					canShowPopup = false;
				}
			}
		});

		numberText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				voiceButton.setVisibility(View.GONE);
				voiceButton.stop();
				if (canShowContacts) {
					multiMode = true;
					TaskViewManager.getInstance().stopTtsAndRecognize();
					// Returns when there is one number or none, leaving multiMode set to true.
					if (phoneCaches == null || phoneCaches.size() <= 1) {
						return;
					}
					List list = new ArrayList(); // phoneCaches中相同联系人列表
					for (Iterator iterator = phoneCaches.iterator(); iterator
							.hasNext();) {
						PhoneCache cache = (PhoneCache) iterator.next();
						// Collects every number of the selected contact; for example, caches A1,
						// A2 and B1 with A selected give two rows.
						if (cache.contact_id
								.equals(selected.phoneCache.contact_id)) {
							list.add(new PhoneCallRequest(cache, false));
						}
					}
					// Opens only when the contact has at least two numbers; the list is sized for
					// two rows and shown at a 242 dp offset from the tapped number.
					if (list.size() > 1) {
						if (hasSameContactNumbers) {
							numberText
									.setBackgroundResource(R.drawable.selected_bar_top);
						} else {
							numberText
									.setBackgroundResource(R.drawable.selected_bar);
						}
						numberText.setTextColor(Color.parseColor("#FFFFFF"));
						displayList.clear();
						displayList.addAll(list);
						
						contactAdapter.clear();
						numberAdapter.clear();
						
						multiMode = true;
						for (Iterator iterator = displayList.iterator(); iterator
								.hasNext();) {
							PhoneCallRequest request = (PhoneCallRequest) iterator
									.next();
							contactAdapter.add(request.phoneCache);
						}
						popup.setAdapter(contactAdapter);
						popup.setHeaderVisible(false);
						popup.setListVisible(true);
						popup.fitListHeight(contactAdapter, 2);
						int offset = (int) ViewDensityUtil.dpToPx(contactNameText, 242.0F);
						if (DeviceInfo.isLargeScreen()) {
							popup.showDropDown(offset, 120, v);
						} else {
							popup.showDropDown(offset, 100, v);
						}
						canShowContacts = false;
					}
				}
			}
		});
		
		// Both callbacks close the popup. onHide also stops speech and opens the system dialer,
		// and FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an activity.
		popup = new ContactPopup(getContext(), "拨号面板") {
			@Override
			public final void onShow() {
				dismissPopup();
			}

			@Override
			public final void onHide() {
				dismissPopup();

				TaskViewManager.getInstance().stopTtsAndRecognize();

				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Intent.ACTION_DIAL);
				LVApplication.getInstance().startActivity(intent);
			}
		};
	}

	/**
	 * Makes request the selection and fills the name and number fields. When phoneCaches has
	 * entries, it also rebuilds candidates and the two counters that drive the backgrounds and
	 * hints.
	 */
	private void showCandidate(PhoneCallRequest request) {
		selected = request;
		if (!TextUtils.isEmpty(selected.phoneCache.fullname)) {
			contactNameText.setText(selected.phoneCache.fullname);
		} else {
			contactNameText.setText(null);
		}
		numberText.setVisibility(View.VISIBLE);
		numberText.setText(selected.phoneCache.number);

		if (phoneCaches != null && phoneCaches.size() > 0) {
			candidates.clear();
			candidates.add(request);
			sameContactCount = 0;
			candidateCount = 0;
			// With several numbers, each cache is counted against the selected contact. It is
			// added to candidates only if no earlier candidate shares its contact_id.
			if (phoneCaches.size() != 1) {
				for (Iterator iterator = phoneCaches.iterator(); iterator
						.hasNext();) {
					PhoneCache cache = (PhoneCache) iterator.next();
					if (selected != null && selected.phoneCache != null
							&& !TextUtils.isEmpty(selected.phoneCache.contact_id)
							&& cache.contact_id
									.equals(selected.phoneCache.contact_id)) {
						sameContactCount++;
					}
					// The inner loop adds the cache when it reaches the last candidate without a
					// match; the new entry then matches on the next pass and ends the loop. Trace:
					// caches A1, A2 and B1 with A1 selected leave candidates as [A1, B1],
					// candidateCount 2 and sameContactCount 2.
					for (int i = 0; i < candidates.size(); i++) {
						if (cache.contact_id.equals(((PhoneCallRequest) candidates.get(i)).phoneCache.contact_id)) {
							break;
						}
						if (i == candidates.size() - 1) {
							candidates.add(new PhoneCallRequest(cache, false));
						}
					}
				}
				candidateCount = candidates.size();
			} else {
				// With a single number candidateCount is 1, though recent calls below may still
				// add rows.
				candidateCount = 1;
				contactNameText
						.setBackgroundResource(R.drawable.selected_bar_top);
				popup.setListVisible(true);
				numberText
						.setBackgroundResource(R.drawable.number_bar);
			}
			// Up to three of the ten most recent calls are added as fromDefault requests when
			// their number is not already in phoneCaches.
			List recentCalls = PhoneContacts.getRecentCallController(10);
			if (recentCalls != null) {
				int count = 3;
				c:
				for (Iterator iterator1 = recentCalls.iterator(); iterator1
						.hasNext();) {
					PhoneCache recentCache = (PhoneCache) iterator1.next();
					boolean flag = false;
					for (Iterator iterator = phoneCaches.iterator(); iterator
							.hasNext();) {
						PhoneCache aCache = (PhoneCache) iterator.next();
						// An empty number on either side stops the comparison with flag still
						// false, so that recent entry is added.
						if (TextUtils.isEmpty(aCache.number)
								|| TextUtils.isEmpty(recentCache.number)) {
							break;
						}
						if (aCache.number.equals(recentCache.number)) {
							flag = true;
							break;
						}
					}

					if (!flag) {
						candidates.add(new PhoneCallRequest(recentCache, true));
						count--;
						if (count <= 0) {
							break c;
						}
					}
				}
			}
			// The backgrounds and flags come from the final list, so recent calls alone can make
			// the name field expandable.
			if (candidates.size() > 1) {
				contactNameText
						.setBackgroundResource(R.drawable.selected_bar_top);
				popup.setListVisible(true);
				hasMultipleNumbers = true;
			} else {
				contactNameText
						.setBackgroundResource(R.drawable.selected_bar);
				popup.setListVisible(false);
				hasMultipleNumbers = false;
			}
			if (sameContactCount > 1) {
				numberText
						.setBackgroundResource(R.drawable.number_bar_top);
				hasSameContactNumbers = true;
			} else {
				numberText
						.setBackgroundResource(R.drawable.number_bar);
				hasSameContactNumbers = false;
			}
		}
	}

	/**
	 * 语音提示并听取联系人
	 */
	private void promptAndListen(final String prompt) {
		String p = prompt;
		// With talkback off, this listens silently only after a wakeUp that had no data; otherwise
		// it does nothing.
		if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
			if(!listenPending) return;// 不听 也不播报
			p = "";//不播报
		}
		// Uses local recognition with the contact grammar. Recognized JSON goes back through
		// handleCallData, so a spoken name restarts the whole matching.
		TaskViewManager.getInstance().startRecognize("点击说话",
				p, SpeechRecognizer$RecogType.Local,
				CommandType.Contact,
				new TaskViewManager$RecognizeCallback() {

					@Override
					public final void onIntent(boolean success, CmdManager.CmdIntent intent,
							ITaskListen.UserCommand cmd) {
						if (success) {
							JSONObject data = intent.getJson();
							if (data != null) {
								handleCallData(data);
							} else {
								TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有听清");
							}
						} else {
							TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有听清");
						}
					}
				});
	}
	
	/**
	 * Static, so it uses only its argument and shared singletons: it places the call first, then
	 * restores the main task, then writes a history record.
	 */
	private static void dialCandidate(PhoneCallRequest request) {
		PhoneCallHelper.callPhone(request.phoneCache);
		TaskViewManager.getInstance().openMainTask();
		JSONObject data = new JSONObject();
		try {
			data.put("contactName", request.phoneCache.fullname);
			data.put("contactNumber", request.phoneCache.number);
			if(request.fromDefault){
				data.put("lvtphonenum", request.phoneCache.number);//default调用的号码也要存历史记录 
			}
			data.put("contactId", request.phoneCache.contact_id);
			data.put("phoneId", request.phoneCache.phone_id);
			data.put("timeStamp", System.currentTimeMillis());
			TaskHistory.insert4Common("SUPPORT_CMD_CALL",
					data);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (TaskException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 系统播报并听取后续指令
	 */
	private void speakPrompt(final String message) {
		// For local results there are three outcomes. With the delay feature on, it speaks and
		// then starts the voice button, whose nonzero notification dials. Otherwise it starts
		// command recognition, with the prompt spoken only when talkback is on or kept silent when
		// a listen is pending. With neither, it returns.
		String prompt = "";
		if (!fromRemoteContacts) {
			if (ExecuteTimeConfig.enabled) {
				voiceButton.setVisibility(View.VISIBLE);
				TaskViewManager.getInstance().speakByTts(message,
						new Observer() {

							@Override
							public void update(Observable observable,
									Object data) {
								voiceButton.setDelay(ExecuteTimeConfig.executeTime);
								voiceButton.start();
							}
						});
			} else {
				if (listenPending) { // 听
					prompt = message;
					if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
						prompt = "";
					}
				} else if (TaskViewManager.getInstance().isTalkBackEnabled()) { // 播报
					prompt = message;
				} else {
					return;
				}
				// Uses both-type recognition with the command grammar. A recognized command goes
				// to doUserCommand, and anything else gets the not-heard reply.
				TaskViewManager.getInstance().startRecognize("点击说话",
						prompt, SpeechRecognizer$RecogType.Both,
						CommandType.Cmd, new TaskViewManager$RecognizeCallback() {

							@Override
							public final void onIntent(boolean success,
									CmdManager.CmdIntent intent, ITaskListen.UserCommand cmd) {
								if (success) {
									if (cmd != null) {
										doUserCommand(cmd);
										return;
									} else {
										// A success without a command also shows a toast before
										// the spoken reply.
										Toast.makeText(context,
												"没有听清",
												Toast.LENGTH_LONG).show();
									}
								}
								TaskViewManager.getInstance()
										.speakByTtsIfTalkBackIsOn("没有听清");
							}
						});
			}
		} else if (TaskViewManager.getInstance().isTalkBackEnabled()) { // 播报
			prompt = message;
			TaskViewManager.getInstance().startRecognize("点击说话",
					prompt, SpeechRecognizer$RecogType.Both,
					CommandType.Cmd, new TaskViewManager$RecognizeCallback() {

						@Override
						public final void onIntent(boolean success,
								CmdManager.CmdIntent intent, ITaskListen.UserCommand cmd) {
							if (success) {
								if (cmd != null) {
									doUserCommand(cmd);
									return;
								} else {
									Toast.makeText(context, "没有听清",
											Toast.LENGTH_LONG).show();
								}
							}
							TaskViewManager.getInstance()
									.speakByTtsIfTalkBackIsOn("没有听清");
						}
					});
		}
	}

	@Override
	public void doUserCommand(ITaskListen.UserCommand cmd) {
		// Ok and CALL dial the selection, or ask for a contact again if there is no number; Cancel
		// returns to the main task; other commands are ignored.
		if (ITaskListen.UserCommand.Ok == cmd || ITaskListen.UserCommand.CALL == cmd) {
			if (selected == null
					|| TextUtils.isEmpty(selected.phoneCache.number)) {
				promptAndListen("联系人不能为空，请说联系人。");
			} else if (!TextUtils.isEmpty(selected.phoneCache.number)) {
				dialCandidate(selected);
			}
		} else if (ITaskListen.UserCommand.Cancel == cmd) {
			TaskViewManager.getInstance().openMainTask();
		}
	}

	/**
	 * Message 0 re-arms both popups and message 1 closes the open popup. The no-argument Handler
	 * binds to the looper of the thread that builds the view.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				canShowPopup = true;
				canShowContacts = true;
			} else if (msg.what == 1) {
				dismissPopup();
			}
		}
	};
	
	/**
	 * Returns false when it closed a showing popup and true when none was showing, and
	 * onBackPressed passes this back unchanged. It also restores the number field's background and
	 * text color.
	 */
	public final boolean dismissPopup() {
		if (popup.getPopupWindow().isShowing()) {
			popup.getPopupWindow().dismiss();
			// Popups stay blocked for 200 ms after closing, so a tap in that window is ignored.
			handler.sendEmptyMessageDelayed(0, 200);
			if (hasSameContactNumbers) {
				numberText.setBackgroundResource(R.drawable.number_bar_top);
			} else {
				numberText.setBackgroundResource(R.drawable.number_bar);
			}
			numberText.setTextColor(context.getResources().getColor(
					R.color.black));
			return false;
		}
		return true;
	}
	
	@Override
	public CommandType getEGrammarType() {
		return CommandType.Call;
	}

	@Override
	public SpeechRecognizer$RecogType getRecogType() {
		return SpeechRecognizer$RecogType.Local;
	}

    @Override
    public void sleep() {
        super.sleep();
        // Clearing listenPending stops silent listening once the screen sleeps.
        listenPending = false;
		dismissPopup();
		voiceButton.stop();
	}

	@Override
	public void wakeUp(CmdManager.CmdIntent intent) {
		// Resets the selection, lists, flags and fields before each entry; canShowContacts and
		// fromRemoteContacts are not reset here.
		super.wakeUp(intent);
		PhoneStatusListener.init(context);
		voiceButton.setVisibility(View.GONE);
		contactNameText.setTextColor(Color.WHITE);
		numberText.setText(null);
		contactNameText.setText(null);
		
		canShowPopup = true;
		
		hasMultipleNumbers = false;
		hasSameContactNumbers = false;
		
		selected = null;
		contactAdapter.clear();
		numberAdapter.clear();
		if (phoneCaches != null) {
			phoneCaches.clear();
		}
		if (displayList != null) {
			displayList.clear();
		}
		if (candidates != null) {
			candidates.clear();
		}
		dismissPopup();
		
		// Data in the intent is handled at once with no pending listen. Otherwise the screen asks
		// for a contact and marks a listen as pending, so recognition starts even with talkback
		// off.
		JSONObject data = intent.getJson();
		if (data != null) {
			listenPending = false;
			handleCallData(data);
		} else {
			hintText.setText("请说联系人。");
			popup.setListVisible(false);
			numberText.setVisibility(View.GONE);
			contactNameText.setBackgroundResource(R.drawable.selected_bar);

			listenPending = true;
			promptAndListen("请说联系人。");
		}
	}

	@Override
	public void onClickExternal() {
		super.onClickExternal();
		voiceButton.stop();
		voiceButton.setVisibility(View.GONE);
	}

	@Override
	public List getHandToolsContent() {
		List tips = new ArrayList();
		tips.add("点击收音按钮说联系人(仅说姓名)");
		tips.add("点击人名查看更多联系人");
		tips.add("点击号码查看其它备选号码");
		return tips;
	}

	@Override
	public boolean onBackPressed() {
		return dismissPopup();
	}

	@Override
	public final void onItemClick(int position) {
		// position indexes displayList, which holds the rows of whichever popup was opened last,
		// in the same order as its adapter.
		PhoneCallRequest request = (PhoneCallRequest) displayList.get(position);

		if (!TextUtils.isEmpty(request.phoneCache.fullname)) {
			contactNameText.setText(request.phoneCache.fullname);
		} else {
			contactNameText.setText(null);
		}
		
		// Recent-call entries show their name in the orange color.
		if (request.fromDefault) {
			contactNameText.setTextColor(context.getResources().getColor(R.color.orange));
		} else {
			contactNameText.setTextColor(Color.WHITE);
		}
		numberText.setVisibility(View.VISIBLE);
		numberText.setText(request.phoneCache.number);
		// From the name popup, the tapped request becomes the selection and its numbers are
		// recounted; an empty contact_id gives a count of 0 and a plain number bar.
		if (!multiMode) {
			selected = request;
			sameContactCount = 0;
			if (!TextUtils.isEmpty(selected.phoneCache.contact_id)) {
				for (Iterator iterator = phoneCaches.iterator(); iterator.hasNext();) {
					PhoneCache cache = (PhoneCache) iterator.next();
					if (cache.contact_id.equals(selected.phoneCache.contact_id)) {
						sameContactCount++;
					}
				}
			}
			if (sameContactCount > 1) {
				numberText.setBackgroundResource(R.drawable.number_bar_top);
				hasSameContactNumbers = true;
			} else {
				numberText.setBackgroundResource(R.drawable.number_bar);
				hasSameContactNumbers = false;
			}
		} else {
			// From the number popup, the tapped number replaces the old selection at the front of
			// candidates, so the name popup still leaves it out.
			candidates.remove(selected);
			candidates.add(0, request);
			selected = request;
		}
		dismissPopup();

		String prompt = "打电话给" + (TextUtils.isEmpty(request.phoneCache.fullname)
				? request.phoneCache.number : request.phoneCache.fullname) + "。";

		// The confirm question is added exactly when speakPrompt will not use the delay button.
		if (fromRemoteContacts || !ExecuteTimeConfig.enabled) {
			prompt += "确定还是取消？";
		}

		speakPrompt(prompt);
	}

	/**
	 * 处理拨号指令
	 */
	public final void handleCallData(final JSONObject data) {
		// Clears the adapters and lists but not candidates; showCandidate rebuilds those whenever
		// phoneCaches ends up non-empty.
		contactAdapter.clear();
		numberAdapter.clear();
		if (phoneCaches != null) {
			phoneCaches.clear();
		}
		if (displayList != null) {
			displayList.clear();
		}
		String lvtcontact_phone_num = null;
		String lvtcontact_name = null;
		String contact_number = null;
		String contact_id = null;
		String phoneId = null;
		String action_text = null;
		List list = new ArrayList();
		try {
			// optString returns an empty string for missing keys, so the checks below treat absent
			// and empty values alike.
			lvtcontact_phone_num = data.optString("lvtphonenum");
			JSONArray names = data.optJSONArray("lvtcontact");
			if (names != null) {
				lvtcontact_name = names.optString(0);
			} else if (data.opt("lvtcontact") instanceof String) {
				lvtcontact_name = (String) data.opt("lvtcontact");
			}
			Log.d("mycall", "lvtphonenum111=" + lvtcontact_phone_num);
			contact_number = data.optString("contactNumber");
			phoneId = data.optString("phoneId");
			contact_id = data.optString("contactId");
			
			action_text = data.optString("actiontext");
			// list gathers every non-empty name under lvtcontact, whether it is a single string or
			// an array.
			if( !data.isNull("lvtcontact")){
				String str;
				if( data.opt("lvtcontact") instanceof String){
					str = (String) data.opt("lvtcontact");
					if(!TextUtils.isEmpty(str) ){
						list.add(str);
					}
				}else if(data.opt("lvtcontact") instanceof JSONArray){
					JSONArray names_array =  (JSONArray) data.opt("lvtcontact");
					if(null!=names_array&&names_array.length()>0){
						for(int z=0;z<names_array.length();z++){
							str = names_array.getString(z);
							if(!TextUtils.isEmpty(str) ){
								list.add(str);
							}
						}
					}
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		if (!TextUtils.isEmpty(lvtcontact_phone_num)) { // 指定号码拨号
			// A direct number takes priority over all other keys and is a single entry, so
			// showCandidate takes its one-number branch.
			fromRemoteContacts = false;
			contactNameText.setTextColor(context.getResources().getColor(R.color.orange));

			PhoneCache request = new PhoneCache();
			String prompt;
			if (!TextUtils.isEmpty(lvtcontact_name)) {
				request.fullname = lvtcontact_name;
				prompt = "打电话给" + lvtcontact_name;
			} else {
				// Without a name, fullname gets a fixed label and the prompt reads out the number.
				request.fullname = "号码";
				prompt = "打电话给号码：" + lvtcontact_phone_num;
			}
			request.number = lvtcontact_phone_num;

			if (phoneCaches == null) {
				phoneCaches = new ArrayList();
			}
			phoneCaches.add(request);
			showCandidate(new PhoneCallRequest(request));

			if (!ExecuteTimeConfig.enabled) {
				prompt += "确定还是取消？";
			}

			speakPrompt(prompt);
		}else if(!TextUtils.isEmpty(contact_number) && TextUtils.isEmpty(contact_id)){
			Log.d("mycall", "1");
			/**
			 * 通讯录以外的号码呼叫
			 */
			fromRemoteContacts = true;
			
			popup.setListVisible(true);
			numberText.setVisibility(View.VISIBLE);
			PhoneCache request = new PhoneCache();
			if( list.size() > 0 ){
				request.fullname = (String) list.get(0);
			}
			request.number = contact_number;
			if (phoneCaches == null) {
				phoneCaches = new ArrayList();
			}
			phoneCaches.add(request);
			showCandidate(new PhoneCallRequest(request,false));
			numberText.setBackgroundResource(R.drawable.number_bar);
			hintText.setText(context.getString(R.string.hint_call_fullname));
			String callName = "";
			if( TextUtils.isEmpty(request.fullname) ){
				callName = request.number;
			}else{
				callName = request.fullname;
			}
			String prompt = "";
			if(ExecuteTimeConfig.enabled && !fromRemoteContacts){
				prompt += "打电话给" + callName;
			}else{
				prompt += "打电话给" + callName + ",确定还是取消？";
			}
			speakPrompt(prompt);
		}else {
			if(!TextUtils.isEmpty( contact_id )){
				// A contact id loads all of that contact's numbers into a LinkedList, so a
				// matching phoneId can be moved to the front with addFirst.
				fromRemoteContacts = true;
				List aList;
				phoneCaches = new LinkedList();
				aList = PhoneContacts.getContactsByContactId(contact_id);
				if(null!=aList){
					phoneCaches.addAll(aList);
					// 与指定phoneId相同的号码排到最前
					for (Iterator it = aList.iterator(); it.hasNext();) {
						PhoneCache pc = (PhoneCache) it.next();
						// The loop runs over aList, not phoneCaches, so moving entries does not
						// disturb it; an empty phoneId or phone_id stops the reordering at that
						// entry.
						if( TextUtils.isEmpty(phoneId) || TextUtils.isEmpty(pc.phone_id)){
							break;
						}
						if( pc.phone_id.equals(phoneId)){
							phoneCaches.remove(pc);
							((LinkedList) phoneCaches).addFirst(pc);
						}
					}
				}else{
					// 按联系人ID未查到号码时，按通讯录以外的号码呼叫
					popup.setListVisible(true);
					numberText.setVisibility(View.VISIBLE);
					PhoneCache request = new PhoneCache();
					if( list.size() > 0 ){
						request.fullname = (String) list.get(0);
					}
					request.number = contact_number;
					if (phoneCaches == null) {
						phoneCaches = new ArrayList();
					}
					phoneCaches.add(request);
					showCandidate(new PhoneCallRequest(request,false));
					numberText.setBackgroundResource(R.drawable.number_bar);
					hintText.setText(context.getString(R.string.hint_call_fullname));
				}
			}else {
				// For names only, phoneCaches comes from sortByLastUse, and a null or empty result
				// falls through to the number or invalid-command branches.
				fromRemoteContacts = false;
				phoneCaches = PhoneContacts
						.sortByLastUse(list);
			}
			
			// The first entry is shown and spoken. For example, caches A1 and A2 with no recent
			// calls leave candidates at size 1, so the hint reports that A has 2 numbers.
			if (phoneCaches != null && phoneCaches.size() > 0) {
				if (numberText.getVisibility() == View.GONE) {
					numberText.setVisibility(View.VISIBLE);
				}
				showCandidate(new PhoneCallRequest(
						(PhoneCache) phoneCaches.get(0), false));

				String prompt = "";
				if( TextUtils.isEmpty( ((PhoneCache) phoneCaches.get(0)).fullname ) ){
					prompt += "打电话给"
					+ ((PhoneCache) phoneCaches.get(0)).number ;
				}else{
					prompt += "打电话给"
					+ ((PhoneCache) phoneCaches.get(0)).fullname;
				}
				
				if( phoneCaches.size() == 1 ){
					hintText.setText(context.getString(R.string.hint_call_fullname));
				}else {
					// candidates includes recent calls, while candidateCount does not.
					if ( candidates.size() > 1 ){
						if ( sameContactCount > 1 ){
							String hint =  "找到" + candidateCount + "个联系人，可点击联系人或号码更改选择。";
							hintText.setText(hint);
						}else {
							String hint =  "找到" + candidateCount + "个联系人，可点击联系人选择。";
							hintText.setText(hint);
						}
					}else{
						String hint =   ((PhoneCache) phoneCaches.get(0)).fullname + "有" + sameContactCount + "个号码，可点击号码选择。";
						hintText.setText(hint);
					}
				}
				
				if ( fromRemoteContacts || !ExecuteTimeConfig.enabled) {
					prompt += "确定还是取消？";
				}

				speakPrompt(prompt);
			} else if (!TextUtils.isEmpty(contact_number)) { // 打给号码
				if (contact_number.equals("发送") || contact_number.equals("确定")) {
					numberText.setVisibility(View.GONE);
					contactNameText.setTextColor(Color.WHITE);
					String hint =  "请说联系人。";
					String prompt = "联系人不能为空，请说联系人名称。";
					hintText.setText(hint);
					promptAndListen(prompt);
				} else if (contact_number.equals("取消")) {
					TaskViewManager.getInstance().openMainTask();
				} else {
					contactNameText.setText(null);
					contactNameText.setBackgroundResource(R.drawable.selected_bar);
					popup.setListVisible(false);
					String hint =  "请说联系人。";
					String prompt = "请说联系人。";
					hintText.setText(hint);
					numberText.setVisibility(View.GONE);
					promptAndListen(prompt);
				}
			} else { // 无效命令
				contactNameText.setText(null);
				contactNameText.setBackgroundResource(R.drawable.selected_bar);
				popup.setListVisible(false);
				String hint =  "请说联系人。";
				String prompt = "请说联系人。";
				hintText.setText(hint);
				numberText.setVisibility(View.GONE);
				promptAndListen(prompt);
			}
		}
	}
	
	@Override
	public void listen(CmdManager.CmdIntent intent) {
		// Each new result resets the delay button and is handled like wakeUp data but without
		// wakeUp's reset, so a request that matches nothing keeps the previous selection.
		voiceButton.setVisibility(View.GONE);
		voiceButton.setDelay(ExecuteTimeConfig.executeTime);
		super.listen(intent);
		JSONObject data = intent.getJson();
		if (data != null) {
			handleCallData(data);
		}
	}
}
