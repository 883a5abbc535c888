/*
 * Dispatches clicks on the keyword field, back button and search button of one TaskViewFind. A
 * search with a non-blank keyword opens a web search, saves the keyword to task history and
 * returns to the main task even if either step throws.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

import com.lenovo.lv.util.KeywordExtractor;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.SearchUtil;
import com.lenovo.lv.util.SearchUtil$SearchChannel;

class TaskViewFind$ClickListener implements View.OnClickListener{
	private final TaskViewFind find;
	
	TaskViewFind$ClickListener(TaskViewFind find) {
		this.find = find;
	}
	
	@Override
	public void onClick(View view) {
		
		//show keyword list
		if (find.keywordInput == view) {
			
			// The first tap with two or more keywords shows the popup. A second tap, or any tap
			// with at most one keyword, switches to typed input.
			if (find.voiceMode) {
				if (find.getKeywordCount() <= 1
					|| find.popupRequested) {
					
					find.popupRequested = false;
					find.setInputMode(false);
					
				} else {
					
					find.setPopupVisible(true);
					find.popupRequested = true;
				}
			}

			TaskViewManager.getInstance().stopTtsAndRecognize();
			
		//return
		} else if (find.backButton == view) {
			
			find.returnToMain();
    	
	    //search
		} else if (find.searchButton == view) {
			
			PhoneContacts.getAllPhoneContacts();
			
			// Search runs only when the keyword is not blank; otherwise the view stays open.
			if (! KeywordExtractor.isNotBlank(find.selectedKeyword)) {
				return;
			}
			
			try {
				SearchUtil.search(SearchUtil$SearchChannel.Baidu, find.selectedKeyword);
				
				find.saveTaskStatus();
				
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				find.returnToMain();
			}
		}
	}
}
