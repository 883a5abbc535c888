/*
 * Handler on the main looper for image work. Message 1 carries an Object[] of ImageView and url
 * and starts a load through setAsyncImage2. Message 2 carries a finished callback and calls it
 * with its url and bitmap on the UI thread.
 */
package com.lenovo.lv.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

class RemoteImageHelper$1 extends Handler
{
  RemoteImageHelper$1(Looper looper)
  {
    super(looper);
  }

  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      {
        Object[] args = (Object[])msg.obj;
        RemoteImageHelper.setAsyncImage2((ImageView)args[0], (String)args[1]);
        break;
      }
    case 2:
      {
        RemoteImageHelper$LoadImageCallback callback = (RemoteImageHelper$LoadImageCallback)msg.obj;
        callback.onImageLoaded(callback.url, callback.bitmap);
        break;
      }
    default:
      break;
    }
  }
}
