/*
 * Receives the soft-keyboard state as a Boolean and stores it in exitBlocked; when it is false,
 * focus goes to the content field and any typed tag is added.
 */
package com.lenovo.lv.note.activity;

import android.util.Log;

import java.util.Observable;
import java.util.Observer;

class QuickRecord$2
	implements Observer
{
	final QuickRecord owner;

	QuickRecord$2(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void update(Observable observable, Object arg)
	{
		owner.exitBlocked = ((Boolean)arg).booleanValue();

		if (!owner.exitBlocked)
		{
			owner.contentEdit.requestFocus();
			QuickRecord.addTagFromEditText(owner, owner.tagLayout);
		}

		Log.e("QuickRecord", "softkeyboard is open?" + owner.exitBlocked);
	}
}
