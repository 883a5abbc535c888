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
  /**
   * Written by the call-state listener; read through isCall().
   */
  static boolean isCall = false;
  private static boolean isInit = false;

  // binds the listener to the given SIM slot through the hidden "mSubscription" field
  private static PhoneStateListener getPhoneStateListener(int paramInt)
  {
    PhoneStatusListener$1 listener = new PhoneStatusListener$1();
    try
    {
      Field localField = PhoneStateListener.class.getDeclaredField("mSubscription");
      localField.setAccessible(true);
      localField.setInt(listener, paramInt);
    }
    catch (Exception localException)
    {
      String str = TAG;
      DebugLogWriter.hookError();
      localException.printStackTrace();
    }
    return listener;
  }

  /**
   * Asks the hidden getPhoneCount method for the slot count. It falls back to 1 when that method
   * is missing or fails.
   */
  private static int getSIMCardCount(Context paramContext)
  {
    TelephonyManager localTelephonyManager = (TelephonyManager)paramContext.getSystemService("phone");
    Integer localInteger = Integer.valueOf(1);
    try
    {
      Method localMethod = TelephonyManager.class.getMethod("getPhoneCount", new Class[0]);
      localMethod.setAccessible(true);
      localInteger = (Integer)localMethod.invoke(localTelephonyManager, new Object[0]);
    }
    catch (Exception localException)
    {
      String str = TAG;
      DebugLogWriter.hookError();
      localException.printStackTrace();
    }
    return localInteger.intValue();
  }

  /**
   * Registers only once per process; later calls, even with another Context, do nothing.
   */
  public static void init(Context paramContext)
  {
    if (!isInit)
    {
      registerPhoneStateListener(paramContext);
      isInit = true;
    }
  }

  public static boolean isCall()
  {
    return isCall;
  }

  /**
   * One listener per SIM slot, each bound to its slot index, so a call on any slot reaches
   * callStatusObserver.
   */
  private static void registerPhoneStateListener(Context paramContext)
  {
    int i = getSIMCardCount(paramContext);
    Log.i("PhoneStatusListener", "simCardCount == " + i);
    TelephonyManager localTelephonyManager = (TelephonyManager)paramContext.getSystemService("phone");
    // 32 == PhoneStateListener.LISTEN_CALL_STATE
    for (int j = 0; j < i; j++)
      localTelephonyManager.listen(getPhoneStateListener(j), 32);
  }
}
