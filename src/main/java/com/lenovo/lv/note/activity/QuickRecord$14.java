/*
 * Keeps the owner's resultList in step with tag selection, adding the tag map when it is selected
 * and removing it when it is deselected.
 */
package com.lenovo.lv.note.activity;

import com.lenovo.lv.note.ui.NoteTagsBase;

import java.util.List;
import java.util.Map;

class QuickRecord$14
	implements NoteTagsBase.OnStateChangedLinstener
{
	final QuickRecord owner;

	QuickRecord$14(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public final void onStateChanged(Map tag, List selectedIds, boolean selected)
	{
		// List.remove drops only the first entry equal to tag.
		if (selected)
			owner.resultList.add(tag);
		else
			owner.resultList.remove(tag);
	}
}
