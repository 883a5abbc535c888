package com.lenovo.lv.note.util;

import android.util.Log;

import com.lenovo.lsf.account.PsAuthenServiceL$OnAuthenListener;

class IdentificationHelper$1
  implements PsAuthenServiceL$OnAuthenListener
{
  @Override
  public final void a(boolean success, String result)
  {
    // Logs only the success flag, then hands both arguments unchanged to AccountUtil.authListener.
    Log.d("IdentificationHelper", String.valueOf(success));
    AccountUtil.authListener.a(success, result);
  }
}
