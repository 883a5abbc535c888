/*
 * Client side of a binder interface with two calls. Each method packs the interface token, the
 * request string and the observer's binder into a Parcel, makes a synchronous transact, and
 * rethrows any exception the remote side reported. The transaction codes and the write order must
 * match what IInternalPayService$Stub.onTransact reads.
 */
package com.lenovo.lsf.pay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IInternalPayService$Stub$Proxy
  implements IInternalPayService
{
  private IBinder remote;

  IInternalPayService$Stub$Proxy(IBinder remote)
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
      data.writeInterfaceToken("com.lenovo.lsf.pay.IInternalPayService");
      data.writeString(request);
      // A null observer is sent as a null binder, which the receiving stub turns back into a null
      // observer.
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

  @Override
  public final void query(String request, IPayObserver observer)
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.lenovo.lsf.pay.IInternalPayService");
      data.writeString(request);
      data.writeStrongBinder(observer != null ? observer.asBinder() : null);
      this.remote.transact(2, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }
  }
}
