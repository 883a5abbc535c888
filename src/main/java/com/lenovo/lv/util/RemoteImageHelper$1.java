package com.lenovo.lv.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

class RemoteImageHelper$1 extends Handler
{
  RemoteImageHelper$1(Looper paramLooper)
  {
    super(paramLooper);
  }

  /**
   * Runs on the main looper. What 1 carries {ImageView, url} and restarts loading; what 2 hands a
   * worker result to its callback. Other values are ignored.
   */
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      {
        Object[] arrayOfObject = (Object[])paramMessage.obj;
        RemoteImageHelper.setAsyncImage2((ImageView)arrayOfObject[0], (String)arrayOfObject[1]);
        break;
      }
    case 2:
      {
        RemoteImageHelper$LoadImageCallback localLoadImageCallback = (RemoteImageHelper$LoadImageCallback)paramMessage.obj;
        localLoadImageCallback.onImageLoaded(localLoadImageCallback.url, localLoadImageCallback.bitmap);
        break;
      }
    default:
      break;
    }
  }
}
