/*
 * Wraps an AlertDialog that each constructor shows immediately with an inflated layout of a
 * message text and two buttons, whose labels the four-argument constructor also overrides. Both
 * buttons route to onClick, which calls the positive or negative callback on the current listener
 * and then cancels the dialog. Each constructor installs a no-op listener first, so setListener is
 * called after the dialog is already on screen.
 */
package com.lenovo.lv.note.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class SimpleConfirmDialog
		implements android.view.View.OnClickListener, DialogMarker
{

	AlertDialog dialog;
	SimpleConfirmDialog$OnClickListener listener;

	public SimpleConfirmDialog( Activity activity, String s )
	{
		listener = new SimpleConfirmDialog$1( this );
		View view = activity.getLayoutInflater().inflate( 0x7f0300b7, null );
		dialog = ( new android.app.AlertDialog.Builder( activity ) ).create();
		// The dialog is shown before its window content is replaced; the lookups below then find
		// the views inside the inflated layout.
		dialog.show();
		dialog.getWindow().setContentView( view );
		TextView textview = ( TextView ) dialog.findViewById( 0x7f0c0295 );
		Button button = ( Button ) dialog.findViewById( 0x7f0c0296 );
		Button button1 = ( Button ) dialog.findViewById( 0x7f0c0297 );
		textview.setText( s );
		button.setOnClickListener( this );
		button1.setOnClickListener( this );
	}

	public SimpleConfirmDialog( Activity activity, String s, String s1, String s2 )
	{
		listener = new SimpleConfirmDialog$2( this );
		View view = activity.getLayoutInflater().inflate( 0x7f0300b7, null );
		dialog = ( new android.app.AlertDialog.Builder( activity ) ).create();
		dialog.show();
		dialog.getWindow().setContentView( view );
		TextView textview = ( TextView ) dialog.findViewById( 0x7f0c0295 );
		Button button = ( Button ) dialog.findViewById( 0x7f0c0296 );
		button.setText( s1 );
		Button button1 = ( Button ) dialog.findViewById( 0x7f0c0297 );
		button1.setText( s2 );
		textview.setText( s );
		button.setOnClickListener( this );
		button1.setOnClickListener( this );
	}

	/**
	 * Closes the dialog the same way a button click does, but without running any callback.
	 */
	public final void dismiss()
	{
		dialog.cancel();
	}

	public final void onClick( View view )
	{
		switch(view.getId())
		{
		case 0x7f0c0296:
			// Both constructors assign a listener, so this is non-null unless setListener was
			// given null, in which case these calls throw.
			listener.onPositive();
			break;
		case 0x7f0c0297:
			listener.onNegative();
			break;
		default :
		break;}
		// Runs after either button's callback returns, so every click closes the dialog.
		dialog.cancel();
	}

	public final void setListener( SimpleConfirmDialog$OnClickListener simpleconfirmdialog$onclicklistener )
	{
		listener = simpleconfirmdialog$onclicklistener;
	}
}
