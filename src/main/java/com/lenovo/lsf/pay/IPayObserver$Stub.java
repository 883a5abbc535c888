/*
 * Receiving side of the observer callback. A subclass implements onResult, and onTransact turns
 * transaction 1 into that call after checking the interface token. Unlike the service stubs, this
 * class returns itself from asBinder, so an instance can be handed directly to pay or query.
 * asInterface returns the local object for a same-process binder and wraps any other binder in a
 * proxy.
 */
package com.lenovo.lsf.pay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IPayObserver$Stub extends Binder
  implements IPayObserver
{
  private static final String DESCRIPTOR = "com.lenovo.lsf.pay.IPayObserver";

  public IPayObserver$Stub()
  {
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  public static IPayObserver asInterface(IBinder binder)
  {
    IPayObserver observer;
    if (binder == null)
    {
      observer = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      observer = (localInterface != null) && (localInterface instanceof IPayObserver)
          ? (IPayObserver)localInterface
          : new IPayObserver$Stub$Proxy(binder);
    }
    return observer;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
      data.enforceInterface(DESCRIPTOR);
      onResult(data.readString());
      reply.writeNoException();
      break;
    case 1598968902:
      reply.writeString(DESCRIPTOR);
      break;
    default:
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
