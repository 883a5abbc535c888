/*
 * Loads images for ImageViews from a soft-reference memory cache, a file cache or the network.
 * setAsyncImage2 tags the view with the url, then either sets a cached bitmap or pushes a callback
 * onto a shared stack. enqueueRequest restarts any of six worker threads that are missing or
 * finished. Each worker pops a callback and tries the memory cache, then the file at the derived
 * path, then a download to that path. It then posts the callback to the main handler as message 2,
 * even when the bitmap is null.
 */
package com.lenovo.lv.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Stack;
import java.util.WeakHashMap;

public class RemoteImageHelper extends Thread
{
  public static final String TAG = RemoteImageHelper.class.getSimpleName();
  /**
   * Last in, first out: the newest request is popped first.
   */
  private static final Stack callbackStack;
  private static String cacheDir;
  /**
   * Time of the last cache clear; it starts at 0, so the first check clears the cache.
   */
  private static long cacheTimestamp = 0L;
  private static Handler mainHandler;
  /**
   * Maps url strings to SoftReferences of bitmaps and is read and written only under its own lock.
   */
  private static final WeakHashMap memoryCache = new WeakHashMap();
  private static MessageDigest md5Digest;
  private static int requestCount = 0;
  private static Thread[] workers;

  static
  {
    callbackStack = new Stack();
    // Holds RemoteImageHelper workers; the six slots cap how many threads enqueueRequest keeps
    // running.
    workers = new RemoteImageHelper[6];
    mainHandler = new RemoteImageHelper$1(Looper.getMainLooper());
    cacheDir = "/sdcard/lv";
    md5Digest = null;
  }

