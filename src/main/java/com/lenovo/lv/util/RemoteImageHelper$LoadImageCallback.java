/*
 * Callback whose url and bitmap a worker fills before it is delivered.
 */
package com.lenovo.lv.util;

import android.graphics.Bitmap;

public abstract class RemoteImageHelper$LoadImageCallback
{
  String url;
  Bitmap bitmap;

  public abstract void onImageLoaded(String imageUrl, Bitmap image);
}
