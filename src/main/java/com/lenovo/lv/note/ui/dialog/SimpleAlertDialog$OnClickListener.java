/*
 * Callback run when the confirm button of a SimpleAlertDialog is clicked.
 */
package com.lenovo.lv.note.ui.dialog;

public interface SimpleAlertDialog$OnClickListener
{

	public abstract void onConfirm();
}