  /**
   * Copies the url's stream into the file in 1024-byte chunks and returns false if opening,
   * reading, writing or closing throws.
   */
  private static Boolean downloadToFile(String url, String path)
  {
    Log.v(TAG, "will download from--: " + url);
    Log.v(TAG, "need save to--------: " + path);
    InputStream in = null;
    FileOutputStream out = null;
    Boolean ok = Boolean.valueOf(true);
    try
    {
      URL address = new URL(url);
      in = address.openStream();
      if (in == null)
        Log.v(TAG, "can not open network stream from url: " + url);
      out = new FileOutputStream(path);
      byte[] buffer = new byte[1024];
      // read returns -1 at the end of the stream, which ends the copy.
      for (int j = in.read(buffer); j >= 0; j = in.read(buffer))
        out.write(buffer, 0, j);
    }
    catch (Exception e)
    {
      ok = Boolean.valueOf(false);
      e.printStackTrace();
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
          ok = Boolean.valueOf(false);
          e.printStackTrace();
        }
      }
      if (out != null)
      {
        try
        {
          out.close();
        }
        catch (IOException e)
        {
          ok = Boolean.valueOf(false);
          e.printStackTrace();
        }
      }
    }
    Log.v(TAG, "download " + (ok.booleanValue() ? "successful" : "failure"));
    return ok;
  }

  /**
   * Synchronized because the one MessageDigest is shared and digest() resets it after each use. It
   * returns 32 lowercase hex characters, or null if MD5 is unavailable.
   */
  private static synchronized String md5(String text)
  {
    if (md5Digest == null)
    {
      try
      {
        md5Digest = MessageDigest.getInstance("MD5");
      }
      catch (NoSuchAlgorithmException e)
      {
        e.printStackTrace();
        return null;
      }
    }
    md5Digest.update(text.getBytes());
    byte[] digest = md5Digest.digest();
    StringBuffer hex = new StringBuffer("");
    for (int i = 0; i < digest.length; i++)
    {
      // Bytes are signed: -1 becomes 255 and is written "ff", and values under 16 get a leading
      // zero, so 10 gives "0a" and every byte gives two characters.
      int j = digest[i];
      if (j < 0)
        j += 256;
      if (j < 16)
        hex.append("0");
      hex.append(Integer.toHexString(j));
    }
    return hex.toString();
  }

  // the memory cache is dropped every 10 seconds
  private static void clearCacheIfExpired()
  {
    // The first call after more than 10000 ms since the last clear empties the cache and restarts
    // the 10 second window.
    if (System.currentTimeMillis() - cacheTimestamp > 10000L)
    {
      synchronized (memoryCache)
      {
        memoryCache.clear();
        requestCount = 0;
        cacheTimestamp = System.currentTimeMillis();
      }
    }
  }

  public static void setAsyncImage2(ImageView imageView, String url)
  {
    clearCacheIfExpired();
    // A null view or url is only logged, and any exception in the lookup below is dropped.
    if ((url == null) || (imageView == null))
    {
      Log.v(TAG, "url: " + (url == null ? "null" : url));
      Log.v(TAG, "imageView: " + (imageView == null ? "null" : "is a Object"));
      Log.v(TAG, "url or ImageView is null, return from \"setAsyncImage()\"");
      return;
    }
    try
    {
      // the url is stored on the view so a late result for a reused view can be ignored
      imageView.setTag(-486416895, url);
      Bitmap bitmap;
      synchronized (memoryCache)
      {
        // The SoftReference may already be cleared, which gives a null bitmap and so a new
        // request.
        if (memoryCache.containsKey(url))
          bitmap = (Bitmap)((SoftReference)memoryCache.get(url)).get();
        else
          bitmap = null;
        Log.v(TAG, (bitmap == null ? "not " : "") + "found bitmap from memory cache, url: " + url);
      }
      // On a miss, the RemoteImageHelper$2 callback later sets the bitmap only if the view's tag
      // still equals this url.
      if (bitmap != null)
        imageView.setImageBitmap(bitmap);
      else
        enqueueRequest(url, new RemoteImageHelper$2(imageView));
    }
    catch (Exception e)
    {
    }
  }

  private static void enqueueRequest(String url, RemoteImageHelper$LoadImageCallback callback)
  {
    clearCacheIfExpired();
    callback.url = url;
    // The callback is pushed before the workers are checked, so a worker started below can pick it
    // up at once.
    callbackStack.add(callback);
    synchronized (workers)
    {
      for (int j = 0; j < workers.length; j++)
      {
        Thread worker = workers[j];
        // A slot gets a new worker when it is empty or its thread has ended; live workers are left
        // running.
        if ((worker == null) || ((worker != null) && (!worker.isAlive())))
        {
          workers[j] = new RemoteImageHelper();
          workers[j].start();
        }
      }
    }
  }

  // each worker polls the request stack 20 times and then ends
  public void run()
  {
    // An empty pass sleeps 200 ms, so an idle worker ends after about 4 seconds, and a busy worker
    // ends after 20 requests.
    for (int i = 0; i < 20; i++)
    {
      try
      {
        if (!callbackStack.isEmpty())
        {
          RemoteImageHelper$LoadImageCallback callback = (RemoteImageHelper$LoadImageCallback)callbackStack.pop();
          String url = callback.url;
          String path;
          // Only http: and https: urls get a cache file named by the url's MD5. Any other url is
          // used as the file path as it is.
          if (url.startsWith("http:") || url.startsWith("https:"))
          {
            String fileName = md5(url);
            // mkdir creates only the last directory, so it fails without effect if the parent is
            // missing.
            if (!new File(cacheDir).exists())
              new File(cacheDir).mkdir();
            // The file cache path is the cache directory plus the 32 hex characters of the url's
            // MD5 and ".png".
            path = cacheDir + "/" + fileName + ".png";
          }
          else
          {
            path = url;
          }
          Bitmap bitmap;
          synchronized (memoryCache)
          {
            if (memoryCache.containsKey(url))
            {
              bitmap = (Bitmap)((SoftReference)memoryCache.get(url)).get();
              if (bitmap != null)
                Log.v(TAG, "found bitmap from mem cache: " + url);
            }
            else
            {
              bitmap = null;
            }
          }
          if (bitmap == null)
          {
            // A null result means no readable file at the path, so the network is tried next.
            bitmap = ImageUtil.loadBitmap(path);
            if (bitmap != null)
            {
              synchronized (memoryCache)
              {
                Log.v(TAG, "found bitmap from file system, \r\n~~~~~~~~~~ url: " + url + "\r\n~~~~~~~~~~ local path: " + path);
                memoryCache.put(url, new SoftReference(bitmap));
              }
            }
          }
          if (bitmap == null)
          {
            // The download writes to the same path used for the file cache, so the next request
            // for this url finds the file.
            if (downloadToFile(url, path).booleanValue())
              bitmap = ImageUtil.loadBitmap(path);
            else
              bitmap = null;
            if (bitmap != null)
            {
              synchronized (memoryCache)
              {
                Log.v(TAG, "found bitmap from network, url: " + path);
                memoryCache.put(url, new SoftReference(bitmap));
              }
            }
          }
          if (bitmap == null)
            Log.e(TAG, "can not create or find bitmap, \r\n~~~~~~~~~~~~ url: " + url + "\r\n~~~~~~~~~~~~ path: " + path);
          // A null bitmap is still delivered, so the callback runs for every request that gets
          // this far; RemoteImageHelper$2 then sets a null image.
          callback.bitmap = bitmap;
          Message message = Message.obtain();
          message.what = 2;
          message.obj = callback;
          // Handled on the main looper by RemoteImageHelper$1, which calls onImageLoaded.
          mainHandler.sendMessage(message);
        }
        else
        {
          Thread.sleep(200L);
        }
      }
      catch (Throwable t)
      {
        // A failure drops the current request without delivering its callback, and the loop moves
        // on to its next pass.
        t.printStackTrace();
      }
    }
  }
}
