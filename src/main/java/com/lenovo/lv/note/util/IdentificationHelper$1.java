/*
 * Authentication callback that logs the success flag, then passes both result values unchanged to
 * the listener held in AccountUtil.authListener.
 */
package com.lenovo.lv.note.util;

import android.util.Log;

import com.lenovo.lsf.account.PsAuthenServiceL;

class IdentificationHelper$1
  implements PsAuthenServiceL.OnAuthenListener
{
  @Override
  public final void onAuthenResult(boolean success, String result)
  {
    Log.d("IdentificationHelper", String.valueOf(success));
    AccountUtil.authListener.onAuthenResult(success, result);
  }
}
