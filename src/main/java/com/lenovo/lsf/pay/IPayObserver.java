/*
 * Callback interface with one method that receives a result string.
 */
package com.lenovo.lsf.pay;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IPayObserver extends IInterface
{
  public abstract void onResult(String result)
    throws RemoteException;
}
