/*
 * Callbacks for the positive and negative buttons of a SimpleConfirmDialog.
 */
package com.lenovo.lv.note.ui.dialog;

public interface SimpleConfirmDialog$OnClickListener
{

	public abstract void onNegative();

	public abstract void onPositive();
}
