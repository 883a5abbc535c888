/*
 * Cancel-button click listener that only dismisses the dialog it was constructed with.
 */
package com.lenovo.lv.note.ui.dialog;

import android.view.View;

class NoWirelessDialog$1
		implements View.OnClickListener
{

	NoWirelessDialog$1( NoWirelessDialog nowirelessdialog )
	{
		dialog = nowirelessdialog;
	}

	public void onClick( View view )
	{
		dialog.dismiss();
	}

	final NoWirelessDialog dialog;
}
