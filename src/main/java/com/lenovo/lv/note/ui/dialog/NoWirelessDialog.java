/*
 * Alert dialog that shows a caller-supplied view holding a settings button and a cancel button,
 * created with a fixed theme resource. onCreate installs that view and attaches the two listener
 * classes, which read the stored context to launch settings or simply dismiss.
 */
package com.lenovo.lv.note.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public final class NoWirelessDialog extends AlertDialog
{
	/**
	 * Package-visible so the settings-button listener can start activities with it.
	 */
	Context context;

	public NoWirelessDialog( Context context1, View view )
	{
		super( context1, 0x7f0a000e );
		this.view = view;
		context = context1;
	}

	protected final void onCreate( Bundle bundle )
	{
		super.onCreate( bundle );
		setContentView( view );
		// Both buttons are looked up in the supplied view; if an id is absent the
		// setOnClickListener calls below throw on null.
		settingsButton = ( Button ) view.findViewById( 0x7f0c0267 );
		cancelButton = ( Button ) view.findViewById( 0x7f0c0268 );
		cancelButton.setOnClickListener( new NoWirelessDialog$1( this ) );
		settingsButton.setOnClickListener( new NoWirelessDialog$2( this ) );
	}

	private View view;
	private Button settingsButton;
	private Button cancelButton;
}
