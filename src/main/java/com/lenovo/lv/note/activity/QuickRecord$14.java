package com.lenovo.lv.note.activity;

import com.lenovo.lv.note.ui.NoteTagsBase;

import java.util.List;
import java.util.Map;

class QuickRecord$14
	implements NoteTagsBase.OnStateChangedLinstener
{
	final QuickRecord owner;

	QuickRecord$14(QuickRecord paramQuickRecord)
	{
		owner = paramQuickRecord;
	}

	@Override
	public final void onStateChanged(Map paramMap, List paramList, boolean paramBoolean)
	{
		// Keeps resultList in step with tag selection: selected maps are added and deselected ones
		// removed.
		if (paramBoolean)
			owner.resultList.add(paramMap);
		else
			owner.resultList.remove(paramMap);
	}
}
