package com.lenovo.lv.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Keeps a strong reference to the view until the main handler delivers the result.
 */
class RemoteImageHelper$2 extends RemoteImageHelper$LoadImageCallback
{
  private final ImageView imageView;

  RemoteImageHelper$2(ImageView view)
  {
    this.imageView = view;
  }

  @Override
  public final void onImageLoaded(String imageUrl, Bitmap image)
  {
    // only apply the bitmap if the view still shows the same url
    if (imageUrl.equals(this.imageView.getTag(-486416895)))
      this.imageView.setImageBitmap(image);
  }
}
