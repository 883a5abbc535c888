/*
 * No-op listener installed by the four-argument SimpleConfirmDialog constructor until setListener
 * replaces it.
 */
package com.lenovo.lv.note.ui.dialog;

class SimpleConfirmDialog$2
		implements SimpleConfirmDialog$OnClickListener
{

	SimpleConfirmDialog$2( SimpleConfirmDialog simpleconfirmdialog )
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
