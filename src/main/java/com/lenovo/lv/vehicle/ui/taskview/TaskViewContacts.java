/*
 * Shows the phone contacts matched from a voice intent's "lvtcontact" name list. The user can pick
 * one from a drop-down popup when several match, then confirm or cancel. listen, wakeUp and the
 * recognition callback all feed applyIntent, which clears state, matches and deduplicates
 * contacts, restyles the controls and calls refreshView. refreshView sets the name and hint, then
 * either speaks a prompt, starts the actionButton auto-confirm countdown after speech, or restarts
 * recognition. confirmSelection stores the chosen contact and its numbers in TaskHistory and
 * returns to the main task, as cancel does; contacts, matchedContacts and selectedContact are the
 * shared state that reset clears.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.DimensionUtil;
import com.lenovo.lv.util.KeywordExtractor;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.VoiceStage;
import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择联系人
 * */
public class TaskViewContacts extends TaskBaseView {
	/**
	 * Stage of the last applyIntent; Wake picks the wake prompts and skips the zero-match speech
	 * in refreshView.
	 */
	private VoiceStage stage;
	/**
	 * True when an intent arrived without JSON; refreshView then restarts recognition even with
	 * talkback off.
	 */
	private boolean awaitingInput;
	/**
	 * Set when the intent's KEYWORD is non-blank.
	 */
	private boolean keywordSearch;
	private View mainLayout = View.inflate(getContext(),
			R.layout.task_layout_contact, null);
	TextView nameView;
	private TextView hintView;
	ImageButton confirmButton;
	private TextView confirmLabel;
	ImageButton cancelButton;
	ActionButton actionButton;
	private View popupView;
	private ListView nameList;
	private PopupWindow popup;
	private ClickListener clickListener;
	private NameAdapter nameAdapter;
	/**
	 * True means the next tap on nameView opens the popup; it flips on every tap and returns to
	 * true on reset, selection or back.
	 */
	boolean popupToggle;
	private String firstContactName;
	/**
	 * Unfiltered matches; confirmSelection gathers every entry sharing the chosen contact_id from
	 * it, while contacts is the deduplicated list used for count, display and the popup.
	 */
	private List matchedContacts;
	List<PhoneCache> contacts;
	/**
	 * Popup pick; while null, the first entry of contacts stands in.
	 */
	PhoneCache selectedContact;

