/*
 * Client side of the single-call pay interface. pay writes the token, the request and the observer
 * binder, sends transaction 1 synchronously, and rethrows remote exceptions. Its descriptor
 * differs from the internal service's, so each stub rejects the other's parcels.
 */
package com.lenovo.lsf.pay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IPayService$Stub$Proxy
  implements IPayService
{
  private IBinder remote;

  IPayService$Stub$Proxy(IBinder remote)
  {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public final void pay(String request, IPayObserver observer)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.lenovo.lsf.pay.IPayService");
      data.writeString(request);
      data.writeStrongBinder(observer != null ? observer.asBinder() : null);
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
