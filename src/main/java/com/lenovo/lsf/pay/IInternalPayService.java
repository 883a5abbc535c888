/*
 * Declares two binder calls, pay and query, each taking a request string and an observer for the
 * result.
 */
package com.lenovo.lsf.pay;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IInternalPayService extends IInterface
{
  public abstract void pay(String request, IPayObserver observer)
    throws RemoteException;

  public abstract void query(String request, IPayObserver observer)
    throws RemoteException;
}