	public TaskViewContacts(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(mainLayout, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		nameView = (TextView) mainLayout.findViewById(R.id.txt_contact_name);
		hintView = (TextView) mainLayout.findViewById(R.id.txt_contact_hint);
		confirmButton = (ImageButton) mainLayout
				.findViewById(R.id.btn_contact_ok);
		confirmLabel = (TextView) mainLayout.findViewById(R.id.txt_contact_ok);
		cancelButton = (ImageButton) mainLayout
				.findViewById(R.id.btn_contact_cancel);
		actionButton = (ActionButton) mainLayout
				.findViewById(R.id.btn_act_cancel);
		// wakeUp reads this delay again, so config changes apply on the next wake.
		actionButton.setDelay(ExecuteTimeConfig.executeTime);
		// The observer confirms when the countdown notifies a nonzero Integer.
		actionButton.notifier.addObserver(new ActionPerformObserver());

		popupView = View.inflate(getContext(), R.layout.task_popup_list, null);
		nameList = (ListView) popupView.findViewById(R.id.lst_popup_items);
		// 180dp matches the list width applyIntent sets, so the list fills the popup.
		popup = new PopupWindow(popupView, DimensionUtil.dpToPx(180),
				LayoutParams.WRAP_CONTENT);

		clickListener = new ClickListener();
		nameAdapter = new NameAdapter();
		popupToggle = true;

		mainLayout.setOnClickListener(clickListener);
		nameView.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		nameList.setAdapter(nameAdapter);
		// With outside touches enabled, TouchListener receives ACTION_OUTSIDE and closes the
		// popup.
		popup.setOutsideTouchable(true);
		popup.getContentView().setOnTouchListener(new TouchListener());
	}

	/**
	 * verbose true builds the spoken prompt and yields "" when talkback is off; false builds the
	 * on-screen hint. The string resource is chosen by match count and stage, then formatted with
	 * one value, e.g. three matches and verbose false give txt_contacts_hint_many with "3".
	 */
	private String buildPrompt(boolean verbose) {
		if (verbose && !TaskViewManager.getInstance().isTalkBackEnabled()) {
			return "";
		}

		int key = 0;
		String value = null;
		int contactCount = getContactCount();
		if (contactCount == 0) {
			if (stage == VoiceStage.Wake) {
				key = verbose ? R.string.txt_contacts_null_wake
						: R.string.txt_contacts_hint_wake;
			} else if (KeywordExtractor.isNotBlank(firstContactName)) {
				// A keyword is spoken in full but shown truncated to 8 characters.
				if (verbose) {
					key = R.string.txt_contacts_num_keyword;
					value = firstContactName;
				} else {
					key = R.string.txt_contacts_hint_null_num;
					value = truncateName(firstContactName);
				}
			} else {
				key = verbose ? R.string.txt_contacts_null_keyword
						: R.string.txt_contacts_hint_null;
			}
		} else if (contactCount == 1) {
			key = verbose ? R.string.txt_contacts_speak_one_keyword
					: R.string.txt_contacts_hint_one;
			value = truncateName(contacts.get(0).fullname);
		} else {
			if (verbose) {
				key = R.string.txt_contacts_speak_many_keyword;
				value = truncateName(selectedContact == null ? contacts.get(0).fullname
						: selectedContact.fullname);
			} else {
				key = R.string.txt_contacts_hint_many;
				value = String.valueOf(contactCount);
			}
		}

		// A missing resource or mismatched format falls through to "".
		try {
			String format = getResources().getString(key);
			return String.format(format, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private void updateAwaitingInput(CmdManager.CmdIntent intent) {
		awaitingInput = (intent != null && intent.getJson() == null);
	}

	/**
	 * 更新数据, 重置状态
	 */
	final void applyIntent(CmdManager.CmdIntent intent, VoiceStage stage) {
		// Clearing first keeps an earlier selection or open popup from leaking into the new
		// result.
		reset();
		this.stage = stage;
		keywordSearch = false;
		// A KEYWORD suppresses the auto-confirm countdown in refreshView.
		if (((intent != null) && (intent.getJson() != null))) {
			keywordSearch = KeywordExtractor.isNotBlank(intent.getJson().optString(
					"KEYWORD"));
		}

		List<String> names = null;
		if (intent != null) {
			JSONObject json = intent.getJson();
			if (("getNameList() json=" + json) != null && json != null) {
				json.toString();
			}
			DebugLogWriter.hookDebug();
			if ((json != null)
					&& (!"KEYWORD".equals(json
							.optString("KEYWORD")))) {
				JSONArray arr = json
						.optJSONArray("lvtcontact");
				if (arr != null) {
					names = new ArrayList<String>();
					for (int i = 0; i < arr.length(); i++) {
						String name = KeywordExtractor.trimToNull(arr
								.optString(i));
						if (name != null) {
							names.add(name);
						}
					}
				}
			}
		}
		if ((names != null) && !names.isEmpty()) {
			firstContactName = names.get(0);
		}

		// contacts is derived from matchedContacts, so both describe the same search.
		matchedContacts = PhoneContacts.matchContacts(names, false);
		contacts = PhoneContacts.removeDuplicateContacts(matchedContacts);

		refreshView();

		int count = getContactCount();
		// Several matches get the "more" background, marking the name as a drop-down.
		if (count > 1) {
			nameView.setBackgroundResource(R.drawable.task_selector_more);
		} else {
			nameView.setBackgroundResource(R.drawable.task_bg_contact_nm);
		}
		// Confirm is enabled only when at least one contact matched.
		if (count > 0) {
			confirmButton.setEnabled(true);
			confirmLabel.setTextColor(getResources().getColor(R.color.st_btn));
		} else {
			confirmButton.setEnabled(false);
			confirmLabel.setTextColor(getResources().getColor(
					R.color.st_btn_disable));
		}
		nameAdapter.notifyDataSetChanged();

		int height;
		int popupHeight = LayoutParams.WRAP_CONTENT;
		int c = contacts == null ? 0 : contacts.size();
		// Fewer than three rows wrap; three or more get a fixed three-row height and a popup 2dp
		// taller, e.g. five matches show three rows in the list.
		if (c < 3) {
			height = LayoutParams.WRAP_CONTENT;
		} else {
			height = DimensionUtil.calculateGapSize(3, 32.0f);
			popupHeight = height + DimensionUtil.dpToPx(2);
		}

		nameList.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(180),
				height));
		popup.setHeight(popupHeight);
	}

	/**
	 * Ok confirms; Return and Cancel leave; any other command is ignored.
	 */
	private void handleCommand(ITaskListen.UserCommand command) {
		if ((command == null)) {
			return;
		}
		if (ITaskListen.UserCommand.Ok == command) {
			confirmSelection();
		} else if (ITaskListen.UserCommand.Return == command
				|| ITaskListen.UserCommand.Cancel == command) {
			exitToMainTask();
		}
	}

	/**
	 * Closing the popup here ensures no stale list stays on screen after the data is cleared.
	 */
	private void reset() {
		firstContactName = null;
		matchedContacts = null;
		contacts = null;
		selectedContact = null;
		popupToggle = true;
		showPopup(false);
	}

	static void setTextOrEmpty(TextView view, String text) {
		if ((view != null)) {
			view.setText((text == null) ? "" : text);
		}
	}

	private static void speak(String info) {
		if (TaskViewManager.getInstance().isTalkBackEnabled()) {
			TaskViewManager.getInstance().speakByTts(info);
		}
	}

	/**
	 * Opening needs more than one contact, so show true with one or none does nothing. x centers
	 * the popup under the name: a 400px name and a 300px popup give x = (400 - 300) >> 1 = 50.
	 */
	private void showPopup(boolean show) {
		if ((show) && (getContactCount() > 1)) {
			int x = (nameView.getWidth() - popup.getWidth()) >> 1;
			popup.showAsDropDown(nameView, x, 0);
		} else if (!show) {
			popup.dismiss();
		}
	}

	/**
	 * Trims, then keeps at most 8 characters: "  Alexander Hamilton " becomes "Alexande"; null or
	 * empty gives "".
	 */
	private static String truncateName(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		name = name.trim();
		return name.length() > 8 ? name.substring(0, 8) : name;
	}

	/**
	 * 更新联系人列表视图
	 */
	final void refreshView() {
		// Name priority is the selected contact, then the first match, then the keyword
		// outside the wake stage.
		String selected = null;
		if ((selectedContact != null)) {
			selected = selectedContact.fullname;
		} else if (getContactCount() > 0) {
			selected = contacts.get(0).fullname;
		} else if (stage != VoiceStage.Wake
				&& KeywordExtractor.isNotBlank(firstContactName)) {
			selected = firstContactName;
		}
		setTextOrEmpty(nameView, selected);

		String hint = buildPrompt(false);
		setTextOrEmpty(hintView, hint);

		// With no match outside the wake stage, only the verbose prompt is spoken and recognition
		// is not restarted.
		int count = getContactCount();
		if ((count == 0) && stage != VoiceStage.Wake) {
			String verbose = buildPrompt(true);
			speak(verbose);
			return;
		}
		// With matches, no keyword and auto-execute enabled, the first or selected contact
		// is announced. The countdown starts only after that speech finishes, and
		// ActionPerformObserver then confirms.
		if ((count > 0) && !keywordSearch && ExecuteTimeConfig.enabled) {
			actionButton.setVisibility(View.VISIBLE);
			String msg = null;
			if ((selectedContact != null)) {
				msg = "查看" + selectedContact.fullname + "的名片";
			} else {
				msg = "查看" + contacts.get(0).fullname + "的名片";
			}
			// The observer fires when speech ends, starting the countdown that
			// ActionPerformObserver turns into a confirm.
			TaskViewManager.getInstance().speakByTts(msg, new Observer() {
				@Override
				public void update(Observable o, Object arg) {
					actionButton.start();
				}
			});
			return;
		}

		boolean talkBackEnabled = TaskViewManager.getInstance()
				.isTalkBackEnabled();
		// No matches use the Contact grammar so the reply is treated as a new name; otherwise Cmd
		// grammar for ok or cancel, which TaskRecognizeCallback routes accordingly.
		if ((awaitingInput) || talkBackEnabled) {
			String verbose = buildPrompt(true);
			CommandType type;
			if (getContactCount() == 0) {
				type = CommandType.Contact;
			} else {
				type = CommandType.Cmd;
			}
			TaskViewManager.getInstance().stopTtsAndRecognize();
			TaskViewManager.getInstance().startRecognize("点击说话",
					verbose, SpeechRecognizer$RecogType.Both, type,
					new TaskRecognizeCallback(type));
		}
	}

	final int getContactCount() {
		return contacts == null ? 0 : contacts.size();
	}

	/**
	 * Does nothing without matches. Otherwise builds
	 * {"name","uri","numbers":[{"type","number"},...]} for the selected or first contact and
	 * stores it under "SUPPORT_CMD_CONTACTS".
	 */
	final void confirmSelection() {
		int count = getContactCount();
		if (count == 0) {
			return;
		}

		PhoneCache selected = selectedContact == null ? contacts.get(0) : selectedContact;
		String contactId = selected.contact_id;
		JSONObject selection = new JSONObject();
		try {
			selection.put("name", selected.fullname);
			selection.put("uri", selected.contact_uri);
			// 收集该联系人的全部号码
			JSONArray numbers = new JSONArray();
			int index = 0;
			for (Iterator iter = matchedContacts.iterator(); iter.hasNext();) {
				PhoneCache current = (PhoneCache) iter.next();
				if (contactId.equals(current.contact_id)) {
					JSONObject item = new JSONObject();
					item.put("type", current.type);
					item.put("number", current.number);
					numbers.put(index++, item);
				}
			}
			selection.put("numbers",numbers);
			String message = "saveTaskStatus() json=" + selection;
			DebugLogWriter.hookDebug();
			TaskHistory.insert4Common("SUPPORT_CMD_CONTACTS", selection);
		} catch (TaskException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// In finally, so the view returns to the main task even when storing or JSON building
			// throws.
			exitToMainTask();
		}
	}

	final void exitToMainTask() {
		reset();
		// Invalidating drops the popup rows now that contacts is null.
		nameAdapter.notifyDataSetInvalidated();
		TaskViewManager.getInstance().openMainTask();
	}

	/**
	 * Reads contacts live, so notifyDataSetChanged after each applyIntent refreshes the rows;
	 * getItem returns only the position.
	 */
	private class NameAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return getContactCount();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(getContext(),
						R.layout.task_popup_item, null);
			}
			TextView text = (TextView) convertView
					.findViewById(R.id.txt_popup_item);
			final PhoneCache cache = contacts.get(position);
			TaskViewContacts.setTextOrEmpty(text, cache.fullname);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A pick becomes the selection, closes the popup and re-runs refreshView,
					// which announces or prompts for the new name.
					selectedContact = cache;
					popupToggle = true;
					showPopup(false);
					refreshView();
				}
			});
			return convertView;
		}
	}

	private class ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Tapping the name cancels any auto-confirm countdown and silences TTS and recognition
			// so the user can choose by hand. The toggle flips even when the popup cannot open
			// with one contact.
			if ((nameView == v)) {
				actionButton.setVisibility(View.GONE);
				actionButton.stop();
				if (popupToggle) {
					showPopup(true);
				}
				popupToggle = !popupToggle;
				TaskViewManager.getInstance().stopTtsAndRecognize();
				return;
			}

			if ((confirmButton == v)) {
				confirmSelection();
			} else if ((cancelButton == v)) {
				exitToMainTask();
			}
		}
	}

	private class TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Outside touches are consumed by closing the popup; other events pass through.
			if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
				showPopup(false);
				return true;
			}
			return false;
		}
	}

	private class TaskRecognizeCallback extends
			TaskViewManager$RecognizeCallback {
		/**
		 * Chosen in refreshView: Contact results are re-run through applyIntent, Cmd results go to
		 * handleCommand.
		 */
		private final CommandType grammarType;

		public TaskRecognizeCallback(CommandType type) {
			grammarType = type;
		}

		@Override
		public final void onIntent(boolean success, CmdManager.CmdIntent intent,
				ITaskListen.UserCommand command) {
			if (success) {
				if (grammarType == CommandType.Contact) {
					applyIntent(intent, VoiceStage.Callback);
				} else {
					handleCommand(command);
				}
			} else {
				// A failed recognition only speaks a not-heard notice, and only when talkback is
				// on.
				speak("没有听清");
			}
		}
	}

	private class ActionPerformObserver implements Observer {
		@Override
		public void update(Observable o, Object arg) {
			// Only a nonzero Integer confirms; other notifications are ignored.
			if ((arg instanceof Integer)
					&& ((Integer) arg).intValue() != 0) {
				confirmSelection();
			}
		}
	}

	@Override
	public SpeechRecognizer$RecogType getRecogType() {
		return SpeechRecognizer$RecogType.Local;
	}

	@Override
	public CommandType getEGrammarType() {
		return CommandType.Contact;
	}

	@Override
	public List getHandToolsContent() {
		// Example phrases come from the contact string array.
		String[] texts = getResources().getStringArray(R.array.contact);
		return Arrays.asList(texts);
	}

	@Override
	public void listen(CmdManager.CmdIntent intent) {
		super.listen(intent);
		// Set before applyIntent because refreshView reads awaitingInput.
		updateAwaitingInput(intent);
		applyIntent(intent, VoiceStage.Listen);
	}

	@Override
	public void wakeUp(CmdManager.CmdIntent intent) {
		super.wakeUp(intent);
		// Hides any countdown left from before and reloads its delay.
		actionButton.setVisibility(View.GONE);
		actionButton.setDelay(ExecuteTimeConfig.executeTime);
		updateAwaitingInput(intent);
		applyIntent(intent, VoiceStage.Wake);
	}

	@Override
	public void sleep() {
		super.sleep();
		// Stops a running countdown so no confirm fires while asleep.
		actionButton.stop();
	}

	@Override
	public void doUserCommand(ITaskListen.UserCommand command) {
		super.doUserCommand(command);
		handleCommand(command);
	}

	@Override
	public void onClickExternal() {
		super.onClickExternal();
		actionButton.stop();
		actionButton.setVisibility(View.GONE);
	}

	@Override
	public boolean onBackPressed() {
		// Back first closes an open popup and returns false; a second press clears all state and
		// returns true.
		popupToggle = true;
		if (popup.isShowing()) {
			showPopup(false);
			return false;
		}
		reset();
		nameAdapter.notifyDataSetInvalidated();
		return true;
	}
}
