/*
 * Implements a find task view made of a keyword field, a dropdown of alternative keywords and a
 * list of matching contacts, apps and songs. The keyword comes from a voice intent or from typing.
 * wakeUp loads the static strings, and both wakeUp and listen pass the intent to applyIntent,
 * which resets state, picks the first keyword and writes it into the field. The text watcher then
 * runs the search and updates the views. The helper classes share this object's package-private
 * fields, and the ignoreTextChange and wordInput flags tell the watcher how to treat the next text
 * change.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.R;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.CalendarLauncher;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.DimensionUtil;
import com.lenovo.lv.util.KeywordExtractor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task view that searches contacts, apps and songs by keyword.
 */
public class TaskViewFind extends TaskBaseView {
	
	//Strings loaded from resources
	private static List<String> handToolsContent;
	/**
	 * These static strings are null until wakeUp fills them, and returnToMain and onBackPressed
	 * null them again. getResultLabel and the watcher read them.
	 */
	private static String defaultLabel ;
	private static String numericLabel;
	private static String countLabelFormat;
	static String recognizeHint;
	static String errorMessage;
	private static String extraText;
	
	//View
	EditText keywordInput;
	ListView	resultList;
	ImageView	resultDivider;
	TextView resultLabel;
	Button backButton;
	Button searchButton;
	TextView searchButtonText;
	private View popupView;
	ListView popupList;
	
	//Adapter
	TaskViewFind$ResultAdapter resultAdapter;
	private TaskViewFind$KeywordListAdapter keywordAdapter;
	private TaskViewFind$ClickListener clickListener;
	//State
	
	/** the keyword text is changed by program, do not handle it */
	boolean ignoreTextChange;
	
	/** the current input mode is voice input */
	boolean voiceMode;
	
	/** one or more valid results */
	List items;
	
	/** one or more keywords */
	List keywords;
	
	/**
	 * The keyword that is searched and saved to history. It is set from the first intent keyword,
	 * a popup choice or the typed text, and resetState nulls it.
	 */
	String selectedKeyword;
	
	/** the keyword list is dropped down */
	boolean popupRequested;
	
	/** true when the keyword is changed by input word */
	boolean wordInput;
	
	/** the dropdown list window */
	PopupWindow keywordPopup;
	
	/** the last intent carried no json */
	boolean noJsonIntent;
	
	/**
	 * Set just before code hides the soft keyboard, so the next keyboard-hidden event is not
	 * treated as the user closing it.
	 */
	private boolean softInputCross;
	
	private View contentView;
	
	private InputMethodManager inputMethodManager;
	
