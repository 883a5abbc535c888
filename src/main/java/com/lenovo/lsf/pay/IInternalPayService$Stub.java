/*
 * Server side of the pay/query binder interface. A concrete subclass supplies pay, query and
 * asBinder, and onTransact unpacks incoming parcels into those calls. asInterface hands callers
 * the local object when the binder lives in this process, and a proxy otherwise.
 */
package com.lenovo.lsf.pay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IInternalPayService$Stub extends Binder
  implements IInternalPayService
{
  private static final String DESCRIPTOR = "com.lenovo.lsf.pay.IInternalPayService";

  public IInternalPayService$Stub()
  {
    attachInterface(this, DESCRIPTOR);
  }

  public static IInternalPayService asInterface(IBinder binder)
  {
    IInternalPayService service;
    if (binder == null)
    {
      service = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // A same-process binder returns the implementation itself, so its calls skip parceling
      // entirely.
      service = (localInterface != null) && (localInterface instanceof IInternalPayService)
          ? (IInternalPayService)localInterface
          : new IInternalPayService$Stub$Proxy(binder);
    }
    return service;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1:
      // Rejects a parcel whose interface token differs from this descriptor, then reads the
      // request and the observer in the order the proxy wrote them.
      data.enforceInterface(DESCRIPTOR);
      pay(data.readString(), IPayObserver$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    case 2:
      data.enforceInterface(DESCRIPTOR);
      query(data.readString(), IPayObserver$Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      break;
    // Binder's interface-descriptor query code, answered with this interface's name.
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
