/*
 * Reacts to every edit of the keyword field unless ignoreTextChange is set. It takes the text as
 * the selected keyword, searches contacts, apps and songs, enables or greys the search button,
 * sizes the keyword popup and result list, and refreshes the result label. When the text was set
 * by code, that is when wordInput is false, it also drives voice feedback. Both flags are reset at
 * the end, so the flags set before a programmatic setText apply only to the next change event.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.R;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.DimensionUtil;
import com.lenovo.lv.util.KeywordExtractor;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.vehicle.command.MediaInfo;

import java.util.ArrayList;
import java.util.List;

class TaskViewFind$KeywordTextWatcher implements TextWatcher {
	final TaskViewFind find;
	
	TaskViewFind$KeywordTextWatcher(TaskViewFind find) {
		this.find = find;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
		
		try{
			String message = "***onTextChanged()*** mCorss: + "
					+ find.ignoreTextChange + ",mIsWordInput: " + find.wordInput;
			DebugLogWriter.hookDebug();
			
			if ( ! find.ignoreTextChange) {
				
				if (find.wordInput) {
					
					// For typed input the previous keyword list and results are dropped, so the
					// popup has no voice keywords left to offer.
					find.selectedKeyword = null;
					find.keywords = null;
					find.items = null;
				}
				
				find.selectedKeyword = KeywordExtractor.trimToNull(editable);
				
				String keywordMessage = "act() mSelectedKeyword: " + find.selectedKeyword;
				DebugLogWriter.hookDebug();
				
				// search contacts, apps and songs
				List searchResult = searchItem(find.selectedKeyword);
				
				// items is null when the keyword is blank, and getItemCount then reports zero.
				find.items = searchResult;
				
				int itemCount = find.getItemCount();
				
				// The search button is enabled exactly when the keyword is not blank.
				if (KeywordExtractor.isNotBlank(find.selectedKeyword)) {
					find.searchButton.setEnabled(true);
					find.searchButtonText.setTextColor(find.getResources().getColor(R.color.search_button_text_color_normal));
				} else {
					find.searchButton.setEnabled(false);
					find.searchButtonText.setTextColor(find.getResources().getColor(R.color.search_button_text_color_disable));
				}
				
				int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
				int keywordHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
				
				// With three or more keywords, the popup list is capped at calculateGapSize(3, 32)
				// and the window adds 2 dp to that. With fewer keywords both wrap their content.
				// For example, two keywords give WRAP_CONTENT for both.
				if ( (find.keywords == null ? 0 : find.keywords.size()) < 3) {
					keywordHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
					popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
					
				} else{
					keywordHeight = DimensionUtil.calculateGapSize(3, 32);
					popupHeight = DimensionUtil.dpToPx(2) + keywordHeight;
				}
				
				find.popupList.setLayoutParams(new LinearLayout.LayoutParams(DimensionUtil.dpToPx(180), keywordHeight));
				find.keywordPopup.setHeight(popupHeight);
				
				
				// With zero items the list and its divider are hidden. One to three items wrap
				// their content, and four or more cap the height at calculateGapSize(3, 35). For
				// example, five items get that fixed height.
				int result_height = ViewGroup.LayoutParams.WRAP_CONTENT;
				int result_visble = View.VISIBLE;
				
				//set appropriate size for result list
				if( itemCount == 0 ){
					result_visble = View.GONE;
				}else if( itemCount <= 3 ){
					result_height = ViewGroup.LayoutParams.WRAP_CONTENT;
				}else{
					result_height = DimensionUtil.calculateGapSize(3, 35);
				}
				// Layout params are replaced only when the list will be visible.
				if (itemCount != 0) {
					find.resultList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, result_height));
				}
				
				find.resultList.setVisibility(result_visble);
				find.resultDivider.setVisibility(result_visble);
				
				// The adapter reads find.items directly, so this notify must come after items is
				// assigned above.
				find.resultAdapter.notifyDataSetChanged();
				String resultLabelText = find.getResultLabel(false);
				TaskViewFind.setTextOrEmpty(find.resultLabel, resultLabelText);
				
				// Only text set by code triggers speech. With no items and a blank keyword,
				// recognition restarts when the last intent had no JSON or talkback is
				// on. Otherwise the result count is spoken.
				if ( ! find.wordInput) {
					
					
					if (find.getItemCount() == 0
						&& ! KeywordExtractor.isNotBlank(find.selectedKeyword)) {
						
						TaskViewManager.getInstance().stopTtsAndRecognize();
						
						if (find.noJsonIntent
							|| TaskViewManager.getInstance().isTalkBackEnabled()) {
							
							resultLabelText = find.getResultLabel(true);
							TaskViewManager.getInstance().startRecognize(TaskViewFind.recognizeHint
								, resultLabelText
								, SpeechRecognizer$RecogType.Local
								, CommandType.Search
								, new TaskViewFind$TaskRecognizeCallback(find));
						}
						
					} else {
						
						TaskViewFind.speakIfTalkBack(find.getResultLabel(true));
					}
				}
			}
			
			// This runs on every call, including ignored changes, so a flag set by code affects
			// exactly one change event.
			find.ignoreTextChange = false;
			find.wordInput = true;
			
		}catch (NullPointerException e) {
			// Only NullPointerException is caught and logged. When it is thrown, the two flag
			// resets above are skipped.
			e.printStackTrace();
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	/**
	 * Combines matches in a fixed order: contacts, then apps, then songs, and a source that
	 * returns null adds nothing. For example, 2 contacts, 1 app and no songs give 3 items with the
	 * contacts first.
	 */
	private List searchItem(String keyword) {
		
		List resultList = null;
		
		// Returns null, not an empty list, when the keyword is blank; getItemCount treats
		// null as zero.
		if (! KeywordExtractor.isNotBlank(keyword)) {
			return resultList;
		}
		
		List conntactsList = PhoneContacts.searchByInput(keyword);
		List appList = AppCacheUtils.findAppsByName(keyword);
		List musicList = MusicManager.searchSongs(keyword);
		
		resultList = new ArrayList();
		
		if (conntactsList != null) {
			for (PhoneCache phoneCache : (List<PhoneCache>) conntactsList) {
				resultList.add(phoneCache);
			}
		}
		
		if (appList != null) {
			for (AppCache appCache : (List<AppCache>) appList) {
				resultList.add(appCache);
			}
		}
		
		if (musicList != null) {
			for (MediaInfo mediaInfo : (List<MediaInfo>) musicList) {
				resultList.add(mediaInfo);
			}
		}
		
		String message = "searchItem() itemList.size(): " + resultList.size();
		DebugLogWriter.hookDebug();
		
		return resultList;
	}
}
