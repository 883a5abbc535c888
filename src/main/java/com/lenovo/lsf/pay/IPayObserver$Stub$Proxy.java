/*
 * Client side of the observer callback. onResult sends the result string as transaction 1 through
 * a synchronous transact, rethrows any remote exception, and recycles both parcels afterwards.
 */
package com.lenovo.lsf.pay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IPayObserver$Stub$Proxy
  implements IPayObserver
{
  private IBinder remote;

  IPayObserver$Stub$Proxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void onResult(String result)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.lenovo.lsf.pay.IPayObserver");
      data.writeString(result);
      this.remote.transact(1, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
