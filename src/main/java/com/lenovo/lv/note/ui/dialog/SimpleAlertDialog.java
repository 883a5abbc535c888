/*
 * Click handler for an alert dialog: the confirm id notifies the listener, and every click then
 * cancels the dialog.
 */
package com.lenovo.lv.note.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class SimpleAlertDialog
		implements android.view.View.OnClickListener, DialogMarker
{

	AlertDialog dialog;
	SimpleAlertDialog$OnClickListener listener;

	public final void onClick( View view )
	{
		switch(view.getId())
		{
		case 0x7f0c0296:
			// With no listener set, the click only closes the dialog.
			if ( listener != null )
				listener.onConfirm();
			break;
		default :
		break;}
		dialog.cancel();
	}

}
