/*
 * Settings-button click listener that tries to open the system wireless settings screen by
 * explicit component, falls back to a second attempt, shows a long toast if both fail, and
 * dismisses the dialog whichever path ran.
 */
package com.lenovo.lv.note.ui.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class NoWirelessDialog$2
		implements View.OnClickListener
{

	NoWirelessDialog$2( NoWirelessDialog nowirelessdialog )
	{
		dialog = nowirelessdialog;
	}

	public void onClick( View view )
	{
		Intent intent;
		try
		{
			intent = new Intent();
			intent.setAction( "android.intent.action.MAIN" );
			intent.setComponent( new ComponentName( "com.android.settings", "com.android.settings.WirelessSettings" ) );
			// An ActivityNotFoundException or any other failure to start the named component drops
			// into the catch below.
			dialog.context.startActivity( intent );
		}
		catch ( Exception exception )
		{
			exception.printStackTrace();
			// Fall back to the generic wireless settings action
			try
			{
				dialog.context.startActivity( new Intent( "android.settings.WIRELESS_SETTINGS" ) );
			}
			catch ( Exception exception1 )
			{
				exception1.printStackTrace();
				// Last resort when neither settings screen could be launched; the final argument 1
				// is Toast.LENGTH_LONG.
				Toast.makeText( dialog.context, "\u672A\u627E\u5230\u76F8\u5173\u5E94\u7528\u7A0B\u5E8F", 1 ).show();
			}
		}
		// Reached after success or after either failure, so the dialog always closes.
		dialog.dismiss();
	}

	final NoWirelessDialog dialog;
}