	/**
	 * Inflates the layout, creates the popup 180 dp wide, starts in voice mode and wires every
	 * listener and adapter to this view.
	 */
	public TaskViewFind(Context context, AttributeSet attrs) {
		super(context, attrs);
		contentView = View.inflate(getContext(), R.layout.task_view_find, null);
		addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		keywordInput = (EditText) contentView.findViewById(R.id.tv_keyword);
		resultList = (ListView) contentView.findViewById(R.id.lv_search_result);
		resultDivider = (ImageView) contentView.findViewById(R.id.search_result_divider);
		resultLabel = (TextView) contentView.findViewById(R.id.tv_search_result);
		backButton = (Button) contentView.findViewById(R.id.btn_back);
		searchButton = (Button) contentView.findViewById(R.id.btn_search);
		searchButtonText = (TextView) contentView.findViewById(R.id.search_button_text);
		
		popupView = View.inflate(getContext(), R.layout.task_view_find_popup, null);
		popupList = (ListView) popupView.findViewById(R.id.lv_keyword_list);
		keywordPopup = new PopupWindow(popupView, DimensionUtil.dpToPx(180), LayoutParams.WRAP_CONTENT);

		
		//Initialize values
		ignoreTextChange = false;
		voiceMode = true;
		popupRequested = false;
		wordInput = true;
		
		//Create listener
		clickListener = new TaskViewFind$ClickListener(this);
		
		//Create adapters
		keywordAdapter = new TaskViewFind$KeywordListAdapter(this);
		resultAdapter = new TaskViewFind$ResultAdapter(this);
		
		inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		
		//set listeners
		keywordInput.addTextChangedListener(new TaskViewFind$KeywordTextWatcher(this));
		keywordPopup.setOutsideTouchable(true);
		// The touch listener sits on the popup content, so ACTION_OUTSIDE enabled by
		// setOutsideTouchable reaches it.
		keywordPopup.getContentView().setOnTouchListener(new TaskViewFind$TouchListener(this));
		keywordInput.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);
		searchButton.setOnClickListener(clickListener);
		popupList.setAdapter(keywordAdapter);
		resultList.setAdapter(resultAdapter);
	}
	
	/**
	 * result label
	 * @param isSpeech true: get speech string, false: get displayed string
	 */
	String getResultLabel(boolean isSpeech) {
		// when text to speech is closed, no need to get speech string
		if (isSpeech && ! TaskViewManager.getInstance().isTalkBackEnabled()) {			
			return "";
		}
		
		String label = "";
		
		int count = getItemCount();
		// With no items, the label depends on whether selectedKeyword is not blank.
		// selectedKeyword may be null here.
		if (count == 0) {
			label = KeywordExtractor.isNotBlank(selectedKeyword) ?
				numericLabel : defaultLabel;
		} else {
			String countAsString = null;
			// When two items are spoken, a fixed word replaces the digit. For example, 2 items
			// format countLabelFormat with that word for speech and with "2" for display, while 5
			// items use "5" both ways.
			if (count == 2 && isSpeech) {
				countAsString = "两";
			} else {
				countAsString = String.valueOf(count);
			}
			
			label = String.format(countLabelFormat, countAsString);
		}
		
		return label;
	}
	
	/**
	 * Set text of text view or empty for null
	 * @param textView the text view
	 * @param text text string
	 */
	static void setTextOrEmpty(TextView textView, String text) {
		
		if (textView != null) {
			textView.setText(text == null ? "" : text);
		}
	}
	
	
	/**
	 * Update the no json flag
	 * @param commandIntent the command
	 */
	private void updateNoJsonFlag(CmdManager.CmdIntent commandIntent) {
		
		// False when there is no intent, and true only for an intent whose getJson returns null.
		noJsonIntent = commandIntent != null && commandIntent.getJson() == null;
	}
	
	/**
	 * Speak the input string if talkback is opened
	 * @param text
	 */
	static void speakIfTalkBack(String text) {
		if (TaskViewManager.getInstance().isTalkBackEnabled()) {
			TaskViewManager.getInstance().speakByTts(text);
		}
	}
	
	/**
	 * Change the input mode of the keyword textview
	 * @param isVoiceMode true: voice mode
	 */
	void setInputMode(boolean isVoiceMode) {
		
		String message = "setInputMode() isVoiceMode: " + isVoiceMode;
		DebugLogWriter.hookDebug();

		voiceMode = isVoiceMode;
	
		boolean isInputable = !isVoiceMode;
		
		int textAppearanceId = 0;
		int backgroundResourceId = 0;
		
		// Voice mode uses the multi-keyword background when there is more than one keyword. Typed
		// mode uses the edit style and background.
		if (isVoiceMode) {
			
			if (getKeywordCount() > 1 ) {
				textAppearanceId = R.style.search_textview_voice_normal;
				backgroundResourceId = R.drawable.main_search_input_multi;
			} else {
				textAppearanceId = R.style.search_textview_voice_normal;
				backgroundResourceId = R.drawable.main_search_input;
			}
		} else {
			textAppearanceId = R.style.search_textview_edit;
			backgroundResourceId = R.drawable.search_edittext_bg;
		}
		
		//hide keyword popup
		setPopupVisible(false);
		// setKeyboardVisible also switches the input type, so the field accepts typing only in
		// typed mode.
		setKeyboardVisible(isInputable);
		
		keywordInput.setTextAppearance(getContext(), textAppearanceId);
		keywordInput.setBackgroundResource(backgroundResourceId);
	}
	
	/**
	 * Clear all static cache
	 */
	private static void clearStatics() {
		
		handToolsContent = null;
		defaultLabel  = null;
		numericLabel = null;
		countLabelFormat = null;
		recognizeHint = null;
		errorMessage = null;
		extraText = null;
	}
	
	/**
	 * Shows the popup only when there are two or more keywords. A request to show it with fewer
	 * does nothing and leaves an open popup as it is.
	 */
	final void setPopupVisible(boolean visible) {
		if (visible && getKeywordCount() > 1) {
			keywordPopup.showAsDropDown(keywordInput, 0, 0);
		} else if (! visible) {
			keywordPopup.dismiss();
		}
	}
	
	/**
	 * Clears keywords, items and the selection without changing the field's text. Hiding the
	 * keyboard here also sets softInputCross.
	 */
	private void resetState() {
		
		ignoreTextChange = false;
		popupRequested = false;
		selectedKeyword = null;
		keywords = null;
		items = null;

		//dismiss popup list
		setPopupVisible(false);
		
		// hide keyboard
		setKeyboardVisible(false);
	}
	
	/**
	 * Sets ignoreTextChange around the input-type and keyboard calls, so any text change fired
	 * during them is skipped by the watcher, then clears it. The cursor is shown only when typing
	 * is enabled.
	 */
	private void setKeyboardVisible(boolean visible) {
		
		ignoreTextChange = true;
		
		if (visible) {
			
			DebugLogWriter.hookDebug();
			keywordInput.setInputType(InputType.TYPE_CLASS_TEXT);
			DebugLogWriter.hookDebug();
			
			ignoreTextChange = true;
			inputMethodManager.showSoftInput(keywordInput, InputMethodManager.SHOW_FORCED);
			DebugLogWriter.hookDebug();
			
		} else {
			
			//hide software input
			softInputCross = true;
			
			DebugLogWriter.hookDebug();
			keywordInput.setInputType(InputType.TYPE_NULL);
			DebugLogWriter.hookDebug();
			
			ignoreTextChange = true;
			inputMethodManager.hideSoftInputFromWindow(keywordInput.getWindowToken(), 0);
			DebugLogWriter.hookDebug();
		}
		
		ignoreTextChange = false;
		
		keywordInput.setCursorVisible(visible);
	}
	
	final void refreshKeywordText() {
		
		String message = "setKeywordText() mSelectedKeyword: " + selectedKeyword;
		DebugLogWriter.hookDebug();
		
		// Marks the coming setText as code-set so the watcher runs its speech branch. The watcher
		// sets wordInput back to true.
		wordInput = false;
		
		if (selectedKeyword == null) {
			keywords = null;
		}
		
		setTextOrEmpty(keywordInput, selectedKeyword);
		
		Editable editable = keywordInput.getText();
		if (editable != null) {
			// Puts the cursor at the end of the text.
			Selection.setSelection(editable, editable.length());
		}
		
		keywordInput.requestFocus();
	}
	
	/**
	 * the registered items
	 * @return number of the items
	 */
	final int getItemCount() {
		
		return items == null ? 0 : items.size();
	}
	
	/**
	 * the keywords
	 * @return number of the keywords
	 */
	final int getKeywordCount() {
		
		return (keywords == null) ? 0 : keywords.size();
	}
	
	/**
	 * return to main page
	 */
	final void returnToMain() {
		
		//clear static data
		clearStatics();
		
		// The statics are already cleared at this point, so wakeUp must run again before any label
		// is built.
		resetState();
		
		clearAdapters();
		
		TaskViewManager.getInstance().openMainTask();
	}
	
	private void clearAdapters() {
		
		keywordAdapter.notifyDataSetInvalidated();
		resultAdapter.notifyDataSetInvalidated();
	}
	
	/**
	 * save status in task history
	 * @throws TaskException
	 * @throws JSONException
	 */
	final void saveTaskStatus() throws TaskException, JSONException {
		
		String message = "saveTaskStatus() mSelectedKeyword: " + selectedKeyword;
		DebugLogWriter.hookDebug();
		
		// Nothing is saved for a null keyword. Otherwise one history entry of type
		// SUPPORT_CMD_FIND stores it under KEYWORD.
		if (selectedKeyword != null) {			
			JSONObject json = new JSONObject();
			json.put("KEYWORD", selectedKeyword);
			
			TaskHistory.insert4Common("SUPPORT_CMD_FIND", json);
		}
	}
	
	@Override
	public void doUserCommand(ITaskListen.UserCommand userCommand) {
		
		super.doUserCommand(userCommand);
		
		// Return and Cancel leave to the main task after the base class has handled the command.
		if (ITaskListen.UserCommand.Return == userCommand
			|| ITaskListen.UserCommand.Cancel == userCommand) {
			DebugLogWriter.hookDebug();
			returnToMain();
		}
	}
	
	@Override
	public CommandType getEGrammarType() {
		
		return CommandType.Search;
	}

	@Override
	public List getHandToolsContent() {
		
		return handToolsContent;
	}
	
	@Override
	public SpeechRecognizer$RecogType getRecogType() {
		
		return SpeechRecognizer$RecogType.Local;
	}
	
	@Override
	public void listen(CmdManager.CmdIntent commandIntent) {
		
		super.listen(commandIntent);
		
		// Set before applyIntent, because the text that applyIntent writes reaches the watcher,
		// which reads noJsonIntent.
		updateNoJsonFlag(commandIntent);
		applyIntent(commandIntent);
	}

	void applyIntent(CmdManager.CmdIntent commandIntent) {
		
		// Clears the previous state first, so stale items and keywords never mix with the new
		// intent.
		resetState();
		
		List searchTargets = null;
		if (commandIntent != null) {
			
			JSONObject json = commandIntent.getJson();
			
			if (json != null) {
				
				String message = "json=" + json;
				DebugLogWriter.hookDebug();
				
				// A non-null JSON always yields a list, possibly empty. No intent, or an intent
				// without JSON, leaves keywords null.
				searchTargets = new ArrayList();
				
				String keyword = json.optString("KEYWORD");
				
				// A non-empty KEYWORD wins; optString returns an empty string when it is missing.
				// Otherwise each non-null trimmed entry of each supported source array is
				// collected in source order. For example, sources holding two and one usable
				// entries give three keywords, and the first becomes selectedKeyword.
				if (TextUtils.isEmpty(keyword)) {
					
					for (final String SOURCE : CalendarLauncher.SUPPORTED_SOURCES) {
							
						JSONArray array = json.optJSONArray(SOURCE);
						
						if (array != null) {
													
							for (int i = 0; i < array.length(); ++i) {
								
								String keywordItem = KeywordExtractor.trimToNull(array.optString(i));
								if (keywordItem != null) {
									searchTargets.add(keywordItem);
								}
							}
						}
					}
					
				} else {
					
					searchTargets.add(keyword);
				}
			}
		}
		
		keywords = searchTargets;
		if (getKeywordCount() > 0) {
			selectedKeyword = (String) keywords.get(0);
		}
		
		// The watcher handles this text change as code-set. Voice mode is applied afterwards, so
		// the background reflects the new keyword count.
		refreshKeywordText();
		
		//set voice input as default mode
		setInputMode(true);
		
		// notify adapters
		keywordAdapter.notifyDataSetChanged();
		resultAdapter.notifyDataSetChanged();
	}
	
	@Override
	public boolean onBackPressed() {
		
		boolean finished = false;
		popupRequested = false;
		
		// With the popup open, Back only closes it and returns false. Otherwise all state is
		// cleared and true reports that the view has finished.
		if ( keywordPopup.isShowing()) {
			
			setPopupVisible(false);
			
		} else {
			
			clearStatics();
			
			resetState();
			
			clearAdapters();
			
			finished = true;
		}
		
		return finished;
	}
	
	@Override
	public void onSoftKeyboardStatusChanged(boolean isKeyboardShowing) {
		
		super.onSoftKeyboardStatusChanged(isKeyboardShowing);
		
		String message = "onSoftKeyboardStatusChanged() mSoftInputCross: " + softInputCross;
		DebugLogWriter.hookDebug();
		
		// A keyboard hidden by the user rather than by setKeyboardVisible switches back to voice
		// mode. softInputCross is consumed by this single event.
		if (! isKeyboardShowing && ! softInputCross) {
			
			setInputMode(true);
			
			popupRequested = false;
		}
		
		softInputCross = false;
	}
	
	
	@Override
	public void wakeUp(CmdManager.CmdIntent commandIntent) {
		
		super.wakeUp(commandIntent);
		
		// The strings are reloaded on every wake-up because returnToMain and onBackPressed null
		// them.
		Resources resources = getResources();
		handToolsContent = Arrays.asList(resources.getStringArray(R.array.task_update_list_find));
		defaultLabel = resources.getString(R.string.search_result_default);
		numericLabel = resources.getString(R.string.search_result_numeric);
		countLabelFormat = resources.getString(R.string.search_match_pattern);
		recognizeHint = resources.getString(R.string.search_speech_recognize_hint);
		errorMessage = resources.getString(R.string.search_recognize_error);
		extraText = resources.getString(R.string.search_extra_text);
		
		updateNoJsonFlag(commandIntent);
		applyIntent(commandIntent);
	}
}
