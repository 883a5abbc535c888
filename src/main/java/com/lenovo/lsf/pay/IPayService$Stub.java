/*
 * Server side of the pay-only binder interface. onTransact checks the token and turns transaction
 * 1 into pay, and asInterface picks the local object or a proxy. A concrete subclass must also
 * supply asBinder. It mirrors the internal service stub but has no query case, so code 2 falls
 * through to Binder's default handling.
 */
package com.lenovo.lsf.pay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IPayService$Stub extends Binder
  implements IPayService
{
  private static final String DESCRIPTOR = "com.lenovo.lsf.pay.IPayService";

  public IPayService$Stub()
  {
    attachInterface(this, DESCRIPTOR);
  }

  public static IPayService asInterface(IBinder binder)
  {
    IPayService service;
    if (binder == null)
    {
      service = null;
    }
    else
    {
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      service = (localInterface != null) && (localInterface instanceof IPayService)
          ? (IPayService)localInterface
          : new IPayService$Stub$Proxy(binder);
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
      data.enforceInterface(DESCRIPTOR);
      pay(data.readString(), IPayObserver$Stub.asInterface(data.readStrongBinder()));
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
