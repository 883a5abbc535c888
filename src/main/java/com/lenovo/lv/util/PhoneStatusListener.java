/*
 * Registers one call-state listener per SIM slot, once per process through init. It also exposes
 * the shared call flag and the ChangeNotifier that receives "call_start" and "call_end". The slot
 * count comes from TelephonyManager.getPhoneCount through reflection. Each listener gets its slot
 * written into PhoneStateListener's mSubscription field through reflection, and it is still
 * registered if that write fails.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PhoneStatusListener
{
  private static String TAG = PhoneStatusListener.class.getSimpleName();
  public static ChangeNotifier callStatusObserver = new ChangeNotifier();
  static boolean isCall = false;
  private static boolean isInit = false;

  // binds the listener to the given SIM slot through the hidden "mSubscription" field
  private static PhoneStateListener getPhoneStateListener(int slot)
  {
    PhoneStatusListener$1 listener = new PhoneStatusListener$1();
    try
    {
      Field subscriptionField = PhoneStateListener.class.getDeclaredField("mSubscription");
      subscriptionField.setAccessible(true);
      // If the field does not exist, the listener keeps its default subscription, and the error is
      // logged and printed.
      subscriptionField.setInt(listener, slot);
    }
    catch (Exception e)
    {
      String str = TAG;
      DebugLogWriter.hookError();
      e.printStackTrace();
    }
    return listener;
  }

  private static int getSIMCardCount(Context context)
  {
    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
    // A single slot is returned if the reflective call throws, for example when getPhoneCount is
    // absent.
    Integer slotCount = Integer.valueOf(1);
    try
    {
      Method phoneCountMethod = TelephonyManager.class.getMethod("getPhoneCount", new Class[0]);
      phoneCountMethod.setAccessible(true);
      slotCount = (Integer)phoneCountMethod.invoke(telephonyManager, new Object[0]);
    }
    catch (Exception e)
    {
      String str = TAG;
      DebugLogWriter.hookError();
      e.printStackTrace();
    }
    return slotCount.intValue();
  }

  public static void init(Context context)
  {
    // Later calls do nothing once the flag is set, so a second call does not register a second set
    // of listeners.
    if (!isInit)
    {
      registerPhoneStateListener(context);
      isInit = true;
    }
  }

  public static boolean isCall()
  {
    return isCall;
  }

  private static void registerPhoneStateListener(Context context)
  {
    // With a count of 2, slots 0 and 1 each get their own listener, so calls on either SIM update
    // the same isCall flag.
    int i = getSIMCardCount(context);
    Log.i("PhoneStatusListener", "simCardCount == " + i);
    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
    // 32 == PhoneStateListener.LISTEN_CALL_STATE
    for (int j = 0; j < i; j++)
      telephonyManager.listen(getPhoneStateListener(j), 32);
  }
}
