/*
 * When the dialog is dismissed, detaches its content view from the parent so the same view can be
 * added to a later dialog, since Android rejects a child that already has a parent.
 */
package com.lenovo.lv.note.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

class QuickRecord$6$2
	implements DialogInterface.OnDismissListener
{
	final QuickRecord$6 owner;
	private final View view;

	QuickRecord$6$2(QuickRecord$6 listener, View dialogView)
	{
		owner = listener;
		view = dialogView;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		((ViewGroup)view.getParent()).removeView(view);
	}
}
