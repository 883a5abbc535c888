/*
 * Declares one binder call, pay, which takes a request string and a result observer.
 */
package com.lenovo.lsf.pay;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IPayService extends IInterface
{
  public abstract void pay(String request, IPayObserver observer)
    throws RemoteException;
}
