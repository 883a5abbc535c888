/*
 * Callback with no arguments, fired by the connection callbacks when both services come up or both
 * go down.
 */
package com.lenovo.lsf.pay;

public abstract interface ServiceConnectionUtil$IConnectionObserver
{
  public abstract void onStateChanged();
}
