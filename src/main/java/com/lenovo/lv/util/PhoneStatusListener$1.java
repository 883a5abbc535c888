/*
 * Turns call states into notifications. Ringing (1) or off-hook (2) sets isCall and sends
 * "call_start". Idle (0) sends "call_end" only if a call was flagged, and then clears the flag.
 */
package com.lenovo.lv.util;

import android.telephony.PhoneStateListener;

class PhoneStatusListener$1 extends PhoneStateListener
{
  public void onCallStateChanged(int state, String phoneNumber)
  {
    switch (state)
    {
    default:
      return;
    case 1:
    case 2:
      PhoneStatusListener.isCall = true;
      PhoneStatusListener.callStatusObserver.notifyObservers("call_start");
      return;
    // Idle falls out of the switch to the end check below.
    case 0:
    }
    if (PhoneStatusListener.isCall)
    {
      PhoneStatusListener.callStatusObserver.notifyObservers("call_end");
      PhoneStatusListener.isCall = false;
    }
  }
}
