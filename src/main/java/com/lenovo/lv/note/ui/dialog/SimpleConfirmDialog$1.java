/*
 * No-op listener installed by the single-message SimpleConfirmDialog constructor until setListener
 * replaces it.
 */
package com.lenovo.lv.note.ui.dialog;

class SimpleConfirmDialog$1
		implements SimpleConfirmDialog$OnClickListener
{

	SimpleConfirmDialog$1( SimpleConfirmDialog simpleconfirmdialog )
	{
		dialog = simpleconfirmdialog;
	}

	public final void onNegative()
	{
	}

	public final void onPositive()
	{
	}

	final SimpleConfirmDialog dialog;
}
