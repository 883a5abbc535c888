/*
 * Shows the tags stored through NoteDataAdapter as a vertical stack of rows holding three buttons
 * each, lets the user toggle which tags are selected, and adds, renames and deletes tags in place.
 * loadTagButtons draws the display grid with an add button, showEditorAt(-1) draws the grid with a
 * field for a new tag, and showEditorAt(position) swaps one tag for a prefilled field to rename
 * it. Each of these reloads the tag records and clears every child view first, so the grid always
 * reflects the database. Selection lives in selectedIds and selectedTags and is reported through
 * the inherited stateListener. A long press stores the tag in the static selectedTagId and
 * selectedTagName and opens a menu, and commitTag routes the field's text to addTag or renameTag
 * by addMode, each of which validates, may write the database and then redraws the display grid.
 */
package com.lenovo.lv.note.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lenovo.lv.note.R;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.activity.NoteEditEvent;
import com.lenovo.lv.note.activity.QuickRecord;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.util.ContextDensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NoteTagLinearLayout extends NoteTagsBase {

	public static int STATE_NONE = 0;
	public static int STATE_ADD = 1;
	public static int STATE_EDIT = 2;
	public static int STATE_DELETE = 3;


	/**
	 * Static, so every instance shares them; renameTag and the delete menu item read the id set by
	 * the most recent long press.
	 */
	public static String selectedTagId;
	public static String selectedTagName;
	Toast toast;
	/**
	 * Rows from the database, each a map with the keys "tags_name" and "s_id"; replaced by every
	 * loadTags call and indexed by the loops that build buttons.
	 */
	List<Map<String, String>> tagRecords = new ArrayList<Map<String, String>>();
	int tagCount;
	/**
	 * Ids of the selected tags in the order they were picked; the click handlers keep it free of
	 * duplicates by checking indexOf before adding.
	 */
	final ArrayList<String> selectedIds = new ArrayList<String>();
	public Map<String, Integer> tagCache = new HashMap<String, Integer>();
	/**
	 * In buildTagViews the loop stops after the button at this index, and the builders with an add
	 * button only append it when the last tag's index is below this value.
	 */
	int maxVisibleTags = 9;
	/**
	 * Selected tags as name/id maps, kept in step with selectedIds through updateTagList, which
	 * matches entries by name.
	 */
	final ArrayList<Map<String, String>> selectedTags = new ArrayList<Map<String, String>>();
	/**
	 * True while the editor field holds a new tag and false while it renames one; commitTag reads
	 * it to choose between addTag and renameTag.
	 */
	boolean addMode = true;
	/**
	 * Only set when the host is NoteActivity, so the single-pick branch can restyle the previously
	 * chosen button as normal.
	 */
	Button lastSelectedButton = null;
	/**
	 * 每个标签右边边距
	 */
	int tagMargin;


	Context context;
	NoteDataAdapter dataAdapter;
	DisplayMetrics metrics;

	/**
	 * 标签区域的宽度
	 */
	int containerWidth;
	/**
	 * True only when the constructor receives a width of 0; it switches tags to a third of the
	 * screen width and disables name truncation.
	 */
	private boolean fullWidth;

	LinearLayout.LayoutParams wrapParams;
	LinearLayout.LayoutParams tagParams;
	LinearLayout.LayoutParams editParams;
	LinearLayout.LayoutParams addParams;

	/**
	 * Cap on selected tags, enforced only when the host context is NoteActivity.
	 */
	int maxSelectable;
	Button pendingButton;

	InputMethodManager inputMethodManager;

	public NoteTagLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The context must be an Activity, because its window manager supplies the display metrics.
	 * tagMargin is set before the layout params are built since setMargins reads it.
	 */
	public NoteTagLinearLayout(Context context, int maxSelectable, int containerWidth) {
		super(context);
		tagMargin = 5;
		this.context = context;
		metrics = new DisplayMetrics();
		((Activity) this.context).getWindowManager().
		getDefaultDisplay().getMetrics(metrics);
		if(containerWidth == 0){
			this.containerWidth = metrics.widthPixels;
			this.fullWidth = true;
		} else {
			this.containerWidth = containerWidth;
		}
		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(wrapParams);
		setPadding(0, 0, 0, 10);
		// Full width gives three equal cells, for example a 1080 px screen yields (1080 - 20) / 3
		// = 353 px per tag; otherwise each cell is a fixed 77 dp by 30 dp.
		if(fullWidth){
			//go full-width
			editParams = new LinearLayout.LayoutParams(
					(this.containerWidth-20)/3, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			editParams.gravity=Gravity.CENTER_VERTICAL;
			editParams.setMargins(0, 0, tagMargin, 0);

			tagParams = new LinearLayout.LayoutParams(
					(this.containerWidth-20)/3, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			tagParams.gravity=Gravity.CENTER_VERTICAL;
			tagParams.setMargins(0, 0, tagMargin, 0);

			addParams = new LinearLayout.LayoutParams(
					(this.containerWidth-20)/3, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			addParams.gravity=Gravity.CENTER_VERTICAL;
			addParams.setMargins(0, 0, tagMargin, 0);

		} else {
			//fixed width
			editParams = new LinearLayout.LayoutParams(
					(int) ContextDensityUtil.dpToPx(this.context, 77f), 
					(int) ContextDensityUtil.dpToPx(this.context, 30f));
			editParams.gravity=Gravity.CENTER_VERTICAL;
			editParams.setMargins(0, 0, tagMargin, 0);

			tagParams = new LinearLayout.LayoutParams(
					(int) ContextDensityUtil.dpToPx(this.context, 77f), 
					(int) ContextDensityUtil.dpToPx(this.context, 30f));
			tagParams.gravity=Gravity.CENTER_VERTICAL;
			tagParams.setMargins(0, 0, tagMargin, 0);

			addParams = new LinearLayout.LayoutParams(
					(int) ContextDensityUtil.dpToPx(this.context, 77f), 
					(int) ContextDensityUtil.dpToPx(this.context, 30f));
			addParams.gravity=Gravity.CENTER_VERTICAL;
			addParams.setMargins(0, 0, tagMargin, 0);
		}
		dataAdapter = new NoteDataAdapter(this.context);
		inputMethodManager = (InputMethodManager) this.context.
				getSystemService(Activity.INPUT_METHOD_SERVICE);
		this.maxSelectable = maxSelectable;
	}

	/**
	 * 样式化普通标签
	 * @param button
	 * @param tagName
	 */
	public final void styleNormalTag(Button button, String tagName) {
		button.setTextColor(this.context.getResources().
				getColor(R.color.tag_unselected_color));
		//缩短标签截取为3个字符
		if(!fullWidth && tagName.length() > 3){
			// In fixed-width cells only three characters fit, so "abcdef" is shown as "abc...".
			tagName = tagName.substring(0, 3) + "...";
		}
		button.setText(tagName);
		button.setTextSize(14f);
		button.setBackgroundResource(R.drawable.note_tag_background);
		//标签长度额外优化处理
		if((fullWidth && tagName.length() > 3)
				|| (!fullWidth && tagName.length() == 3)){
			button.setPadding(0, 0, 1, 0);
		}
	}

	/**
	 * 样式化被选中标签
	 * @param button
	 * @param tagName
	 */
	public final void styleSelectedTag(Button button, String tagName) {
		// Applies the same truncation and padding rules as styleNormalTag and differs only in text
		// colour and background.
		button.setTextColor(this.context.getResources().
				getColor(R.color.tag_selected_color));
		//缩短标签截取
		if(!fullWidth && tagName.length() > 3){
			tagName = tagName.substring(0, 3) + "...";
		}
		button.setText(tagName);
		button.setTextSize(14f);
		button.setBackgroundResource(R.drawable.note_tag_checked_background);
		//标签长度额外优化处理
		if((fullWidth && tagName.length() > 3)
				|| (!fullWidth && tagName.length() == 3)){
			button.setPadding(0, 0, 1, 0);
		}
	}

	/**
	 * 计算字符宽度，中文字符计为2
	 */
	public static int countCharWidth(String phrase){
		int charWidth = 0 ;
		for (int i = 0; i < phrase.length(); i++) {
			String s = phrase.substring(i,i+1);
			// Characters in the range U+4E00 to U+9FA5 count as 2 and all others as 1, so "笔记ab"
			// has width 2 + 2 + 1 + 1 = 6.
			if(s.matches("[\u4e00-\u9fa5]")){
				charWidth += 2;
			}else{
				charWidth += 1;
			}
		}
		return charWidth;
	}

	/**
	 * Copies characters until their width reaches at least 10, so the phrase must be at least that
	 * wide or substring runs past its end; the callers only pass text wider than 10.
	 */
	public static String truncateTagName(String phrase){
		int charWidth = 0;
		int i = 0;
		String te = "";
		// A two-unit character can push the total from 9 to 11, so the result is 10 or 11 units
		// wide; "abcdefghijkl" becomes "abcdefghij".
		while(charWidth < 10) {
			String s = phrase.substring(i,i+1);
			if (s.matches("[\u4e00-\u9fa5]")) {
				charWidth += 2;
			} else {
				charWidth += 1;
			}
			te = te+s;
			i++;
		}
		return te;
	}

	/**
	 * Clears the grid and reloads the records; the public builders call it first so the indexes
	 * used in the click handlers match the rows just read.
	 */
	private void loadTags() {
		removeAllViews();
		tagRecords = dataAdapter.queryAllTags();
	}

	/**
	 * Merges the given ids into the current selection without duplicates, while a null or empty
	 * array clears the selection.
	 */
	public final void setSelectedIds(String[] selectedIds) {
		if(selectedIds != null && selectedIds.length > 0){
			for (String string : selectedIds) {
				if(!this.selectedIds.contains(string)){
					this.selectedIds.add(string);
				}
			}
		}else{
			this.selectedIds.clear();
		}
	}

	/**
	 * Adds a name/id map only if no entry has that name, and removes the first entry with that
	 * name; the id plays no part in matching.
	 */
	public static void updateTagList(ArrayList<Map<String, String>> selectedTags,
			String name, String id, boolean isAdded) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("tags_name", name);
		map.put("s_id", id);
		int index = indexOfTag(selectedTags, name);
		if(isAdded){
			if(index == -1){
				selectedTags.add(map);
			}
		} else {
			if(index != -1){
				selectedTags.remove(index);
			}
		}
	}

	/**
	 * Linear search on "tags_name"; returns the first matching index or -1.
	 */
	private static int indexOfTag(List<Map<String, String>> tagRecords,
			String value){
		int i;
		for(i = 0; i<tagRecords.size(); i++){
			if(tagRecords.get(i).get("tags_name").
					equals(value)){
				return i;
			}
		}
		return -1;
	}

	/**
	 * Builds the add-mode grid, with the new-tag field taking the cell after the last tag; callers
	 * must run loadTags first, because this method reads tagRecords but does not clear the
	 * existing views.
	 */
	private void buildTagViews() {
		addMode = true;
		tagCount = tagRecords.size() > 0? tagRecords.size() : 0;

		LinearLayout rowLayout = new LinearLayout(context);
		styleRowLayout(rowLayout);

		final EditText tagEditText = new EditText(context);
		styleInputField(tagEditText);

		tagEditText.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts on key release. With 0 or 1 characters left, the editor is closed and the
				// tags are shown as buttons, and the event is consumed only when the field is
				// already empty.
				if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction()==KeyEvent.ACTION_UP){
					CharSequence text = tagEditText.getText();
					int len = text.toString().toCharArray().length ;
					if(len==0 || len ==1){
						loadTagButtons(null);
						if(text.length()==0){
							return true;
						}
						return false;
					}
					return false;
				}
				return false;
			}
		});
		tagEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Once the text is wider than 10 units it is cut back and a zero-length filter
				// blocks further typing; deleting still works, and the next change of width 10 or
				// less restores the 100-character filter.
				if (countCharWidth(arg0.toString()) > 10) {
					tagEditText.setText(truncateTagName(arg0.toString()));
					tagEditText.setSelection(tagEditText.length());
					// The inner setText re-enters this method and sets the 100 filter first, so
					// this assignment runs last and stays in effect.
					InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(0)};
					tagEditText.setFilters(filters);
				}else {
						InputFilter[] filters = new InputFilter[]{ new InputFilter.LengthFilter(100) };
					tagEditText.setFilters(filters);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		if(tagCount != 0){
			for (int i = 0; i<tagCount; i++) {
				final Map<String, String> map = new HashMap<String, String>();
				String tagName = (String) tagRecords.get(i).get("tags_name");
				final String tagId = (String) tagRecords.get(i).get("s_id");
				int index = selectedIds.indexOf(tagId);
				final int tagIndex = i;
				final Button button = new Button(context);
				styleNormalTag(button, tagName);
				if(index != -1){
					styleSelectedTag(button, tagName);
				}
				// restartInput resets the field's input connection before the menu for this tag
				// opens.
				button.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						//会返回InputConnection会重新调用onCreateInputConnection。 
						inputMethodManager.restartInput(tagEditText); 
						selectedTagName = tagName;
						selectedTagId = tagId;
						createTagDialog(context, tagIndex, selectedTagName).show();
						return true;
					}
				});
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputMethodManager.restartInput(tagEditText); 
						// The map is reused across clicks and refilled each time, so the listener
						// receives this tag's name and id.
						map.clear();
						tagRecords.indexOf(map);
						map.put("tags_name", tagName);
						map.put("s_id", tagId);
						final int index = selectedIds.indexOf(tagId);
						if(index == -1){
							// With the cap reached in NoteActivity, picking a new tag replaces the
							// whole selection; for example with maxSelectable 1, choosing B after
							// A unstyles A, leaves only B's id, and makes B the last selected
							// button.
							if(selectedIds.size() >= maxSelectable 
									&& context.getClass() == NoteActivity.class){
								if(lastSelectedButton != null){
									styleNormalTag(lastSelectedButton, lastSelectedButton.getText().toString());
								}
								selectedIds.clear();
								styleSelectedTag(button, tagName);
								selectedIds.add(tagId);
								if(stateListener != null){
									stateListener.onStateChanged(map, selectedIds, true);
								}
								lastSelectedButton = (Button)v;
							}else {
								styleSelectedTag(button, tagName);
								selectedIds.add(tagId);
								updateTagList(selectedTags, tagName, tagId, true);
								if(stateListener != null){
									stateListener.onStateChanged(map, selectedIds, true);
								}
								if(context.getClass()==NoteActivity.class){
									lastSelectedButton = (Button)v;
								}
							}
						}else {
							styleNormalTag(button, tagName);
							selectedIds.remove(tagId);
							updateTagList(selectedTags, tagName, tagId, false);
							if(stateListener != null){
								stateListener.onStateChanged(map, selectedIds, false);
							}
						}
					}				
				});
				rowLayout.addView(button, tagParams);
				// Rows hold indexes 0-2, 3-5 and 6-8, so reaching index 9 adds that fourth row
				// holding one button and ends the loop.
				if(i == maxVisibleTags){
					addView(rowLayout, wrapParams);
					rowLayout = new LinearLayout(context);
					break;
				} else {
					//if i being the last index then
					//layout this button directly
					//and layout the editText in the place holder
					if(i == tagCount-1){
						// With four tags, indexes 0-2 fill the first row and index 3 leaves room,
						// so the field joins the second row; with three tags the first row is full
						// and the field starts a new row.
						if((i+1)%3 != 0){
							rowLayout.addView(tagEditText, tagParams);
							addView(rowLayout, wrapParams);
						} else {
							//the edittext goes into a new blank LinearLayout
							addView(rowLayout, wrapParams);
							rowLayout = new LinearLayout(context);
							styleRowLayout(rowLayout);
							rowLayout.addView(tagEditText, editParams);
							addView(rowLayout, wrapParams);
						}
					} else {
						if((i+1)%3 == 0){
							// restart a new LinearLayout
							// save the current LinearLayout to the view layout
							addView(rowLayout, wrapParams);
							// restart 
							rowLayout = new LinearLayout(context);	
							styleRowLayout(rowLayout);
						}
					}
				}
			}
		} else {
			// With no stored tags the grid is a single row holding only the input field.
			rowLayout.addView(tagEditText, editParams);
			addView(rowLayout, wrapParams);
		}

		// Focuses the field so typing goes straight to the new tag name.
		tagEditText.requestFocus();
	}

	/**
	 * 加载标签按钮
	 */
	public final void loadTagButtons(List<Map<String, String>> tagMap) {
		//数据库内容改变就需要重新读取
		loadTags();
		// The display grid holds no input field, so the soft keyboard is hidden.
		inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
		tagCount = tagRecords.size() > 0 ? tagRecords.size() : 0;
		LinearLayout rowLayout = new LinearLayout(context);
		styleRowLayout(rowLayout);
		
		final Button addTagButton = new Button(context);
		addTagButton.setBackgroundResource(R.drawable.note_addview_background);
		addTagButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditorAt(-1);
			}
		});

		if(tagCount != 0){
			for (int i = 0; i<tagCount; i++) {
				final Map<String, String> map = new HashMap<String, String>();
				String tagName = (String) tagRecords.get(i).get("tags_name");
				final String tagId = (String) tagRecords.get(i).get("s_id");
				int index = selectedIds.indexOf(tagId);
				final int tagIndex = i;
				final Button button = new Button(context);
				styleNormalTag(button, tagName);
				// A non-null list replaces the selection by name: matching buttons are styled
				// selected and their ids join selectedIds, while the list is copied into
				// selectedTags on each pass.
				if(tagMap != null){
					if(selectedTags != null){
						selectedTags.clear();
					}
					selectedTags.addAll(tagMap);
					for (int j = 0; j < tagMap.size(); j++) {
						if(tagName.equals((String)tagMap.get(j).get("tags_name"))){
							styleSelectedTag(button, tagName);
							if(!selectedIds.contains(tagId)){
								selectedIds.add(tagId);
							}
						}
					}
				}else{
					
					// Without a list, the styling follows the ids already in selectedIds.
					if(index != -1){
						styleSelectedTag(button, tagName);
					}
				}

				button.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						selectedTagName = tagName;
						selectedTagId = tagId;
						createTagDialog(context, tagIndex, selectedTagName).show();
						return true;
					}
				});
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						map.clear();
						tagRecords.indexOf(map);
						map.put("tags_name", tagName);
						map.put("s_id", tagId);
						final int index = selectedIds.indexOf(tagId);
						// Unlike the editor grids, this handler applies no maxSelectable cap and
						// simply toggles the tag.
						if(index == -1){
							styleSelectedTag(button, tagName);
							selectedIds.add(tagId);
							updateTagList(selectedTags, tagName, tagId, true);
							if(stateListener != null){
								stateListener.onStateChanged(map, selectedIds, true);
							}
						}else {
							styleNormalTag(button, tagName);
							selectedIds.remove(tagId);
							updateTagList(selectedTags, tagName, tagId, false);
							if(stateListener != null){
								stateListener.onStateChanged(map, selectedIds, false);
							}
						}
					}
				});
				rowLayout.addView(button, tagParams);
				// The add button takes the cell after the last tag only when that tag's index is
				// below maxVisibleTags; a full last row pushes it onto a new row.
				if(i == tagCount-1 && i< maxVisibleTags ){
					if((i+1)%3 != 0){
						rowLayout.addView(addTagButton, addParams);
					} else {
						addView(rowLayout, wrapParams);
						rowLayout = new LinearLayout(context);
						styleRowLayout(rowLayout);
						rowLayout.addView(addTagButton, editParams);
					}
				} else {
					if((i+1)%3 == 0){
						// restart a new LinearLayout
						// save the current LinearLayout to the view layout
						addView(rowLayout, wrapParams);
						// restart 
						rowLayout = new LinearLayout(context);
						styleRowLayout(rowLayout);
					}
				}
			}
			// The last row is added after the loop because rows are otherwise only added when they
			// fill up.
			addView(rowLayout, wrapParams);
		} else {
			rowLayout.addView(addTagButton, editParams);
			addView(rowLayout, wrapParams);
		}		
	}

	/**
	 * Shared look of the input field: single line, centred text and a placeholder hint.
	 */
	private static void styleInputField(final EditText tagEditText) {
		//style the editText
		tagEditText.setBackgroundResource(R.drawable.note_addview);
		tagEditText.setTextColor(Color.BLACK);
		tagEditText.setPadding(18, 0, 5, 0);
		tagEditText.setGravity(Gravity.CENTER);
		tagEditText.setHint("新标签");
		tagEditText.setTextSize(14f);
		tagEditText.setSingleLine();
		tagEditText.setMaxEms(10);
		tagEditText.setFocusableInTouchMode(true);
	}

	private static void styleRowLayout(LinearLayout rowLayout) {
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		rowLayout.setPadding(0, 10, 0, 0);
	}

	/**
	 * Item 0 opens the editor on this tag, item 1 deletes it and drops it from the selection,
	 * and item 2 only closes the dialog.
	 */
	private AlertDialog createTagDialog(Context context, final int tagIndex, String title) {
		final CharSequence[] items = { "修改标签", "删除标签", "取消" };  
		AlertDialog.Builder builder = new AlertDialog.Builder(context);  
		builder.setTitle(title);  
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					showEditorAt(tagIndex);
					break;
				case 1:
					// The delete uses the static id set by the long press that opened
					// this dialog.
					dataAdapter.deleteTag(selectedTagId);
					// The listener is told only when the deleted tag was selected, and it receives
					// a null map since the tag is gone.
					if(selectedIds.indexOf(selectedTagId)!=-1){
						selectedIds.remove(selectedTagId);
						updateTagList(selectedTags, selectedTagName, selectedTagId, false);
						if(stateListener != null)
							stateListener.onStateChanged(null, selectedIds, false);
					}
					// Rebuilding from the database drops the deleted tag and leaves any editor.
					loadTagButtons(null);
					break;
				case 2:
					break;
				}
				// Dismissed after every choice, including after the grid is rebuilt.
				if(dialog!=null){
					dialog.dismiss();
				}
			}
		});  
		return builder.create();
	}

	/**
	 * Cancels the most recent message shown by validateTag.
	 */
	public final void cancelToast(){
		if(toast!=null){
			toast.cancel();
		}
	}

	/**
	 * Builds the rename grid when position is a tag index, putting a prefilled field in that cell,
	 * and otherwise hands over to buildTagViews for the add grid.
	 */
	public final void showEditorAt(final int position) {
		loadTags();
	
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			//if position is none forward to add mode
			//or to load existed tags
			if(position != -1){
				// From here commitTag renames instead of adding.
				addMode = false;
				tagCount = tagRecords.size() > 0 ? tagRecords.size() : 0;				
				LinearLayout rowLayout = new LinearLayout(context);
				styleRowLayout(rowLayout);
				final EditText tagEditText = new EditText(context);
				styleInputField(tagEditText);
				tagEditText.setOnKeyListener(new OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction()==KeyEvent.ACTION_UP){
							CharSequence text = tagEditText.getText();
							int len = text.toString().toCharArray().length ;
							if(len==0 || len ==1){
								loadTagButtons(null);
								if(text.length()==0){
									return true;
								}
								return false;
							}
							return false;
						}
						return false;
					}
				});
				tagEditText.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
						if (countCharWidth(arg0.toString())>10) {
							tagEditText.setText(truncateTagName(arg0.toString()));
							tagEditText.setSelection(tagEditText.length());
							InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(0)};
							tagEditText.setFilters(filters);
						}else {
							InputFilter[] filters = new InputFilter[]{ new InputFilter.LengthFilter(100) };
							tagEditText.setFilters(filters);
						}
					}
					@Override
					public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					}
					@Override
					public void afterTextChanged(Editable arg0) {
					}
				});

				final Button addTagButton = new Button(context);
				addTagButton.setBackgroundResource(R.drawable.note_addview_background);
				addTagButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// A pending rename is committed before the add grid replaces the field,
						// otherwise the typed name would be lost.
						addTagButton.setBackgroundResource(R.drawable.note_addview_pressed);
						if(hasEditText()){
							commitTag(tagEditText.getText().toString());
						}
						showEditorAt(-1);
					}
				});

				if(tagCount != 0){
					for (int i = 0; i<tagCount; i++) {
						final Map<String, String> map = new HashMap<String, String>();
						String tagName = (String) tagRecords.get(i).get("tags_name");
						final String tagId = (String) tagRecords.get(i).get("s_id");
						final int index = selectedIds.indexOf(tagId);
						final int tagIndex = i;
						final Button button = new Button(context);
						styleNormalTag(button, tagName);
						
						
						if(index != -1){
							styleSelectedTag(button, tagName);
						}
						button.setOnLongClickListener(new OnLongClickListener() {
							@Override
							public boolean onLongClick(View v) {
								// The commit must come before the static id is overwritten,
								// because renameTag reads selectedTagId to find the tag being
								// renamed.
								if(hasEditText()){
									commitTag(tagEditText.getText().toString());
								}
								selectedTagName = tagName;
								selectedTagId = tagId;
								createTagDialog(context, tagIndex, selectedTagName).show();
								return true;
							}
						});
						button.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Checked once before the selection changes, so the rename after
								// the toggle only runs if a field was present at the click.
								final boolean hasEditText = hasEditText();
								if(hasEditText){
									inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
								}
								map.clear();
								tagRecords.indexOf(map);
								map.put("tags_name", tagName);
								map.put("s_id", tagId);
								final int index = selectedIds.indexOf(tagId);
								if(index == -1){
									if(selectedIds.size() >= maxSelectable && context.getClass() == NoteActivity.class){
										if(lastSelectedButton != null){
											styleNormalTag(lastSelectedButton, lastSelectedButton.getText().toString());
										}
										selectedIds.clear();
										styleSelectedTag(button, tagName);
										selectedIds.add(tagId);
										if(stateListener != null){
											stateListener.onStateChanged(map, selectedIds, true);
										}
										lastSelectedButton = (Button)v;
									}else{
										styleSelectedTag(button, tagName);
										selectedIds.add(tagId);
										updateTagList(selectedTags, tagName, tagId, true);
										if(stateListener != null){
											stateListener.onStateChanged(map, selectedIds, true);
										}
										if(context.getClass() == NoteActivity.class){
											lastSelectedButton = (Button)v;
										}
									}
								}else {
									styleNormalTag(button, tagName);
									selectedIds.remove(tagId);
									updateTagList(selectedTags, tagName, tagId, false);
									if(stateListener != null){
										stateListener.onStateChanged(map, selectedIds, false);
									}
								}
								// Committing renames the tag and redraws the display grid, which
								// ends edit mode after the toggle.
								if(hasEditText){
									commitTag(tagEditText.getText().toString());
								}
							}				
						});
						// The edited tag's cell shows the field instead of its button, so the
						// cells keep their places in the rows.
						if(i == position){
							tagEditText.setText(tagName);
							tagEditText.setSelection(tagName.length());
							rowLayout.addView(tagEditText, tagParams);
						} else {
							rowLayout.addView(button, tagParams);
						}
						if(i == tagCount-1 && i< maxVisibleTags ){
							if((i+1)%3 != 0){
								rowLayout.addView(addTagButton, addParams);
							} else {
								addView(rowLayout, wrapParams);
								rowLayout = new LinearLayout(context);
								rowLayout.addView(addTagButton, editParams);
							}
						} else {
							if((i+1)%3 == 0){
								// restart a new LinearLayout
								// save the current LinearLayout to the view layout
								addView(rowLayout, wrapParams);
								// restart 
								rowLayout = new LinearLayout(context);
								styleRowLayout(rowLayout);
							}
						}
					}
					addView(rowLayout, wrapParams);
				} else {
					rowLayout.addView(addTagButton, editParams);
					addView(rowLayout, wrapParams);
				}
				tagEditText.requestFocus();
			} else {
				buildTagViews();
			}
		}
	
	/**
	 * True if any EditText is anywhere in the grid, which means an add or rename editor is open.
	 */
	public final boolean hasEditText() {
		EditText target = null;
		for (View child : collectViews(this)) {
			if(child instanceof EditText){
				target = (EditText) child;
			}
		}
		return target!=null;
	}

	/**
	 * Depth-first list of every descendant, each parent before its children; the root itself is
	 * included only when it is not a ViewGroup.
	 */
	private List<View> collectViews(View viewIn) {
		List<View> views = new ArrayList<View>();
		if(viewIn instanceof ViewGroup){
			ViewGroup container_ = (ViewGroup)viewIn;
			for (int i = 0; i < container_.getChildCount(); i++) {
				View child = container_.getChildAt(i);
				views.add(child);
				views.addAll(collectViews(child));
			}
		} else {
			views.add(viewIn);
		}
		return views;	
	}

	/**
	 * Inserts a valid new tag and then always redraws the display grid, so failed input also
	 * closes the editor.
	 */
	public final void addTag(String phrase) {
		inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
		boolean goNext = validateTag(phrase, true);
		if(goNext){
			// The tag's s_id is a random UUID string, used both in the database row and in the
			// selection.
			UUID uuid = UUID.randomUUID();
			// push to the database immediately
			ContentValues values = new ContentValues();
			values.put("tags_name", phrase);
			values.put("s_id", uuid.toString());
			Map<String, String> map = new HashMap<String, String>();
			map.put("tags_name", phrase);
			map.put("s_id", uuid.toString());
			dataAdapter.insertTag(values);
			// Only in these two hosts is the new tag selected at once and reported to the
			// listener.
			if(context.getClass().equals(NoteEditEvent.class) ||
					context.getClass().equals(QuickRecord.class)){
				selectedIds.add(uuid.toString());
				updateTagList(selectedTags, phrase, uuid.toString(), true);
				if(stateListener != null){
					stateListener.onStateChanged(map, selectedIds, true);
				}
			}
		}
		loadTagButtons((List<Map<String, String>>)null);
	}

	/**
	 * Checks run in order: width over 10, then empty or blank, then a name equal to one in
	 * tagRecords; only a name passing all three returns true, and the message shown is kept in
	 * toast.
	 */
	private boolean validateTag(String in_tagName, boolean addMode) {
		// check if the tag contains all the space
				// only process the latter if the tag valid
				boolean goNext = false;
				int charWidth = countCharWidth(in_tagName);				
				boolean isTagExisted = false;
				List<Map<String, String>> tagRecords = this.tagRecords ;
				for (Map<String, String> tag : tagRecords) {
					if(in_tagName.equals((String)tag.get("tags_name"))){
						isTagExisted = true;						
						break;
					}
				}
				boolean allSpace = false;
				if(in_tagName.contains(" ") && in_tagName.replace(" ", "").trim().length()==0){
					allSpace = true;
				}

				if(charWidth > 10){				
					(toast = Toast.makeText(context, "超出字符限制", Toast.LENGTH_SHORT)).show();
				} else if(in_tagName.equals(null) || in_tagName.trim().equals("") || allSpace ){
					if(addMode){
						(toast = Toast.makeText(context, "添加失败，标签名不能为空", Toast.LENGTH_SHORT)).show();
					} else{
						(toast = Toast.makeText(context, "修改失败，标签名不能为空", Toast.LENGTH_SHORT)).show();
					}
				}else if(isTagExisted) {
					// In rename mode an equal name returns false without a message, so saving an
					// unchanged name writes nothing.
					if(addMode){
						(toast = Toast.makeText(context, "标签名已存在", Toast.LENGTH_SHORT)).show();
					} 
					//do nothing since the edit tag name is not changed 
				} else {
					goNext = true;
				}
		return goNext;
	}
	
	
	/**
	 * Writes the new name onto the row with id selectedTagId, so the tag being renamed must be the
	 * one last long pressed.
	 */
	public final void renameTag(String phrase) {
		inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
		Map<String, String> map = new HashMap<String, String>();
		boolean goNext = validateTag(phrase, false);
		if(goNext){
			ContentValues values = new ContentValues();
			values.put("tags_name", phrase);
			values.put("s_id", selectedTagId);
			map.put("tags_name", phrase);
			map.put("s_id", selectedTagId);
			dataAdapter.updateTagRecord(values);
			// The listener learns of the new name only when the renamed tag is selected.
			if(selectedIds.indexOf(selectedTagId) != -1){
				if(stateListener != null){
					stateListener.onStateChanged(map, selectedIds, true);
				}
			}
		}
		loadTagButtons((List<Map<String, String>>)null);
	}

	/**
	 * addMode is true after showEditorAt(-1) and false after showEditorAt with a tag index.
	 */
	public final void commitTag(String phrase) {
		if(addMode){
			addTag(phrase);
		} else {
			renameTag(phrase);
		}
	}

}
