/*
 * Gets the signed-in user name from PsAuthenServiceL, resolves an account string through its
 * authenticate call, and stores user names in SettingsStore.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.lsf.account.PsAuthenServiceL;
import com.lenovo.lv.util.SettingsStore;

public final class AccountUtil
{
	public static PsAuthenServiceL.OnAuthenListener authListener;

	public static String getAccountName(Context context)
	{
		String accountName = "";
		// If getUserName(context) is empty, an empty string is returned, never null, and no lookup is made.
		if (!TextUtils.isEmpty(PsAuthenServiceL.getUserName(context)))
		{
			// Asks first with the flag false and repeats with true only when that returns empty;
			// the second result is returned even if empty.
			accountName = PsAuthenServiceL.authenticate(context, "notes.auth.example", false);
			if (TextUtils.isEmpty(accountName))
				accountName = PsAuthenServiceL.authenticate(context, "notes.auth.example", true);
		}
		return accountName;
	}

	public static void authenticate(Context context)
	{
		PsAuthenServiceL.authenticateAsync(context, "notes.auth.example", new IdentificationHelper$1());
	}

	public static String saveAccountName(Context mContext)
	{
		String userName = null;
		String oldUserName = null;
		userName = PsAuthenServiceL.getUserName(mContext);
		SettingsStore.init();
		if (!TextUtils.isEmpty(userName))
		{
			oldUserName = SettingsStore.getString("oldusername", "");
			// "oldusername" is written only while empty, so it keeps the first name saved, while
			// "newuseranem" is overwritten on each call with a non-empty name.
			if (TextUtils.isEmpty(oldUserName))
				SettingsStore.putString("oldusername", userName);
			SettingsStore.putString("newuseranem", userName);
		}

		return userName;
	}
}
