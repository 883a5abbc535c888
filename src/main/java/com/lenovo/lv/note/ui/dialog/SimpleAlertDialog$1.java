/*
 * SimpleAlertDialog$OnClickListener implementation whose onConfirm does nothing.
 */
package com.lenovo.lv.note.ui.dialog;

class SimpleAlertDialog$1
		implements SimpleAlertDialog$OnClickListener
{

	public final void onConfirm()
	{
	}

	SimpleAlertDialog$1()
	{
	}
}
